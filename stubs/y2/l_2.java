// Stand-in for the ads SDK's ad manager creator.
package y2;

public final class l_2 {
}
