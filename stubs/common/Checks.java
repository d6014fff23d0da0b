// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under readable names: each method hands
// on to the Intrinsics call of the same meaning.
package common;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {

    public static void parameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void expressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String concat(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    public static void notNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
