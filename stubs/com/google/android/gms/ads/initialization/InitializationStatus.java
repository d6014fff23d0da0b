// Stand-in for the ads SDK's InitializationStatus: what MobileAds hands its listener.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
