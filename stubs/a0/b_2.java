// Stand-in: the shrunk build's merged helper class a0.b_2; j is Hilt's Preconditions.checkState.
package a0;

import dagger.hilt.internal.Preconditions;

public final class b_2 {
    public static void j(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
