// Stand-in for the ads SDK's logger.
package x3;

import android.util.Log;

public final class t90 {
    public static void e(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void h(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void i(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
