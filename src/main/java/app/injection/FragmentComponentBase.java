/*
 * Merges every fragment injector interface that FragmentCImpl serves, plus Hilt's fragment
 * view-model entry point, so one component type can be cast to whichever injector a fragment asks
 * for.
 */
package app.injection;

import app.album.InjectionCallback;

import com.fenleza.videosdownloader.presentation.feature_list.common_bottom_action_sheet.media_list.MediaListInjector;

import app.settings.FragmentInjector;

import sheets.SheetsInjector;

import navigation.NavigationInjector;

import app.albums.AlbumsInjector;

import app.artists.ArtistsInjector;

import app.songs.SongsInjector;

import app.videos.tab.VideosTabInjector;

import app.welcome.WelcomeScreenInjector;

import base.MusicCardWidgetInjector;

/**
 * Three interfaces share the simple name FragmentInjector; the imported one comes from
 * app.settings, and the other two are written with their package names, actionsheet and
 * permissions.
 */
public abstract class FragmentComponentBase implements InjectionCallback, MediaListInjector,
    actionsheet.FragmentInjector, SheetsInjector, NavigationInjector, AlbumsInjector,
    ArtistsInjector, SongsInjector, VideosTabInjector, WelcomeScreenInjector,
    FragmentInjector, permissions.FragmentInjector,
    MusicCardWidgetInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.FragmentComponent {
}
