/*
 * Share button handler for a home list row. On a click it calls AdHelper.showAd, then shares the
 * row's text through ShareUtils.shareText, using the adapter's context for both calls.
 */
package app.ui.list;

import android.view.View;

import app.ad.AdHelper;
import app.util.ShareUtils;

public class HomeShareTextListener implements android.view.View.OnClickListener {

    public final HomeAdapter adapter;
    public final String text;

    public HomeShareTextListener(HomeAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        AdHelper.showAd(adapter.context);
        ShareUtils.shareText(adapter.context, text);
    }
}
