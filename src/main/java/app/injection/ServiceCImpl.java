/*
 * Injects the audio player service. It gives the service the singleton playlist adapter and a
 * player that this component builds once. Two memoized providers share one dispatcher class keyed
 * by id: id 1 yields the audio attributes, and id 0 builds the player from the application context
 * and those attributes. As a result, each service component holds one player and one attributes
 * object.
 */
package app.injection;

import android.content.Context;

import com.fenleza.videosdownloader.presentation.feature_player.foreground_service.AudioPlayerService;

import o5.h0_2;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

public final class ServiceCImpl extends ServiceComponentBase {
  public final SingletonCImpl singletonC;
  public Provider<q5.d_2> audioAttributesProvider;
  public Provider<o5.q> audioPlayerProvider;
  public ServiceCImpl(SingletonCImpl singletonC) {
    this.singletonC = singletonC;
    
    // Case 0 reads this field, so it must be set before the first audioPlayerProvider.get(); the
    // constructor sets both before any injection can happen.
    this.audioAttributesProvider = DoubleCheck.provider(new ServiceProvider<>(singletonC, this, 1));
    this.audioPlayerProvider = DoubleCheck.provider(new ServiceProvider<>(singletonC, this, 0));
  }

  @Override
  public void injectService(AudioPlayerService service) {
    injectAudioPlayerService(service);
  }

  /**
   * The repository comes from the singleton component and the player from this component, so every
   * service injected through this component gets the same player.
   */
  private AudioPlayerService injectAudioPlayerService(AudioPlayerService instance) {
    // injectMusicListLibraryRepo for AudioPlayerService
    instance.musicListLibraryRepo = singletonC.albumRepoProvider.get();
    // injectExoPlayer for AudioPlayerService
    instance.exoPlayer = audioPlayerProvider.get();
    return instance;
  }

  public static final class ServiceProvider<T> implements Provider<T> {
    public final SingletonCImpl singletonC;
    public final ServiceCImpl serviceC;
    public final int id;
    public ServiceProvider(SingletonCImpl singletonC, ServiceCImpl serviceC,
        int id) {
      this.singletonC = singletonC;
      this.serviceC = serviceC;
      this.id = id;
    }

    @Override
    public T get() {
      // The id is fixed at construction; any id other than 0 or 1 throws AssertionError.
      switch (id) {
        case 0: {
            // Uses the application context, not the service's own, because the context module
            // wraps the application.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.appModule);
            q5.d_2 audioAttributes = serviceC.audioAttributesProvider.get();
            Intrinsics.checkNotNullParameter(audioAttributes, "audioAttributes");

            o5.q.b_2 builder = new o5.q.b_2(context);
            o7.a_2.d(!builder.t);
            builder.t = true;
            h0_2 exoPlayer = new h0_2(builder);
            // Audio focus is handled for these attributes, and playback pauses when audio becomes
            // noisy.
            exoPlayer.setAudioAttributes(audioAttributes, true);
            exoPlayer.setHandleAudioBecomingNoisy(true);
            return (T) exoPlayer;
          }
        case 1: {
            return (T) new q5.d_2(2, 0, 1, 1, 0);
          }
        default: throw new AssertionError(id);
      }
    }
  }
}
