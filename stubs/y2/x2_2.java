// Stand-in for the ads SDK's native loader state: the listeners and options registered so far.
package y2;

import x3.ut;
import x3.y30;

public final class x2_2 {
    public y30 loadedListener;
    public ut options;
    public m3_2 adListener;
}
