// Stand-in for the ads SDK's native ad options; the video options carry the start-muted choice.
package x3;

import y2.k3_2;

public final class ut {
    public final k3_2 videoOptions;

    public ut(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, k3_2 videoOptions,
            boolean customMuteThisAd, int mediaAspectRatio) {
        this.videoOptions = videoOptions;
    }
}
