// Stand-in for AndroidX RecyclerView's LinearLayoutManager: holds the orientation
// (0 = horizontal, 1 = vertical) and the reverse flag that RecyclerView lays out by.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;
    public final boolean reverseLayout;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }
}
