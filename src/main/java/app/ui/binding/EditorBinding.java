/*
 * Declares the data-binding base for an editor layout. It keeps four bindable variables as public
 * fields: an activity, a flag, a font adapter and a view model. It also keeps two final views, the
 * edit text and the back image. A subclass implements the setters that store each variable and
 * schedule a binding pass.
 */
package app.ui.binding;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.generate.model.GenerateViewModel;
import app.ui.list.FontAdapter;

public abstract class EditorBinding extends ViewDataBinding {

    public Activity activity;

    public Boolean flag;

    public FontAdapter adapter;

    public GenerateViewModel viewModel;


    public EditorBinding(Object _bindingComponent, View _root, int _localFieldCount

            , EditText editText, ImageView imgBack

            , LinearLayout homeRoot, TextView txtPrev, TextView txtTitle

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.imgBack = imgBack;
    }

    /**
     * In EditorBindingImpl, each setter stores the value in the matching field above and marks it
     * for the next binding pass.
     */
    public abstract void setActivity(Activity activity);

    public abstract void setViewModel(GenerateViewModel viewModel);

    public abstract void setAdapter(FontAdapter adapter);

    public abstract void setFlag(Boolean flag);

    public final EditText editText;
    public final ImageView imgBack;

}
