package app.effect;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.evbero.free.magic_wand.MainActivity;
import com.evbero.free.magic_wand.R;

/**
 * Press-and-hold control: on press the ray view, strobe, vibration and optional looping sound
 * start; on release or cancel all of them stop.
 */
public final class Eye1TouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public Eye1TouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // ACTION_CANCEL ends the press as a release does; other actions return false unconsumed.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            activity.glowWandToggle.setBackgroundResource(R.drawable.eye1);
            activity.strobeLightToggle.setChecked(true);
            activity.rayView.setVisibility(View.VISIBLE);
            activity.vibratePattern();
            if (activity.mediaPlayerEnabled) {
                // A new player is created on each press, once any earlier one is freed; release
                // stops and frees it through releaseMediaPlayer.
                activity.releaseMediaPlayer();
                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.two);
                activity.mediaPlayer.start();
                activity.mediaPlayer.setLooping(true);
            }
        } else if (motionEvent.getAction() != MotionEvent.ACTION_UP
                && motionEvent.getAction() != MotionEvent.ACTION_CANCEL) {
            return false;
        } else {
            activity.glowWandToggle.setBackgroundResource(R.drawable.eye1n);
            activity.glowWandToggle.setChecked(false);
            activity.strobeLightToggle.setChecked(false);
            activity.rayView.setVisibility(View.GONE);
            activity.vibrator.cancel();
            activity.releaseMediaPlayer();
            // The touch is consumed, so performClick is called to still deliver the click to the
            // view. A cancelled gesture is no click.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.performClick();
            }
        }
        return true;
    }
}
