/*
 * Builds the favourites screen. It inflates its binding, loads a FavouriteViewModel, and fills a
 * HomeAdapter with the current word list. An observer then pushes every later list into the
 * adapter and the binding flag, and the binding gets its activity, view model and adapter. Heart
 * taps reach onItemClick, which asks the view model to remove that text; the shorter list comes
 * back through the observer.
 */
package com.bralerex.adsfree.activities.favouriteText;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import app.favourite.model.FavouriteAdsListener;
import app.favourite.model.FavouriteViewModel;
import app.ui.binding.HomeActivityBinding;
import app.ui.list.HomeAdapter;

import com.bralerex.adsfree.R;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

/**
 * Lists the saved favourites; a tapped heart removes one. The flag is true while there are any,
 * which hides the advice text.
 */
public class FavouriteTextActivity extends AppCompatActivity implements HomeAdapter.HomeItemCallback {
    public HomeActivityBinding binding;
    public FavouriteViewModel viewModel;
    public HomeAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (HomeActivityBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_favourite_text, null, false);
        setContentView(binding.getRoot());

        viewModel = new FavouriteViewModel();
        viewModel.load(this);
        adapter = new HomeAdapter(this, viewModel.getWords().getValue(), this);
        // observeForever ties the observer to no lifecycle; each new list replaces the adapter's
        // items and redraws every row.
        viewModel.getWords().observeForever(new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> words) {
                adapter.items = words;
                adapter.notifyDataSetChanged();
                binding.setFlag(words != null);
            }
        });

        binding.setActivity(this);
        binding.setViewModel(viewModel);
        binding.setAdapter(adapter);
        // The flag is set once from the list the adapter started with, before any later change
        // arrives.
        binding.setFlag(adapter.items != null);

        // Ads are initialised last, after the screen is bound.
        MobileAds.initialize(this, new FavouriteAdsListener(this));
    }

    @Override
    public void onItemClick(View view, String s) {
        // The tapped row's own text is the key for removal.
        viewModel.removeFavourite(s);
    }
}
