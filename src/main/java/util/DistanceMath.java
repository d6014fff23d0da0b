package util;

public final class DistanceMath {
    /**
     * Returns a * b / c + d in integer arithmetic, e.g. (1920, 1920, 4, 291600) gives 1213200.
     */
    public static int mulDivAdd(int a, int b, int c, int d) {
        // Multiplies first, so a * b must fit in an int; the division truncates toward zero.
        return a * b / c + d;
    }
}
