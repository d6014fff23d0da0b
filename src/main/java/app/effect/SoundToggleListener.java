/*
 * Stores the sound setting inverted from the toggle, so checked means sound off. The value goes to
 * the activity flag that the effect listeners read and is also saved under the "mediaplayer"
 * preference.
 */
package app.effect;

import android.widget.CompoundButton;

import com.evbero.free.magic_wand.MainActivity;

public final class SoundToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public SoundToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        boolean soundEnabled = !checked;
        activity.mediaPlayerEnabled = soundEnabled;
        activity.prefsEditor.putBoolean("mediaplayer", soundEnabled).apply();
    }
}
