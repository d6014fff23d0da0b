// Stand-in for the ads SDK's native ad loader builder.
package y2;

import android.os.RemoteException;

import x3.ut;
import x3.y30;

public final class e0_2 {
    public final x2_2 state = new x2_2();

    /** Registers the native-ad-loaded listener. */
    public void t0(y30 listener) throws RemoteException {
        state.loadedListener = listener;
    }

    /** Sets the native ad options. */
    public void M2(ut options) throws RemoteException {
        state.options = options;
    }

    /** Sets the ad listener. */
    public void u0(m3_2 listener) throws RemoteException {
        state.adListener = listener;
    }

    /** Builds the loader. */
    public w2_2 b() throws RemoteException {
        return new w2_2(state);
    }
}
