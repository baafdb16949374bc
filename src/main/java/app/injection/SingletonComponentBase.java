/*
 * Combines the application injector with Hilt's entry points for building retained and service
 * components into the singleton's base type.
 */
package app.injection;

public abstract class SingletonComponentBase implements MusicAppInjector, cb.a_2.a_3,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
