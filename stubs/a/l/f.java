// Stand-in for the data-binding library's DataBindingUtil: inflates a layout and binds it
// through the app's mapper.
package a.l;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.font.BindingMapper;

public class f {
    private static final BindingMapper mapper = new BindingMapper();

    public static ViewDataBinding a(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return mapper.a(null, root, layoutId);
    }
}
