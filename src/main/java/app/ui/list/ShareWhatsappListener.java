/*
 * Handler for a FontAdapter row's app-specific share button. On a click it calls AdHelper.showAd,
 * then ShareUtils.shareToApp with the row's text, a fixed target package name and a label, through
 * the adapter's context.
 */
package app.ui.list;

import android.view.View;

import app.ad.AdHelper;
import app.util.ShareUtils;

public class ShareWhatsappListener implements View.OnClickListener {

    public final FontAdapter adapter;
    public final String text;

    public ShareWhatsappListener(FontAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        AdHelper.showAd(adapter.context);
        ShareUtils.shareToApp(adapter.context, text, "com.whatsapp", "Whatsapp");
    }
}
