// Stand-in for the ads SDK's app-open load listener: hands the loaded ad to the callback.
package x3;

public final class pm {
    public final t2.a_2.a_3 callback;

    public pm(t2.a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }
}
