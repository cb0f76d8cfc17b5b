/*
 * Converts text into one chosen styled variant using rows loaded from FontDatabase. In each
 * FontDetail row, item 0 is matched against an input character and item k is that character in
 * style k. generateItem joins the items of the matched rows per style and writes back the style at
 * the requested position. loadRows must succeed before this works: with no rows, the lookup throws
 * and null is written.
 */
package app.edit.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.font.FontDatabase;
import app.font.model.FontDetail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TextGenerator {
    public List<FontDetail> rows = new ArrayList<>();
    public FontDatabase store;

    public TextGenerator(Context context) {
        try {
            // If this fails, store stays null, and loadRows and loadNames then yield a null value.
            store = new FontDatabase(context);
        } catch (IOException e) {
            store = null;
            e.printStackTrace();
        }
    }

    public void generateItem(MutableLiveData<String> pVar, int i) {
        int i2;
        String str = pVar.getValue();
        List<String> arrayList = new ArrayList();
        try {
            // row index of each character of the input
            List arrayList2 = new ArrayList();
            // Scans every row for each character. A character that matches several rows adds every
            // one of their indexes, and a character with no row is dropped.
            for (int i3 = 0; i3 < str.length(); i3++) {
                for (i2 = 0; i2 < rows.size(); i2++) {
                    if (((FontDetail) rows.get(i2)).items.get(0).equals("" + str.charAt(i3))) {
                        arrayList2.add(Integer.valueOf(i2));
                    }
                }
            }
            // Example: rows ["h","H"] and ["i","I"] for "hi" give ["hi","HI"]. Style 0 reproduces
            // the matched characters.
            for (i2 = 0; i2 < arrayList2.size(); i2++) {
                for (int i4 = 0; i4 < ((FontDetail) rows.get(((Integer) arrayList2.get(i2)).intValue())).items.size(); i4++) {
                    if (i2 == 0) {
                        arrayList.add(((FontDetail) rows.get(((Integer) arrayList2.get(i2)).intValue())).items.get(i4));
                    } else {
                        // A later row with more items than the first throws IndexOutOfBounds,
                        // which the catch block turns into null.
                        arrayList.set(i4, ((String) arrayList.get(i4)) + ((String) ((FontDetail) rows.get(((Integer) arrayList2.get(i2)).intValue())).items.get(i4)));
                    }
                }
            }
            // An out-of-range i, or text with no matched characters, throws and ends in null.
            pVar.setValue((String) arrayList.get(i));
        } catch (Exception e) {
            e.printStackTrace();
            pVar.setValue((String) null);
        }
    }

    public MutableLiveData<List<FontDetail>> loadRows() {
        MutableLiveData<List<FontDetail>> pVar = new MutableLiveData<>();
        if (store != null) {
            try {
                rows = new ArrayList<>();
                rows = store.getFontDetails();
                if (rows.size() > 0) {
                    int size = ((FontDetail) rows.get(0)).items.size();
                    // Adds filler rows whose every item is a space, a newline or a period, sized
                    // to row 0. These characters then pass through unchanged in every style, which
                    // keeps the spacing, line breaks and numbering built by regenerate.
                    rows.add(new FontDetail(repeatString(size, " ")));
                    rows.add(new FontDetail(repeatString(size, "\n")));
                    rows.add(new FontDetail(repeatString(size, ".")));
                    pVar.setValue(rows);
                    return pVar;
                }
                // An empty store leaves rows as the empty list and yields null.
                pVar.setValue((List<FontDetail>) null);
                return pVar;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        pVar.setValue((List<FontDetail>) null);
        return pVar;
    }

    /**
     * Yields a null value, not an empty list, when there are no names or the read fails.
     */
    public MutableLiveData<List<String>> loadNames() {
        MutableLiveData<List<String>> pVar = new MutableLiveData<>();
        if (store != null) {
            try {
                List<String> arrayList = new ArrayList<>();
                arrayList = store.getFontNames();
                if (arrayList.size() > 0) {
                    pVar.setValue(arrayList);
                    return pVar;
                }
                pVar.setValue((List<String>) null);
                return pVar;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        pVar.setValue((List<String>) null);
        return pVar;
    }

    /**
     * Returns i copies of str, or an empty list when i is zero or less.
     */
    public final ArrayList<String> repeatString(int i, String str) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i2 = 0; i2 < i; i2++) {
            arrayList.add(str);
        }
        return arrayList;
    }
}
