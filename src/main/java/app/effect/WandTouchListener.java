package app.effect;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.evbero.free.magic_wand.MainActivity;
import com.evbero.free.magic_wand.R;

/**
 * Press-and-hold: ACTION_DOWN turns the effect on and ACTION_UP or ACTION_CANCEL turns it off.
 * Other actions return false and aren't consumed.
 */
public final class WandTouchListener implements View.OnTouchListener {
  public final MainActivity activity;

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      activity.shakelineVView.setVisibility(View.VISIBLE);
      activity.boltWandToggle.setBackgroundResource(R.drawable.eye0);
      activity.strobeLightToggle.setChecked(true);
      activity.vibratePattern();
      if (activity.mediaPlayerEnabled) {
        // Each press creates a new looping player, after releasing any earlier one.
        activity.releaseMediaPlayer();
        activity.mediaPlayer = MediaPlayer.create(activity, R.raw.one);
        activity.mediaPlayer.start();
        activity.mediaPlayer.setLooping(true);
        return true;
      }
      return true;
    } else if (event.getAction() != MotionEvent.ACTION_UP
        && event.getAction() != MotionEvent.ACTION_CANCEL) {
      return false;
    } else {
      activity.boltWandToggle.setBackgroundResource(R.drawable.eye0n);
      activity.boltWandToggle.setChecked(false);
      activity.strobeLightToggle.setChecked(false);
      activity.shakelineVView.setVisibility(View.GONE);
      activity.vibrator.cancel();
      // performClick keeps accessibility click handling working, because the touch was consumed. A
      // cancelled gesture is no click.
      if (event.getAction() == MotionEvent.ACTION_UP) {
        v.performClick();
      }
      activity.releaseMediaPlayer();
      return true;
    }
  }

  public WandTouchListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }
}
