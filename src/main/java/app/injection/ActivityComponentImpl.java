package app.injection;

import com.fenleza.videosdownloader.presentation.feature_list.MainActivity;

import ta.y_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

/**
 * Activity component: injects MainActivity and builds the fragment and view-model builders from
 * the same parent components.
 */
public final class ActivityComponentImpl extends ActivityComponentBase {
  public final ActivityComponentImpl selfRef = this;
  public final SingletonCImpl singletonC;
  public final ActivityRetainedCImpl activityRetainedC;
  public ActivityComponentImpl(SingletonCImpl singletonC,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedCImpl;
  }

  @Override
  public void onActivityReady(MainActivity activity) {
    // MainActivity is the only activity given fields here; the three other inject methods are
    // empty.
    injectMainActivity(activity);
  }

  @Override
  public void injectPermissionActivity() {}

  @Override
  public void injectSearchableActivity() {}

  @Override
  public void injectPlayerActivity() {}

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The full key list must name the same ten view models, in the same order, as the providers in
    // ViewModelCImpl.getHiltViewModelMap().
    String[] laterKeys = {"com.fenleza.videosdownloader.presentation.feature_list.MainViewModel",
        "com.fenleza.videosdownloader.presentation.feature_search.SearchableViewModel",
        "com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.SongsViewModel",
        "com.fenleza.videosdownloader.presentation.feature_list.home.tabs.videos.VideosViewModel"};
    int n = y_2.n;
    // Sized for exactly ten keys: six set one by one, then four copied from laterKeys.
    Object[] keys = new Object[10];
    keys[0] = "com.fenleza.videosdownloader.presentation.feature_list.album.AagViewModel" /* AagViewModel */;
    keys[1] = "com.fenleza.videosdownloader.presentation.feature_list.home.tabs.albums.AlbumsViewModel" /* AlbumsViewModel */;
    keys[2] = "com.fenleza.videosdownloader.presentation.feature_list.home.tabs.artists.ArtistViewModel" /* ArtistViewModel */;
    keys[3] = "com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.sheet_one.BottomActionViewModel" /* BottomActionViewModel */;
    keys[4] = "com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.media_list.BottomListViewModel" /* BottomListViewModel */;
    keys[5] = "com.fenleza.videosdownloader.presentation.feature_list.home.tabs.genres.GenreViewModel" /* GenreViewModel */;
    // the last four keys fill slots 6 to 9
    System.arraycopy(laterKeys, 0, keys, 6, 4);

    // The count passed must equal the filled length of keys, here 6 + 4 = 10.
    y_2 injectedViewModels = y_2.w(10, keys);

    // Each call gives a fresh view-model builder tied to this activity's singleton and retained
    // components.
    // The application backs the library's own default factory, used only when no delegate is given.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.appModule),
        injectedViewModels,
        new ViewModelCBuilder(singletonC, activityRetainedC));
  }

  @Override
  public FragmentCBuilder fragmentComponentBuilder() {
    // selfRef is this component, so fragments reach the activity they belong to.
    return new FragmentCBuilder(singletonC, activityRetainedC,
      selfRef);
  }

  /**
   * Fills the settings field from the singleton provider; any later get() on that provider hands
   * back what it supplies.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    // injectSharedPrefsRepo for MainActivity
    instance.sharedPrefsRepo = singletonC.settingsRepoProvider.get();
    return instance;
  }
}
