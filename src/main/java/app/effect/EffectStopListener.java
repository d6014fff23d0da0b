package app.effect;

import android.widget.CompoundButton;

import com.evbero.free.magic_wand.MainActivity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Stops the strobe's blinking and turns the torch off when the strobe toggle is unchecked;
 * checking it does nothing here.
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
            try {
                activity.executor.shutdown();
                activity.executor.awaitTermination(1, TimeUnit.SECONDS);
            } catch (Exception e) {
            }
            activity.turnOffTorch();
        }
    }
}
