/*
 * Video lifecycle callback bound to StartActivity that only handles the end of playback. It reads
 * the activity's view binding again before each use; a null binding raises Kotlin's
 * uninitialized-property exception instead of a NullPointerException.
 */
package app.ui;

import com.google.android.gms.ads.VideoController;

import com.evbero.free.magic_wand.main.StartActivity;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityMainBinding;

/**
 * When playback ends, it re-enables the refresh button and updates the status text.
 */
public final class VideoEndedCallback extends VideoController.VideoLifecycleCallbacks {

    public final StartActivity activity;

    @Override
    public void onVideoEnd() {
        ActivityMainBinding main = activity.mainActivityBinding;
        if (main == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainActivityBinding");
            // Never reached, because the helper above always throws; it only ends the null branch.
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
