// Stand-in for the ads SDK's VideoOptions; builder field a is "start muted".
package r2;

public final class q_2 {
    public final boolean a;

    public q_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public boolean a;
    }
}
