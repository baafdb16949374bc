/*
 * Checks three seek maps built by hand. The constant-bitrate map derives time from the header's
 * bitrate and a starting byte offset. The variable-bitrate map picks its floor entry and the next
 * one from parallel time and position lists. The interpolating map converts linearly between its
 * two tables and clamps at the last entry.
 */
package app.player.seek;

import static org.junit.Assert.assertEquals;

import audio.MpegAudioFrames;
import extractor.SeekableMedia;
import org.junit.Test;

public class SeekMapsTest {
    @Test
    public void constantBitrateTimeFromBitrateAndFirstFrame() {
        MpegAudioFrames.Header header = new MpegAudioFrames.Header();
        header.bitrate = 128000;
        header.frameSize = 417;
        ConstantBitrateSeekMap map = new ConstantBitrateSeekMap(1_001_000, 1000, header, false);
        // (17000 − 1000) bytes × 8 × 1,000,000 / 128000 bit/s = 1,000,000 µs.
        assertEquals(1_000_000, map.getTimeUs(17_000));
        // Byte 500 lies before offset 1000, so its time comes out as 0 rather than negative.
        assertEquals(0, map.getTimeUs(500));
        assertEquals(-1, map.getDataEndPosition());
    }

    @Test
    public void variableBitrateFloorAndNextPoint() {
        VariableBitrateSeekMap map = new VariableBitrateSeekMap(3_000_000, 500, 9000);
        map.timesUs.add(1_000_000);
        map.positions.add(2500);
        map.timesUs.add(2_000_000);
        map.positions.add(4500);
        // 1.5 s falls between the two entries, so the pair is the floor entry and the one after
        // it.
        SeekableMedia.SeekPair between = map.getSeekPoints(1_500_000);
        assertEquals(1_000_000, between.first.timeUs);
        assertEquals(2500, between.first.position);
        assertEquals(2_000_000, between.second.timeUs);
        assertEquals(4500, between.second.position);
        SeekableMedia.SeekPair exact = map.getSeekPoints(2_000_000);
        // An exact hit returns the same point as both members of the pair.
        assertEquals(exact.first, exact.second);
        // Byte 3000 lies between 2500 and 4500, and the floor entry's time is returned rather than
        // an interpolated 1.25 s.
        assertEquals(1_000_000, map.getTimeUs(3000));
        assertEquals(9000, map.getDataEndPosition());
    }

    @Test
    public void interpolatingBothWaysAndClampedToDuration() {
        // timesUs holds the byte positions and positions the times in ms, as the map reads them.
        InterpolatingSeekMap map = new InterpolatingSeekMap(-9223372036854775807L, new long[] {100, 1100, 2100}, new long[] {0, 1000, 2000});
        // The last time entry, 2000 ms, gives the duration of 2,000,000 µs.
        assertEquals(2_000_000, map.getDurationUs());
        // Byte 600 is halfway from 100 to 1100, so it maps halfway from 0 to 1000 ms, which is 500
        // ms.
        assertEquals(500_000, map.getTimeUs(600));
        // 1.5 s is halfway from 1000 to 2000 ms, giving byte 1600, halfway from 1100 to 2100.
        SeekableMedia.SeekPair middle = map.getSeekPoints(1_500_000);
        assertEquals(1_500_000, middle.first.timeUs);
        assertEquals(1600, middle.first.position);
        // 9 s is past the last entry, so the point is clamped to 2 s and byte 2100.
        SeekableMedia.SeekPair clamped = map.getSeekPoints(9_000_000);
        assertEquals(2_000_000, clamped.first.timeUs);
        assertEquals(2100, clamped.first.position);
    }
}
