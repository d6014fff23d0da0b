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
    MainActivity this2 = this.activity;
    int i = MainActivity.defaultIndex;
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      this2.shakelineVView.setVisibility(View.VISIBLE);
      this2.boltWandToggle.setBackgroundResource(R.drawable.eye0);
      this2.strobeLightToggle.setChecked(true);
      this2.vibratePattern();
      if (this2.mediaPlayerEnabled) {
        // Each press creates a new looping player, after releasing any earlier one.
        this2.releaseMediaPlayer();
        this2.mediaPlayer = MediaPlayer.create(this2, R.raw.one);
        this2.mediaPlayer.start();
        this2.mediaPlayer.setLooping(true);
        return true;
      }
      return true;
    } else if (event.getAction() != MotionEvent.ACTION_UP
        && event.getAction() != MotionEvent.ACTION_CANCEL) {
      return false;
    } else {
      this2.boltWandToggle.setBackgroundResource(R.drawable.eye0n);
      this2.boltWandToggle.setChecked(false);
      this2.strobeLightToggle.setChecked(false);
      this2.shakelineVView.setVisibility(View.GONE);
      this2.vibrator.cancel();
      // performClick keeps accessibility click handling working, because the touch was consumed. A
      // cancelled gesture is no click.
      if (event.getAction() == MotionEvent.ACTION_UP) {
        v.performClick();
      }
      this2.releaseMediaPlayer();
      return true;
    }
  }

  public WandTouchListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }
}
