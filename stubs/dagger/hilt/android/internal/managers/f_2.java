// Stand-in: the shrunk build's name for Hilt's FragmentComponentManager (c() is generatedComponent(),
// b() is findActivity()) and its FragmentComponentBuilderEntryPoint (f() is fragmentComponentBuilder()).
package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public Object c() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return findActivity(context);
    }

    public interface a_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        FragmentComponentBuilder f();

        @Override
        default FragmentComponentBuilder fragmentComponentBuilder() {
            return f();
        }
    }
}
