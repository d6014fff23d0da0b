// Stand-in for a feature-flag library's override registry: the reader that answers flag reads,
// and the flusher run when there is none. Both are empty until something registers one.
package flags;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueRegistry {
    public static final AtomicReference<ValueReader> reader = new AtomicReference<>();
    public static final AtomicReference<Flusher> flusher = new AtomicReference<>();
}
