// Stand-in for a flag library's registry of flag defaults; nothing reads from it.
package suppliers;

public final class FlagRegistry {
}
