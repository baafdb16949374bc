// Stand-in: the media player's track selector (ExoPlayer's DefaultTrackSelector, shrunk to l7.i_2;
// not served): its parameters, the per-track info it builds and the factory of that info.
package l7;

import r6.r0_2;

import ta.l0_2;
import ta.m0_2;

public final class i_2 {
    /** The order of format values. */
    public static final l0_2<Integer> i = new l0_2<>(Integer::compare);

    /** Selection parameters. */
    public static final class c_2 {
    }

    /** One track of a group, as the selector sees it. */
    public static final class f_2 {
        public final int rendererIndex;
        public final r0_2 trackGroup;
        public final int trackIndex;
        public final c_2 parameters;
        public final int support;
        public final String selectedAudioLanguage;

        public f_2(int rendererIndex, r0_2 trackGroup, int trackIndex, c_2 parameters, int support, String selectedAudioLanguage) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.support = support;
            this.selectedAudioLanguage = selectedAudioLanguage;
        }
    }

    public static final class g_2 {
        /** Makes the infos of a group's tracks. */
        public interface a_2 {
            m0_2 a(int rendererIndex, r0_2 group, int[] support);
        }
    }
}
