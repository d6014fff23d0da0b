// Stand-in for a feature-flag library's value source: reads a flag by key, with its default.
package flags;

public interface ValueReader {
    Boolean readBoolean(String key, Boolean defaultValue);

    Long readLong(String key, Long defaultValue);

    Double readDouble(String key, Double defaultValue);

    String readString(String key, String defaultValue);
}
