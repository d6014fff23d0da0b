// Stand-in for the ads SDK's AdListener; c() is the failed-to-load event.
package r2;

public abstract class c_2 {
    public void c(j_2 loadAdError) {
    }
}
