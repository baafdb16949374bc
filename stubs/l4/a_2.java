// Stand-in: the shrunk build's name for Hilt's ApplicationContextModule_ProvideContextFactory.
package l4;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class a_2 {
    public static Context a(fb.a_2 module) {
        return ApplicationContextModule_ProvideContextFactory.provideContext(module.module);
    }
}
