package app.effect;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.evbero.free.magic_wand.MainActivity;
import com.evbero.free.magic_wand.R;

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
        // ACTION_CANCEL ends the press as a release does; other actions return false unconsumed.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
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
        } else if (motionEvent.getAction() != MotionEvent.ACTION_UP
                && motionEvent.getAction() != MotionEvent.ACTION_CANCEL) {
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
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.performClick();
            }
        }
        return true;
    }
}
