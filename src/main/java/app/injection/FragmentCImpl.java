/*
 * Injects the fragments of one activity. Each injectFragment overload is chosen by the fragment's
 * static type and sets one field from a memoized provider on the shared singleton component, so
 * every fragment receives the same repository instances as the rest of the app. Requests for a
 * view-model factory go to the owning activity component.
 */
package app.injection;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.fenleza.videosdownloader.presentation.feature_list.home.FragmentHome;
import com.fenleza.videosdownloader.presentation.feature_list.settings.FragmentSettings;
import com.fenleza.videosdownloader.presentation.feature_permissions.permission_screen.FragmentPermissionsScreen;
import com.fenleza.videosdownloader.presentation.feature_permissions.welcome_screen.FragmentWelcomeScreen;

public final class FragmentCImpl extends FragmentComponentBase {
  public final SingletonCImpl singletonC;
  public final ActivityComponentImpl activityC;
  public FragmentCImpl(SingletonCImpl singletonC,
      ActivityComponentImpl activityComponentImpl) {
    this.singletonC = singletonC;
    this.activityC = activityComponentImpl;
  }

  /**
   * Delegating keeps the fragment's view-model key list and builder the same as the activity's;
   * each call still builds a new factory object.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityC.getHiltInternalFactoryFactory();
  }

  @Override
  public void inject() {}

  @Override
  public void injectMediaList() {}

  /**
   * The overload is picked at compile time, so the caller must hold a FragmentHome-typed reference
   * for this version to run.
   */
  @Override
  public void injectFragment(FragmentHome home) {
    injectFragmentHome(home);
  }

  @Override
  public void injectSheets() {}

  @Override
  public void injectSongDetailsFragment() {}

  @Override
  public void injectAlbums() {}

  @Override
  public void injectArtists() {}

  @Override
  public void injectSongs() {}

  @Override
  public void injectVideosTab() {}

  @Override
  public void injectMusicCardWidget() {}

  @Override
  public void injectFragment(FragmentWelcomeScreen screen) {
    injectFragmentWelcomeScreen(screen);
  }

  @Override
  public void injectFragment(FragmentPermissionsScreen screen) {
    injectFragmentPermissionsScreen(screen);
  }

  @Override
  public void injectFragment(FragmentSettings settings) {
    injectFragmentSettings(settings);
  }

  /**
   * The settings adapter here is the same memoized instance that MusicApp, MainActivity and
   * FragmentSettings receive.
   */
  private FragmentWelcomeScreen injectFragmentWelcomeScreen(FragmentWelcomeScreen instance) {
    // injectSharedPrefs for FragmentWelcomeScreen
    instance.sharedPrefs = singletonC.settingsRepoProvider.get();
    return instance;
  }

  /**
   * The array is the SDK-dependent permission list from singleton provider id 7; it is computed
   * once and then shared.
   */
  private FragmentPermissionsScreen injectFragmentPermissionsScreen(FragmentPermissionsScreen instance) {
    // injectPermissionsList for FragmentPermissionsScreen
    instance.permissionsList = singletonC.permissionsProvider.get();
    return instance;
  }

  /**
   * The tabs provider wraps the singleton ContextHolder, so every home fragment reads through one
   * holder.
   */
  private FragmentHome injectFragmentHome(FragmentHome instance) {
    // injectTabsDataSourceRepo for FragmentHome
    instance.tabsDataSourceRepo = singletonC.mediaListRepoProvider.get();
    return instance;
  }

  /**
   * Gets the same PreferencesAdapter as FragmentWelcomeScreen, so settings written here are seen
   * by the welcome screen.
   */
  private FragmentSettings injectFragmentSettings(FragmentSettings instance) {
    // injectSharedPrefsRepo for FragmentSettings
    instance.sharedPrefsRepo = singletonC.settingsRepoProvider.get();
    return instance;
  }
}
