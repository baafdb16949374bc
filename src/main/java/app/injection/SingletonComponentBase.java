package app.injection;

/**
 * Groups the application injector and component-manager interfaces the singleton component must
 * satisfy.
 */
public abstract class SingletonComponentBase implements MusicAppInjector, cb.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.a_2,
    dagger.hilt.android.internal.managers.g_2.a_2,
    gb.a_2 {
}
