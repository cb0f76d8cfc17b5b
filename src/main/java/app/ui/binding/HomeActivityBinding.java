/*
 * Declares the binding base for a home list layout. It holds the activity, HomeAdapter and flag
 * variables, which subclasses set through the abstract setters. The constructor only forwards the
 * binding component, the root and the field count to ViewDataBinding.
 */
package app.ui.binding;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.favourite.model.FavouriteViewModel;
import app.ui.list.HomeAdapter;

public abstract class HomeActivityBinding extends ViewDataBinding {

    public Activity activity;

    public HomeAdapter adapter;

    public Boolean flag;


    public HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount

            , LinearLayout homeRoot, TextView txtTitle

    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setActivity(Activity activity);

    public abstract void setViewModel(FavouriteViewModel viewModel);

    public abstract void setAdapter(HomeAdapter adapter);

    public abstract void setFlag(Boolean flag);

}
