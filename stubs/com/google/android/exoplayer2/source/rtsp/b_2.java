// Stand-in: the player library's RTSP data channel (mangled rtsp.b_2); a_2 is its factory type.
package com.google.android.exoplayer2.source.rtsp;

public final class b_2 {
    private b_2() {
    }

    public interface a_2 {
    }
}
