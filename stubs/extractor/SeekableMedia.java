// Stand-in: the player library's seek map: whether it seeks, the duration, the seek points for a time.
package extractor;

public interface SeekableMedia {
    boolean isSeekable();

    long getDurationUs();

    SeekPair getSeekPoints(long timeUs);

    final class SeekPair {
        public final SeekPosition first;
        public final SeekPosition second;

        public SeekPair(SeekPosition first, SeekPosition second) {
            this.first = first;
            this.second = second;
        }
    }
}
