package app.generate.model;

import a.q.p;
import a.q.u;

import android.content.Context;

import java.util.List;

public class GenerateViewModel extends u {
    public p<List<String>> results;
    public GenerateRepository repository;
    public p<String> text;

    /**
     * Loads the row table into the repository. The returned holder is not kept.
     */
    public void initialize(Context context) {
        if (repository == null) {
            repository = new GenerateRepository(context);
        }
        repository.loadRows();
    }

    /**
     * Results are written into the results field, so getResults must have created it before the
     * first text change.
     */
    public void onTextChanged(CharSequence charSequence) {
        if (!(charSequence == null) || !charSequence.toString().isEmpty()) {
            repository.generate(charSequence + "", results);
        }
        // The text holder is updated on every change, whether or not generation ran.
        getText().a(charSequence + "");
    }

    public p<List<String>> getResults() {
        if (results == null) {
            results = new p<>();
        }
        return results;
    }

    public p<String> getText() {
        if (text == null) {
            text = new p<>();
            text.a((String) null);
        }
        return text;
    }

    public void clearText() {
        getText().a("");
    }
}
