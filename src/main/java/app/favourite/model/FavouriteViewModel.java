/*
 * Exposes the saved favourite words as LiveData and deletes them through the repository's
 * FontDatabase. load must run before removeFavourite, because it creates the repository and the
 * words object that removeFavourite refills in place.
 */
package app.favourite.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.font.FontDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FavouriteViewModel extends ViewModel {
    public FavouriteWordRepository repository;
    public MutableLiveData<List<String>> words;

    public void load(Context context) {
        if (repository == null) {
            new ArrayList<>();
            try {
                new FontDatabase(context);
            } catch (IOException e) {
                e.printStackTrace();
            }
            repository = new FavouriteWordRepository(context);
        }
        words = repository.fetchWords();
    }

    public void removeFavourite(String str) {
        repository.store.deleteFavorite(str);
        repository.fetchWordsInto(words);
    }

    public MutableLiveData<List<String>> getWords() {
        if (words == null) {
            words = new MutableLiveData<>();
            // Calling this before load gives a holder whose value is null, the same value that
            // means there are no favourites.
            words.setValue((List<String>) null);
        }
        return words;
    }
}
