/*
 * Handles the check change of one wand toggle. Checking it sets the eye2 background, turns the
 * strobe toggle on, shows glowView and vibrates, and when sound is enabled it loops the three
 * sound. Unchecking restores eye2n, hides the view, stops vibration and releases the player.
 */
package app.effect;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.CompoundButton;

import com.evbero.free.magic_wand.MainActivity;
import com.evbero.free.magic_wand.R;

public final class ThreeToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final MainActivity activity;

  public ThreeToggleListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    if (checked) {
      activity.rayWandToggle.setBackgroundResource(R.drawable.eye2);
      // Turning the strobe toggle on also runs its own change listener when its state changes.
      activity.strobeLightToggle.setChecked(true);
      activity.glowView.setVisibility(View.VISIBLE);
      activity.vibratePattern();
      if (activity.mediaPlayerEnabled) {
        // The new player replaces the field once any earlier one is released.
        activity.releaseMediaPlayer();
        activity.mediaPlayer = MediaPlayer.create(activity, R.raw.three);
        activity.mediaPlayer.start();
        activity.mediaPlayer.setLooping(true);
        return;
      }
      return;
    }
    activity.rayWandToggle.setBackgroundResource(R.drawable.eye2n);
    activity.rayWandToggle.setChecked(false);
    activity.strobeLightToggle.setChecked(false);
    activity.glowView.setVisibility(View.GONE);
    // Cancels the vibration that vibratePattern began.
    activity.vibrator.cancel();
    activity.releaseMediaPlayer();
  }
}
