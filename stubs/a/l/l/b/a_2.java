// Stand-in for the data-binding library's own mapper, which maps no layout.
package a.l.l.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends a.l.c_2 {
    @Override
    public ViewDataBinding a(a.l.e component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(a.l.e component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public List<a.l.c_2> a() {
        return new ArrayList<>();
    }
}
