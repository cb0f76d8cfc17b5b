// Stand-in for the data-binding library's DataBinderMapper base.
package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * Declares the lookups a binding mapper must implement.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract List<DataBinderMapper> collectDependencies();
}
