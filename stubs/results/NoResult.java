// Stand-in for Kotlin's kotlin.Unit under a readable name: the result of a block that returns
// nothing.
package results;

import kotlin.Unit;

public final class NoResult {
    public static final Object INSTANCE = Unit.INSTANCE;
}
