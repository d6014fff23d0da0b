// Stand-in for the ads SDK's client registry; b is the ad manager creator.
package y2;

public final class n_2 {
    public static final n_2 f = new n_2();

    public final l_2 b = new l_2();
}
