// Stand-in for the ads SDK's app-open ad manager: a load succeeds with a blank ad, delivered on
// the main looper.
package y2;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import x3.pm;

public final class i0_2 {
    public pm loadListener;

    public void K0(a4_2 orientationInfo) throws RemoteException {
    }

    public void J1(pm loadListener) throws RemoteException {
        this.loadListener = loadListener;
    }

    /** Loads an ad for the request. */
    public void A0(z3_2 request) throws RemoteException {
        final pm listener = loadListener;
        new Handler(Looper.getMainLooper()).post(() -> listener.callback.g(new t2.a_2()));
    }
}
