// Stand-in for the ads SDK's AppOpenAd: a blank ad. There is no ad screen here, so showing it
// reports it shown and then dismissed, on the main looper.
package t2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

public class a_2 {
    public c_2 callback;

    /** Sets the full-screen content callback. */
    public void a(c_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void b(Activity activity) {
        final c_2 callback = this.callback;
        // With no callback set nothing happens, whereas the SDK still shows the ad.
        if (callback != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(callback::h);
            handler.post(callback::d);
        }
    }

    /** The ads SDK's AppOpenAdLoadCallback: g() loaded, e() failed to load. */
    public abstract static class a_3 {
        public void g(Object ad) {
        }

        public void e(r2.j_2 loadAdError) {
        }
    }
}
