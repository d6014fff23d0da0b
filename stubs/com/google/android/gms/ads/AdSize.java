// Stand-in for the ads SDK's AdSize: a banner size in dp.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);
    public static final AdSize FLUID = new AdSize(-3, -4);

    public final int width;
    public final int height;
    public boolean isAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
