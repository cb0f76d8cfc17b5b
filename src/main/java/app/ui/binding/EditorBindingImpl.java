/*
 * Binds an editor screen's views to an activity, a flag, a font adapter and a GenerateViewModel.
 * Each setter stores its variable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits under the lock and updates only the views
 * whose inputs changed. The view model's text LiveData is observed as local field 0, so its
 * changes come back through onFieldChange as bit 0x1. Clicks on the back image and the delete icon
 * go through ClickHandler instances with ids 1 and 2 into handleClick.
 */
package app.ui.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickHandler;
import app.generate.model.GenerateViewModel;
import app.ui.list.FontAdapter;

import com.bralerex.adsfree.R;

public class EditorBindingImpl extends EditorBinding implements ClickHandler.ClickHandlerListener {

    /**
     * Gives these layout ids slots 7 to 9 of the array built by mapBindings. The tagged views fill
     * slots 0 to 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.txt_title, 7);
        viewIdMap.put(R.id.txt_prev, 8);
        viewIdMap.put(R.id.linear_home_root, 9);
    }

    /**
     * Created on first need in executeBindings and then reused, so every rebind hands the same
     * watcher object to the edit text.
     */
    public EditorTextWatcher mTextWatcher;
    /**
     * Bits: 0x1 text LiveData changed, 0x2 adapter, 0x4 activity, 0x8 flag, 0x10 view model, 0x20
     * full rebind. Starting at -1 keeps hasPendingBindings() true until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final LinearLayout layoutPress;
    public final ImageView delIcon;
    public final TextView txtAdvise;
    public final RecyclerView recycler;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    public EditorBindingImpl(DataBindingComponent bindings, View root) {
        // 10 is the number of view slots, matching indices 0 through 9 read by the private
        // constructor.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 10, viewIdMap));
    }

    // the views are mapped once and then handed to the base class and the fields
    private EditorBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The 1 tells the base class that one local field is observed: the text LiveData,
        // registered as id 0 in executeBindings.
        super(bindings, root, 1
                , (EditText) bindingComponents[3]
                , (ImageView) bindingComponents[1]
                , (LinearLayout) bindingComponents[9]
                , (TextView) bindingComponents[8]
                , (TextView) bindingComponents[7]
        );
        // Binding tags are cleared once the views are mapped. The root instead carries this
        // binding under the dataBinding tag id, so the binding can be found from the view.
        this.editText.setTag(null);
        this.imgBack.setTag(null);
        this.rootLayout = (LinearLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        this.layoutPress = (LinearLayout) bindingComponents[2];
        this.layoutPress.setTag(null);
        this.delIcon = (ImageView) bindingComponents[4];
        this.delIcon.setTag(null);
        this.txtAdvise = (TextView) bindingComponents[5];
        this.txtAdvise.setTag(null);
        this.recycler = (RecyclerView) bindingComponents[6];
        this.recycler.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        mCallback3 = new ClickHandler(this, 2);
        // Sets the full-rebind bit, so the first pass wires the listeners and applies every
        // variable, including null ones.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a pending pass, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because every branch of executeBindings also tests
            // 0x20, so any other bits would add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model's text LiveData, is observed. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0: {
                return updateTextFlag(fieldId);
            }
        }
        return false;
    }

    public final boolean updateTextFlag(int fieldId) {
        // Field id 0 means the observed LiveData itself changed. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so a setter that runs during
            // this pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontAdapter adapter = this.adapter;
        Boolean flag = this.flag;
        GenerateViewModel viewModel = this.viewModel;
        int flagViewGONEViewVISIBLE;
        int flagViewVISIBLEViewGONE;

        // Runs when the flag changes or on a full rebind. A null flag unboxes to false. Example:
        // flag=true hides the delete icon and shows the advice text; false or null does the
        // reverse.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean flagSafeUnbox = ViewDataBinding.safeUnbox(flag);
            if ((dirtyFlags & 0x28L) != 0) {
                if (flagSafeUnbox) {
                    dirtyFlags |= 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
            }
            // flag ? View.GONE : View.VISIBLE
            flagViewGONEViewVISIBLE = flagSafeUnbox ? View.GONE : View.VISIBLE;
            // flag ? View.VISIBLE : View.GONE
            flagViewVISIBLEViewGONE = flagSafeUnbox ? View.VISIBLE : View.GONE;
        } else {
            // These placeholders are never applied, because the visibility branch below uses the
            // same 0x28 test as the branch that computes the real values.
            flagViewGONEViewVISIBLE = 0;
            flagViewVISIBLEViewGONE = 0;
        }

        EditorTextWatcher textWatcher = null;
        String text = null;
        // Runs when the text LiveData changes, the view model changes, or on a full rebind.
        if ((dirtyFlags & 0x31L) != 0) {
            // The watcher is pointed at the view model only when the model itself changes; a
            // text-only change (0x1) keeps the current watcher. With a null model, textWatcher
            // stays null, so the edit text gets no watcher.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                if (mTextWatcher == null) {
                    mTextWatcher = new EditorTextWatcher();
                }
                textWatcher = mTextWatcher;
                textWatcher.value = viewModel;
            }
            LiveData textLiveData = null;
            if (viewModel != null) {
                textLiveData = viewModel.getText();
            }
            // Re-registering moves the observer to the current model's LiveData, or drops it when
            // that is null, so later text updates raise bit 0x1 through onFieldChange.
            updateLiveDataRegistration(0, textLiveData);
            if (textLiveData != null) {
                text = (String) textLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the contents are unchanged.
            // This keeps the cursor in place when typed text comes back from the view model.
            TextViewBindingAdapter.setText(this.editText, text);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, textWatcher, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners are fixed objects, so they are attached only on a full rebind.
            this.imgBack.setOnClickListener(mCallback2);
            this.delIcon.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.delIcon.setVisibility(flagViewGONEViewVISIBLE);
            this.txtAdvise.setVisibility(flagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Runs on bit 0x2 or a full rebind. A null adapter clears the recycler's adapter.
            this.recycler.setAdapter(adapter);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // These ids match the ClickHandler instances built in the constructor: 1 for the back
        // image and 2 for the delete icon. The variables are read at click time, so a null
        // activity or model turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                Activity activity = this.activity;
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                GenerateViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clearText();
                }
                break;
            }
        }
    }

    @Override
    public void setActivity(Activity activity) {
        // Every setter follows the same order: store the field, mark its bit under the lock,
        // notify property observers, then request a rebind that later runs executeBindings.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(GenerateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setAdapter(FontAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setFlag(Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwards each text change to the view model. The value must be set before the watcher is
     * used, which executeBindings() ensures.
     */
    public static class EditorTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        public GenerateViewModel value;

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // Only the new text is passed on; the start, before and count arguments are dropped.
            this.value.onTextChanged(arg0);
        }
    }
}
