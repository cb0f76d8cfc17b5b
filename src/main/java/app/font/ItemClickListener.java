/*
 * Forwards a click on one font menu row to the adapter's listener with the position fixed at bind
 * time; the listener is read at click time, not at construction.
 */
package app.font;

import android.view.View;

public class ItemClickListener implements View.OnClickListener
    {
        public final FontMenuAdapter adapter;
        public final int position;

        public ItemClickListener(FontMenuAdapter pFontMenuAdapter, int position) {
            this.adapter = pFontMenuAdapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            this.adapter.listener.onItemClick(v, position);
        }
    }
