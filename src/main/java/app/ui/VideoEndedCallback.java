package app.ui;

import ads.VideoControl;

import com.evbero.free.magic_wand.main.StartActivity;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityMainBinding;

/**
 * When playback ends, it re-enables the refresh button and updates the status text.
 */
public final class VideoEndedCallback extends VideoControl.PlaybackCallbacks {

    public final StartActivity activity;

    @Override
    public void onPlaybackEnded() {
        ActivityMainBinding main = activity.mainActivityBinding;
        // Throws if the activity's binding is not yet set, for example when playback ends before
        // the view is bound.
        if (main == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainActivityBinding");
            throw null;
        }

        main.refreshButton.setEnabled(true);

        main = this.activity.mainActivityBinding;

        if (main == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainActivityBinding");
            throw null;
        }

        main.videostatusText.setText("Video status: Video playback has ended.");
    }

    public VideoEndedCallback(StartActivity activity) {
        super();
        this.activity = activity;
    }
}
