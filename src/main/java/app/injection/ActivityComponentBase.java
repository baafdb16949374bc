/*
 * Gathers the per-activity injector callbacks and the Hilt entry points for view-model factories
 * and fragment component builders into one abstract type, so ActivityComponentImpl can be handed
 * to each of them as its activity component.
 */
package app.injection;

import app.permissions.PermissionActivityInjector;

import player.PlayerActivityInjector;

import com.fenleza.videosdownloader.presentation.feature_search.SearchableActivityInjector;

import app.main.ActivityCallback;

public abstract class ActivityComponentBase implements ActivityCallback, PermissionActivityInjector, SearchableActivityInjector, PlayerActivityInjector,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityComponent {
}
