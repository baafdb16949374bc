// Stand-in: the player library's playback info (mangled o5.j1_2): playback state (e) and
// play-when-ready (l).
package o5;

public final class j1_2 {
    public int e;
    public boolean l;
}
