package app.effect;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.evbero.free.magic_wand.MainActivity;
import com.evbero.free.magic_wand.R;

/**
 * Press-and-hold control for shakelineView, with the same down/up sequence as the other eye touch
 * listeners.
 */
public final class Eye4TouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public Eye4TouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // ACTION_CANCEL ends the press as a release does; other actions return false unconsumed.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            activity.shakelineVWandToggle.setBackgroundResource(R.drawable.eye4);
            activity.strobeLightToggle.setChecked(true);
            activity.shakelineView.setVisibility(View.VISIBLE);
            activity.vibratePattern();
            if (activity.mediaPlayerEnabled) {
                // A new looping player is created per press, once any earlier one is freed, and
                // freed on release by releaseMediaPlayer.
                activity.releaseMediaPlayer();
                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.five);
                activity.mediaPlayer.start();
                activity.mediaPlayer.setLooping(true);
            }
        } else if (motionEvent.getAction() != MotionEvent.ACTION_UP
                && motionEvent.getAction() != MotionEvent.ACTION_CANCEL) {
            return false;
        } else {
            activity.shakelineVWandToggle.setBackgroundResource(R.drawable.eye4n);
            activity.shakelineVWandToggle.setChecked(false);
            activity.strobeLightToggle.setChecked(false);
            activity.shakelineView.setVisibility(View.GONE);
            activity.vibrator.cancel();
            activity.releaseMediaPlayer();
            // Because the event is consumed, performClick is called so click handling still runs.
            // A cancelled gesture is no click.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.performClick();
            }
        }
        return true;
    }
}
