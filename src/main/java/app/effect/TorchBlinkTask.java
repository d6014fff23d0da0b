/*
 * Runnable that toggles the device torch and records the new state in the activity's shared
 * torchState, so repeated runs alternate between on and off.
 */
package app.effect;

import android.hardware.camera2.CameraAccessException;
import android.os.Build;

import com.evbero.free.magic_wand.MainActivity;

/**
 * Flips the torch each run: torchState 0 means lit, so this turns it off, otherwise on.
 */
public final class TorchBlinkTask implements Runnable {
    public final MainActivity activity;

    public TorchBlinkTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.torchState == 0) {
            activity.turnOffTorch();
            activity.torchState = 1;
        } else {
            // CameraManager.setTorchMode needs API 23. Below that level, or when findFlashCameraId
            // returns "-1", only torchState changes, so the next run still calls turnOffTorch.
            if (Build.VERSION.SDK_INT >= 23) {
                try {
                    String cameraId = activity.findFlashCameraId();
                    if (!cameraId.equals("-1")) {
                        activity.cameraManager.setTorchMode(cameraId, true);
                    }
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }
            activity.torchState = 0;
        }
    }
}
