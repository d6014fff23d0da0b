// Stand-in for a feature-flag library's flag source: holds the current flags value.
package flags;

public final class FlagSource {
    public static final FlagSource INSTANCE = new FlagSource();

    private final Current current = new Current();

    public Current current() {
        return current;
    }

    public static final class Current {
        public volatile Object value;

        public Object value() {
            return value;
        }
    }
}
