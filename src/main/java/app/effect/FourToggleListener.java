/*
 * Handles the check change of one wand toggle. Checking it sets the eye3 background, turns the
 * strobe toggle on, shows boltView and vibrates, and when sound is enabled it loops the four
 * sound. Unchecking restores the eye3n background, hides the view and releases the player.
 */
package app.effect;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.CompoundButton;

import com.evbero.free.magic_wand.MainActivity;
import com.evbero.free.magic_wand.R;

public final class FourToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final MainActivity activity;

  public FourToggleListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    if (checked) {
      activity.shakelineWandToggle.setBackgroundResource(R.drawable.eye3);
      // When the strobe toggle changes state, this call also runs that toggle's change listener.
      activity.strobeLightToggle.setChecked(true);
      activity.boltView.setVisibility(View.VISIBLE);
      activity.vibratePattern();
      if (activity.mediaPlayerEnabled) {
        // Any earlier player is released before the field takes the new one.
        activity.releaseMediaPlayer();
        activity.mediaPlayer = MediaPlayer.create(activity, R.raw.four);
        activity.mediaPlayer.start();
        activity.mediaPlayer.setLooping(true);
        return;
      }
      return;
    }
    activity.shakelineWandToggle.setBackgroundResource(R.drawable.eye3n);
    activity.shakelineWandToggle.setChecked(false);
    activity.strobeLightToggle.setChecked(false);
    activity.boltView.setVisibility(View.GONE);
    // Cancels the vibration pattern begun when the toggle was checked.
    activity.vibrator.cancel();
    activity.releaseMediaPlayer();
  }
}
