// Stand-in for the ads SDK's AdRequest as the app-open load takes it, with its builder.
package r2;

import y2.e2_2;
import y2.f2_2;

public final class e_2 {
    public final f2_2 a;

    public e_2(a_2 builder) {
        this.a = new f2_2(builder.a);
    }

    public static final class a_2 {
        public final e2_2 a = new e2_2();
    }
}
