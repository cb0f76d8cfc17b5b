/*
 * Holds the state of a text-repeating screen as LiveData: input text, repeat count, three
 * formatting flags, a style index, and the output in name. Each setter and toggle stores its value
 * and then calls regenerate. regenerate builds the repeated string and passes it to TextGenerator,
 * which replaces it with the styled variant at index. initialize must run first, because it
 * creates the generator, loads its rows and the font names, and creates the fields regenerate
 * reads directly. The share methods show an ad and then share name, or show a toast when it is
 * blank.
 */
package app.edit.model;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ad.AdHelper;
import app.font.FontDatabase;
import app.util.ShareUtils;
import app.util.StringUtils;

import com.bralerex.adsfree.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EditViewModel extends ViewModel {
    /**
     * Saved by initialize so getResults can call initialize again later.
     */
    public Context context;
    public MutableLiveData<Integer> count;
    public MutableLiveData<Boolean> doubleSpaced;
    public MutableLiveData<String> spacer;
    public MutableLiveData<String> delimiter;
    public MutableLiveData<Boolean> newLines;
    public MutableLiveData<Boolean> numbered;
    /**
     * Rebuilt by every regenerate, with one entry per repetition.
     */
    public ArrayList<String> lines;
    public TextGenerator generator;
    /**
     * Font names from the generator, or a null value when the store could not be opened or is
     * empty.
     */
    public MutableLiveData<List<String>> results;
    public MutableLiveData<String> text;
    public MutableLiveData<java.lang.Integer> index;
    /**
     * Output that the share methods read; regenerate writes the plain repeated text here, then the
     * styled result.
     */
    public MutableLiveData<java.lang.String> name;

    public void initialize(Context context) {
        this.context = context;
        if (generator == null) {
            new ArrayList<>();
            try {
                new FontDatabase(context);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Created only once per view model, but every initialize call reloads the rows.
            generator = new TextGenerator(context);
        }
        // Fills generator.rows, which generateItem matches characters against; the returned
        // LiveData is not kept.
        generator.loadRows();

        // A new LiveData object is assigned on each call, so it replaces any object handed out
        // earlier.
        this.results = generator.loadNames();
        this.lines = new ArrayList<>();
        // regenerate reads the count, text and index fields directly, so these getters must create
        // them before any setter runs.
        getCount();
        getText();
        getIndex();
        getName();
    }

    /**
     * index chooses which styled variant generateItem keeps.
     */
    public void setIndex(int index) {
        getIndex().setValue(index);
        regenerate();
    }

    public void setText(CharSequence text) {
        // Concatenating with an empty string turns the CharSequence into a String.
        getText().setValue(text + "");
        regenerate();
    }

    /**
     * Shows an ad first. A blank or missing name is refused with a toast instead of being shared.
     */
    public void shareText(Context context) {
        AdHelper.showAd(context);
        String name = getName().getValue();
        if (name == null || name.trim().isEmpty()) {
            Toast.makeText(context, context.getResources().getString(R.string.invalid_name_repeat_text), Toast.LENGTH_SHORT).show();
        } else {
            ShareUtils.shareWithTitle(context, "", name);
        }
    }

    /**
     * Example: " 5 " sets count 5 and delimiter " 5 ". "abc" fails to parse, so count falls back
     * to 1 and the delimiter is left unchanged. "  " passes the length check but trims to "",
     * which also fails to parse and gives 1.
     */
    public void setCount(CharSequence spinnerText) {
        try {
            if (spinnerText.length() > 0) {
                getCount().setValue(Integer.parseInt(spinnerText.toString().trim() + ""));
            } else {
                getCount().setValue(1);
            }
            // Reached only after a successful parse, so a rejected input never becomes the
            // delimiter.
            getDelimiter().setValue(spinnerText + "");
        } catch (Exception e) {
            e.printStackTrace();
            getCount().setValue(1);
        }
        regenerate();
    }

    /**
     * Like the other getters, creates the value on first use with a default, so regenerate can
     * unbox it without a null check.
     */
    public MutableLiveData<Boolean> isDoubleSpaced() {
        if (doubleSpaced == null) {
            doubleSpaced = new MutableLiveData<>();
            doubleSpaced.setValue(false);
        }
        return doubleSpaced;
    }

    public void shareAll(Context context) {
        // The ad shows before the check, so it appears even when the share is refused.
        AdHelper.showAd(context);
        String name = getName().getValue();
        if (name == null || name.trim().isEmpty()) {
            // 0 is the value of Toast.LENGTH_SHORT.
            Toast.makeText(context, context.getResources().getString(R.string.invalid_name_repeat_text), 0).show();
            return;
        }
        ShareUtils.shareText(context, name);
    }

    public MutableLiveData<Boolean> isNewLines() {
        if (newLines == null) {
            newLines = new MutableLiveData<>();
            newLines.setValue(false);
        }
        return newLines;
    }

    public void shareWhatsApp(Context context) {
        AdHelper.showAd(context);
        String name = getName().getValue();
        if (name == null || name.trim().isEmpty()) {
            Toast.makeText(context, context.getResources().getString(R.string.invalid_name_repeat_text), 0).show();
            return;
        }
        // Sends name to one app, chosen by the package and label passed to ShareUtils.shareToApp.
        ShareUtils.shareToApp(context, name, "com.whatsapp", "Whatsapp");
    }

    public MutableLiveData<Boolean> isNumbered() {
        if (numbered == null) {
            numbered = new MutableLiveData<>();
            numbered.setValue(false);
        }
        return numbered;
    }

    /**
     * Defaults to empty; regenerate overwrites it on every run from the double-spaced flag.
     */
    public MutableLiveData<java.lang.String> getSpacer() {
        if (spacer == null) {
            spacer = new MutableLiveData<>();
            spacer.setValue("");
        }
        return spacer;
    }

    public MutableLiveData<java.lang.Integer> getCount() {
        if (count == null) {
            count = new MutableLiveData<>();
            count.setValue(1);
        }
        return count;
    }

    public MutableLiveData<java.lang.String> getDelimiter() {
        if (delimiter == null) {
            delimiter = new MutableLiveData<>();
            delimiter.setValue("");
        }
        return delimiter;
    }

    public MutableLiveData<java.lang.Integer> getIndex() {
        if (index == null) {
            index = new MutableLiveData<>();
            index.setValue(0);
        }
        return index;
    }

    public MutableLiveData<java.lang.String> getText() {
        if (text == null) {
            text = new MutableLiveData<>();
            text.setValue("");
        }
        return text;
    }

    public MutableLiveData<java.lang.String> getName() {
        if (name == null) {
            name = new MutableLiveData<>();
            name.setValue("");
        }
        return name;
    }

    public MutableLiveData<java.util.List<java.lang.String>> getResults() {
        if (results == null) {
            // Falls back to initialize with the context saved by an earlier call.
            initialize(context);
        }
        return results;
    }

    public void clearText() {
        // Reads the field directly, so initialize or getText must have created it. Nothing is
        // regenerated, so name keeps its last output.
        text.setValue("");
    }

    /**
     * Restores the defaults without regenerating.
     */
    public void reset() {
        getCount().setValue(1);
        getDelimiter().setValue("");
    }

    /**
     * Each toggle flips its flag and then regenerates the output.
     */
    public void toggleNumbered() {
        boolean numbered = false;
        if (!isNumbered().getValue().booleanValue()) {
            numbered = true;
        }
        isNumbered().setValue(numbered);
        regenerate();
    }

    public void toggleDoubleSpaced() {
        boolean doubleSpaced = false;
        if (!isDoubleSpaced().getValue().booleanValue()) {
            doubleSpaced = true;
        }
        isDoubleSpaced().setValue(doubleSpaced);
        regenerate();
    }

    public void toggleNewLines() {
        boolean newLines = false;
        if (!isNewLines().getValue().booleanValue()) {
            newLines = true;
        }
        isNewLines().setValue(newLines);
        regenerate();
    }

    // rebuilds the repeated text from the current options
    public final void regenerate() {
        int count = this.count.getValue().intValue();
        String text = this.text.getValue();
        // Unboxed without a null check; the getters ensure each flag defaults to false.
        boolean booleanValue = isNumbered().getValue().booleanValue();
        boolean booleanValue2 = isNewLines().getValue().booleanValue();
        if (isDoubleSpaced().getValue().booleanValue()) {
            getSpacer().setValue("  ");
        } else {
            getSpacer().setValue("");
        }
        String separator = getSpacer().getValue();
        String text2 = "";

        // Every character, including the last, is followed by the separator. Example: "ab" with
        // double spacing gives "a  b  ".
        for (int i = 0; i < text.length(); i++) {
            text2 = text2 + text.charAt(i) + separator;
        }
        this.lines = new ArrayList<>();
        // A count of zero or less adds no lines, which leaves the joined text empty.
        for (int i2 = 0; i2 < count; i2++) {
            String str = "";
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(str);
            if (booleanValue) {
                StringBuilder stringBuilder2 = new StringBuilder();
                // Numbering starts at 1. Example: the second line of "ab", without spacing,
                // becomes "2. ab ".
                stringBuilder2.append(i2 + 1);
                stringBuilder2.append(". ");
                stringBuilder.append(stringBuilder2.toString());
            }
            stringBuilder.append(text2);
            stringBuilder.append(" ");
            this.lines.add(stringBuilder.toString());
            // The first line is skipped, so only lines after it are rebuilt from
            // StringUtils.builderOf("\n").
            if (booleanValue2 && i2 != 0) {
                ArrayList arrayList = this.lines;
                arrayList.set(i2, StringUtils.builderOf("\n").append(this.lines.get(i2)).toString());
            }
        }

        String initial = "";
        Iterator it = this.lines.iterator();
        String joined = initial;
        while (it.hasNext()) {
            // Each line is passed to StringUtils.concat together with the running result.
            joined = StringUtils.concat(joined, (String) it.next(), "");
        }
        // Must be written before generateItem runs, because generateItem reads its input from this
        // same LiveData.
        this.getName().setValue(joined);
        generator.generateItem(getName(), index.getValue().intValue());
    }
}
