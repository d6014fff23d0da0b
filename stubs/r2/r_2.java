// Stand-in for the ads SDK's task that loads a native ad request off the main thread.
package r2;

import android.os.RemoteException;

import x3.t90;

import y2.f2_2;

public final class r_2 implements Runnable {
    public final d_2 loader;
    public final f2_2 request;

    public r_2(d_2 loader, f2_2 request, int kind) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.c.k2(loader.a.a(loader.b, request));
        } catch (RemoteException e) {
            t90.e("Failed to load ad.", e);
        }
    }
}
