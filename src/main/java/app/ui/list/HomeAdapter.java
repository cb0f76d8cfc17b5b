/*
 * Lists saved texts in a RecyclerView using the shared font item layout; each row shows its number
 * and a filled heart. Each bind attaches listeners that carry the row's text: three share actions,
 * plus the heart. A heart tap passes the tapped view and the text to the HomeItemCallback given at
 * construction.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FontItemBinding;

import com.bralerex.adsfree.R;

import java.util.List;

/**
 * En adapter para visualizar las fuentes
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeViewHolder> {

    public Context context;
    public List<String> items;
    public HomeItemCallback listener;

    public HomeAdapter(Context context, List<String> listItems, HomeItemCallback listener) {
        this.context = context;
        this.items = listItems;
        this.listener = listener;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FontItemBinding binding = (FontItemBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.layout_font,
                parent,
                false
        );
        return new HomeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        String item = items.get(position);
        holder.binding.setText(item);

        holder.binding.numberView.setText((position + 1) + ". ");
        // Always the filled heart: rows in this list never show the empty icon.
        holder.binding.favoriteButton.setImageDrawable(context.getDrawable(R.drawable.ic_heart_fill));
        holder.binding.shareTextButton.setOnClickListener(new HomeShareTextListener(this, item));
        holder.binding.shareWhatsappButton.setOnClickListener(new HomeShareWhatsappListener(this, item));
        holder.binding.shareTitledButton.setOnClickListener(new HomeShareTitledListener(this, item));
        holder.binding.favoriteButton.setOnClickListener(new HomeItemClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        // Returns 0 instead of throwing when items is null or size() fails, so a missing list
        // shows as empty.
        try {
            return items.size();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Clase viewHolder que almacena cada item del recycler
     */
    public static class HomeViewHolder extends RecyclerView.ViewHolder {
        public final FontItemBinding binding;

        public HomeViewHolder(FontItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the tapped heart view and the row's text from HomeItemClickListener.
     */
    public interface HomeItemCallback {
        void onItemClick(View view, String s);
    }
}
