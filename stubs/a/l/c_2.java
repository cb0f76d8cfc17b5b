// Stand-in for the data-binding library's DataBinderMapper base.
package a.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class c_2 {
    public abstract ViewDataBinding a(e component, View view, int layoutId);

    public abstract ViewDataBinding a(e component, View[] views, int layoutId);

    public abstract List<c_2> a();
}
