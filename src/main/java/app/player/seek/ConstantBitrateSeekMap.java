/*
 * Maps byte positions to times for constant-bitrate MPEG audio, handing the frame header's bitrate
 * and frame size to the fixed-rate base class.
 */
package app.player.seek;

import audio.MpegAudioFrames;
import extractor.FixedRateSeekMap;

public final class ConstantBitrateSeekMap extends FixedRateSeekMap implements SeekMap {
    public ConstantBitrateSeekMap(long inputLength, long firstFramePosition, MpegAudioFrames.Header header, boolean allowSeeksIfLengthUnknown) {
        super(header.bitrate, header.frameSize, inputLength, firstFramePosition, allowSeeksIfLengthUnknown);
    }

    /**
     * Positions before the first frame clamp to 0; at 128000 bits per second, 16000 bytes past it
     * give 16000 * 8 * 1000000 / 128000 = 1000000 µs.
     */
    @Override
    public final long getTimeUs(long position) {
        // Bytes past the first frame, converted to bits and divided by the bitrate.
        return Math.max(0L, position - this.firstFramePosition) * 8 * 1000000 / this.bitrate;
    }

    @Override
    public final long getDataEndPosition() {
        return -1L;
    }
}
