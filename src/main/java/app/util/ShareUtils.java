/*
 * Builds a plain-text ACTION_SEND intent in one place and starts it in three ways: directly,
 * through a chooser with a title, or pinned to one package.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Share helpers: plain, under a title, and straight to one app.
 */
public class ShareUtils {
    public static void shareText(Context context, String text) {
        context.startActivity(textIntent(text));
    }

    public static void shareWithTitle(Context context, String title, String text) {
        Intent intent = textIntent(text);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The title goes into the subject extra and also onto the chooser, so it names the dialog
        // and reaches apps that read a subject.
        context.startActivity(Intent.createChooser(intent, title));
    }

    /**
     * Shares straight to one app; when it is not installed the user is told by its label.
     */
    public static void shareToApp(Context context, String text, String packageName, String label) {
        Intent intent = textIntent(text);
        intent.setPackage(packageName);
        // If the package has no matching send activity, startActivity throws
        // ActivityNotFoundException, which becomes a short toast; for example, the label "Notes"
        // gives "Notes is not installed".
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, label + " is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    private static Intent textIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }
}
