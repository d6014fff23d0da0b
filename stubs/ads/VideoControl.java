// Stand-in for the ads SDK's VideoController; the blank ads here carry no video.
package ads;

public final class VideoControl {
    public final boolean hasVideo;
    public PlaybackCallbacks callbacks;

    public VideoControl(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean hasVideoContent() {
        return hasVideo;
    }

    public void setVideoLifecycleCallbacks(PlaybackCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class PlaybackCallbacks {
        public void onPlaybackEnded() {
        }
    }
}
