/*
 * A shared, stateless listener for Google Mobile Ads initialization that ignores the reported
 * status. The single instance serves wherever a completion listener is required.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ResultIgnoringListener implements OnInitializationCompleteListener {
    public static final ResultIgnoringListener instance = new ResultIgnoringListener();

    @Override
    public final void onInitializationComplete(InitializationStatus result) {
        // Ignore the result
    }
}
