// Stand-in for one of the ads SDK's feature flags.
package x3;

public final class fr {
    public final boolean value;

    public fr(boolean value) {
        this.value = value;
    }
}
