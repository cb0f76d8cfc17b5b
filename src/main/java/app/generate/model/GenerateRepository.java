/*
 * Builds every styled variant of an input string from rows loaded from FontDatabase. loadRows
 * fills rows and adds one row of spaces, so blanks survive styling. generate then looks up each
 * character's row, joins the items per style, and writes the whole list of variants to the given
 * LiveData. Without a prior successful loadRows, rows is empty and generate writes an empty list.
 */
package app.generate.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.font.FontDatabase;
import app.font.model.FontDetail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GenerateRepository {
    public List<FontDetail> rows = new ArrayList<>();
    public FontDatabase store;

    public GenerateRepository(Context context) {
        try {
            store = new FontDatabase(context);
        } catch (IOException e) {
            store = null;
            e.printStackTrace();
        }
    }

    public void generate(String str, MutableLiveData<List<String>> pVar) {
        List arrayList = new ArrayList();
        try {
            int i;
            // row index of each character of the input
            List arrayList2 = new ArrayList();
            // Each character adds the index of every row whose first item equals it; characters
            // with no row are dropped.
            for (int i2 = 0; i2 < str.length(); i2++) {
                for (i = 0; i < rows.size(); i++) {
                    if (((FontDetail) rows.get(i)).items.get(0).equals(str.charAt(i2) + "")) {
                        arrayList2.add(Integer.valueOf(i));
                    }
                }
            }
            // Example: rows ["h","H"] and ["i","I"] for "hi" produce ["hi","HI"], and the whole
            // list is written.
            for (i = 0; i < arrayList2.size(); i++) {
                for (int i3 = 0; i3 < ((FontDetail) rows.get(((Integer) arrayList2.get(i)).intValue())).items.size(); i3++) {
                    if (i == 0) {
                        arrayList.add(((FontDetail) rows.get(((Integer) arrayList2.get(i)).intValue())).items.get(i3));
                    } else {
                        // A later row with more items than the first throws IndexOutOfBounds, and
                        // the catch block writes null.
                        arrayList.set(i3, ((String) arrayList.get(i3)) + ((String) ((FontDetail) rows.get(((Integer) arrayList2.get(i)).intValue())).items.get(i3)));
                    }
                }
            }
            pVar.setValue(arrayList);
        } catch (Exception e) {
            e.printStackTrace();
            pVar.setValue((List<String>) null);
        }
    }

    public MutableLiveData<List<FontDetail>> loadRows() {
        MutableLiveData<List<FontDetail>> pVar = new MutableLiveData<>();
        if (store != null) {
            try {
                rows = new ArrayList<>();
                rows = store.getFontDetails();
                if (rows.size() > 0) {
                    // The blank row gets as many items as row 0, so a space maps to a space in
                    // every style.
                    int size = ((FontDetail) rows.get(0)).items.size();
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (int i2 = 0; i2 < size; i2++) {
                        arrayList.add(" ");
                    }
                    rows.add(new FontDetail(arrayList));
                    pVar.setValue(rows);
                    return pVar;
                }
                // An empty store leaves rows empty and writes null.
                pVar.setValue((List<FontDetail>) null);
                return pVar;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        pVar.setValue((List<FontDetail>) null);
        return pVar;
    }
}
