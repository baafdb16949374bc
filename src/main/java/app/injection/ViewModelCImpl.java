/*
 * Supplies view models for one SavedStateHandle. The constructor creates ten index-keyed
 * ViewModelProvider objects, getHiltViewModelMap() maps each view model's full class name to its
 * provider, and a provider's get() builds that view model from singleton adapters. The providers
 * are not wrapped in DoubleCheck, so each get() makes a new view model. The repositories it
 * receives are the memoized singleton instances shared across the app. Only AagViewModel reads the
 * saved-state handle.
 */
package app.injection;

import androidx.lifecycle.SavedStateHandle;

import app.bridge.MediaServiceAdapter;
import app.bridge.MusicLibraryAdapter;
import app.bridge.MusicPlaylistAdapter;

import com.fenleza.videosdownloader.presentation.feature_list.MainViewModel;
import com.fenleza.videosdownloader.presentation.feature_list.album.AagViewModel;
import com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.media_list.BottomListViewModel;
import com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.sheet_one.BottomActionViewModel;
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.albums.AlbumsViewModel;
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.artists.ArtistViewModel;
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.genres.GenreViewModel;
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.SongsViewModel;
import com.fenleza.videosdownloader.presentation.feature_list.home.tabs.videos.VideosViewModel;
import com.fenleza.videosdownloader.presentation.feature_search.SearchableViewModel;

import javax.inject.Provider;

import ta.n0_2;
import ta.v_2;

public final class ViewModelCImpl extends ViewModelComponentBase {
  /**
   * Holds whatever the builder held, possibly null; only index 0 reads it.
   */
  public final SavedStateHandle savedStateHandle;
  public ViewModelProvider aagViewModelProvider;
  public ViewModelProvider albumsViewModelProvider;
  public ViewModelProvider artistViewModelProvider;
  public ViewModelProvider bottomActionViewModelProvider;
  public ViewModelProvider bottomListViewModelProvider;
  public ViewModelProvider genreViewModelProvider;
  public ViewModelProvider mainViewModelProvider;
  public ViewModelProvider searchableViewModelProvider;
  public ViewModelProvider songsViewModelProvider;
  public ViewModelProvider videosViewModelProvider;
  public ViewModelCImpl(SingletonCImpl singletonC,
      ActivityRetainedCImpl activityRetainedC,SavedStateHandle savedStateHandleParam) {
    savedStateHandle = savedStateHandleParam;
    // Indices 0 to 9 follow the alphabetical order of the simple class names, the same order the
    // map keys use below.
    this.aagViewModelProvider = new ViewModelProvider<>(singletonC, this, 0);
    this.albumsViewModelProvider = new ViewModelProvider<>(singletonC, this, 1);
    this.artistViewModelProvider = new ViewModelProvider<>(singletonC, this, 2);
    this.bottomActionViewModelProvider = new ViewModelProvider<>(singletonC, this, 3);
    this.bottomListViewModelProvider = new ViewModelProvider<>(singletonC, this, 4);
    this.genreViewModelProvider = new ViewModelProvider<>(singletonC, this, 5);
    this.mainViewModelProvider = new ViewModelProvider<>(singletonC, this, 6);
    this.searchableViewModelProvider = new ViewModelProvider<>(singletonC, this, 7);
    this.songsViewModelProvider = new ViewModelProvider<>(singletonC, this, 8);
    this.videosViewModelProvider = new ViewModelProvider<>(singletonC, this, 9);
  }

  /**
   * Ten entries, one per provider. A request for MainViewModel, for example, finds the provider
   * with index 6, whose get() builds MainViewModel from the playlist, media service and settings
   * adapters.
   */
  @Override
  public n0_2 getHiltViewModelMap() {
    a0.a_2.o(10, "expectedSize");
    v_2.a_2 builder = new v_2.a_2<>(10);
    // Keys are full class names, sorted by simple name, and must match the key list in
    // ActivityComponentImpl.getHiltInternalFactoryFactory().
    builder.a("com.fenleza.videosdownloader.presentation.feature_list.album.AagViewModel" /* AagViewModel */, aagViewModelProvider);
    builder.a("com.fenleza.videosdownloader.presentation.feature_list.home.tabs.albums.AlbumsViewModel" /* AlbumsViewModel */, albumsViewModelProvider);
    builder.a("com.fenleza.videosdownloader.presentation.feature_list.home.tabs.artists.ArtistViewModel" /* ArtistViewModel */, artistViewModelProvider);
    builder.a("com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.sheet_one.BottomActionViewModel" /* BottomActionViewModel */, bottomActionViewModelProvider);
    builder.a("com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.media_list.BottomListViewModel" /* BottomListViewModel */, bottomListViewModelProvider);
    builder.a("com.fenleza.videosdownloader.presentation.feature_list.home.tabs.genres.GenreViewModel" /* GenreViewModel */, genreViewModelProvider);
    builder.a("com.fenleza.videosdownloader.presentation.feature_list.MainViewModel" /* MainViewModel */, mainViewModelProvider);
    builder.a("com.fenleza.videosdownloader.presentation.feature_search.SearchableViewModel" /* SearchableViewModel */, searchableViewModelProvider);
    builder.a("com.fenleza.videosdownloader.presentation.feature_list.home.tabs.songs.SongsViewModel" /* SongsViewModel */, songsViewModelProvider);
    builder.a("com.fenleza.videosdownloader.presentation.feature_list.home.tabs.videos.VideosViewModel" /* VideosViewModel */, videosViewModelProvider);
    return n0_2.g(builder.b, builder.a);
  }

  /**
   * One class serves all ten view models: the index picks the constructor, and the unchecked cast
   * relies on each provider being stored under the key of the view model its index builds.
   */
  public static final class ViewModelProvider<T> implements Provider<T> {
    public final SingletonCImpl singletonC;
      public final ViewModelCImpl viewModelCImpl;
      public final int index;

    public ViewModelProvider(SingletonCImpl singletonC,
        ViewModelCImpl viewModelCImpl, int index) {
      this.singletonC = singletonC;
        this.viewModelCImpl = viewModelCImpl;
      this.index = index;
    }

    @Override
    public T get() {
      // Each case calls the singleton providers while it constructs the view model, so the view
      // model holds the shared adapters themselves rather than their providers.
      switch (index) {
        // Index 0: the saved-state handle sits between the audio library adapter and the playlist
        // adapter, in the constructor's argument order.
        case 0:
            MusicLibraryAdapter musicRepo = singletonC.audioRepoProvider.get();
            SavedStateHandle savedStateHandle = viewModelCImpl.savedStateHandle;
            MusicPlaylistAdapter musicRepository = singletonC.albumRepoProvider.get();
            MediaServiceAdapter musicServiceInterface = singletonC.musicRepoImplProvider.get();
            return (T) new AagViewModel(musicRepo, savedStateHandle, musicRepository, musicServiceInterface);
        // Indices 1, 2, 5 and 8 take the same three adapters: audio library, playlist and media
        // service.
        case 1:
          return (T) new AlbumsViewModel(singletonC.audioRepoProvider.get(), singletonC.albumRepoProvider.get(), singletonC.musicRepoImplProvider.get());
        case 2:
          return (T) new ArtistViewModel(singletonC.audioRepoProvider.get(), singletonC.albumRepoProvider.get(), singletonC.musicRepoImplProvider.get());
        // Index 3 pairs the audio library adapter with the video library adapter.
        case 3:
          return (T) new BottomActionViewModel(singletonC.audioRepoProvider.get(), singletonC.videoRepoImplProvider.get());
        // Index 4 needs only the media service adapter.
        case 4:
          return (T) new BottomListViewModel(singletonC.musicRepoImplProvider.get());
        case 5:
          return (T) new GenreViewModel(singletonC.audioRepoProvider.get(), singletonC.albumRepoProvider.get(), singletonC.musicRepoImplProvider.get());
        case 6:
          return (T) new MainViewModel(singletonC.albumRepoProvider.get(), singletonC.musicRepoImplProvider.get(), singletonC.settingsRepoProvider.get());
        // Index 7 receives the audio data source of singleton id 9 directly, not the adapter over
        // it.
        case 7:
          return (T) new SearchableViewModel(singletonC.audioFileRepoProvider.get());
        case 8:
          return (T) new SongsViewModel(singletonC.audioRepoProvider.get(), singletonC.albumRepoProvider.get(), singletonC.musicRepoImplProvider.get());
        // Index 9 uses the video library adapter where the other tabs use the audio one.
        case 9:
          return (T) new VideosViewModel(singletonC.videoRepoImplProvider.get(), singletonC.albumRepoProvider.get(), singletonC.musicRepoImplProvider.get());
        // The constructor creates only indices 0 to 9; any other index throws AssertionError.
        default: throw new AssertionError(index);
      }
    }
  }
}
