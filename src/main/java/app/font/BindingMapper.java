/*
 * Maps layout resource ids to generated data-binding classes so the data-binding runtime can build
 * a binding for an inflated view. The static table turns each of four layout ids into a local
 * index from 1 to 4. The single-view getDataBinder switches on that index and checks the view's
 * tag before it constructs the matching binding class. collectDependencies hands the runtime one
 * further mapper for layouts outside this table.
 */
package app.font;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ui.binding.ActivityRepeatTextBinding;
import app.ui.binding.EditorBindingImpl;
import app.ui.binding.HomeActivityBindingImpl;
import app.ui.binding.LayoutFontBinding;

import com.bralerex.adsfree.R;

import java.util.ArrayList;
import java.util.List;

public class BindingMapper extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are local indexes from 1 to 4; SparseIntArray.get
     * returns 0 for an absent key, which is why callers test for a value above zero.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.activity_favourite_text, 1);
        layoutIds.put(R.layout.activity_generate_text, 2);
        layoutIds.put(R.layout.activity_repeat_text, 3);
        layoutIds.put(R.layout.layout_font, 4);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        ViewDataBinding result = null;
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root view of a mapped layout must carry the tag set at inflation; a missing tag
            // is an error here, not a null result.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The tag must match exactly: for example, a view tagged
                    // "layout/activity_favourite_text_0" yields a HomeActivityBindingImpl, and any
                    // other tag throws instead of falling through to the next case.
                    if ("layout/activity_favourite_text_0".equals(tag)) {
                        return new HomeActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_favourite_text is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_generate_text_0".equals(tag)) {
                        return new EditorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_generate_text is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_repeat_text_0".equals(tag)) {
                        return new ActivityRepeatTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_repeat_text is invalid. Received: " + tag);
                case 4:
                    if ("layout/layout_font_0".equals(tag)) {
                        return new LayoutFontBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_font is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids absent from the table, so unknown layouts give null instead
        // of an exception.
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        ViewDataBinding result = null;
        // A null or empty array yields null before any tag is checked.
        if (views == null || views.length == 0) {
            return result;
        }
        if (layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return result;
    }

    /**
     * Each call builds a new list holding one new DataBinderMapperImpl.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

}
