// Stand-in for the ads SDK's VersionInfo.
package r2;

public final class o_2 {
    public final int major;
    public final int minor;
    public final int micro;

    public o_2(int major, int minor, int micro, int unused) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
