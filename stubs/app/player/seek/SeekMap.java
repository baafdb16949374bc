// Stand-in: the player library's seeker, a seek map that also turns a byte position into a time.
package app.player.seek;

import extractor.SeekableMedia;

public interface SeekMap extends SeekableMedia {
    long getTimeUs(long position);

    long getDataEndPosition();
}
