/*
 * Shows the home-screen categories in a RecyclerView. Each HomeItem supplies a title and three
 * image resources that Glide loads into the row. Each row's layout gets a CategoryClickListener
 * that holds the row's position. A click goes back through openScreenFromItem to openScreen, which
 * maps the position to a screen: 0 opens GenerateTextActivity, 1 opens RepeatTextActivity, and any
 * other position does nothing.
 */
package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.model.HomeItem;

import com.bralerex.adsfree.R;
import com.bralerex.adsfree.activities.generateText.GenerateTextActivity;
import com.bralerex.adsfree.activities.repeatText.RepeatTextActivity;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Clase de un adapter para manejar el RecyclerView que muestra las categorías de la pantalla principal
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public Context context;
    public List<HomeItem> items;

    public CategoryAdapter(Context context, List<HomeItem> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_home, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, final int position) {
        HomeItem item = items.get(position);

        holder.titleView.setText(item.title);
        // Glide loads each resource asynchronously. A new into() on the same ImageView replaces
        // any load still pending from the holder's previous item.
        Glide.with(context)
                .load(item.backgroundResource)
                .into(holder.backgroundView);
        Glide.with(context)
                .load(item.flagResource)
                .into(holder.flagView);
        Glide.with(context)
                .load(item.shadowResource)
                .into(holder.shadowView);

        // The listener captures the position at bind time, so the screen depends on list order,
        // not content. Whatever its title, the item at index 0 opens the generate screen.
        holder.itemLayout.setOnClickListener(new CategoryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static entry point that CategoryClickListener calls on a click.
     */
    public static void openScreenFromItem(CategoryAdapter owner, int position) {
        owner.openScreen(position);
    }

    public final void openScreen(int position) {
        Intent selected;
        // Example: tapping the second row gives 1 and starts RepeatTextActivity. Index 2 or above
        // falls to default and nothing opens.
        switch (position) {
            case 0:
                selected = new Intent(context, GenerateTextActivity.class);
                context.startActivity(selected);
                break;
            case 1:
                selected = new Intent(context, RepeatTextActivity.class);
                context.startActivity(selected);
                break;
            default:
                // nothing
        }
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final ImageView backgroundView;
        public final ImageView flagView;
        public final ImageView shadowView;
        public final LinearLayout itemLayout;

        /**
         * Child views are looked up once per holder, so binding does not repeat findViewById.
         */
        public CategoryViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.txt_title);
            backgroundView = itemView.findViewById(R.id.img_background);
            shadowView = itemView.findViewById(R.id.img_shadow);
            flagView = itemView.findViewById(R.id.img_flag);
            itemLayout = itemView.findViewById(R.id.linear_item);
        }
    }
}
