// Stand-in: the player library's constant-bitrate seek map: seek points from a fixed bitrate and frame size.
package extractor;

public abstract class FixedRateSeekMap implements SeekableMedia {
    public final int bitrate;
    public final int frameSize;
    public final long inputLength;
    public final long firstFramePosition;
    public final boolean allowSeeksIfLengthUnknown;

    public FixedRateSeekMap(int bitrate, int frameSize, long inputLength, long firstFramePosition, boolean allowSeeksIfLengthUnknown) {
        this.bitrate = bitrate;
        this.frameSize = frameSize == -1 ? 1 : frameSize;
        this.inputLength = inputLength;
        this.firstFramePosition = firstFramePosition;
        this.allowSeeksIfLengthUnknown = allowSeeksIfLengthUnknown;
    }

    /**
     * Abstract here, unlike the player library's constant-bitrate seek map, which itself computes
     * the time at a byte position from the bitrate.
     */
    public abstract long getTimeUs(long position);

    @Override
    public boolean isSeekable() {
        return inputLength != -1 || allowSeeksIfLengthUnknown;
    }

    @Override
    public long getDurationUs() {
        return inputLength == -1 ? -9223372036854775807L : getTimeUs(inputLength);
    }

    @Override
    public SeekPair getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            SeekPosition start = new SeekPosition(0, firstFramePosition);
            return new SeekPair(start, start);
        }
        long offset = timeUs * bitrate / 8000000L / frameSize * frameSize;
        if (inputLength != -1) {
            offset = Math.min(offset, inputLength - firstFramePosition - frameSize);
        }
        long position = firstFramePosition + Math.max(offset, 0);
        SeekPosition seekPosition = new SeekPosition(getTimeUs(position), position);
        if (inputLength == -1 || seekPosition.timeUs >= timeUs || position + frameSize >= inputLength) {
            return new SeekPair(seekPosition, seekPosition);
        }
        return new SeekPair(seekPosition, new SeekPosition(getTimeUs(position + frameSize), position + frameSize));
    }
}
