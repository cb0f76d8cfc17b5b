/*
 * Declares the binding base for a font picker layout. It keeps four views (an edit text, an image,
 * a spinner and a text view) and five bindable variables: an activity, two flags, a
 * FontSpinnerAdapter and an EditViewModel. Subclasses implement the setters. The constructor
 * passes the binding component, the root and the observed-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.edit.model.EditViewModel;
import app.ui.list.FontSpinnerAdapter;

/**
 * Base data binding class holding the views and variables of its layout
 */
public abstract class FontPickerBinding extends ViewDataBinding {
    public Activity activity;
    /**
     * Boxed Booleans, so both flags can be null until setFlagA or setFlagB is called.
     */
    public Boolean flagA;
    public Boolean flagB;
    public FontSpinnerAdapter adapter;
    public EditViewModel viewModel;
    public final EditText editText;
    public final ImageView imageView;
    public final Spinner spinner;
    public final TextView textView;

    public FontPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText editText
            , final ImageView imageView
            , final ImageView imageView1
            , final Spinner spinner
            , final TextView textView
            , final TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.imageView = imageView;
        this.spinner = spinner;
        this.textView = textView;
    }

    public abstract void setActivity(Activity activity);

    public abstract void setViewModel(EditViewModel viewModel);

    public abstract void setAdapter(FontSpinnerAdapter adapter);

    public abstract void setFlagA(Boolean flagA);

    public abstract void setFlagB(Boolean flagB);
}
