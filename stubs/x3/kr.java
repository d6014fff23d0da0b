// Stand-in for the ads SDK's flag table. T7 ("load ads off the main thread") is off.
package x3;

import android.content.Context;

public final class kr {
    public static final fr T7 = new fr(false);

    /** Loads the flags for the context; they are fixed here. */
    public static void c(Context context) {
    }
}
