// Stand-in for the ads SDK's request-side ad size: width and height in dp, or fluid.
package common;

public final class AdSizeSpec {
    public final int width;
    public final int height;
    public final boolean fluid;

    public AdSizeSpec(int width, int height, boolean fluid) {
        this.width = width;
        this.height = height;
        this.fluid = fluid;
    }
}
