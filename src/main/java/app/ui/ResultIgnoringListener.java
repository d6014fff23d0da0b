package app.ui;

import results.Result;
import results.ResultListener;

public final class ResultIgnoringListener implements ResultListener {
    /**
     * Shared stateless instance for callers that need a listener but not the result.
     */
    public static final ResultIgnoringListener instance = new ResultIgnoringListener();

    @Override
    public final void onResult(Result result) {
        // Ignore the result
    }
}
