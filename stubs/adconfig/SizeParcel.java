// Stand-in for the ads SDK's ad size parcel: the first of the given sizes, or fluid.
package adconfig;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public final class SizeParcel {
    public boolean fluid;
    public int width;
    public int height;

    public SizeParcel(Context context, AdSize[] sizes) {
        if (sizes.length > 0) {
            fluid = sizes[0] == AdSize.FLUID;
            width = sizes[0].width;
            height = sizes[0].height;
        }
    }
}
