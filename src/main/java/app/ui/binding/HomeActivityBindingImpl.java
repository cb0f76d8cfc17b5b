/*
 * Binds a home list screen: a flag controls the advice text's visibility, a HomeAdapter fills the
 * recycler, and the back image calls the activity's onBackPressed. Each setter stores its
 * variable, ORs its bit into mDirtyFlags and requests a rebind. executeBindings snapshots and
 * clears the bits under the lock and touches only the views whose bits are set. No LiveData is
 * observed, so onFieldChange never reports a change.
 */
package app.ui.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickHandler;
import app.favourite.model.FavouriteViewModel;
import app.ui.list.HomeAdapter;

import com.bralerex.adsfree.R;

public class HomeActivityBindingImpl extends HomeActivityBinding implements ClickHandler.ClickHandlerListener {

    /**
     * Gives these ids slots 5 and 6 of the seven-slot array. The tagged views fill slots 0 to 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.txt_title, 5);
        viewIdMap.put(R.id.linear_home_root, 6);
    }

    /**
     * Starts with every bit set so hasPendingBindings() reports pending work. Bits: 0x1 flag, 0x2 adapter, 0x4
     * activity, 0x10 full rebind.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ImageView imgBack;
    public final RelativeLayout titleHome;
    public final RecyclerView searchRecycler;
    public final TextView txtAdvise;
    public final View.OnClickListener mCallback2;

    public HomeActivityBindingImpl(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 7, viewIdMap));
    }

    // the views are mapped once and then handed to the base class and the fields
    private HomeActivityBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 0 means no local fields are observed, which matches onFieldChange always returning
        // false.
        super(bindings, root, 0
                , (LinearLayout) bindingComponents[6]
                , (TextView) bindingComponents[5]
        );
        this.rootLayout = (LinearLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        this.imgBack = (ImageView) bindingComponents[1];
        this.imgBack.setTag(null);
        this.titleHome = (RelativeLayout) bindingComponents[2];
        this.titleHome.setTag(null);
        this.searchRecycler = (RecyclerView) bindingComponents[3];
        this.searchRecycler.setTag(null);
        this.txtAdvise = (TextView) bindingComponents[4];
        this.txtAdvise.setTag(null);
        // Stores this binding on the root under the dataBinding tag id, so it can be found from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        // Every branch of executeBindings tests the full-rebind bit 0x10, so the first pass sets
        // the listener, the adapter and the advice text's visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x10 already covers every branch.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so changes made during the pass
            // land in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean flag = this.flag;
        HomeAdapter adapter = this.adapter;
        // Defaults to View.VISIBLE, which is 0, so only a true flag changes it. Example: flag=null
        // unboxes to false and leaves the text visible; flag=true gives GONE.
        int flagViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            boolean flagSafeUnbox = ViewDataBinding.safeUnbox(flag);
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= flagSafeUnbox ? 0x40L : 0x20L;
            }
            // flag ? View.GONE : View.VISIBLE
            if (flagSafeUnbox) {
                flagViewGONEViewVISIBLE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached on a full rebind only. The listener reads the activity field when the click
            // happens.
            this.imgBack.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs on bit 0x2 or a full rebind. A null adapter clears the recycler.
            this.searchRecycler.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.txtAdvise.setVisibility(flagViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Only one ClickHandler exists (id 1), so sourceId is not checked. While the activity is
        // null, a click does nothing.
        Activity activity = this.activity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * No branch in executeBindings() tests bit 0x4, because handleClick reads the field at click time.
     */
    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(FavouriteViewModel viewModel) {
    }

    @Override
    public void setAdapter(HomeAdapter adapter) {
        // Like every setter here: store the field, mark its bit under the lock, notify observers,
        // then request a rebind.
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setFlag(Boolean flag) {
        // Bit 0x1 makes the next pass recompute the advice text's visibility.
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
