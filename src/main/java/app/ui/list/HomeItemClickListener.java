/*
 * Forwards a heart tap to the adapter's HomeItemCallback with the row's text. The callback is read
 * at click time, so it must be non-null by then.
 */
package app.ui.list;

import android.view.View;

public class HomeItemClickListener implements View.OnClickListener {

    public final HomeAdapter adapter;
    public final String text;

    public HomeItemClickListener(HomeAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, text);
    }
}
