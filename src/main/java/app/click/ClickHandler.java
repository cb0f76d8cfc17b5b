/*
 * Passes each click to one listener together with a fixed integer id, so one listener can serve
 * many views and tell them apart by that id.
 */
package app.click;

import android.view.View;

/**
 * Click listener of a binding: hands the click on with the id it was made with.
 */
public class ClickHandler implements View.OnClickListener {
    public final ClickHandlerListener listener;
    public final int sourceId;

    public ClickHandler(ClickHandlerListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.handleClick(sourceId, view);
    }

    public interface ClickHandlerListener {
        void handleClick(int sourceId, View view);
    }
}
