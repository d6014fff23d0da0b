// Stand-in for the ads SDK's RequestConfiguration (child-directed and under-age tags, content
// rating, test device ids).
package ads;

import java.util.List;

public final class RequestConfiguration {
    public final int childDirected;
    public final int underAge;
    public final String maxContentRating;
    public final List<String> testDeviceIds;

    public RequestConfiguration(int childDirected, int underAge, String maxContentRating, List<String> testDeviceIds) {
        this.childDirected = childDirected;
        this.underAge = underAge;
        this.maxContentRating = maxContentRating;
        this.testDeviceIds = testDeviceIds;
    }
}
