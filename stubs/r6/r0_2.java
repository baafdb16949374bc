// Stand-in: the media player's track group (ExoPlayer's TrackGroup, shrunk to r6.r0_2; not served):
// its track count.
package r6;

public final class r0_2 {
    public final int l;

    public r0_2(int length) {
        this.l = length;
    }
}
