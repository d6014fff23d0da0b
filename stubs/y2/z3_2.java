// Stand-in for the ads SDK's request parcel, as sent to an ad manager or loader.
package y2;

public final class z3_2 {
}
