/*
 * Tests RepeatTextActivity under Robolectric. The text and count typed into two fields produce a
 * repeated result, and a font spinner and three check boxes shape it. The result can be shared
 * three ways, and a blank result is refused. open() builds the activity, fills both fields and
 * idles, and click() idles after each click, so posted updates to the result have run before
 * result() reads it. EditViewModel is also driven on its own to check its output before any font
 * is picked.
 */
package com.bralerex.adsfree;

import static com.bralerex.adsfree.HomeScreenTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.edit.model.EditViewModel;
import app.ui.binding.ActivityRepeatTextBinding;

import com.bralerex.adsfree.activities.repeatText.RepeatTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RepeatTextTest {
    private RepeatTextActivity activity;
    /**
     * Cast from the activity's binding field so tests reach the views by name.
     */
    private ActivityRepeatTextBinding binding;

    private void open(String text, String count) {
        activity = Robolectric.buildActivity(RepeatTextActivity.class).setup().get();
        idle();
        binding = (ActivityRepeatTextBinding) activity.binding;
        binding.editText.setText(text);
        binding.editCount.setText(count);
        idle();
    }

    private String result() {
        return binding.textView.getText().toString();
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    @Test
    public void spinnerListsTheFontsAndThePickedOneStylesTheResult() {
        open("ab", "2");
        // Six spinner entries, one per font, each entry given as a styled string.
        assertEquals(6, binding.spinner.getAdapter().getCount());
        assertEquals("\uD835\uDC01\uD835\uDC28\uD835\uDC25\uD835\uDC1D", binding.spinner.getAdapter().getItem(1));
        // Before a font is picked, each repeat is the text plus one space, so "ab" twice gives "ab
        // ab ".
        assertEquals("ab ab ", result());
        // Picking font 1 styles the letters of each repeat while the separating spaces stay plain.
        binding.spinner.setSelection(1);
        idle();
        assertEquals("\uD835\uDC1A\uD835\uDC1B \uD835\uDC1A\uD835\uDC1B ", result());
    }

    @Test
    public void countAndTogglesShapeTheRepeatedText() {
        open("ab", "3");
        assertEquals("ab ab ab ", result());
        click(binding.checkNumbered);
        assertEquals("1. ab 2. ab 3. ab ", result());
        click(binding.checkNumbered);
        click(binding.checkNewLines);
        // New lines go between repeats only, so the last repeat keeps its trailing space and no
        // final newline follows.
        assertEquals("ab \nab \nab ", result());
        click(binding.checkNewLines);
        click(binding.checkDoubleSpaced);
        // Double spacing works per repeat: the characters of "ab " are joined by two spaces,
        // giving "a  b   ", and three such repeats form the expected string.
        assertEquals("a  b   a  b   a  b   ", result());
        click(binding.checkDoubleSpaced);
        // Toggling each box off again restores the plain result, so the options leave nothing
        // behind.
        assertEquals("ab ab ab ", result());
    }

    @Test
    public void emptyOrUnreadableCountCountsAsOne() {
        open("ab", "");
        // An empty count repeats once.
        assertEquals("ab ", result());
        binding.editCount.setText("x");
        idle();
        // A non-numeric count is also treated as one instead of failing.
        assertEquals("ab ", result());
    }

    @Test
    public void resultIsSharedThreeWaysAndABlankOneIsRefused() {
        open("ab", "2");
        click(binding.btnShareAll);
        Intent plain = shadowOf(activity).getNextStartedActivity();
        assertEquals("ab ab ", plain.getStringExtra(Intent.EXTRA_TEXT));
        click(binding.btnShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("ab ab ", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        click(binding.btnShareWhatsapp);
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getPackage());
        // From here unresolvable intents are refused, so the WhatsApp share takes the
        // not-installed toast; this stays on for the rest of the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(binding.btnShareWhatsapp);
        assertEquals("Whatsapp is not installed", ShadowToast.getTextOfLatestToast());

        // A count of 0 leaves no text at all to style, so the result is null rather than blank.
        binding.editText.setText("");
        // Empty text with count 2 leaves only separator spaces, and count 0 leaves nothing. In
        // both cases every share button shows the invalid-name toast and starts nothing.
        for (String count : new String[]{"2", "0"}) {
            binding.editCount.setText(count);
            idle();
            for (View share : new View[]{binding.btnShare, binding.btnShareAll, binding.btnShareWhatsapp}) {
                // Resetting the toast record means the assertion sees the toast from this click,
                // not one left from an earlier button.
                ShadowToast.reset();
                click(share);
                assertEquals(activity.getString(R.string.invalid_name_repeat_text), ShadowToast.getTextOfLatestToast());
                // A null next intent proves the refused share started nothing.
                assertNull(shadowOf(activity).getNextStartedActivity());
            }
        }
    }

    @Test
    public void textTypedBeforeAFontIsPickedIsRepeated() {
        // The model, used without the activity and with no font set, still repeats the text once
        // with its trailing space.
        EditViewModel model = new EditViewModel();
        model.initialize(RuntimeEnvironment.getApplication());
        model.setText("ab");
        assertEquals("ab ", model.getName().getValue());
    }

    @Test
    public void clearAndResetEmptyTheirFields() {
        open("ab", "3");
        assertEquals(View.VISIBLE, binding.imgDelete.getVisibility());
        assertEquals(View.VISIBLE, binding.imgReset.getVisibility());
        // Reset empties only the count, which falls back to one repeat, and hides its own icon.
        click(binding.imgReset);
        assertEquals("", binding.editCount.getText().toString());
        assertEquals("ab ", result());
        assertEquals(View.GONE, binding.imgReset.getVisibility());
        // Deleting the text leaves the result as the lone separator space and hides the delete
        // icon.
        click(binding.imgDelete);
        assertEquals("", binding.editText.getText().toString());
        assertEquals(" ", result());
        assertEquals(View.GONE, binding.imgDelete.getVisibility());
    }

    @Test
    public void backIconLeaves() {
        open("", "");
        // imageView is this screen's back control.
        click(binding.imageView);
        assertTrue(activity.isFinishing());
    }
}
