// Stand-in for the ads SDK's mediation adapter creator; no adapters here.
package x3;

public final class i10 {
}
