/*
 * Titled-share handler for a FontAdapter row. On a click it calls AdHelper.showAd, then
 * ShareUtils.shareWithTitle with the app_name string as the title and the row's text. The
 * adapter's context is used both for the calls and to resolve the string.
 */
package app.ui.list;

import android.view.View;

import app.ad.AdHelper;
import app.util.ShareUtils;

import com.bralerex.adsfree.R;

public class ShareTitledListener implements View.OnClickListener {

    public final FontAdapter adapter;
    public final String text;

    public ShareTitledListener(FontAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        AdHelper.showAd(adapter.context);
        ShareUtils.shareWithTitle(
                adapter.context,
                adapter.context.getResources().getString(R.string.app_name),
                text
        );
    }
}
