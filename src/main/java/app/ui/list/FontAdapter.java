/*
 * Lists generated font texts in a RecyclerView with the FontItemBinding layout, numbering rows
 * from 1. Each bind attaches fresh listeners that carry the row's text: three share actions, plus
 * a favorite action that fills the heart and stores the text. updateItems swaps the list, turns
 * showHeart back on and redraws every row.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FontItemBinding;

import com.bralerex.adsfree.R;

import java.util.List;

/**
 * En adapter para visualizar las fuentes
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {

    /**
     * While true, each bind resets the heart to the empty icon. It starts true and updateItems
     * sets it true again.
     */
    public boolean showHeart = true;
    public Context context;
    public List<String> items;

    public FontAdapter(Context context, List<String> listItems, FontItemListener listener) {
        this.context = context;
        this.items = listItems;
    }

    public void updateItems(List<String> list) {
        this.items = list;
        this.showHeart = true;
        // The whole set is redrawn because positions, and therefore row numbers, may all change.
        notifyDataSetChanged();
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FontItemBinding binding = (FontItemBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.layout_font,
                parent,
                false
        );
        return new FontViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final FontViewHolder holder, final int position) {
        String item = items.get(position);
        holder.binding.setText(item);

        // A holder only returns to its own position (see getItemViewType), so this reset clears a
        // heart that was filled for the text previously shown there.
        if(showHeart){
            holder.binding.favoriteButton.setImageResource(R.drawable.ic_heart);
        }

        // Example: position 0 shows "1. ".
        holder.binding.numberView.setText((position + 1) + ". ");
        holder.binding.shareTextButton.setOnClickListener(new ShareTextListener(this, item));
        holder.binding.shareWhatsappButton.setOnClickListener(new ShareWhatsappListener(this, item));
        holder.binding.shareTitledButton.setOnClickListener(new ShareTitledListener(this, item));
        holder.binding.favoriteButton.setOnClickListener(new FavoriteClickListener(this, holder, item));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Both the view type and the id equal the position, so RecyclerView only reuses a holder
        // at the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface FontItemListener {
    }

    /**
     * Clase viewHolder que almacena cada item del recycler
     */
    public static class FontViewHolder extends RecyclerView.ViewHolder {
        public final FontItemBinding binding;

        public FontViewHolder(FontItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
