// Stand-in for the RecyclerView library's GridLayoutManager; the stand-in list shows its rows in
// one column.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        // spanCount is ignored here.
        super(context);
    }
}
