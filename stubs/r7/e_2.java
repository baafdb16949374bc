// Stand-in for the mobile ads SDK's AdRequest and its builder (shrunk to r7.e_2; not served).
package r7;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
