/*
 * Runs the bolt-wand toggle as an on/off switch. Checking shows the vertical shake-line view,
 * swaps in the lit drawable, checks the strobe toggle, starts the vibration pattern and, if sound
 * is enabled, starts a looping clip. Unchecking reverses each of these steps.
 */
package app.effect;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.CompoundButton;

import com.evbero.free.magic_wand.MainActivity;
import com.evbero.free.magic_wand.R;

public final class Eye0CheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public Eye0CheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            activity.shakelineVView.setVisibility(View.VISIBLE);
            activity.boltWandToggle.setBackgroundResource(R.drawable.eye0);
            activity.strobeLightToggle.setChecked(true);
            activity.vibratePattern();
            // Any earlier player is released first so only one clip loops at a time. The uncheck
            // branch releases this one.
            if (activity.mediaPlayerEnabled) {
                activity.releaseMediaPlayer();
                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.one);
                activity.mediaPlayer.start();
                activity.mediaPlayer.setLooping(true);
            }
        } else {
            activity.boltWandToggle.setBackgroundResource(R.drawable.eye0n);
            // CompoundButton notifies listeners only on a real change, so this call does not
            // re-enter when the toggle is already off.
            activity.boltWandToggle.setChecked(false);
            activity.strobeLightToggle.setChecked(false);
            activity.shakelineVView.setVisibility(View.GONE);
            activity.vibrator.cancel();
            activity.releaseMediaPlayer();
        }
    }
}
