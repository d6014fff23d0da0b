package app.ui;

import common.Checks;

import functions.Callback;

/**
 * Runs a Callback on whatever thread executes it. RateDialog.openUrl uses it to start a background
 * thread.
 */
public final class CallbackRunnable2 implements Runnable {
    public final Callback callback;

    public CallbackRunnable2(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Callback callback = this.callback;
        Checks.parameterNotNull(callback, "$callback");

        callback.execute();
    }
}
