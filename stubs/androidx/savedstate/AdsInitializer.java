// Stand-in for the Google Mobile Ads SDK's MobileAds.initialize: no ad service here, so
// initialising only reports completion on the main looper, as the SDK does.
package androidx.savedstate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import results.Result;
import results.ResultListener;

public final class AdsInitializer {
    public static void initialize(Context context, final ResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(new Result()));
    }
}
