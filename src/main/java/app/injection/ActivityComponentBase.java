package app.injection;

import app.activity.ActivityInjector;

import app.lifecycle.LifecycleInjector;

import app.list.ListInjector;

import app.main.ActivityCallback;

/**
 * Gathers every injector interface the activity component must satisfy, so one object can be cast
 * to each.
 */
public abstract class ActivityComponentBase implements ActivityCallback, ActivityInjector, ListInjector, LifecycleInjector,
    eb.a_2.a_3,
    dagger.hilt.android.internal.managers.f_2.a_2,
    gb.a_2, dagger.hilt.android.components.ActivityComponent {
}
