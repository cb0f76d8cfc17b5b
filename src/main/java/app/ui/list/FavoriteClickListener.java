/*
 * Stores a font text as a favorite when its heart is tapped. The icon switches to the filled heart
 * first, then FontDatabase writes the text into the favorite table.
 */
package app.ui.list;

import android.view.View;

import app.font.FontDatabase;

import com.bralerex.adsfree.R;

import java.io.IOException;

public class FavoriteClickListener implements View.OnClickListener {

    public final FontAdapter adapter;
    public final FontAdapter.FontViewHolder holder;
    public final String text;

    public FavoriteClickListener(FontAdapter adapter, FontAdapter.FontViewHolder holder, String text) {
        this.adapter = adapter;
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        holder.binding.favoriteButton.setImageResource(R.drawable.ic_heart_fill);
        try {
            FontDatabase db = new FontDatabase(adapter.context);
            // deleteFavorite runs for the same text before the insert, so any removal it does
            // finishes before the new row is added.
            db.deleteFavorite(text);
            String SQL = "INSERT INTO favorite (content) VALUES(?);";
            // The text is bound as a parameter, so quotes or other SQL characters in it cannot
            // change the statement.
            db.database.execSQL(SQL, new Object[]{text});
        } catch (IOException e) {
            // The exception is only printed; the icon has already been set to the filled heart.
            e.printStackTrace();
        }
    }
}
