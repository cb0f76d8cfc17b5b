/*
 * Builds the generate screen. It inflates its binding, initialises a GenerateViewModel, and starts
 * a FontAdapter with an empty list. Two observers link the view model back to the screen: the
 * results list replaces the adapter's rows, and the text decides the flag. The binding then gets
 * its activity, view model and adapter, and ads are initialised last.
 */
package com.bralerex.adsfree.activities.generateText;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import app.generate.model.GenerateAdsListener;
import app.generate.model.GenerateViewModel;
import app.ui.binding.EditorBinding;
import app.ui.list.FontAdapter;

import com.bralerex.adsfree.R;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the typed text once per font. The binding feeds the text to the view model; the results
 * come back into the adapter, and the flag tells whether the field is empty.
 */
public class GenerateTextActivity extends AppCompatActivity implements FontAdapter.FontItemListener {
    public EditorBinding binding;
    public GenerateViewModel viewModel;
    public FontAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (EditorBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_generate_text, null, false);
        setContentView(binding.getRoot());

        viewModel = new GenerateViewModel();
        viewModel.initialize(this);
        adapter = new FontAdapter(this, new ArrayList<String>(), this);
        viewModel.getResults().observeForever(new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> results) {
                // A null result list becomes an empty one, so the adapter never receives null.
                adapter.updateItems(results == null ? new ArrayList<String>() : results);
            }
        });
        viewModel.getText().observeForever(new Observer<String>() {
            @Override
            public void onChanged(String text) {
                // The flag is true for both null and empty text; for example, "" gives true and
                // "ab" gives false.
                binding.setFlag(text == null || text.isEmpty());
            }
        });

        binding.setActivity(this);
        binding.setViewModel(viewModel);
        binding.setAdapter(adapter);
        // The flag starts true, the same value an empty field gives.
        binding.setFlag(true);

        MobileAds.initialize(this, new GenerateAdsListener(this));
    }
}
