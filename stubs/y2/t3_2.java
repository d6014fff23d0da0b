// Stand-in for the ads SDK's request converter.
package y2;

import android.content.Context;

public final class t3_2 {
    public static final t3_2 a = new t3_2();

    public z3_2 a(Context context, f2_2 request) {
        return new z3_2();
    }
}
