// Stand-in for the data-binding library's ViewDataBinding base: maps a layout's views to slots,
// observes LiveData fields and runs pending bindings on the main looper.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    private final View mRoot;
    private final LiveData[] localFields;
    private final Observer[] localObservers;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean pendingRebind;

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
        this.localFields = new LiveData[localFieldCount];
        this.localObservers = new Observer[localFieldCount];
    }

    // Slot N holds the view tagged "layout/..._N" or "binding_N", else the view whose id the map
    // gives N.
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings, SparseIntArray viewIdMap) {
        Object[] bindings = new Object[numBindings];
        mapViews(root, bindings, viewIdMap);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewIdMap) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (text.startsWith("layout/")) {
                // Reads a "layout/" tag on any view and throws NumberFormatException on a
                // non-numeric suffix; the library reads it only on the root and skips a
                // non-numeric one.
                index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith("binding_")) {
                index = Integer.parseInt(text.substring("binding_".length()));
            }
        }
        if (index < 0 && viewIdMap != null && view.getId() != View.NO_ID) {
            index = viewIdMap.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewIdMap);
            }
        }
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    // Property change notice; nothing registers for these here.
    public void notifyPropertyChanged(int fieldId) {
    }

    // Observes the LiveData as local field localFieldId; a change rebinds when onFieldChange
    // asks for it.
    @SuppressWarnings("unchecked")
    public boolean updateLiveDataRegistration(final int localFieldId, final LiveData liveData) {
        if (localFields[localFieldId] == liveData) {
            return false;
        }
        if (localFields[localFieldId] != null) {
            localFields[localFieldId].removeObserver(localObservers[localFieldId]);
        }
        localFields[localFieldId] = liveData;
        localObservers[localFieldId] = null;
        if (liveData != null) {
            Observer observer = new Observer() {
                @Override
                public void onChanged(Object value) {
                    if (onFieldChange(localFieldId, liveData, 0)) {
                        requestRebind();
                    }
                }
            };
            localObservers[localFieldId] = observer;
            // Observes forever even with no lifecycle owner, unlike the library, which observes
            // only through a set lifecycle owner.
            liveData.observeForever(observer);
        }
        return true;
    }

    // Schedules one pass of pending bindings on the main looper.
    public void requestRebind() {
        // Never checks a lifecycle owner's state, unlike the library, which holds a rebind while
        // its owner is not started.
        if (pendingRebind) {
            return;
        }
        pendingRebind = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                pendingRebind = false;
                if (hasPendingBindings()) {
                    executeBindings();
                }
            }
        });
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return mRoot;
    }
}
