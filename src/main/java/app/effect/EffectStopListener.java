package app.effect;

import android.widget.CompoundButton;

import com.evbero.free.magic_wand.MainActivity;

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
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (!checked) {
            try {
                activity.executor.shutdown();
                activity.executor.awaitTermination(1, TimeUnit.SECONDS);
            } catch (Exception e) {
            }
            activity.turnOffTorch();
        }
    }
}
