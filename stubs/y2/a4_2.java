// Stand-in for the ads SDK's app-open orientation info.
package y2;

public final class a4_2 {
    public a4_2(int orientation) {
    }
}
