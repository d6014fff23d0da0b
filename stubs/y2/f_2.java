// Stand-in for the ads SDK's builder of an app-open ad manager.
package y2;

import android.content.Context;

import x3.i10;

public final class f_2 {
    public f_2(l_2 creator, Context context, u3_2 adSize, String adUnitId, i10 adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new i0_2();
    }
}
