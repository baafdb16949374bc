package app.injection;

/**
 * Groups the interfaces the retained component serves to activities and view models.
 */
public abstract class ActivityRetainedComponentBase implements
    bb.a_2,
    dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.c_3,
    gb.a_2 {
}
