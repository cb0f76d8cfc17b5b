// Stand-in for the RecyclerView library's LinearLayoutManager; the stand-in list lays rows out
// itself.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
