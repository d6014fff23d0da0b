// Stand-in for the ads SDK's AdLoader: request converter a, context b, loader c.
package r2;

import android.content.Context;

import y2.t3_2;
import y2.w2_2;

public final class d_2 {
    public final t3_2 a;
    public final Context b;
    public final w2_2 c;

    public d_2(Context context, w2_2 loader, t3_2 converter) {
        this.a = converter;
        this.b = context;
        this.c = loader;
    }
}
