/*
 * Shows font names in a RecyclerView, one layout_menu row per name, with the row at
 * selectedPosition drawn darker than the rest. Each bound row gets an ItemClickListener carrying
 * its position, and that listener calls back into the listener field. The adapter itself never
 * changes selectedPosition, so the owner must update it and refresh the list to move the
 * highlight.
 */
package app.font;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralerex.adsfree.R;

import java.util.List;

public class FontMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnItemClickListener listener;
    public List<String> items;
    /**
     * Index into items of the highlighted row; a value outside the list highlights nothing.
     */
    public int selectedPosition;
    public FontMenuAdapter(OnItemClickListener listener, Context context, List<String> fonts, int selectedPosition) {
        this.listener = listener;
        this.items = fonts;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_menu, parent, false);
        return new MenuViewHolder(view);
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public MenuViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.txt_menu);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
        MenuViewHolder holder = (MenuViewHolder) holder0;
        String fontName = items.get(position);
        if (position == selectedPosition) {
            holder.textView.setTextColor(Color.parseColor("#222222"));
        } else {
            holder.textView.setTextColor(Color.parseColor("#666666"));
        }
        holder.textView.setText(fontName);
        // A fresh listener is attached on every bind, so a recycled view reports its current
        // position and not the one it was first bound to.
        holder.textView.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
