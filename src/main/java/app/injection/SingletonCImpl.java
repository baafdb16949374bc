/*
 * Holds the application-wide object graph. The constructor stores the application context module
 * and calls initialize(), which wraps sixteen id-keyed SingletonProvider instances in DoubleCheck,
 * so each object is built on first request and then reused. SingletonProvider.get() builds the
 * object for its id and pulls its dependencies from sibling provider fields. The layers are these:
 * the preferences name, Moshi and the parser feed a preferences store, and the local data sources
 * feed adapters. The adapters reach the retained, service and view-model components through the
 * builders this class creates.
 */
package app.injection;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.fenleza.videosdownloader.MusicApp;
import com.fenleza.videosdownloader.data.repository.MoshiParserImpl;

import app.bridge.MediaServiceAdapter;
import app.bridge.MusicLibraryAdapter;
import app.bridge.MusicPlaylistAdapter;
import app.bridge.PreferencesAdapter;
import app.bridge.TabsProvider;
import app.bridge.VideoLibraryAdapter;

import app.media.AudioLocalDataSource;
import app.media.ContextHolder;
import app.media.MediaPlayerConnection;
import app.media.MusicState;
import app.media.PreferencesStore;
import app.media.VideoLocalDataSource;

import repository.MusicListRepository;
import repository.PreferencesRepository;
import repository.JsonParser;

import ta.o0_2;
import ta.y_2;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

public final class SingletonCImpl extends SingletonComponentBase {
  /**
   * The same object as this; passed to builders and providers so they all read the same provider
   * fields.
   */
  public final SingletonCImpl selfRef = this;
  /**
   * The source of the application context for every provider case that needs one.
   */
  public final ApplicationContextModule appModule;
  public Provider<String> prefsNameProvider;
  public Provider<Moshi> moshiProvider;
  public Provider<MoshiParserImpl> jsonParserProvider;
  public Provider<PreferencesStore> prefsRepoProvider;
  public Provider<PreferencesAdapter> settingsRepoProvider;
  public Provider<ContextHolder> mediaStoreRepoProvider;
  public Provider<TabsProvider> mediaListRepoProvider;
  /**
   * Memoized, so the SDK check in case 7 runs at most once per component.
   */
  public Provider<String[]> permissionsProvider;
  public Provider<AudioLocalDataSource> audioFileRepoProvider;
  public Provider<MusicLibraryAdapter> audioRepoProvider;
  public Provider<MusicState> albumLocalSourceProvider;
  public Provider<MusicPlaylistAdapter> albumRepoProvider;
  public Provider<MediaPlayerConnection> musicRepoProvider;
  public Provider<MediaServiceAdapter> musicRepoImplProvider;
  public Provider<VideoLocalDataSource> videoRepoProvider;
  public Provider<VideoLibraryAdapter> videoRepoImplProvider;
  public SingletonCImpl(ApplicationContextModule appModule) {
    this.appModule = appModule;
    
    // The provider fields are null until this runs, so it must finish before any builder or
    // injection reads them.
    initialize();
  }

  /**
   * Each call gives a new retained builder over this same singleton, so all retained components
   * share its memoized objects.
   */
  @Override
  public ActivityRetainedCBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(selfRef);
  }

  @Override
  public o0_2 c() {
    int n = y_2.n;
    return o0_2.u;
  }

  /**
   * Services get a fresh builder per call, but the repositories they receive are this component's
   * memoized instances.
   */
  @Override
  public ServiceCBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(selfRef);
  }

  @Override
  public void injectMusicApp(MusicApp app) {
    injectMusicApp2(app);
  }

  /**
   * MusicApp gets the memoized PreferencesAdapter, the same one handed to MainActivity and the
   * settings fragment.
   */
  private MusicApp injectMusicApp2(MusicApp instance) {
    // injectSharedPrefsRepo for MusicApp
    instance.sharedPrefsRepo = settingsRepoProvider.get();
    return instance;
  }

  /**
   * Each field is assigned after the fields its case reads. For example, the name (2), Moshi (4)
   * and parser (3) come before the store (1) and its adapter (0), and the playlist adapter (10)
   * and settings adapter (0) come before the player connection (13).
   */
  private void initialize() {
    this.prefsNameProvider = DoubleCheck.provider(new SingletonProvider<>(selfRef, 2));
    this.moshiProvider = DoubleCheck.provider(new SingletonProvider<>(selfRef, 4));
    this.jsonParserProvider = DoubleCheck.provider(new SingletonProvider<>(selfRef, 3));
    this.prefsRepoProvider = DoubleCheck.provider(new SingletonProvider<>(selfRef, 1));
    this.settingsRepoProvider = DoubleCheck.provider(new SingletonProvider<>(selfRef, 0));
    this.mediaStoreRepoProvider = DoubleCheck.provider(new SingletonProvider<>(selfRef, 6));
    this.mediaListRepoProvider = DoubleCheck.provider(new SingletonProvider<>(selfRef, 5));
    this.permissionsProvider = DoubleCheck.provider(new SingletonProvider<>(selfRef, 7));
    this.audioFileRepoProvider = DoubleCheck.provider(new SingletonProvider<>(selfRef, 9));
    this.audioRepoProvider = DoubleCheck.provider(new SingletonProvider<>(selfRef, 8));
    this.albumLocalSourceProvider = DoubleCheck.provider(new SingletonProvider<>(selfRef, 11));
    this.albumRepoProvider = DoubleCheck.provider(new SingletonProvider<>(selfRef, 10));
    this.musicRepoProvider = DoubleCheck.provider(new SingletonProvider<>(selfRef, 13));
    this.musicRepoImplProvider = DoubleCheck.provider(new SingletonProvider<>(selfRef, 12));
    this.videoRepoProvider = DoubleCheck.provider(new SingletonProvider<>(selfRef, 15));
    this.videoRepoImplProvider = DoubleCheck.provider(new SingletonProvider<>(selfRef, 14));
  }

  /**
   * Dispatches on id to build one object type; the unchecked cast to T holds only while each
   * provider sits in the field whose type matches what its case returns.
   */
  public static final class SingletonProvider<T> implements Provider<T> {
    public final SingletonCImpl singletonC;
    public final int id;
    public SingletonProvider(SingletonCImpl singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @Override
    public T get() {

      // Dependencies are read through the memoized sibling fields, so a case never builds its own
      // copy of a shared object.
      switch (id) {
          // Id 0: wraps the store in the adapter that callers receive as the settings repository.
          case 0: {
              PreferencesStore prefsRepo = singletonC.prefsRepoProvider.get();


              return (T) new PreferencesAdapter(prefsRepo);
          }
          // Id 1: the name and parser are checked for null before use, and a null makes the Kotlin
          // check throw NullPointerException.
          case 1: {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.appModule);
              String myPrefs = singletonC.prefsNameProvider.get();
              JsonParser jsonParser = singletonC.jsonParserProvider.get();

              Intrinsics.checkNotNullParameter(myPrefs, "myPrefs");
              Intrinsics.checkNotNullParameter(jsonParser, "jsonParser");
              PreferencesStore.PreferencesLock lock = PreferencesStore.lock;
              PreferencesStore preferencesStore = PreferencesStore.instance;


              // Double-checked locking on the static instance: once the store exists, the first
              // read skips the lock, and the second read inside the lock keeps two threads from
              // each creating one.
              if (preferencesStore == null) {
                  synchronized (lock) {
                      preferencesStore = PreferencesStore.instance;
                      if (preferencesStore == null) {
                          SharedPreferences preferences = context.getSharedPreferences(myPrefs, Context.MODE_PRIVATE);
                          Intrinsics.checkNotNullExpressionValue(
                                  preferences,
                                  "context.getSharedPrefere\u2026ATE\n                    )");
                          preferencesStore = new PreferencesStore(preferences, jsonParser);
                          // Kept in a static field, so the store is shared across the whole
                          // process, even by a second singleton component.
                          PreferencesStore.instance = preferencesStore;
                      }
                  }
              }

              return (T) preferencesStore;
          }
          // Id 2: the fixed preferences file name that case 1 passes to getSharedPreferences.
          case 2: {
              return (T) "butterfly_music_prefs";
          }
          case 3: {
              
              Moshi moshi = singletonC.moshiProvider.get();
              // The parser gets the Moshi from moshiProvider rather than building its own.
              MoshiParserImpl moshiParser = new MoshiParserImpl(moshi);
              return (T) moshiParser;
          }
          case 4: {
              Moshi.Builder moshiBuilder = new Moshi.Builder();
              KotlinJsonAdapterFactory kotlinAdapterFactory = new KotlinJsonAdapterFactory();
              // The Kotlin adapter factory goes into the builder before the Moshi is built.
              moshiBuilder.add(kotlinAdapterFactory);
              Moshi moshi =
                  moshiBuilder.build();
              return (T) moshi;
          }
          // Id 5: the tabs provider wraps the memoized ContextHolder from id 6.
          case 5: {
              ContextHolder contextHolder = singletonC.mediaStoreRepoProvider.get();
              TabsProvider tabsProvider = new TabsProvider(contextHolder);
              return (T) tabsProvider;
          }
          // Id 6: the context is set on the builder first, and the holder is then built from that
          // builder.
          case 6: {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.appModule);
              ContextHolder.Builder builder = new ContextHolder.Builder();
              builder.context = context;

              ContextHolder contextHolder = new ContextHolder(builder);
              return (T) contextHolder;
          }
          // Id 7: picks permissions by SDK level. SDK_INT 31 falls in Q through S_V2 and gets the
          // two-entry read-storage and media-location list. 33 or above gets the four-entry media
          // list. 28 falls through to the read and write storage pair.
          case 7: {
              int sdkvers = Build.VERSION.SDK_INT;

              String[] permissionList;

              if (sdkvers >= Build.VERSION_CODES.Q && sdkvers <= Build.VERSION_CODES.S_V2) {
                  permissionList = new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION };

              }

              else if (sdkvers >= Build.VERSION_CODES.TIRAMISU) {
                  permissionList = new String[] { Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION };

              }

              else  {
                  permissionList = new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };

              }

              return (T) permissionList;
          }
          // Id 8: adapter over the memoized audio data source of id 9.
          case 8: {

              AudioLocalDataSource data = singletonC.audioFileRepoProvider.get();
              return (T) new MusicLibraryAdapter(data);
          }
          // Id 9: the same double-checked static-instance pattern as id 1, built from the
          // application's ContentResolver.
          case 9: {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.appModule);
              AudioLocalDataSource.AudioLocalDataSourceLock lock = AudioLocalDataSource.lock;
              AudioLocalDataSource audioFileSource = AudioLocalDataSource.instance;
              if (audioFileSource == null) {
                  synchronized (lock) {
                      audioFileSource = AudioLocalDataSource.instance;
                      if (audioFileSource == null) {
                          ContentResolver contentResolver = context.getContentResolver();
                          Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
                          audioFileSource = new AudioLocalDataSource(contentResolver);
                          AudioLocalDataSource.instance = audioFileSource;
                      }
                  }
              }

              return (T) audioFileSource;
          }
          // Id 10: the playlist adapter wraps the MusicState from id 11; albumRepoProvider serves
          // this adapter to the service component, to view models and to id 13.
          case 10: {
              MusicState albumLocalSource = singletonC.albumLocalSourceProvider.get();

              return (T) new MusicPlaylistAdapter(albumLocalSource);
          }
          // Id 11: a plain new MusicState, which memoization makes one per component.
          case 11: {
              MusicState musicState = new MusicState();

              return (T) musicState;
          }
          // Id 12: adapter over the player connection of id 13.
          case 12: {
              MediaPlayerConnection connection = singletonC.musicRepoProvider.get();
              return (T) new MediaServiceAdapter(connection);
          }
          // Id 13: the connection gets the application context, the playlist adapter (id 10) and
          // the settings adapter (id 0), and both adapters are checked for null first.
          case 13: {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);

              MusicListRepository musicLibraryDataSouce = this.singletonC.albumRepoProvider.get();
              PreferencesRepository sharedPrefs = this.singletonC.settingsRepoProvider.get();
              Intrinsics.checkNotNullParameter(musicLibraryDataSouce, "musicListLibraryRepo");
              Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefsRepo");

              MediaPlayerConnection c = new MediaPlayerConnection(context, musicLibraryDataSouce, sharedPrefs);             return (T) c;
          }
          // Id 14: adapter over the video data source of id 15.
          case 14: {
              VideoLocalDataSource videoFileRepo = singletonC.videoRepoProvider.get();

              return (T) new VideoLibraryAdapter(videoFileRepo);
          }
          // Id 15: the same double-checked static-instance pattern as ids 1 and 9, built from the
          // application's ContentResolver.
          case 15: {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.appModule);
              VideoLocalDataSource videochannelSource = VideoLocalDataSource.instance;
                  VideoLocalDataSource.VideoLocalDataSourceLock lock = VideoLocalDataSource.lock;
                  if (videochannelSource == null) {
                      synchronized (lock) {
                          videochannelSource = VideoLocalDataSource.instance;
                          if (videochannelSource == null) {
                              ContentResolver contentResolver = context.getContentResolver();
                              Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
                              videochannelSource = new VideoLocalDataSource(contentResolver);
                              VideoLocalDataSource.instance = videochannelSource;
                          }
                      }
                  }


              return (T) videochannelSource;
          }

          // initialize() assigns only ids 0 to 15; any other id throws AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
