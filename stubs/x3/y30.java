// Stand-in for the ads SDK's wrapper of a native-ad-loaded listener.
package x3;

public final class y30 {
    public final f3.b_2.OnNativeAdLoadedListener listener;

    public y30(f3.b_2.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
