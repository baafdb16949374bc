// Stand-in: the shrunk build's merged helper class a0.a_2; o is Guava's
// CollectPreconditions.checkNonnegative.
package a0;

public final class a_2 {
    public static int o(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
