/*
 * Concrete binding for one font row layout. It maps the inflated views into seven slots, passes
 * five of them to FontItemBinding, and keeps the root and the text view itself. setText stores the
 * string, sets dirty bit 0x1 and requests a rebind; executeBindings then copies the string into
 * the text view. No LiveData is observed, so onFieldChange never causes work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bralerex.adsfree.R;

public class LayoutFontBinding extends FontItemBinding {

    /**
     * Slots 2 to 6 hold the views with ids but no expressions; slot 1 is the bound text.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.img_favorite, 2);
        viewIdMap.put(R.id.txt_number, 3);
        viewIdMap.put(R.id.btn_share, 4);
        viewIdMap.put(R.id.btn_share_whatsapp, 5);
        viewIdMap.put(R.id.btn_share_titled, 6);
    }

    /**
     * Bits: 0x1 text, 0x2 full rebind.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView txtFont;

    public LayoutFontBinding(DataBindingComponent bindings, View root) {
        // Seven slots: 0 is the root, 1 the text view, and 2 to 6 the views listed in viewIdMap.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 7, viewIdMap));
    }

    // the views are mapped once and then handed to the base class and the fields
    private LayoutFontBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindings, root, 0
                , (ImageView) bindingComponents[2]
                , (TextView) bindingComponents[3]
                , (View) bindingComponents[4]
                , (View) bindingComponents[5]
                , (View) bindingComponents[6]
        );
        this.rootLayout = (LinearLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        this.txtFont = (TextView) bindingComponents[1];
        this.txtFont.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first pass writes the text even if setText is never
        // called; a null text is passed on as it is.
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
            mDirtyFlags = 0x2L;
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
            // Taking and clearing the bits under the lock leaves a setText made during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        // Mask 0x3 covers a text change (0x1) and a full rebind (0x2). For example, setText("x")
        // sets 0x1, and 0x1 & 0x3 is nonzero, so txtFont gets "x".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtFont, text);
        }
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
