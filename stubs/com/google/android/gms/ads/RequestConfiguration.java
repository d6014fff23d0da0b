// Stand-in for the ads SDK's RequestConfiguration (child-directed and under-age tags, content
// rating, test device ids); there is no ad service here to apply it.
package com.google.android.gms.ads;

import java.util.List;

public final class RequestConfiguration {
    public RequestConfiguration(int childDirected, int underAge, String maxContentRating, List<String> testDeviceIds) {
    }
}
