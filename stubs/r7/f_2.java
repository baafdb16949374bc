// Stand-in for the mobile ads SDK's AdSize (shrunk to r7.f_2; not served).
package r7;

public final class f_2 {
    public static final f_2 i = new f_2(320, 50);
    public static final f_2 k = new f_2(0, 0);
    public final int width;
    public final int height;
    /** Anchored adaptive. */
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
