package app.effect;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.CompoundButton;

import com.evbero.free.magic_wand.MainActivity;
import com.evbero.free.magic_wand.R;

/**
 * Checked shows the bolt view with its sound. Unchecked undoes each step and releases the player.
 */
public final class FourToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final MainActivity activity;

  public FourToggleListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    MainActivity this2 = this.activity;
    if (z) {
      this2.shakelineWandToggle.setBackgroundResource(R.drawable.eye3);
      this2.strobeLightToggle.setChecked(true);
      this2.boltView.setVisibility(View.VISIBLE);
      this2.vibratePattern();
      if (this2.mediaPlayerEnabled) {
        // Any earlier player is released before the field takes the new one.
        this2.releaseMediaPlayer();
        this2.mediaPlayer = MediaPlayer.create(this2, R.raw.four);
        this2.mediaPlayer.start();
        this2.mediaPlayer.setLooping(true);
        return;
      }
      return;
    }
    this2.shakelineWandToggle.setBackgroundResource(R.drawable.eye3n);
    this2.shakelineWandToggle.setChecked(false);
    this2.strobeLightToggle.setChecked(false);
    this2.boltView.setVisibility(View.GONE);
    this2.vibrator.cancel();
    this2.releaseMediaPlayer();
  }
}
