package app.main;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;

import com.fenleza.videosdownloader.R;
import com.fenleza.videosdownloader.presentation.feature_list.MainActivity;
import com.fenleza.videosdownloader.presentation.feature_search.SearchableActivity;

import o7.n_2;

import r6.r0_2;

import ta.l0_2;
import ta.m0_2;
import ta.t_2;

/**
 * kind picks the action in d(). target and extra are used by a() and by the toolbar menu.
 */
public final class ActionDispatcher implements Toolbar.OnMenuItemClickListener, n_2.a_2, l7.i_2.g_2.a_2 {
    public final int kind;
    public final Object target;
    public final Object extra;
    public ActionDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * The toolbar menu (kind 0, target the activity, extra its nav controller): search opens the
     * search screen, settings the settings page.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        MainActivity activity = (MainActivity) target;
        if (item.getItemId() == R.id.action_search) {
            activity.startActivity(new Intent(activity, SearchableActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_settings) {
            ((NavController) extra).navigate(R.id.fragmentSettings);
            return true;
        }
        return false;
    }

    @Override
    public final void d(Object o){
        // Only kind 1 calls C0. Every other value calls D0.
        switch (kind) {
            case 1:
                ( (p5.b_2) o).C0();
            break;
            default:
                ( (p5.b_2) o).D0();
            break;
        }
    }

    @Override
    public final m0_2 a(int group, r0_2 cursor, int[] columnIndices) {
        l7.i_2.c_2 params = (l7.i_2.c_2)target;
        String groupKey = (String)extra;
        // Static fields read for class initialization; the values are unused
        l0_2<Integer> order = l7.i_2.i;
        t_2.b_2 emptyIterator = t_2.m;

        t_2.a_2<l7.i_2.f_2> builder =
                new t_2.a_2<>();

        // columnIndices needs at least cursor.l entries. If cursor.l is 0, an empty result is
        // built.
        for (int i = 0; i < cursor.l; i++) {
            builder.c(
                    new l7.i_2.f_2(group, cursor, i, params,
                            columnIndices[i], groupKey));
        }

        return builder.e();
    }

}
