/*
 * Runs the glow-wand toggle as a switch for the ray view. Checking shows the view, sets the lit
 * drawable, checks the strobe toggle, starts vibration and, when sound is enabled, loops a clip.
 * Unchecking undoes every one of those steps.
 */
package app.effect;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.CompoundButton;

import com.evbero.free.magic_wand.MainActivity;
import com.evbero.free.magic_wand.R;

public final class Eye1CheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public Eye1CheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            activity.rayView.setVisibility(View.VISIBLE);
            activity.glowWandToggle.setBackgroundResource(R.drawable.eye1);
            activity.strobeLightToggle.setChecked(true);
            activity.vibratePattern();
            if (activity.mediaPlayerEnabled) {
                // Releasing first keeps a single player alive. The looping clip plays until the
                // uncheck branch releases it.
                activity.releaseMediaPlayer();
                activity.mediaPlayer = MediaPlayer.create(activity, R.raw.two);
                activity.mediaPlayer.start();
                activity.mediaPlayer.setLooping(true);
            }
        } else {
            activity.glowWandToggle.setBackgroundResource(R.drawable.eye1n);
            activity.glowWandToggle.setChecked(false);
            activity.strobeLightToggle.setChecked(false);
            activity.rayView.setVisibility(View.GONE);
            activity.vibrator.cancel();
            activity.releaseMediaPlayer();
        }
    }
}
