// Stand-in for the ads SDK's request builder data; d holds the test device ids.
package y2;

import java.util.ArrayList;

public final class e2_2 {
    public final ArrayList<String> d = new ArrayList<>();
}
