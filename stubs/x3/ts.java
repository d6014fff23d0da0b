// Stand-in for the ads SDK's switches for loading off the main thread; both are off.
package x3;

public final class ts {
    public static final ts c = new ts(false);
    public static final ts d = new ts(false);

    public final Boolean value;

    public ts(Boolean value) {
        this.value = value;
    }

    public Object f() {
        return value;
    }
}
