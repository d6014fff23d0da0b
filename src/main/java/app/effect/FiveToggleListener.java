package app.effect;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.CompoundButton;

import com.evbero.free.magic_wand.MainActivity;
import com.evbero.free.magic_wand.R;

/**
 * Checked shows the shakeline view with its sound. Unchecked hides it, clears the strobe and
 * vibrator and releases the player.
 */
public final class FiveToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final MainActivity activity;

  public FiveToggleListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    MainActivity this2 = this.activity;
    if (z) {
      this2.shakelineVWandToggle.setBackgroundResource(R.drawable.eye4);
      this2.strobeLightToggle.setChecked(true);
      this2.shakelineView.setVisibility(View.VISIBLE);
      this2.vibratePattern();
      if (this2.mediaPlayerEnabled) {
        // Replaces the mediaPlayer field after releasing the previous instance.
        this2.releaseMediaPlayer();
        this2.mediaPlayer = MediaPlayer.create(this2, R.raw.five);
        this2.mediaPlayer.start();
        this2.mediaPlayer.setLooping(true);
        return;
      }
      return;
    }
    this2.shakelineVWandToggle.setBackgroundResource(R.drawable.eye4n);
    this2.shakelineVWandToggle.setChecked(false);
    this2.strobeLightToggle.setChecked(false);
    this2.shakelineView.setVisibility(View.GONE);
    this2.vibrator.cancel();
    this2.releaseMediaPlayer();
  }
}
