/*
 * Connects the repeat-text layout to an activity, an EditViewModel, a spinner adapter and two
 * Boolean flags. Each setter stores its value, sets one dirty bit and asks for a rebind.
 * executeBindings later takes all pending bits at once and updates only the views those bits
 * touch. Three LiveData values from the view model are observed as local fields, so their changes
 * arrive through onFieldChange as bits 0x1 to 0x4. Clicks on nine views go through ClickHandler
 * objects to handleClick, which routes them by id to the activity or the view model.
 */
package app.ui.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.click.ClickHandler;
import app.edit.model.EditViewModel;
import app.ui.list.FontSpinnerAdapter;

import com.bralerex.adsfree.R;

public class ActivityRepeatTextBinding extends FontPickerBinding implements ClickHandler.ClickHandlerListener {

    /**
     * Slot 14 holds the title, which has an id but no expression; slots 0 to 13 are bound views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // mapBindings uses this map to find the title view by its id and put it into slot 14 of
        // the 15-slot array it returns.
        viewIdMap.put(R.id.txt_title, 14);
    }

    public EditTextWatcher mTextWatcher;
    public CountTextWatcher mCountWatcher;
    public FontSelectedListener mFontListener;
    /**
     * Bits: 0x1 text LiveData, 0x2 count text LiveData, 0x4 result LiveData, 0x8 activity, 0x10
     * adapter, 0x20 flagA, 0x40 flagB, 0x80 view model, 0x100 full rebind.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ImageView imgDelete;
    public final EditText editCount;
    public final ImageView imgReset;
    public final View checkNumbered;
    public final View checkDoubleSpaced;
    public final View checkNewLines;
    public final View btnShare;
    public final View btnShareAll;
    public final View btnShareWhatsapp;
    /**
     * Ten slots so that click ids 1 to 9 index the array directly; slot 0 is never filled.
     */
    public final View.OnClickListener[] mCallbacks = new View.OnClickListener[10];

    public ActivityRepeatTextBinding(DataBindingComponent bindings, View root) {
        // mapBindings walks the inflated tree once and returns one array of 15 views indexed by
        // slot, which the private constructor then unpacks.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 15, viewIdMap));
    }

    // the views are mapped once and then handed to the base class and the fields
    private ActivityRepeatTextBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Three local fields are observed: the text, the count text and the result.
        super(bindings, root, 3
                , (EditText) bindingComponents[2]
                , (ImageView) bindingComponents[1]
                , (ImageView) bindingComponents[3]
                , (Spinner) bindingComponents[6]
                , (TextView) bindingComponents[10]
                , (TextView) bindingComponents[14]
        );
        this.editText.setTag(null);
        this.imageView.setTag(null);
        this.spinner.setTag(null);
        this.textView.setTag(null);
        // Slot 0 is the layout root.
        this.rootLayout = (LinearLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        this.imgDelete = (ImageView) bindingComponents[3];
        this.imgDelete.setTag(null);
        this.editCount = (EditText) bindingComponents[4];
        this.editCount.setTag(null);
        this.imgReset = (ImageView) bindingComponents[5];
        this.imgReset.setTag(null);
        this.checkNumbered = (View) bindingComponents[7];
        this.checkNumbered.setTag(null);
        this.checkDoubleSpaced = (View) bindingComponents[8];
        this.checkDoubleSpaced.setTag(null);
        this.checkNewLines = (View) bindingComponents[9];
        this.checkNewLines.setTag(null);
        this.btnShare = (View) bindingComponents[11];
        this.btnShare.setTag(null);
        this.btnShareAll = (View) bindingComponents[12];
        this.btnShareAll.setTag(null);
        this.btnShareWhatsapp = (View) bindingComponents[13];
        this.btnShareWhatsapp.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners: ids 1 to 9 in the order handleClick lists them
        for (int id = 1; id < mCallbacks.length; id++) {
            // Each handler carries its own index as its id, so mCallbacks[k] reports sourceId k to
            // handleClick.
            mCallbacks[id] = new ClickHandler(this, id);
        }
        // Sets the full-rebind bit, so the first executeBindings sets every view and attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the full-rebind bit, means executeBindings has work
            // left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops the single bits; 0x100 alone covers them, because
            // every mask tested in executeBindings includes it.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Local fields 0, 1 and 2 (text, count text, result) mark bits 0x1, 0x2 and 0x4.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the three LiveData fields map to bits; any other local field or field id is ignored
        // and reported as unhandled.
        if (localFieldId <= 2 && fieldId == 0) {
            synchronized (this) {
                // Shifting by the field index gives its bit: field 1, the count text, gives 1L <<
                // 1 = 0x2, which the 0x182 mask below picks up.
                mDirtyFlags |= 1L << localFieldId;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit, which the next pass handles instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one adapter and one view model, even if a setter
        // replaces them meanwhile.
        FontSpinnerAdapter adapter = this.adapter;
        EditViewModel viewModel = this.viewModel;

        // A true flagA hides the delete icon (no text); a true flagB hides the reset icon.
        if ((dirtyFlags & 0x120L) != 0) {
            // safeUnbox turns a null flag into false, so the icon is shown until a flag arrives.
            this.imgDelete.setVisibility(ViewDataBinding.safeUnbox(flagA) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.imgReset.setVisibility(ViewDataBinding.safeUnbox(flagB) ? View.GONE : View.VISIBLE);
        }
        // Mask 0x181 means a text change, a view model change or a full rebind. For example, after
        // setViewModel only 0x80 is set, and 0x80 & 0x181 is nonzero, so the text is read and
        // observed again.
        if ((dirtyFlags & 0x181L) != 0) {
            LiveData<String> text = viewModel == null ? null : viewModel.getText();
            // Registering local field 0 on the current LiveData moves the observer off any earlier
            // one, so later changes arrive through onFieldChange; with no view model, null is
            // registered and null text is set.
            updateLiveDataRegistration(0, text);
            TextViewBindingAdapter.setText(this.editText, text == null ? null : text.getValue());
        }
        if ((dirtyFlags & 0x182L) != 0) {
            LiveData<String> countText = viewModel == null ? null : viewModel.getDelimiter();
            updateLiveDataRegistration(1, countText);
            TextViewBindingAdapter.setText(this.editCount, countText == null ? null : countText.getValue());
        }
        if ((dirtyFlags & 0x184L) != 0) {
            LiveData<String> result = viewModel == null ? null : viewModel.getName();
            updateLiveDataRegistration(2, result);
            TextViewBindingAdapter.setText(this.textView, result == null ? null : result.getValue());
        }
        // The watchers and the spinner listener are pointed at the current view model.
        if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
            // The three listeners are made once and then reused; on later passes only their target
            // view model changes.
            if (mTextWatcher == null) {
                mTextWatcher = new EditTextWatcher();
                mCountWatcher = new CountTextWatcher();
                mFontListener = new FontSelectedListener();
            }
            // The targets are set before the listeners are attached, so the first forwarded change
            // already has a view model.
            mTextWatcher.value = viewModel;
            mCountWatcher.value = viewModel;
            mFontListener.value = viewModel;
            // setTextWatcher swaps out the watcher it installed before, so repeated passes don't
            // stack watchers on the same field.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, mTextWatcher, null, null);
            TextViewBindingAdapter.setTextWatcher(this.editCount, null, mCountWatcher, null, null);
            this.spinner.setOnItemSelectedListener(mFontListener);
        }
        // The click listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.imageView.setOnClickListener(mCallbacks[1]);
            this.imgDelete.setOnClickListener(mCallbacks[2]);
            this.imgReset.setOnClickListener(mCallbacks[3]);
            this.checkNumbered.setOnClickListener(mCallbacks[4]);
            this.checkDoubleSpaced.setOnClickListener(mCallbacks[5]);
            this.checkNewLines.setOnClickListener(mCallbacks[6]);
            this.btnShare.setOnClickListener(mCallbacks[7]);
            this.btnShareAll.setOnClickListener(mCallbacks[8]);
            this.btnShareWhatsapp.setOnClickListener(mCallbacks[9]);
        }
        // Mask 0x110 means an adapter change or a full rebind; a null adapter is passed on as it
        // is.
        if ((dirtyFlags & 0x110L) != 0) {
            this.spinner.setAdapter(adapter);
        }
    }

    /**
     * 1 back, 2 clear text, 3 reset count, 4 to 6 the toggles, 7 to 9 the three shares. A missing
     * activity or view model makes the click do nothing.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Both fields are read once, so one click works on a consistent pair.
        Activity activity = this.activity;
        EditViewModel viewModel = this.viewModel;
        // Back needs only the activity, so it is handled before the view-model check.
        if (sourceId == 1) {
            if (activity != null) {
                activity.onBackPressed();
            }
            return;
        }
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 2: viewModel.clearText(); break;
            case 3: viewModel.reset(); break;
            case 4: viewModel.toggleNumbered(); break;
            case 5: viewModel.toggleDoubleSpaced(); break;
            case 6: viewModel.toggleNewLines(); break;
            case 7: viewModel.shareText(activity); break;
            case 8: viewModel.shareAll(activity); break;
            case 9: viewModel.shareWhatsApp(activity); break;
        }
    }

    @Override
    public void setActivity(Activity activity) {
        // No mask in executeBindings tests 0x8, because handleClick reads the activity field
        // directly; the bit only keeps hasPendingBindings true until the next pass.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Property ids 1 to 5 follow the setters in order: activity, view model, adapter, flagA,
        // flagB.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(EditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 is in the masks of the three LiveData blocks and of the listener block, so
            // a new view model re-reads all three texts and re-targets the listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setAdapter(FontSpinnerAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setFlagA(Boolean flagA) {
        // For example, setFlagA(true) sets 0x20, and the 0x120 mask then hides imgDelete on the
        // next pass.
        this.flagA = flagA;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setFlagB(Boolean flagB) {
        // setFlagB(true) sets 0x40, which the 0x140 mask turns into hiding imgReset.
        this.flagB = flagB;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwards each change of the text to the view model.
     */
    public static class EditTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        public EditViewModel value;

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // value is always set before this watcher is attached, so it is not null here; the
            // whole current text is passed, not just the changed range.
            this.value.setText(arg0);
        }
    }

    /**
     * Forwards each change of the repeat count to the view model.
     */
    public static class CountTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        public EditViewModel value;

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // The whole count field is passed on as typed, with no parsing here.
            this.value.setCount(arg0);
        }
    }

    /**
     * Forwards the picked font's position to the view model.
     */
    public static class FontSelectedListener implements AdapterView.OnItemSelectedListener {
        public EditViewModel value;

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The adapter position is passed on unchanged as the font index; when the selection
            // clears, nothing is done.
            this.value.setIndex(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
