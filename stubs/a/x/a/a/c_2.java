// Stand-in for the support library's AnimatedVectorDrawableCompat: wraps the resource's drawable.
package a.x.a.a;

import android.content.Context;
import android.graphics.drawable.DrawableWrapper;

public class c_2 extends DrawableWrapper {
    public c_2(Context context, int res) {
        super(context.getDrawable(res));
    }

    public static c_2 a(Context context, int res) {
        return new c_2(context, res);
    }

    // A placeholder drawable has no animation to play.
    public void start() {
    }
}
