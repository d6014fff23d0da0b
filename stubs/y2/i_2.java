// Stand-in for the ads SDK's builder of a native ad loader.
package y2;

import android.content.Context;

import x3.i10;

public final class i_2 {
    public i_2(l_2 creator, Context context, String adUnitId, i10 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new e0_2();
    }
}
