// Stand-in for the ads SDK's LoadAdError.
package r2;

public class j_2 extends a_2 {
    public j_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
