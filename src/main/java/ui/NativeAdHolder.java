package ui;

/**
 * The native ad on show. NativeAdLoadedListener replaces it and StartActivity.onDestroy destroys it.
 */
public final class NativeAdHolder {
    /**
     * Static, so it outlives any one StartActivity; null until the first ad is kept.
     */
    public static f3.b_2 currentAd;
}
