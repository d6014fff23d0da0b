// Stand-in for the ads SDK's video options parcel.
package y2;

import r2.q_2;

public final class k3_2 {
    public final q_2 options;

    public k3_2(q_2 options) {
        this.options = options;
    }
}
