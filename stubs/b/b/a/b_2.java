// Stand-in for the Glide image loader: puts a drawable resource into an ImageView.
package b.b.a;

import android.content.Context;
import android.widget.ImageView;

public class b_2 {
    private final Context context;
    private int res;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 b(Context context) {
        return new b_2(context);
    }

    public b_2 a(int res) {
        this.res = res;
        return this;
    }

    public void a(ImageView view) {
        view.setImageDrawable(context.getDrawable(res));
    }
}
