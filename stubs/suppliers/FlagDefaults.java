// Stand-in for a flag library's holder of the default flag registry.
package suppliers;

public final class FlagDefaults {
    public static final FlagRegistry registry = new FlagRegistry();
}
