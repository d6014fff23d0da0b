// Stand-in for the ads SDK's flag reader: c.a(flag) gives the flag's value.
package y2;

import x3.fr;

public final class o_2 {
    public static final o_2 d = new o_2();

    public final Reader c = new Reader();

    public static final class Reader {
        public Object a(fr flag) {
            return flag.value;
        }
    }
}
