/*
 * Supplies font lists and favourites from a prepackaged SQLite file kept in the external cache
 * directory. The constructor works out where the file lives, copies it from the app assets on
 * first use, and opens it read-write into the database field. Every query and delete then uses
 * that field directly instead of the helper's own managed connection. The read methods load whole
 * tables into lists and print any exception, returning whatever they gathered, so a failed query
 * looks like a short or empty table.
 */
package app.font;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.font.model.FontDetail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FontDatabase extends SQLiteOpenHelper {
    public Context context;
    /**
     * Directory of the copied database, ending in "/" so that appending "font.db" forms the full
     * file path.
     */
    public String databasePath;

    /**
     * Opened by the constructor and used by every query below.
     */
    public SQLiteDatabase database;

    public FontDatabase(Context context) throws IOException {
        super(context, "font.db", null, 1);
        this.context = context;
        this.databasePath = context.getExternalCacheDir().getAbsolutePath() + "/";

        // The message is built but not written anywhere
        StringBuilder path = new StringBuilder()
                    .append(":");
        path.append(this.databasePath).toString();
        // An existing file is opened as it is, so later changes to the asset do not replace a copy
        // already in the cache directory.
        if (databaseExists()) {
            database = SQLiteDatabase.openDatabase(this.databasePath + "font.db", null, SQLiteDatabase.OPEN_READWRITE);
        } else {
            System.out.println("Create doesn't exist");
            if (!databaseExists()) {
                // SQLiteOpenHelper resolves its own "font.db" through the context's database
                // directory, not databasePath, so this opens a separate file; the copy below
                // writes to databasePath.
                getReadableDatabase();
                try {
                    copyDatabaseFromAssets();
                    database = SQLiteDatabase.openDatabase(this.databasePath + "font.db", null, SQLiteDatabase.OPEN_READWRITE);
                } catch (IOException e) {
                    // A failed copy aborts construction with an Error instead of the declared
                    // IOException.
                    throw new Error("Error copying database");
                }
            }
        }
    }

    public void deleteFavorite(String favoriteString) {
        // Removes only rows whose content equals the argument exactly.
        String query = "DELETE FROM favorite WHERE content = ?";
        // The text is passed as a bound argument, so quotes in it are matched literally; text with
        // no matching row deletes nothing.
        database.execSQL(query, new Object[]{favoriteString});
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public final boolean databaseExists() {
        // Only checks that a file exists at the path, so a zero-length or partly written file
        // still counts as present.
        boolean exists;
        try {
            String fullPath = this.databasePath + "font.db";
            File dbFile = new File(fullPath);
            exists = dbFile.exists();
        } catch (SQLiteException e) {
            exists = false;
            System.out.println("Database doesn't exist");
        }
        return exists;
    }

    public final void copyDatabaseFromAssets() throws IOException {
        // Throws IOException if the asset is missing, before anything is written to the cache
        // directory.
        InputStream myInput = context.getAssets().open("font.db");

        // Path of the database file in the cache directory
        StringBuilder pathBuilder = new StringBuilder().append(this.databasePath);
        String path = pathBuilder
                .append("font.db")
                .toString();

        OutputStream myOutput = null;
        try {
            // FileOutputStream truncates an existing file, so a rerun replaces any earlier copy
            // entirely.
            myOutput = new FileOutputStream(path);

            // Transfer bytes from the input file to the output file
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop; each pass writes only the
            // length bytes actually read, so the last short chunk is not padded.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            myOutput.flush();
        } finally {
            // Close the streams, also when the copy fails
            if (myOutput != null) {
                myOutput.close();
            }
            myInput.close();
        }
    }

    public List<String> getFontNames() {
        List<String> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            String query = "select * from font";
            cursor = database.rawQuery(query, null);
            // moveToFirst is false for an empty table, giving an empty list.
            if (cursor.moveToFirst()) {
                int col = cursor.getColumnCount();
                do {
                    for (int i = 0; i < col - 1; i++) {
                        result.add(cursor.getString(cursor.getColumnIndex("demo")));
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // The cursor is closed on every path; it stays null if rawQuery itself threw.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Reads the favorite table's content column, the same column deleteFavorite matches against.
     */
    public List<String> getFavorites() {
        List<String> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            String query = "select * from favorite";
            cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                int col = cursor.getColumnCount();
                do {
                    for (int i = 0; i < col - 1; i++) {
                        result.add(cursor.getString(cursor.getColumnIndex("content")));
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Builds one FontDetail per font_detail row from columns named font0, font1 and so on, reading
     * getColumnCount() - 1 of them; for example, a five-column table gives font0 to font3 per row.
     */
    public List<FontDetail> getFontDetails() {
        List<FontDetail> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            String query = "select * from font_detail";
            cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                int col = cursor.getColumnCount();
                do {
                    ArrayList<String> line = new ArrayList<>();
                    for (int i = 0; i < col - 1; i++) {
                        // getColumnIndex returns -1 for a missing name, which makes getString
                        // throw; the catch then ends the whole read and returns the rows built
                        // before it.
                        line.add(cursor.getString(cursor.getColumnIndex("font" + i)));
                    }
                    result.add(new FontDetail(line));
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }
}
