/*
 * Seek table for variable-bitrate data kept as parallel lists of times and byte offsets, starting
 * with time 0 at the first frame's offset. Lookups take the floor entry in one list and read the
 * same index of the other.
 */
package app.player.seek;

import collections.LongList;
import extractor.SeekPosition;
import extractor.SeekableMedia;
import mediautil.MediaUtil;

public final class VariableBitrateSeekMap implements SeekMap {
    public final long dataSize;
    public long durationUs;
    public final LongList positions;
    public final LongList timesUs;

    public VariableBitrateSeekMap(long secondsFrameTime, long firstFrameOffset, long totalBytesIncludingHeadersAndTrailers) {
        this.durationUs = secondsFrameTime;
        this.dataSize = totalBytesIncludingHeadersAndTrailers;
        this.timesUs = new LongList();
        this.positions = new LongList();
        this.timesUs.add(0L);
        this.positions.add(firstFrameOffset);
    }

    /**
     * True when timeUs is less than 100000 past the last recorded time, and also for any time
     * before it.
     */
    public final boolean isNearLastSegment(long timeUs) {
        return timeUs - this.timesUs.get(this.timesUs.size - 1) < 100000;
    }

    /**
     * The argument is used as a byte offset: the result is the time of the entry floorIndexOf
     * selects in positions.
     */
    @Override
    public final long getTimeUs(long timeUs) {
        return this.timesUs.get(MediaUtil.floorIndexOf(this.positions, timeUs));
    }

    @Override
    public final long getDataEndPosition() {
        return this.dataSize;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekableMedia.SeekPair getSeekPoints(long timeUs) {
        // With times 0 and 1000000, a request for 500000 picks index 0 and pairs it with index 1;
        // an exact match or the last index gives one point twice.
        int index = MediaUtil.floorIndexOf(this.timesUs, timeUs);
        long seekTimeUs = this.timesUs.get(index);
        SeekPosition seekPosition = new SeekPosition(seekTimeUs, this.positions.get(index));
        // Without an exact match, also offer the following indexed point.
        if (seekTimeUs != timeUs && index != this.timesUs.size - 1) {
            int nextIndex = index + 1;
            return new SeekableMedia.SeekPair(seekPosition, new SeekPosition(this.timesUs.get(nextIndex), this.positions.get(nextIndex)));
        }
        return new SeekableMedia.SeekPair(seekPosition, seekPosition);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
