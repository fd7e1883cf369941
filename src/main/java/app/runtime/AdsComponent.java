/*
 * Wires the ads runtime's object graph by hand. The constructor builds each binding from the
 * module and from bindings made before it, and stores most of them in final fields. Most bindings
 * are wrapped with Providers.memoize, and the others are stored as objects built once. One
 * ContextProvider and one AppVersionProvider are passed into many factories, so those bindings
 * share them. Static getters expose single fields to code that holds a component. The instance
 * methods either call get() on a provider and cast the result, or build a new object around this
 * component or its providers.
 */
package app.runtime;

import com.google.android.gms.ads.internal.util.zzcc;
import com.google.android.gms.ads.nonagon.signalgeneration.zzal;
import com.google.android.gms.ads.nonagon.signalgeneration.zzh;
import com.google.android.gms.ads.nonagon.signalgeneration.zzl;
import com.google.android.gms.ads.nonagon.signalgeneration.zzo;
import com.google.android.gms.ads.nonagon.util.logging.csi.CsiParamDefaults_Factory;
import com.google.android.gms.ads.nonagon.util.logging.csi.CsiUrlBuilder_Factory;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Every getter-style override calls get() on its provider at each call, so what it returns depends
 * on that provider and not on any copy kept in this class.
 */
public final class AdsComponent extends AdsComponentBase {
    /**
     * Set by the field initializer, which Java runs before the constructor body, so it already
     * refers to this component while the bindings below are built; the scope factories pass it to
     * each new scope.
     */
    public final AdsComponent self = this;
    /**
     * The same instance is read by ContextProvider, AppVersionProvider, ClientInfoProvider,
     * ModuleSettingsProvider and the module value, option and entry factories.
     */
    public final AppModule appModule;
    public final Dependency executorProvider;
    public final Dependency threadPoolProvider;
    public final Dependency scheduledExecutorProvider;
    public final Dependency backgroundTaskProvider;
    public final Dependency clockProvider;
    /**
     * Held as a plain ContextProvider rather than a memoized Dependency; this one object goes into
     * most factories below, and getContextProvider returns it as is.
     */
    public final ContextProvider contextProvider;
    public final Dependency mainExecutorProvider;
    public final Dependency contextTaskProvider;
    public final AppVersionProvider appVersionProvider;
    public final Dependency contextStateProvider;
    public final Dependency sessionProvider;
    public final Dependency reportingConfigProvider;
    public final Dependency moduleValueProvider;
    public final Dependency lazyModuleProvider;
    public final Dependency csiReporterProvider;
    public final Dependency reportingQueueProvider;
    public final Dependency optionDefaultsProvider;
    public final Dependency optionsProvider;
    public final Dependency configProvider;
    public final Dependency loaderProvider;
    public final Dependency flagProvider;
    public final Dependency defaultValueProvider;
    public final Dependency infoProvider;
    public final Dependency contextServiceProvider;
    public final Dependency serviceProvider;
    public final Dependency timedLoaderProvider;
    public final Dependency requestProvider;
    public final PackageInfoProvider packageInfoProvider;
    public final Dependency managerProvider;
    public final Dependency cacheProvider;
    public final Dependency clientProvider;
    public final Dependency aggregateProvider;
    /**
     * Wraps this component itself; the signal manager and componentBinding receive it and so can
     * reach the whole graph.
     */
    public final InstanceProvider componentInstance;
    public final Dependency moduleOptionProvider;
    public final Dependency derivedOptionProvider;
    public final Dependency storageProvider;
    public final Dependency storageConfigProvider;
    public final Dependency storageReportingProvider;
    public final Dependency optionStateProvider;
    public final Dependency signalLoaderProvider;
    public final Dependency signalServiceProvider;
    public final Dependency signalHandlerProvider;
    public final Dependency signalManagerProvider;
    public final Dependency signalGeneratorProvider;
    public final Dependency requestDefaultsProvider;
    public final Dependency utilityProvider;
    public final Dependency counterProvider;
    public final CounterReader counterReader;
    public final Dependency clockTaskProvider;
    public final CounterWriter counterWriter;
    public final Dependency staticDefaultsProvider;
    public final Dependency contextReaderProvider;
    public final Dependency foregroundTaskProvider;
    public final Dependency inspectionProvider;
    public final Dependency clockStateProvider;
    public final Dependency emptyValueProvider;
    public final Dependency staticBindingProvider;
    public final Dependency moduleEntryProvider;
    public final Dependency contextSourceProvider;
    public final ContextBinding contextBinding;
    public final Dependency widgetValueProvider;
    public final EmptyBinding emptyBinding;
    public final Dependency wrappedTaskProvider;
    public final ComponentBinding componentBinding;
    public final ContextConfigBinding contextConfigBinding;
    public final Dependency sharedBindingProvider;
    public final ComponentAccessor componentAccessor;
    public final IndexedComponentAccessor indexedComponentAccessor;
    public final SimpleFactory simpleFactory;
    public final Dependency environmentProvider;
    public final ScheduleBinding scheduleBinding;
    public final Dependency secondaryStaticProvider;
    public final Dependency extraDefaultsProvider;
    public final Dependency contextIndexProvider;
    public final Dependency sharedFactoryProvider;
    public final Dependency contextValueProvider;

    /**
     * Builds every binding in dependency order: each factory takes fields and locals assigned on
     * earlier lines. The fields are blank finals read by simple name, so Java's
     * definite-assignment rule rejects reading one before it is assigned; moving a line above
     * something it uses fails to compile rather than passing null. Locals such as contextWrapper,
     * clientInfo, eventSink and providerSet are kept in no field and are reachable only through
     * the factories that received them.
     */
    public AdsComponent(AppModule appModule) {
        this.appModule = appModule;
        executorProvider = Providers.memoize(ExecutorBindings.backgroundExecutor);
        threadPoolProvider = Providers.memoize(shared.SdkDefaults.threadPoolFactory);
        // Built on threadPoolProvider, so it must come after it; getScheduledExecutor,
        // newDelayScheduler, scheduleBinding, loaderProvider, executorPair and the signal manager
        // all read this one provider.
        scheduledExecutorProvider = Providers.memoize(new ProviderFactory(threadPoolProvider, 16, 0));
        backgroundTaskProvider = Providers.memoize(factories.StaticFactories.backgroundTask);
        clockProvider = Providers.memoize(new ClockFactory(9, 0));
        contextProvider = new ContextProvider(appModule);
        // A local wrapper around the shared context provider; only contextTaskProvider and the
        // aggregate binding receive it.
        ContextWrapper contextWrapper = new ContextWrapper(contextProvider);
        mainExecutorProvider = Providers.memoize(shared.SdkDefaults.mainExecutorFactory);
        // Combines the context wrapper with the main executor, so both must exist first;
        // contextStateProvider, wrappedTaskProvider, loaderProvider and the aggregate binding are
        // built on it.
        contextTaskProvider = Providers.memoize(new ComposedFactory(contextWrapper, mainExecutorProvider, 4));
        appVersionProvider = new AppVersionProvider(appModule);
        contextStateProvider = Providers.memoize(new ContextAwareFactory(contextTaskProvider, 0));
        EventSink eventSink = shared.SharedBindings.eventSink;
        sessionProvider = Providers.memoize(new SessionFactory(3, 0));
        ClientInfoProvider clientInfo = new ClientInfoProvider(appModule);
        reportingConfigProvider = Providers.memoize(new DefaultValueFactory(0, 0));
        moduleValueProvider = Providers.memoize(new ModuleValueFactory(0, appModule));
        // Built with LazyProviders.of instead of Providers.memoize, around a factory over
        // moduleValueProvider; the CSI reporter, storage config and storage reporting bindings all
        // take this lazy form.
        lazyModuleProvider = LazyProviders.of(new WrappingFactory(1, moduleValueProvider));
        CsiParamDefaults_Factory csiParamDefaults = CsiParamDefaults_Factory.create(contextProvider, appVersionProvider);
        CsiUrlBuilder_Factory csiUrlBuilder = CsiUrlBuilder_Factory.create();
        // Gathers the lazy module value, CSI parameter defaults built from context and app
        // version, and a CSI URL builder. reportingQueueProvider, clientProvider, the signal
        // handler, the signal manager and the signal generator all take this provider, so it must
        // come before them.
        csiReporterProvider = Providers.memoize(new ReportingFactory(lazyModuleProvider, csiParamDefaults, csiUrlBuilder, contextProvider, 2));
        reportingQueueProvider = Providers.memoize(new ComposedFactory(reportingConfigProvider, csiReporterProvider, 5));
        optionDefaultsProvider = Providers.memoize(defaults.DefaultBindings.optionDefaults);
        optionsProvider = Providers.memoize(new ProviderFactory(optionDefaultsProvider, 0));
        int defaultSize = ProviderSet.defaultSize;
        // Of the two contribution lists, the first gets no entries here and the second gets only
        // optionsProvider, so optionsProvider must be built before this point.
        List contributions = shared.SharedBindings.newList(0);
        List collectionContributions = shared.SharedBindings.newList(1);
        collectionContributions.add(optionsProvider);
        ProviderSet providerSet = new ProviderSet(contributions, collectionContributions);
        // The provider set reaches the graph only through this factory, which loaderProvider
        // receives.
        ProviderSetFactory providerSetFactory = new ProviderSetFactory(providerSet);
        SimpleFactory widgetFactory = shared.SdkDefaults.widgetFactory;
        configProvider = Providers.memoize(new ConfigFactory(contextProvider, appVersionProvider, mainExecutorProvider, widgetFactory, 3));
        // Takes nine bindings, all assigned above; timedLoaderProvider wraps it, managerProvider
        // uses it through that, and aggregateProvider uses it directly.
        loaderProvider = Providers.memoize(new LoaderFactory(executorProvider, contextProvider, clientInfo, contextTaskProvider, scheduledExecutorProvider, reportingQueueProvider, appVersionProvider, providerSetFactory, configProvider));
        flagProvider = Providers.memoize(new FlagFactory(2, 0));
        defaultValueProvider = Providers.memoize(new DefaultValueFactory(4, 0));
        infoProvider = Providers.memoize(new InfoFactory(contextProvider, appVersionProvider, 5));
        contextServiceProvider = Providers.memoize(new ContextAwareFactory(14, contextProvider));
        serviceProvider = Providers.memoize(new ServiceFactory(contextProvider, 17, 0));
        timedLoaderProvider = Providers.memoize(new TimedFactory(loaderProvider, mainExecutorProvider, 3));
        requestProvider = Providers.memoize(new RequestFactory(contextProvider, clientInfo, infoProvider));
        packageInfoProvider = new PackageInfoProvider(contextProvider);
        // Combines eight inputs, among them the timed loader and the request binding, which must
        // be built first; getManager reads through this provider.
        managerProvider = Providers.memoize(new ManagerFactory(infoProvider, contextServiceProvider, serviceProvider, contextProvider, appVersionProvider, timedLoaderProvider, requestProvider, packageInfoProvider));
        ModuleSettingsProvider moduleSettings = new ModuleSettingsProvider(appModule);
        cacheProvider = Providers.memoize(new CacheFactory(contextProvider, configProvider, appVersionProvider, 1));
        clientProvider = Providers.memoize(new ClientFactory(csiReporterProvider, 17, null));
        // Takes fourteen inputs, more than any other binding here, and is the only consumer of the
        // moduleSettings local.
        aggregateProvider = Providers.memoize(new AggregateFactory(contextProvider, appVersionProvider, contextTaskProvider, contextStateProvider, sessionProvider, loaderProvider, flagProvider, defaultValueProvider, managerProvider, moduleSettings, configProvider, contextWrapper, cacheProvider, clientProvider));
        // Created while the constructor is still running: reading this component's fields through
        // it before the constructor returns gives null for every field assigned after this line.
        componentInstance = InstanceProvider.of(this);
        moduleOptionProvider = Providers.memoize(new ModuleOptionFactory(2, appModule));
        derivedOptionProvider = Providers.memoize(new DerivedFactory(moduleOptionProvider, 0));
        storageProvider = Providers.memoize(new StorageFactory(contextProvider, 15, null));
        storageConfigProvider = Providers.memoize(new ConfigFactory(contextProvider, eventSink, lazyModuleProvider, configProvider, 4, 0));
        storageReportingProvider = Providers.memoize(new ReportingFactory(contextProvider, storageProvider, lazyModuleProvider, clientProvider, 3));
        optionStateProvider = Providers.memoize(new DerivedFactory(derivedOptionProvider, 20, 0));
        // A second loader, separate from loaderProvider, built from the derived option, storage,
        // storage config, client and storage reporting bindings, so all of them must be assigned
        // above; signalServiceProvider wraps it.
        signalLoaderProvider = Providers.memoize(new LoaderFactory(contextProvider, executorProvider, derivedOptionProvider, appVersionProvider, storageProvider, storageConfigProvider, clientProvider, storageReportingProvider, optionStateProvider));
        signalServiceProvider = Providers.memoize(new ServiceFactory(signalLoaderProvider, 0));
        signalHandlerProvider = Providers.memoize(new zzh(contextProvider, csiReporterProvider, eventSink));
        // Pairs the scheduled executor with the signal handler, for use by the signal manager
        // below.
        ExecutorPair executorPair = new ExecutorPair(scheduledExecutorProvider, signalHandlerProvider);
        // Takes twelve inputs, among them componentInstance, which wraps this component.
        signalManagerProvider = Providers.memoize(new zzal(componentInstance, contextProvider, derivedOptionProvider, signalServiceProvider, eventSink, scheduledExecutorProvider, csiReporterProvider, storageConfigProvider, appVersionProvider, executorPair, optionStateProvider, signalHandlerProvider));
        signalGeneratorProvider = Providers.memoize(new zzo(csiReporterProvider));
        requestDefaultsProvider = Providers.memoize(defaults.DefaultBindings.requestDefaults);
        utilityProvider = Providers.memoize(new zzcc(contextProvider));
        counterProvider = Providers.memoize(new CounterFactory(0, 0));
        // counterReader and counterWriter wrap the same counterProvider, so both go through one
        // counter binding.
        counterReader = new CounterReader(counterProvider);
        clockTaskProvider = Providers.memoize(new ProviderFactory(clockProvider, 10, 0));
        counterWriter = new CounterWriter(counterProvider);
        staticDefaultsProvider = Providers.memoize(defaults.DefaultBindings.staticDefaults);
        ContextReader contextReader = new ContextReader(contextProvider);
        // contextReaderProvider, inspectionProvider and contextSourceProvider each pair a local
        // built from the context provider with the same clockProvider.
        contextReaderProvider = Providers.memoize(new ComposedFactory(contextReader, clockProvider, 6));
        foregroundTaskProvider = Providers.memoize(factories.StaticFactories.foregroundTask);
        ContextInspector contextInspector = new ContextInspector(contextProvider);
        inspectionProvider = Providers.memoize(new InspectionFactory(contextInspector, clockProvider, 9));
        clockStateProvider = Providers.memoize(new ProviderFactory(clockProvider, 15, 0));
        emptyValueProvider = Providers.memoize(new SimpleFactory(1, 0));
        staticBindingProvider = Providers.memoize(bindings.StaticBindings.primary);
        moduleEntryProvider = Providers.memoize(new ModuleEntryFactory(0, appModule));
        ContextSource contextSource = new ContextSource(contextProvider);
        contextSourceProvider = Providers.memoize(new TimedFactory(contextSource, clockProvider, 5));
        // Like emptyBinding, componentBinding, contextConfigBinding, the two accessors,
        // simpleFactory and scheduleBinding, this is a single object created once here rather than
        // a memoized Dependency.
        contextBinding = new ContextBinding(contextProvider);
        widgetValueProvider = Providers.memoize(shared.SdkDefaults.widgetValueFactory);
        emptyBinding = new EmptyBinding();
        wrappedTaskProvider = Providers.memoize(new WrappingFactory(contextTaskProvider, 0));
        componentBinding = new ComponentBinding(componentInstance);
        contextConfigBinding = new ContextConfigBinding(contextProvider, configProvider);
        sharedBindingProvider = Providers.memoize(shared.SharedBindings.binding);
        // Both accessors receive this component directly rather than componentInstance.
        componentAccessor = new ComponentAccessor(this);
        indexedComponentAccessor = new IndexedComponentAccessor(0, this);
        simpleFactory = new SimpleFactory(3, 0);
        environmentProvider = Providers.memoize(new EnvironmentFactory(contextProvider, appVersionProvider, configProvider));
        // Holds the same scheduled executor and clock providers that newDelayScheduler reads, but
        // keeps them as providers rather than resolved values.
        scheduleBinding = new ScheduleBinding(scheduledExecutorProvider, clockProvider);
        secondaryStaticProvider = Providers.memoize(bindings.StaticBindings.secondary);
        extraDefaultsProvider = Providers.memoize(defaults.DefaultBindings.extraDefaults);
        contextIndexProvider = Providers.memoize(new ContextIndexFactory(contextProvider, 0));
        sharedFactoryProvider = Providers.memoize(shared.SharedBindings.factory);
        contextValueProvider = Providers.memoize(new ContextValueFactory(contextProvider, 12));
    }

    /**
     * Each static getter below returns one field of the given component unchanged; a null
     * component makes the field access throw NullPointerException.
     */
    public static Dependency getContextReaderProvider(AdsComponent component) {
        return component.contextReaderProvider;
    }

    public static Dependency getExecutorProvider(AdsComponent component) {
        return component.executorProvider;
    }

    public static Dependency getMainExecutorProvider(AdsComponent component) {
        return component.mainExecutorProvider;
    }

    public static Dependency getDefaultValueProvider(AdsComponent component) {
        return component.defaultValueProvider;
    }

    public static Dependency getCacheProvider(AdsComponent component) {
        return component.cacheProvider;
    }

    public static Dependency getRequestDefaultsProvider(AdsComponent component) {
        return component.requestDefaultsProvider;
    }

    public static Dependency getClientProvider(AdsComponent component) {
        return component.clientProvider;
    }

    public static Dependency getCsiReporterProvider(AdsComponent component) {
        return component.csiReporterProvider;
    }

    public static Dependency getContextTaskProvider(AdsComponent component) {
        return component.contextTaskProvider;
    }

    public static Dependency getContextStateProvider(AdsComponent component) {
        return component.contextStateProvider;
    }

    public static Dependency getClockStateProvider(AdsComponent component) {
        return component.clockStateProvider;
    }

    public static ScheduleBinding getScheduleBinding(AdsComponent component) {
        return component.scheduleBinding;
    }

    public static Dependency getScheduledExecutorProvider(AdsComponent component) {
        return component.scheduledExecutorProvider;
    }

    public static Dependency getFlagProvider(AdsComponent component) {
        return component.flagProvider;
    }

    public static ComponentBinding getComponentBinding(AdsComponent component) {
        return component.componentBinding;
    }

    public static Dependency getReportingConfigProvider(AdsComponent component) {
        return component.reportingConfigProvider;
    }

    public static AppVersionProvider getAppVersionProvider(AdsComponent component) {
        return component.appVersionProvider;
    }

    public static Dependency getModuleEntryProvider(AdsComponent component) {
        return component.moduleEntryProvider;
    }

    public static Dependency getSignalServiceProvider(AdsComponent component) {
        return component.signalServiceProvider;
    }

    public static Dependency getSessionProvider(AdsComponent component) {
        return component.sessionProvider;
    }

    public static CounterReader getCounterReader(AdsComponent component) {
        return component.counterReader;
    }

    public static Dependency getStorageConfigProvider(AdsComponent component) {
        return component.storageConfigProvider;
    }

    public static Dependency getWidgetValueProvider(AdsComponent component) {
        return component.widgetValueProvider;
    }

    public static Dependency getOptionDefaultsProvider(AdsComponent component) {
        return component.optionDefaultsProvider;
    }

    public static IndexedComponentAccessor getIndexedComponentAccessor(AdsComponent component) {
        return component.indexedComponentAccessor;
    }

    public static ComponentAccessor getComponentAccessor(AdsComponent component) {
        return component.componentAccessor;
    }

    public static Dependency getStorageProvider(AdsComponent component) {
        return component.storageProvider;
    }

    public static Dependency getStorageReportingProvider(AdsComponent component) {
        return component.storageReportingProvider;
    }

    public static Dependency getCounterProvider(AdsComponent component) {
        return component.counterProvider;
    }

    public static Dependency getSharedBindingProvider(AdsComponent component) {
        return component.sharedBindingProvider;
    }

    public static Dependency getClockProvider(AdsComponent component) {
        return component.clockProvider;
    }

    /**
     * Returns the concrete ContextProvider that most bindings share, not a Dependency wrapper.
     */
    public static ContextProvider getContextProvider(AdsComponent component) {
        return component.contextProvider;
    }

    public static Dependency getConfigProvider(AdsComponent component) {
        return component.configProvider;
    }

    public static EmptyBinding getEmptyBinding(AdsComponent component) {
        return component.emptyBinding;
    }

    public static Dependency getDerivedOptionProvider(AdsComponent component) {
        return component.derivedOptionProvider;
    }

    public static PackageInfoProvider getPackageInfoProvider(AdsComponent component) {
        return component.packageInfoProvider;
    }

    public static Dependency getEmptyValueProvider(AdsComponent component) {
        return component.emptyValueProvider;
    }

    public static Dependency getManagerProvider(AdsComponent component) {
        return component.managerProvider;
    }

    public static ContextConfigBinding getContextConfigBinding(AdsComponent component) {
        return component.contextConfigBinding;
    }

    public static Dependency getStaticDefaultsProvider(AdsComponent component) {
        return component.staticDefaultsProvider;
    }

    public static Dependency getWrappedTaskProvider(AdsComponent component) {
        return component.wrappedTaskProvider;
    }

    public static CounterWriter getCounterWriter(AdsComponent component) {
        return component.counterWriter;
    }

    public static Dependency getOptionStateProvider(AdsComponent component) {
        return component.optionStateProvider;
    }

    public static Dependency getStaticBindingProvider(AdsComponent component) {
        return component.staticBindingProvider;
    }

    public static Dependency getLoaderProvider(AdsComponent component) {
        return component.loaderProvider;
    }

    public static Dependency getForegroundTaskProvider(AdsComponent component) {
        return component.foregroundTaskProvider;
    }

    public static InstanceProvider getComponentInstance(AdsComponent component) {
        return component.componentInstance;
    }

    public static ContextBinding getContextBinding(AdsComponent component) {
        return component.contextBinding;
    }

    public static Dependency getInspectionProvider(AdsComponent component) {
        return component.inspectionProvider;
    }

    public static Dependency getContextSourceProvider(AdsComponent component) {
        return component.contextSourceProvider;
    }

    /**
     * Resolves the provider at each call and casts the result; if the bound object is not an
     * Executor, the cast throws ClassCastException.
     */
    @Override
    public final Executor getExecutor() {
        return (Executor) executorProvider.get();
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutor() {
        return (ScheduledExecutorService) scheduledExecutorProvider.get();
    }

    /**
     * Each call builds a new scope around self, so two calls return two distinct scopes over the
     * same component.
     */
    @Override
    public final LoaderScope newLoaderScope() {
        return new LoaderScope(self);
    }

    @Override
    public final OpenScope newOpenScope() {
        return new OpenScope(self);
    }

    /**
     * Resolves the scheduled executor and the clock at call time and passes both values into a new
     * DelayScheduler on every call.
     */
    @Override
    public final DelayScheduler newDelayScheduler() {
        ScheduledExecutorService service = (ScheduledExecutorService) scheduledExecutorProvider.get();
        timing.ClockSource clock = (timing.ClockSource) clockProvider.get();
        return new DelayScheduler(service, clock);
    }

    @Override
    public final RequestScope newRequestScope() {
        return new RequestScope(self);
    }

    @Override
    public final SessionScope newSessionScope() {
        return new SessionScope(self);
    }

    @Override
    public final TaskScope newTaskScope() {
        return new TaskScope(self);
    }

    @Override
    public final RemoteClient getClient() {
        return (RemoteClient) clientProvider.get();
    }

    @Override
    public final RequestManager getManager() {
        return (RequestManager) managerProvider.get();
    }

    /**
     * Casts the provider's result to zzl; that binding was built with the CSI reporter as its only
     * input.
     */
    @Override
    public final zzl getSignalGenerator() {
        return (zzl) signalGeneratorProvider.get();
    }

    @Override
    public final EventScope newEventScope() {
        return new EventScope(self);
    }

    /**
     * Unlike the other scopes, this one also receives the caller's SignalConfig, passed through
     * unchanged.
     */
    @Override
    public final SignalScope newSignalScope(SignalConfig signalConfig) {
        return new SignalScope(self, signalConfig);
    }

    @Override
    public final RequestDefaults getRequestDefaults() {
        return (RequestDefaults) requestDefaultsProvider.get();
    }

    @Override
    public final SignalService getSignalService() {
        return (SignalService) signalServiceProvider.get();
    }

    /**
     * Not an override: it builds a new preload component around self on every call.
     */
    public final preload.PreloadComponent newPreloadComponent() {
        return new preload.PreloadComponent(self);
    }

    @Override
    public final RuntimeConfig getConfig() {
        return (RuntimeConfig) configProvider.get();
    }

    /**
     * Not an override either: it returns a new QueryScope around self on every call.
     */
    public final QueryScope newQueryScope() {
        return new QueryScope(self);
    }
}
