/*
 * Abstract data-binding base for one font row. It holds the row's string and the five views a
 * subclass finds in its layout, and leaves to setText and the subclass's binding pass how that
 * string reaches the screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one font row: its text, number, heart and three share buttons.
 */
public abstract class FontItemBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and read in its binding pass; null until the first setText.
     */
    public String text;

    public FontItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView favoriteButton, TextView numberView
            , View shareTextButton, View shareWhatsappButton, View shareTitledButton
    ) {
        // The local field count goes straight to ViewDataBinding; a subclass that observes no
        // fields passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteButton = favoriteButton;
        this.numberView = numberView;
        this.shareTextButton = shareTextButton;
        this.shareWhatsappButton = shareWhatsappButton;
        this.shareTitledButton = shareTitledButton;
    }

    public abstract void setText(String text);

    public final ImageView favoriteButton;
    public final TextView numberView;
    public final View shareTextButton;
    public final View shareWhatsappButton;
    public final View shareTitledButton;
}
