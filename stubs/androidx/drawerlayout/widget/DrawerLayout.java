// Stand-in for the DrawerLayout library: the child with a layout_gravity is the drawer, shown
// when open and hidden when closed. Listeners hear the settled state once the call returns.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int STATE_IDLE = 0;

    private final List<DrawerListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    public int lockMode;

    public interface DrawerListener {
        void onDrawerStateChanged(int newState);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The drawer starts closed; nothing has changed yet, so no listener is told.
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = findDrawer();
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    public void setDrawerLockMode(int lockMode) {
        this.lockMode = lockMode;
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer();
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /**
     * Gravity is ignored and a missing drawer is skipped, where the library throws
     * IllegalArgumentException when no drawer has that gravity.
     */
    public void openDrawer(int gravity) {
        setDrawerVisible(true);
    }

    public void closeDrawer(int gravity) {
        setDrawerVisible(false);
    }

    private View findDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
                return child;
            }
        }
        return null;
    }

    private void setDrawerVisible(boolean open) {
        View drawer = findDrawer();
        if (drawer == null) {
            return;
        }
        drawer.setVisibility(open ? VISIBLE : GONE);
        // Only STATE_IDLE is posted; the library also reports settling states while the drawer
        // slides.
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (DrawerListener listener : new ArrayList<>(listeners)) {
                    listener.onDrawerStateChanged(STATE_IDLE);
                }
            }
        });
    }
}
