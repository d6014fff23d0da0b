/*
 * Checking the toggle disables vibration. The inverted state updates the activity's
 * vibrationEnabled flag and is saved under the "vibration" preference with apply, which writes
 * asynchronously.
 */
package app.effect;

import android.widget.CompoundButton;

import com.evbero.free.magic_wand.MainActivity;

public final class VibrationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public VibrationToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        boolean vibrationEnabled = !checked;
        activity.vibrationEnabled = vibrationEnabled;
        activity.prefsEditor.putBoolean("vibration", vibrationEnabled).apply();
    }
}
