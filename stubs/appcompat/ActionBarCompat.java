// Stand-in for AndroidX AppCompat's ActionBar: hands on to the framework ActionBar.
package appcompat;

import android.app.ActionBar;

public class ActionBarCompat {
    public final ActionBar actionBar;

    public ActionBarCompat(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void hide() {
        actionBar.hide();
    }

    /**
     * Prepares the bar for a full-screen screen, which shows no bar.
     */
    public void setup() {
        hide();
    }
}
