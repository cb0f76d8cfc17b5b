// Stand-in for the Glide image loader: puts a drawable resource into an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class Glide {
    private final Context context;
    private int res;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Glide load(int res) {
        this.res = res;
        return this;
    }

    public void into(ImageView view) {
        // Loads synchronously here, while Glide decodes off the main thread.
        view.setImageDrawable(context.getDrawable(res));
    }
}
