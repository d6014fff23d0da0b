// Stand-in for the ads SDK's built request data.
package y2;

public final class f2_2 {
    public f2_2(e2_2 builder) {
    }
}
