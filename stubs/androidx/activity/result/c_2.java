// Stand-in for the ads SDK's FullScreenContentCallback: d() dismissed, f() failed to show,
// h() shown.
package androidx.activity.result;

public abstract class c_2 {
    public void d() {
    }

    public void f(r2.a_2 adError) {
    }

    public void h() {
    }
}
