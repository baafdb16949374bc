/*
 * Seeks by linear interpolation between paired reference points, reading one pair of arrays in two
 * directions. The array in positions is searched with millisecond times and the array in timesUs
 * supplies matching byte offsets, so getSeekPoints maps a time to an offset and getTimeUs maps an
 * offset back to a time.
 */
package app.player.seek;

import android.util.Pair;

import extractor.SeekPosition;
import extractor.SeekableMedia;
import mediautil.MediaUtil;

public final class InterpolatingSeekMap implements SeekMap {
    public final long durationUs;
    public final long[] positions;
    public final long[] timesUs;

    public InterpolatingSeekMap(long durationUs, long[] timesUs, long[] positions) {
        this.timesUs = timesUs;
        this.positions = positions;
        // The sentinel Long.MIN_VALUE + 1 means no duration was given; the last entry of
        // positions, taken as milliseconds, supplies it instead.
        this.durationUs = durationUs == -9223372036854775807L ? MediaUtil.msToUs(positions[positions.length - 1]) : durationUs;
    }

    // Linearly interpolates y for x between the two nearest reference points.
    public static Pair<Long, Long> interpolate(long x, long[] x2Values, long[] y2Values) {
        int index = MediaUtil.binarySearchFloor(x2Values, x, true);
        long xReference = x2Values[index];
        long yReference = y2Values[index];
        int nextIndex = index + 1;
        // Past the last reference point the point itself is returned, so x is clamped there rather
        // than extrapolated.
        if (nextIndex == x2Values.length) {
            return Pair.create(xReference, yReference);
        }
        long nextXReference = x2Values[nextIndex];
        // With references (0, 100) and (1000, 500), x = 250 gives fraction 0.25 and y = 0.25 * 400
        // + 100 = 200; equal adjacent x values use fraction 0.
        long y = (long) ((nextXReference == xReference ? 0.0d : ((double) x - xReference) / (nextXReference - xReference)) * (y2Values[nextIndex] - yReference)) + yReference;
        return Pair.create(x, y);
    }

    @Override
    public final long getTimeUs(long timeUs) {
        return MediaUtil.msToUs(interpolate(timeUs, this.timesUs, this.positions).second.longValue());
    }

    @Override
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekableMedia.SeekPair getSeekPoints(long timeUs) {
        // The request is clamped to 0..durationUs and converted to milliseconds; both seek points
        // are the same interpolated position.
        Pair<Long, Long> interpolate = interpolate(MediaUtil.usToMs(MediaUtil.constrainValue(timeUs, 0L, this.durationUs)), this.positions, this.timesUs);
        SeekPosition seekPosition = new SeekPosition(MediaUtil.msToUs(interpolate.first.longValue()), interpolate.second.longValue());
        return new SeekableMedia.SeekPair(seekPosition, seekPosition);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
