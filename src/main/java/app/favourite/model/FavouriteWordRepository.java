/*
 * Reads favourite words from FontDatabase into LiveData, either as a new object or into one the
 * caller already holds. Both methods write null, never an empty list, when there are no favourites
 * or the read fails, so null covers both cases.
 */
package app.favourite.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.font.FontDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FavouriteWordRepository {
    public FontDatabase store;

    public FavouriteWordRepository(Context context) {
        new ArrayList<>();
        try {
            store = new FontDatabase(context);
        } catch (IOException e) {
            // With a null store, every later fetch throws inside its try block and ends with a
            // null value.
            store = null;
            e.printStackTrace();
        }
    }

    public MutableLiveData<List<String>> fetchWords() {
        MutableLiveData<List<String>> pVar = new MutableLiveData<>();
        List<String> arrayList = new ArrayList<>();
        try {
            arrayList = store.getFavorites();
            if (arrayList.size() > 0) {
                pVar.setValue(arrayList);
            } else {
                pVar.setValue((List<String>) null);
            }
        } catch (Exception e) {
            pVar.setValue((List<String>) null);
            e.printStackTrace();
        }
        return pVar;
    }

    /**
     * Refilling the given object keeps its existing observers attached, whereas fetchWords returns
     * a new object.
     */
    public void fetchWordsInto(MutableLiveData<List<String>> pVar) {
        List<String> arrayList = new ArrayList<>();
        try {
            arrayList = store.getFavorites();
            if (arrayList.size() > 0) {
                pVar.setValue(arrayList);
            } else {
                pVar.setValue((List<String>) null);
            }
        } catch (Exception e) {
            pVar.setValue((List<String>) null);
            e.printStackTrace();
        }
    }
}
