// Stand-in: the shrunk build's name for Hilt's FragmentGetContextFix (a: isFragmentGetContextFixDisabled,
// a_3: its entry point, c() giving the bound flags), which the served Hilt version does not hold.
package cb;

import android.content.Context;

import java.util.Set;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;

public final class a_2 {
    public static boolean a(Context context) {
        Set<Boolean> flags = EntryPoints.get(context.getApplicationContext(), a_3.class).c();
        Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        // With no flag bound the fix stays disabled.
        return flags.isEmpty() || flags.iterator().next();
    }

    public interface a_3 {
        Set<Boolean> c();
    }
}
