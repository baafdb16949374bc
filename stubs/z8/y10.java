// Stand-in for the mobile ads SDK's client holder (shrunk to z8.y10; not served).
package z8;

public final class y10 {
    public static final qj1 b = new qj1();
}
