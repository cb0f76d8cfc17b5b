// Stand-in for the data-binding library's DataBindingUtil: inflates a layout and binds it
// through the app's mapper.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.font.BindingMapper;

public class DataBindingUtil {
    private static final BindingMapper mapper = new BindingMapper();

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds with a null component, unlike the library, which passes its default component.
        return mapper.getDataBinder(null, root, layoutId);
    }
}
