// Stand-in for the ads SDK's app-open orientation info.
package y2;

public final class a4_2 {
    public final int orientation;

    public a4_2(int orientation) {
        this.orientation = orientation;
    }
}
