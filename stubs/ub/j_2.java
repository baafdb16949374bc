// Stand-in: the shrunk build's name for Kotlin's null-check helpers; hands on to kotlin.jvm.internal.Intrinsics.
package ub;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void i(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
