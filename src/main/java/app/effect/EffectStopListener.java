package app.effect;

import android.widget.CompoundButton;

import com.evbero.free.magic_wand.MainActivity;

import java.util.Objects;

/**
 * Turns the torch off when the strobe toggle is unchecked; checking it does nothing here.
 */
public final class EffectStopListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public EffectStopListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        MainActivity activity = this.activity;
        int unused = MainActivity.defaultIndex;
        Objects.requireNonNull(activity);
        if (!z) {
            activity.turnOffTorch();
        }
    }
}
