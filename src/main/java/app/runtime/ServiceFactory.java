/*
 * Assembles a new AdServices on each get call from fourteen injected sources. Ten are providers
 * whose get is called afresh, in the same order the AdServices constructor takes its arguments.
 * The other four are read directly: the context module and policy module supply the context and
 * version info, the app module's metadata is wrapped in a new AppInfo, and the holder's inner
 * context module yields the ComponentArgs. Provider results are cast to concrete types, so a
 * provider returning the wrong kind of object fails with ClassCastException inside get.
 */
package app.runtime;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ServiceFactory implements Factory {
    public final ValueSource contextModule;
    public final ValueSource policyModule;
    public final ValueSource loadTrackerProvider;
    public final ValueSource adapterRegistryProvider;
    public final ValueSource infoCollectorProvider;
    public final ValueSource stateCacheProvider;
    public final ValueSource eventLoggerProvider;
    public final ValueSource queryCacheProvider;
    public final ValueSource signalStoreProvider;
    public final ValueSource appModuleProvider;
    public final ValueSource taskRunnerProvider;
    public final ValueSource contextModuleHolder;
    public final ValueSource listenerHubProvider;
    public final ValueSource performanceMonitorProvider;

    @Override
    public final Object get() {
        Context context = ((ContextModule) this.contextModule).context();
        VersionInfoParcel parcel = ((PolicyModule) policyModule).versionInfo();
        LoadTracker loadTracker = (LoadTracker) loadTrackerProvider.get();
        AdapterRegistry adapterRegistry = (AdapterRegistry) adapterRegistryProvider.get();
        InfoCollector infoCollector = (InfoCollector) infoCollectorProvider.get();
        StateCache stateCache = (StateCache) stateCacheProvider.get();
        EventLogger eventLogger = (EventLogger) eventLoggerProvider.get();
        QueryCache queryCache = (QueryCache) queryCacheProvider.get();
        SignalStore signalStore = (SignalStore) signalStoreProvider.get();
        // Read from the field instead of through get, so the module object fixed at construction
        // is the one used on every call.
        AppModule appModule = ((AppModuleProvider) appModuleProvider).module;
        AppInfo appInfo = new AppInfo(appModule.metadata);
        TaskRunner taskRunner = (TaskRunner) taskRunnerProvider.get();
        // This context comes through contextModuleHolder, not the contextModule field, so the two
        // can differ if different modules are wired in.
        ComponentArgs args = ComponentArgs.forContext(((ContextModule) ((ContextModuleHolder) contextModuleHolder).module).context());
        AdListenerHub listenerHub = (AdListenerHub) listenerHubProvider.get();
        PerformanceMonitor monitor = (PerformanceMonitor) performanceMonitorProvider.get();
        // Each call builds a new AdServices and AppInfo; whether the collaborators are shared
        // between calls depends on what each provider returns.
        return new AdServices(context, parcel, loadTracker, adapterRegistry, infoCollector, stateCache, eventLogger, queryCache, signalStore, appInfo, taskRunner, args, listenerHub, monitor);
    }

    /**
     * Ignores both arguments and delegates with all fourteen sources set to null.
     */
    public ServiceFactory(Object source, int... ids) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Every argument is stored as given, with no null checks.
     */
    public ServiceFactory(ContextModule contextModule, PolicyModule policyModule, Provider loadTrackerProvider, Provider adapterRegistryProvider, Provider infoCollectorProvider, Provider stateCacheProvider, Provider eventLoggerProvider, Provider queryCacheProvider, Provider signalStoreProvider, AppModuleProvider appModuleProvider, Provider taskRunnerProvider, ContextModuleHolder contextModuleHolder, Provider listenerHubProvider, Provider performanceMonitorProvider) {
        this.contextModule = contextModule;
        this.policyModule = policyModule;
        this.loadTrackerProvider = loadTrackerProvider;
        this.adapterRegistryProvider = adapterRegistryProvider;
        this.infoCollectorProvider = infoCollectorProvider;
        this.stateCacheProvider = stateCacheProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.queryCacheProvider = queryCacheProvider;
        this.signalStoreProvider = signalStoreProvider;
        this.appModuleProvider = appModuleProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.contextModuleHolder = contextModuleHolder;
        this.listenerHubProvider = listenerHubProvider;
        this.performanceMonitorProvider = performanceMonitorProvider;
    }
}
