// Stand-in for the ads SDK's precondition helpers.
package p3;

import android.os.Looper;

public final class m {
    /** Checks that ref is not null. */
    public static Object i(Object ref, String message) {
        if (ref == null) {
            throw new NullPointerException(message);
        }
        return ref;
    }

    /** Checks that the caller is on the main thread. */
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
