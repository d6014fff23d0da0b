package app.effect;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.evbero.free.magic_wand.MainActivity;
import com.evbero.free.magic_wand.R;

import java.util.Objects;

/**
 * Press-and-hold control for the bolt view: a press starts visuals, strobe, vibration and sound,
 * and a release or cancel stops them.
 */
public final class Eye3TouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public Eye3TouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MainActivity activity = this.activity;
        int unused = MainActivity.defaultIndex;
        Objects.requireNonNull(activity);
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL, which ends the press as a
        // release does; other actions return false unconsumed.
        if (motionEvent.getAction() == 0) {
            activity.shakelineWandToggle.setBackgroundResource(R.drawable.eye3);
            activity.strobeLightToggle.setChecked(true);
            activity.boltView.setVisibility(View.VISIBLE);
            activity.vibratePattern();
            if (activity.mediaPlayerEnabled) {
                // Each press frees any earlier player and creates a new looping one;
                // releaseMediaPlayer on release frees it.
                activity.releaseMediaPlayer();
                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.four);
                activity.mediaPlayer.start();
                activity.mediaPlayer.setLooping(true);
            }
        } else if (motionEvent.getAction() != 1 && motionEvent.getAction() != 3) {
            return false;
        } else {
            activity.shakelineWandToggle.setBackgroundResource(R.drawable.eye3n);
            activity.shakelineWandToggle.setChecked(false);
            activity.strobeLightToggle.setChecked(false);
            activity.boltView.setVisibility(View.GONE);
            activity.vibrator.cancel();
            activity.releaseMediaPlayer();
            // The touch is consumed here, so performClick still delivers the click. A cancelled
            // gesture is no click.
            if (motionEvent.getAction() == 1) {
                view.performClick();
            }
        }
        return true;
    }
}
