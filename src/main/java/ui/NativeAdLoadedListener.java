package ui;

import com.google.android.gms.ads.VideoController;

import app.ui.VideoEndedCallback;

import com.evbero.free.magic_wand.main.StartActivity;

/**
 * Keeps a newly loaded native ad in NativeAdHolder, destroying the one it replaces, and turns the
 * refresh button back on. An ad that arrives after the screen is gone is destroyed at once.
 */
public final class NativeAdLoadedListener implements f3.b_2.OnNativeAdLoadedListener {
    public final StartActivity activity;

    public NativeAdLoadedListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(f3.b_2 nativeAd) {
        // Checked first, so an ad that arrives after the screen is gone never touches its binding
        // or the holder.
        if (activity.isFinishing() || activity.isDestroyed()) {
            nativeAd.a();
            return;
        }
        // Null only before the first ad; the earlier ad goes through a() before it is replaced.
        if (NativeAdHolder.currentAd != null) {
            NativeAdHolder.currentAd.a();
        }
        NativeAdHolder.currentAd = nativeAd;
        activity.mainActivityBinding.refreshButton.setEnabled(true);

        VideoController videoController = nativeAd.getVideoController();
        // Set on every load, because each ad brings its own video controller.
        videoController.setVideoLifecycleCallbacks(new VideoEndedCallback(activity));
        if (videoController.hasVideoContent()) {
            activity.mainActivityBinding.videostatusText.setText("Video status: Ad contains a video asset.");
        } else {
            activity.mainActivityBinding.videostatusText.setText("Video status: Ad does not contain a video asset.");
        }
    }
}
