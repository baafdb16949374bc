/*
 * Wires providers for one context, settings string and clock on top of an app component: fixed
 * values are wrapped with FixedSource, and the network, cache, log and session factories are each
 * wrapped with CachedSource.wrap. Later providers take earlier ones as inputs, so the constructor
 * must build network and cache before log, and log before session.
 */
package app.ui;

import ad.Formatters;

import android.content.Context;

import core.AppComponent;
import core.CacheFactory;
import core.CachedSource;
import core.ExecutorSource;
import core.FixedSource;
import core.Formatter;
import core.LogFactory;
import core.NetworkFactory;
import core.SessionFactory;
import core.ValueSource;

import time.Clock;

public final class ProviderRegistry {
    public final Object appComponent;
    public final Object clock;
    /**
     * Initialized before the constructor body runs, pointing at this registry.
     */
    public final Object owner = this;
    public final Object context;
    public final Object settings;
    public final Object networkProvider;
    public final Object cacheProvider;
    public final Object logProvider;
    public final Object sessionProvider;

    public ProviderRegistry(AppComponent appComponent, Context context, String settings, Clock clock) {
        this.appComponent = appComponent;
        this.context = FixedSource.of(context);
        this.clock = FixedSource.of(clock);
        this.settings = FixedSource.of(settings);
        ValueSource networkSource = appComponent.networkSource;
        NetworkFactory networkProvider = new NetworkFactory(networkSource, 4);
        this.networkProvider = CachedSource.wrap(networkProvider);
        ValueSource cacheSource = appComponent.cacheSource;
        CacheFactory cacheProvider = new CacheFactory(cacheSource, 4);
        this.cacheProvider = CachedSource.wrap(cacheProvider);
        ValueSource logSource = appComponent.logSource;
        FixedSource logConfig = appComponent.logConfig;
        Formatter formatter = Formatters.DEFAULT;
        // Local copies of the context, network and cache sources are shared by the log and session
        // factories, so both use the same provider instances.
        Object contextSource = this.context;
        Object network = this.networkProvider;
        Object cache = this.cacheProvider;
        this.logProvider = CachedSource.wrap(new LogFactory((ValueSource) contextSource, logSource, logConfig, (ValueSource) network, (ValueSource) cache, formatter, 1));
        ExecutorSource sessionExecutor = appComponent.sessionExecutor;
        ValueSource sessionStore = appComponent.sessionStore;
        ValueSource sessionSettings = appComponent.sessionSettings;
        // The session factory receives the log provider built just above, along with the same
        // network and cache sources.
        this.sessionProvider = CachedSource.wrap(new SessionFactory((ValueSource) this.context, (ValueSource) this.clock, (ValueSource) this.settings, (ValueSource) this.logProvider, (ValueSource) network, (ValueSource) cache, sessionExecutor, sessionStore, sessionSettings, 0));
    }
}
