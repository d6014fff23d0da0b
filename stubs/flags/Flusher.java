// Stand-in for a feature-flag library's pending-value flusher.
package flags;

public interface Flusher {
    void flush();
}
