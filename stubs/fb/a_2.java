// Stand-in: the shrunk build's name for Hilt's ApplicationContextModule; hands on to the real module.
package fb;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class a_2 {
    public final ApplicationContextModule module;

    public a_2(Context applicationContext) {
        module = new ApplicationContextModule(applicationContext);
    }
}
