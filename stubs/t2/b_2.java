// Stand-in for the ads SDK's task that loads an app-open ad off the main thread; the load
// succeeds with a blank ad delivered on the main looper.
package t2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import r2.e_2;

public final class b_2 implements Runnable {
    public final a_2.a_3 callback;

    public b_2(Context context, String adUnitId, e_2 request, int orientation, a_2.a_3 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> callback.g(new a_2()));
    }
}
