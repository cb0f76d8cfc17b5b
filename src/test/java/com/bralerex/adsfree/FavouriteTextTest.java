/*
 * Tests the favourites screen under Robolectric. Favourites are saved by tapping hearts on the
 * Generate Text screen; then FavouriteTextActivity is opened and its list, hearts, advice text,
 * share buttons and back button are checked. Helpers from GenerateTextTest type the text and read
 * rows.
 */
package com.bralerex.adsfree;

import static com.bralerex.adsfree.GenerateTextTest.assertRowSharesThreeWays;
import static com.bralerex.adsfree.GenerateTextTest.rowText;
import static com.bralerex.adsfree.HomeScreenTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EditorBindingImpl;
import app.ui.binding.HomeActivityBindingImpl;

import com.bralerex.adsfree.activities.favouriteText.FavouriteTextActivity;
import com.bralerex.adsfree.activities.generateText.GenerateTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavouriteTextTest {

    // Saves rows 0 and 2 of "ab" with their hearts on the Generate Text screen.
    private static void saveTwoFavourites() {
        GenerateTextActivity generate = GenerateTextTest.typed("ab");
        RecyclerView list = ((EditorBindingImpl) generate.binding).recycler;
        // Rows 0 and 2 give two different forms of "ab": row 0 is the plain text, as the listing
        // test confirms.
        list.getChildAt(0).findViewById(R.id.img_favorite).performClick();
        list.getChildAt(2).findViewById(R.id.img_favorite).performClick();
    }

    /**
     * Opens the screen, idles, and returns its binding cast to the implementation, so tests can
     * reach its views.
     */
    private static HomeActivityBindingImpl open() {
        FavouriteTextActivity activity = Robolectric.buildActivity(FavouriteTextActivity.class).setup().get();
        idle();
        return (HomeActivityBindingImpl) activity.binding;
    }

    @Test
    public void savedTextsAreListedNumberedWithFilledHearts() {
        saveTwoFavourites();
        HomeActivityBindingImpl binding = open();
        assertEquals(2, binding.searchRecycler.getChildCount());
        // Entries keep the order they were saved in, each prefixed with its number counted from 1.
        assertEquals("1. ab", rowText(binding.searchRecycler, 0));
        assertEquals("2. \uD835\uDDEE\uD835\uDDEF", rowText(binding.searchRecycler, 1));
        ImageView heart = binding.searchRecycler.getChildAt(1).findViewById(R.id.img_favorite);
        // A saved entry shows the filled heart drawable.
        assertEquals(R.drawable.ic_heart_fill, shadowOf(heart.getDrawable()).getCreatedFromResId());
        // While entries are listed the advice text stays hidden.
        assertEquals(View.GONE, binding.txtAdvise.getVisibility());
    }

    @Test
    public void heartRemovesThatFavouriteAndAdviceShowsAfterTheLast() {
        saveTwoFavourites();
        HomeActivityBindingImpl binding = open();
        binding.searchRecycler.getChildAt(0).findViewById(R.id.img_favorite).performClick();
        idle();
        assertEquals(1, binding.searchRecycler.getChildCount());
        // Removing the first entry renumbers the remaining one to 1.
        assertEquals("1. \uD835\uDDEE\uD835\uDDEF", rowText(binding.searchRecycler, 0));
        assertEquals(View.GONE, binding.txtAdvise.getVisibility());
        binding.searchRecycler.getChildAt(0).findViewById(R.id.img_favorite).performClick();
        idle();
        // Removing the last entry empties the list and brings the advice text back.
        assertEquals(0, binding.searchRecycler.getChildCount());
        assertEquals(View.VISIBLE, binding.txtAdvise.getVisibility());
    }

    @Test
    public void textsDifferingOnlyInCaseAreKeptAndRemovedApart() {
        // Row 0 of each text is its plain form, so "ab" and "AB" are saved as two separate
        // entries.
        for (String text : new String[]{"ab", "AB"}) {
            GenerateTextActivity generate = GenerateTextTest.typed(text);
            ((EditorBindingImpl) generate.binding).recycler.getChildAt(0).findViewById(R.id.img_favorite).performClick();
        }
        HomeActivityBindingImpl binding = open();
        assertEquals(2, binding.searchRecycler.getChildCount());
        // Tapping the second heart removes only "AB", so removal matches case exactly.
        binding.searchRecycler.getChildAt(1).findViewById(R.id.img_favorite).performClick();
        idle();
        assertEquals(1, binding.searchRecycler.getChildCount());
        assertEquals("1. ab", rowText(binding.searchRecycler, 0));
    }

    @Test
    public void noFavouritesShowsTheAdviceAndAnEmptyList() {
        // Nothing is saved first, so the list is expected to start empty.
        HomeActivityBindingImpl binding = open();
        assertEquals(0, binding.searchRecycler.getChildCount());
        assertEquals(View.VISIBLE, binding.txtAdvise.getVisibility());
    }

    @Test
    public void rowsShareThreeWaysAndBackLeaves() {
        saveTwoFavourites();
        HomeActivityBindingImpl binding = open();
        // The binding's activity field holds the screen itself, as set in onCreate.
        FavouriteTextActivity activity = (FavouriteTextActivity) binding.activity;
        // Row 0 holds "ab", and the helper checks its three share buttons.
        assertRowSharesThreeWays(activity, binding.searchRecycler.getChildAt(0), "ab");
        binding.imgBack.performClick();
        // The back button must leave the screen by finishing the activity.
        assertTrue(activity.isFinishing());
    }
}
