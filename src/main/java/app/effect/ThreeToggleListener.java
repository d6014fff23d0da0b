package app.effect;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.CompoundButton;

import com.evbero.free.magic_wand.MainActivity;
import com.evbero.free.magic_wand.R;

/**
 * Checked shows the glow view with its sound and vibration. Unchecked resets the toggle, strobe
 * and vibrator and releases the player.
 */
public final class ThreeToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final MainActivity activity;

  public ThreeToggleListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    MainActivity this2 = this.activity;
    if (z) {
      this2.rayWandToggle.setBackgroundResource(R.drawable.eye2);
      this2.strobeLightToggle.setChecked(true);
      this2.glowView.setVisibility(View.VISIBLE);
      this2.vibratePattern();
      if (this2.mediaPlayerEnabled) {
        // The new player replaces the field once any earlier one is released.
        this2.releaseMediaPlayer();
        this2.mediaPlayer = MediaPlayer.create(this2, R.raw.three);
        this2.mediaPlayer.start();
        this2.mediaPlayer.setLooping(true);
        return;
      }
      return;
    }
    this2.rayWandToggle.setBackgroundResource(R.drawable.eye2n);
    this2.rayWandToggle.setChecked(false);
    this2.strobeLightToggle.setChecked(false);
    this2.glowView.setVisibility(View.GONE);
    this2.vibrator.cancel();
    this2.releaseMediaPlayer();
  }
}
