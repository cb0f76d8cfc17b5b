// Stand-in for the support library's AppCompatActivity: a plain platform Activity.
package a.b.k;

import android.app.Activity;

public class l extends Activity {
}
