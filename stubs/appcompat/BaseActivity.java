// Stand-in for AndroidX AppCompat's AppCompatActivity: a plain Activity whose action bar is
// reached through ActionBarCompat.
package appcompat;

import android.app.ActionBar;
import android.app.Activity;

public class BaseActivity extends Activity {

    /**
     * Wraps the framework action bar, or returns null when the theme has none.
     */
    public ActionBarCompat getActionBarCompat() {
        ActionBar actionBar = getActionBar();
        if (actionBar == null) {
            return null;
        }
        return new ActionBarCompat(actionBar);
    }
}
