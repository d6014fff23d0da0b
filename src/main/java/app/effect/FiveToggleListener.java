/*
 * Handles the check change of one wand toggle. Checking it sets the eye4 background, turns the
 * strobe toggle on, shows shakelineView and starts the vibration pattern, and when sound is
 * enabled it loops the five sound. Unchecking reverses each step and releases the player.
 */
package app.effect;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.CompoundButton;

import com.evbero.free.magic_wand.MainActivity;
import com.evbero.free.magic_wand.R;

public final class FiveToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final MainActivity activity;

  public FiveToggleListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    if (checked) {
      activity.shakelineVWandToggle.setBackgroundResource(R.drawable.eye4);
      // setChecked on a CompoundButton runs that button's own change listener whenever the state
      // actually changes.
      activity.strobeLightToggle.setChecked(true);
      activity.shakelineView.setVisibility(View.VISIBLE);
      activity.vibratePattern();
      if (activity.mediaPlayerEnabled) {
        // Replaces the mediaPlayer field after releasing the previous instance.
        activity.releaseMediaPlayer();
        activity.mediaPlayer = MediaPlayer.create(activity, R.raw.five);
        activity.mediaPlayer.start();
        activity.mediaPlayer.setLooping(true);
        return;
      }
      return;
    }
    activity.shakelineVWandToggle.setBackgroundResource(R.drawable.eye4n);
    activity.shakelineVWandToggle.setChecked(false);
    activity.strobeLightToggle.setChecked(false);
    activity.shakelineView.setVisibility(View.GONE);
    // Stops the vibration pattern that was started on check.
    activity.vibrator.cancel();
    activity.releaseMediaPlayer();
  }
}
