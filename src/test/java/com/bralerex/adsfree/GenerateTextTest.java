/*
 * Drives GenerateTextActivity under Robolectric through its generated binding. Typing into the
 * editor fills the recycler with one numbered row per font, and the tests then click each row's
 * share buttons and favorite heart and the screen's delete and back icons. Every step that sets
 * text or clicks is followed by idle() from HomeScreenTest, which drains the main looper so posted
 * list and binding updates have landed before the assertions read views. The share checks sit in a
 * static helper that takes any Activity and a row, so another screen's test can reuse them.
 */
package com.bralerex.adsfree;

import static com.bralerex.adsfree.HomeScreenTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.font.FontDatabase;
import app.ui.binding.EditorBindingImpl;
import app.ui.binding.LayoutFontBinding;

import com.bralerex.adsfree.activities.generateText.GenerateTextActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GenerateTextTest {

    /**
     * setup() creates, starts and resumes the activity, and idling afterwards runs whatever
     * startup posted to the main looper.
     */
    static GenerateTextActivity open() {
        GenerateTextActivity activity = Robolectric.buildActivity(GenerateTextActivity.class).setup().get();
        idle();
        return activity;
    }

    static GenerateTextActivity typed(String text) {
        GenerateTextActivity activity = open();
        ((EditorBindingImpl) activity.binding).editText.setText(text);
        // Drains the main looper so work posted by the text change, such as a binding rebind, has
        // run before callers inspect the rows.
        idle();
        return activity;
    }

    // The row's number and the text it shows.
    static String rowText(View list, int position) {
        // Indexes the ViewGroup's attached children, so position counts rows currently laid out,
        // not adapter positions.
        View row = ((ViewGroup) list).getChildAt(position);
        // Joins the number label with the font text read through the LayoutFontBinding kept in the
        // row's dataBinding tag. "1. " plus "Abc 1" gives "1. Abc 1", so the number text carries
        // its own dot and space.
        return ((TextView) row.findViewById(R.id.txt_number)).getText()
                + ((LayoutFontBinding) row.getTag(androidx.databinding.library.R.id.dataBinding)).txtFont.getText().toString();
    }

    @Test
    public void typedTextGivesOneNumberedRowPerFont() {
        GenerateTextActivity activity = typed("Abc 1");
        EditorBindingImpl binding = (EditorBindingImpl) activity.binding;
        // Six rows means six fonts for any non-empty input. Row 0 echoes the input unchanged, and
        // row 4 maps letters, digit and space to fullwidth forms.
        assertEquals(6, binding.recycler.getChildCount());
        assertEquals("1. Abc 1", rowText(binding.recycler, 0));
        assertEquals("2. \uD835\uDC00\uD835\uDC1B\uD835\uDC1C \uD835\uDFCF", rowText(binding.recycler, 1));
        assertEquals("5. Ａｂｃ １", rowText(binding.recycler, 4));

        // A character with no styled form is dropped even from the plain row: "Abc 1€d" shows as
        // "Abc 1d", while the row count stays at six.
        binding.editText.setText("Abc 1€d");
        idle();
        assertEquals(6, binding.recycler.getChildCount());
        assertEquals("1. Abc 1d", rowText(binding.recycler, 0));
    }

    @Test
    public void adviceAndDeleteIconFollowTheTextAndDeleteEmptiesIt() {
        GenerateTextActivity activity = open();
        EditorBindingImpl binding = (EditorBindingImpl) activity.binding;
        // With empty text the advice line shows and the delete icon hides; typing flips both.
        assertEquals(View.VISIBLE, binding.txtAdvise.getVisibility());
        assertEquals(View.GONE, binding.delIcon.getVisibility());
        binding.editText.setText("hi");
        idle();
        assertEquals(View.GONE, binding.txtAdvise.getVisibility());
        assertEquals(View.VISIBLE, binding.delIcon.getVisibility());
        // Delete clears the text, which empties the list entirely and brings back the empty-text
        // state of the advice and icon.
        binding.delIcon.performClick();
        idle();
        assertEquals("", binding.editText.getText().toString());
        assertEquals(0, binding.recycler.getChildCount());
        assertEquals(View.VISIBLE, binding.txtAdvise.getVisibility());
        assertEquals(View.GONE, binding.delIcon.getVisibility());
    }

    /**
     * Checks a row's three share buttons in order. The first is a plain ACTION_SEND carrying the
     * text. The second is a chooser titled with the app name, wrapping a send that also carries
     * that name as subject. The third is a send pinned to the com.whatsapp package.
     * getNextStartedActivity pops one intent per call, so clicks and reads must alternate exactly
     * like this.
     */
    static void assertRowSharesThreeWays(android.app.Activity activity, View row, String text) {
        row.findViewById(R.id.btn_share).performClick();
        Intent plain = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, plain.getAction());
        assertEquals(text, plain.getStringExtra(Intent.EXTRA_TEXT));

        row.findViewById(R.id.btn_share_titled).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.app_name), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent titled = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text, titled.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(activity.getString(R.string.app_name), titled.getStringExtra(Intent.EXTRA_SUBJECT));

        row.findViewById(R.id.btn_share_whatsapp).performClick();
        Intent whatsapp = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(text, whatsapp.getStringExtra(Intent.EXTRA_TEXT));
        // checkActivities(true) makes Robolectric refuse intents that no registered activity
        // resolves, so the WhatsApp send fails and the toast path runs. It is turned off again so
        // later starts in the calling test are not refused.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row.findViewById(R.id.btn_share_whatsapp).performClick();
        assertEquals("Whatsapp is not installed", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
    }

    @Test
    public void eachRowSharesThreeWays() {
        GenerateTextActivity activity = typed("ab");
        // Child 3 is the fourth font's row; the expected string is "ab" in that font.
        View row = ((EditorBindingImpl) activity.binding).recycler.getChildAt(3);
        assertRowSharesThreeWays(activity, row, "\uD835\uDE8A\uD835\uDE8B");
    }

    @Test
    public void heartFillsAndStoresTheRowOnce() throws Exception {
        GenerateTextActivity activity = typed("ab");
        ImageView heart = ((EditorBindingImpl) activity.binding).recycler.getChildAt(1).findViewById(R.id.img_favorite);
        // The heart starts as the outline drawable.
        assertEquals(R.drawable.ic_heart, shadowOf(heart.getDrawable()).getCreatedFromResId());
        heart.performClick();
        // A second click neither toggles the heart back nor stores a duplicate: the icon stays
        // filled and the list below holds the row's text once.
        heart.performClick();
        assertEquals(R.drawable.ic_heart_fill, shadowOf(heart.getDrawable()).getCreatedFromResId());
        // A new FontDatabase on the same context reads the stored favorites, so this checks what
        // the clicks persisted.
        assertEquals(List.of("\uD835\uDC1A\uD835\uDC1B"), new FontDatabase(activity).getFavorites());
    }

    @Test
    public void backIconLeaves() {
        GenerateTextActivity activity = open();
        ((EditorBindingImpl) activity.binding).imgBack.performClick();
        // isFinishing is true only after finish() runs, so this shows the back icon ends the
        // screen.
        assertTrue(activity.isFinishing());
    }
}
