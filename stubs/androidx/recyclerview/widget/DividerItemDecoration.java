// Stand-in for AndroidX RecyclerView's DividerItemDecoration (obfuscated as m): records the
// orientation of the dividers; the stand-in RecyclerView draws none.
package androidx.recyclerview.widget;

import android.content.Context;

public class m extends RecyclerView.ItemDecoration {
    public final int orientation;

    public m(Context context, int orientation) {
        this.orientation = orientation;
    }
}
