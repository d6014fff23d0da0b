// Stand-in for the ads SDK's NativeAd: a blank ad with no video.
package f3;

import com.google.android.gms.ads.VideoController;

public class b_2 {
    public final VideoController videoController = new VideoController(false);
    public final boolean startMuted;
    public boolean destroyed;

    public b_2(boolean startMuted) {
        this.startMuted = startMuted;
    }

    /** Destroys the ad. */
    public void a() {
        destroyed = true;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(b_2 nativeAd);
    }
}
