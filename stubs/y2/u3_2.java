// Stand-in for the ads SDK's ad size parcel; r() is the app-open size.
package y2;

public final class u3_2 {
    public static u3_2 r() {
        return new u3_2();
    }
}
