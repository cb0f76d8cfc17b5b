/*
 * Click listener for one category row. It keeps the adapter and the row's bind-time position, and
 * on click asks the adapter to open the matching screen.
 */
package app.ui.list;

import android.view.View;

public class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter owner;
    public final int position;

    public CategoryClickListener(CategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CategoryAdapter.openScreenFromItem(owner, position);
    }
}
