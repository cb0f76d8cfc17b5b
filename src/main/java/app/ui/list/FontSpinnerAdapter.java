/*
 * Adapts a list of strings for a Spinner. It inflates the given row layout and writes the item
 * into its text1 view, for both the closed view and the drop-down rows.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bralerex.adsfree.R;

import java.util.List;

public class FontSpinnerAdapter extends ArrayAdapter<String> {

    public final LayoutInflater inflater;
    public final int layoutRes;
    public final List<String> items;

    public FontSpinnerAdapter(Context context, int layoutRes, List items) {
        // The 0 text view id has no effect here, since both view methods are overridden to call
        // createView.
        super(context, layoutRes, 0, items);
        inflater = LayoutInflater.from(context);
        this.layoutRes = layoutRes;
        this.items = items;
    }

    /**
     * A new view is inflated on every call and convertView is ignored, so each display builds a
     * fresh row.
     */
    public final View createView(int position, ViewGroup parent) {
        View view = inflater.inflate(layoutRes, parent, false);
        TextView text1 = view.findViewById(R.id.text1);
        text1.setText(items.get(position));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createView(position, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(position, parent);
    }
}
