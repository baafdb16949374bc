// Stand-in: the player library's MPEG audio frame utilities; the header holds a frame's bitrate and size.
package audio;

public final class MpegAudioFrames {
    public static final class Header {
        public int bitrate;
        public int frameSize;
    }
}
