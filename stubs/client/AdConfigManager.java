// Stand-in for the ads SDK's client singleton that holds the request configuration.
package client;

import com.google.android.gms.ads.RequestConfiguration;

public final class AdConfigManager {
    private static final AdConfigManager INSTANCE = new AdConfigManager();

    public final Object lock = new Object();
    public RequestConfiguration requestConfiguration;
    /** The remote ad service; there is none here. */
    public Object adService;

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }
}
