package com.fenleza.videosdownloader.presentation.feature_search;

/**
 * Implemented by the activity component; the search screen's base calls it once to inject
 * SearchableActivity.
 */
public interface SearchableActivityInjector {
    void injectSearchableActivity();
}
