package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Runs a block on whatever thread executes it. RateDialog.openUrl uses it to start a background
 * thread.
 */
public final class CallbackRunnable2 implements Runnable {
    public final Function0<?> callback;

    public CallbackRunnable2(Function0<?> callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.invoke();
    }
}
