// Stand-in for the support library's AnimatedVectorDrawableCompat: wraps the resource's drawable.
package androidx.vectordrawable.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.DrawableWrapper;

public class AnimatedVectorDrawableCompat extends DrawableWrapper {
    public AnimatedVectorDrawableCompat(Context context, int res) {
        super(context.getDrawable(res));
    }

    public static AnimatedVectorDrawableCompat create(Context context, int res) {
        return new AnimatedVectorDrawableCompat(context, res);
    }

    // A placeholder drawable has no animation to play.
    public void start() {
    }
}
