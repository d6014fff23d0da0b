package app.effect;

import android.widget.CompoundButton;

import com.evbero.free.magic_wand.MainActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class TimerToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final MainActivity activity;

  public TimerToggleListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  /**
   * Acts only while the strobe switch is on. The old executor is stopped first, and a blink in
   * progress is waited for, so two blink tasks never run together and none relights the torch.
   */
  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    if (activity.strobeSwitchToggle.isChecked()) {
      try {
        this.activity.executor.shutdown();
        this.activity.executor.awaitTermination(1, TimeUnit.SECONDS);
      } catch (Exception unused) {
      }
      if (checked) {
        // A fresh executor, because a shut-down one can't be reused. The torch task runs every 50
        // ms.
        activity.executor = Executors.newSingleThreadScheduledExecutor();
        activity.executor
            .scheduleAtFixedRate(new TorchBlinkTask(activity), 50, 50, TimeUnit.MILLISECONDS);
        return;
      }
      activity.strobeLightToggle.setChecked(false);
      activity.turnOffTorch();
    }
  }
}
