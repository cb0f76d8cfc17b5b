/*
 * Builds the repeat-text screen. It inflates the binding, initialises an EditViewModel, and
 * observes its text and count text to drive the two flags. The spinner adapter is built once, from
 * the view model's current results and the spinner item layout.
 */
package com.bralerex.adsfree.activities.repeatText;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import app.edit.model.EditViewModel;
import app.ui.binding.FontPickerBinding;
import app.ui.list.FontSpinnerAdapter;

import com.bralerex.adsfree.R;

/**
 * Repeats the typed text in the picked font. flagA is true while there is no text, flagB while
 * the count field is empty.
 */
public class RepeatTextActivity extends AppCompatActivity {
    public FontPickerBinding binding;
    public EditViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (FontPickerBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_repeat_text, null, false);
        setContentView(binding.getRoot());

        viewModel = new EditViewModel();
        viewModel.initialize(this);
        viewModel.getText().observeForever(new Observer<String>() {
            @Override
            public void onChanged(String text) {
                // The observer expects non-null text: an empty string sets flagA true, and any
                // other text sets it false.
                binding.setFlagA(text.isEmpty());
            }
        });
        viewModel.getDelimiter().observeForever(new Observer<String>() {
            @Override
            public void onChanged(String countText) {
                // Same rule for the count field: an empty string sets flagB true.
                binding.setFlagB(countText.isEmpty());
            }
        });

        binding.setActivity(this);
        binding.setViewModel(viewModel);
        // The adapter gets the results list as it is now; this code passes later values of that
        // LiveData to it nowhere.
        binding.setAdapter(new FontSpinnerAdapter(this, R.layout.layout_spinner_item, viewModel.getResults().getValue()));
        // Both flags start true, as for empty fields, until the observers report.
        binding.setFlagA(true);
        binding.setFlagB(true);
    }
}
