package app.ui.list;

import a.w.v;

import android.view.View;

import app.ad.AdHelper;

/**
 * Home-list twin of ShareTextListener; the text is the row's string from bind time.
 */
public class HomeShareTextListener implements android.view.View.OnClickListener {

    public final HomeAdapter adapter;
    public final String text;

    public HomeShareTextListener(HomeAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        // The ad call always runs before the text is passed on.
        AdHelper.showAd(adapter.context);
        v.a(adapter.context, text);
    }
}
