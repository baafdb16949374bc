/*
 * Declares the single call that fills the application's injected fields.
 */
package app.injection;

import com.fenleza.videosdownloader.MusicApp;

public interface MusicAppInjector {
    void injectMusicApp(MusicApp app);
}
