/*
 * Tests ActionDispatcher, which is built from an int kind, a parameters object and a language.
 * a(...) must build one entry per value of a support array. d(...) must call one of two listener
 * methods, chosen by the kind.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import l7.i_2;
import org.junit.Test;
import p5.b_2;
import r6.r0_2;
import ta.m0_2;

public class ActionDispatcherLibraryTest {
    @Test
    public void aMakesOneTrackInfoPerTrackOfTheGroup() {
        i_2.c_2 parameters = new i_2.c_2();
        r0_2 group = new r0_2(3);
        // The group is built with 3, and three support values are passed, so three entries are
        // expected, each carrying renderer index 2.
        m0_2<?> infos = new ActionDispatcher(0, parameters, "de").a(2, group, new int[] {4, 3, 0});

        assertEquals(3, infos.size());
        int[] support = {4, 3, 0};
        for (int i = 0; i < 3; i++) {
            i_2.f_2 info = (i_2.f_2) infos.get(i);
            assertEquals(2, info.rendererIndex);
            assertSame(group, info.trackGroup);
            // Entries keep array order: entry i has trackIndex i and the i-th support value.
            assertEquals(i, info.trackIndex);
            assertSame(parameters, info.parameters);
            assertEquals(support[i], info.support);
            assertEquals("de", info.selectedAudioLanguage);
        }
    }

    @Test
    public void dSendsC0ForKindOneAndD0Otherwise() {
        List<String> calls = new ArrayList<>();
        b_2 listener = new b_2() {
            @Override
            public void C0() {
                calls.add("C0");
            }

            @Override
            public void D0() {
                calls.add("D0");
            }
        };
        // The recorded list keeps call order, so kind 1 must give C0 and kind 0 must give D0.
        new ActionDispatcher(1, null, null).d(listener);
        new ActionDispatcher(0, null, null).d(listener);
        assertEquals(List.of("C0", "D0"), calls);
    }
}
