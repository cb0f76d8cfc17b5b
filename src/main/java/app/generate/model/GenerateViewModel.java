/*
 * Sends text changes to GenerateRepository and exposes the styled variants and the raw text as
 * LiveData. initialize must run first to create the repository and load its rows. getResults must
 * also create results before onTextChanged, because generate writes into that field directly and
 * cannot handle it being null.
 */
package app.generate.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class GenerateViewModel extends ViewModel {
    public MutableLiveData<List<String>> results;
    public GenerateRepository repository;
    public MutableLiveData<String> text;

    public void initialize(Context context) {
        if (repository == null) {
            repository = new GenerateRepository(context);
        }
        repository.loadRows();
    }

    public void onTextChanged(CharSequence charSequence) {
        if (!(charSequence == null) || !charSequence.toString().isEmpty()) {
            repository.generate(charSequence + "", results);
        }
        // The raw text is stored after generation, independently of the results.
        getText().setValue(charSequence + "");
    }

    public MutableLiveData<List<String>> getResults() {
        if (results == null) {
            results = new MutableLiveData<>();
        }
        return results;
    }

    public MutableLiveData<String> getText() {
        if (text == null) {
            text = new MutableLiveData<>();
            text.setValue((String) null);
        }
        return text;
    }

    public void clearText() {
        // Clears only the raw text; results keeps the last variants.
        getText().setValue("");
    }
}
