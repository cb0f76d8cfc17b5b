/*
 * Share button handler for a FontAdapter row. On a click it calls AdHelper.showAd, then shares the
 * row's text with ShareUtils.shareText, using the adapter's context for both calls.
 */
package app.ui.list;

import android.view.View;

import app.ad.AdHelper;
import app.util.ShareUtils;

public class ShareTextListener implements View.OnClickListener {

    public final FontAdapter adapter;
    public final String text;

    public ShareTextListener(FontAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        AdHelper.showAd(adapter.context);
        ShareUtils.shareText(adapter.context, text);
    }
}
