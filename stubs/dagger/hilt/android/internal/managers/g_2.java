// Stand-in: the shrunk build's name for Hilt's ServiceComponentBuilderEntryPoint (d() is
// serviceComponentBuilder()).
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class g_2 {
    public interface a_2 extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
        ServiceComponentBuilder d();

        @Override
        default ServiceComponentBuilder serviceComponentBuilder() {
            return d();
        }
    }
}
