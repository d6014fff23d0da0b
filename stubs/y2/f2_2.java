// Stand-in for the ads SDK's built request data.
package y2;

import java.util.List;

public final class f2_2 {
    public final List<String> testDeviceIds;

    public f2_2(e2_2 builder) {
        this.testDeviceIds = builder.d;
    }
}
