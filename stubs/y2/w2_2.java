// Stand-in for the ads SDK's native ad loader: a load succeeds with a blank ad, delivered on the
// main looper to the registered listener.
package y2;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class w2_2 {
    public final x2_2 state;

    public w2_2(x2_2 state) {
        this.state = state;
    }

    /** Loads an ad for the request. */
    public void k2(z3_2 request) throws RemoteException {
        final x2_2 state = this.state;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (state.loadedListener != null) {
                boolean muted = state.options != null && state.options.videoOptions.options.a;
                state.loadedListener.listener.onNativeAdLoaded(new f3.b_2(muted));
            }
        });
    }
}
