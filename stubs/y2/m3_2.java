// Stand-in for the ads SDK's wrapper of an AdListener.
package y2;

import r2.c_2;

public final class m3_2 {
    public final c_2 listener;

    public m3_2(c_2 listener) {
        this.listener = listener;
    }
}
