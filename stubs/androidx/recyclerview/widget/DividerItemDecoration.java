// Stand-in for AndroidX RecyclerView's DividerItemDecoration: records the orientation of the
// dividers; the stand-in RecyclerView draws none.
package androidx.recyclerview.widget;

import android.content.Context;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final int orientation;

    public DividerItemDecoration(Context context, int orientation) {
        // Any orientation is kept, whereas the library throws IllegalArgumentException unless it
        // is horizontal or vertical.
        this.orientation = orientation;
    }
}
