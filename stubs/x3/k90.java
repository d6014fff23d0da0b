// Stand-in for the ads SDK's background executor.
package x3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class k90 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
