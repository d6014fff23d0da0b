// Stand-in for the ads SDK's request parcel, as sent to an ad manager or loader.
package y2;

import android.content.Context;

public final class z3_2 {
    public final Context context;
    public final f2_2 request;

    public z3_2(Context context, f2_2 request) {
        this.context = context;
        this.request = request;
    }
}
