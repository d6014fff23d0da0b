package app.effect;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.evbero.free.magic_wand.MainActivity;
import com.evbero.free.magic_wand.R;

/**
 * Press-and-hold control for the glow view, with its own drawable and sound, following the same
 * down/up flow as the other eye listeners.
 */
public final class Eye2TouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public Eye2TouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // ACTION_CANCEL ends the press as a release does; other actions return false unconsumed.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            activity.rayWandToggle.setBackgroundResource(R.drawable.eye2);
            activity.strobeLightToggle.setChecked(true);
            activity.glowView.setVisibility(View.VISIBLE);
            activity.vibratePattern();
            if (activity.mediaPlayerEnabled) {
                // Each press frees any earlier player and creates a fresh looping one, which the
                // release branch frees.
                activity.releaseMediaPlayer();
                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.three);
                activity.mediaPlayer.start();
                activity.mediaPlayer.setLooping(true);
            }
        } else if (motionEvent.getAction() != MotionEvent.ACTION_UP
                && motionEvent.getAction() != MotionEvent.ACTION_CANCEL) {
            return false;
        } else {
            activity.rayWandToggle.setBackgroundResource(R.drawable.eye2n);
            activity.rayWandToggle.setChecked(false);
            activity.strobeLightToggle.setChecked(false);
            activity.glowView.setVisibility(View.GONE);
            activity.vibrator.cancel();
            activity.releaseMediaPlayer();
            // Because the event is consumed, performClick keeps click handling working. A cancelled
            // gesture is no click.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.performClick();
            }
        }
        return true;
    }
}
