/*
 * Builds, in one constructor pass, the object graph behind ad rendering: it takes providers from
 * the AdsComponent passed in, wraps them in bindings and factories, and stores the results in
 * fields. Construction runs in three phases whose order matters: initCoreServices fills the
 * executor, config, file, session, storage, signal and clock fields; the constructor body then
 * chains signals, bids, listeners, caches, renderer registries, and the network and response
 * pipelines; initListeners finally builds relay and adapter fields from providers the body has
 * already assigned. Many providers, such as imageProvider, adsDataProvider and
 * mediaPlayerProvider, are made once and handed to several consumers, so those consumers share
 * them. After construction the four overrides expose the graph: requestPipeline and eventListeners
 * call get on stored providers, while createRenderer and createRendererSession build a new child
 * component on each call.
 */
package app.runtime;

import app.clock.ClockBindings;
import app.common.SharedBindings;
import app.defaults.DefaultBindings;
import app.renderers.RendererDefaults;
import app.sets.SetBindings;
import app.slots.AdSlot;
import java.util.List;

/**
 * Dependency graph for rendering: wires the providers for signals, renderers and listeners.
 */
public final class RenderingComponent
    extends RenderingComponentBase {

    /**
     * Fields from here through primaryTokenSource are not final and have no initializer;
     * initListeners assigns every one of them, so each stays null until the constructor reaches
     * its initListeners call near its end.
     */
    public TopicsBinding sessionSignalsMirror;
    public TokenHandler primaryTokenHandler;
    public TokenAdapter secondaryTokenAdapter;
    public FixedBinding staticBinding;
    public EmptyBinding noopBinding;
    public TokenHandler secondaryTokenHandler;
    public Provider eventHubAdapterProvider;
    public Provider dispatchAdapterProvider;
    public Provider pageLoadAdapterProvider;
    public Provider sessionTokenAdapterProvider;
    public VerticalBinding sessionSignalsView;
    public SettingBinding tokenFactoryAdapter;
    public EmptyBinding defaultBinding;
    public Provider bidAdapterProvider;
    public GestureBinding sessionSignalsSource;
    public TokenSource secondaryTokenSource;
    public Provider signalSetProvider;
    public TokenSink primaryTokenSink;
    public EmptyTokenSink emptyTokenSink;
    public TokenSource primaryTokenSource;
    /**
     * Fields from here through rendererSet are all assigned by initCoreServices, which the
     * constructor calls right after storing dependencies and context; the constructor body then
     * reads many of them, for example fileProvider, sessionProvider, configProvider and
     * storageProvider, as inputs to later providers.
     */
    public ExecutorHolder executor;
    public Provider configProvider;
    public Provider fileProvider;
    public Provider sessionProvider;
    public RequestWorker requestWorker;
    public DeviceModule deviceProvider;
    public Provider networkStateProvider;
    public Provider storageProvider;
    public Provider signalsProvider;
    public Provider rendererProvider;
    public Provider stageMapProvider;
    public Provider stageSetProvider;
    public Provider stageListenerProvider;
    public Provider sessionSignals;
    public SettingBinding sessionSignalsListeners;
    public Provider timeProvider;
    public ClientBridge clientBridge;
    public Provider timedListenerProvider;
    public ProvidedSet rendererSet;
    /**
     * Like the block at the top, these four fields are assigned only inside initListeners:
     * sessionSignalsRelay and eventHubRelay directly, primaryTokenAdapter from tokenFactory with
     * index 0, and pageLoadRelayProvider as a CachingProvider over pageLoadProvider.
     */
    public RenderFlagBinding sessionSignalsRelay;
    public TokenAdapter primaryTokenAdapter;
    public TopicsBinding eventHubRelay;
    public Provider pageLoadRelayProvider;
    /**
     * Set to this during field initialization, before the constructor body runs; createRenderer
     * and createRendererSession pass it to each child component they build.
     */
    public final RenderingComponent self = this;
    /**
     * Assigned first in the constructor because initCoreServices reads this.dependencies straight
     * away; assigning it after that call would make initCoreServices dereference null.
     */
    public final AdsComponent dependencies;
    public final RenderingContext context;
    /**
     * Every final field from here down gets exactly one assignment in the constructor body, which
     * Java enforces; a new final field needs its assignment placed after the providers it wraps
     * have been built.
     */
    public final Provider imageProvider;
    public final Provider adsDataProvider;
    public final Provider vastProvider;
    public final Provider consentProvider;
    public final Provider adLoaderProvider;
    public final Provider mediaPlayerProvider;
    public final Provider viewabilityProvider;
    public final Provider pageLoadProvider;
    public final Provider slotProvider;
    public final Provider sessionTokenProvider;
    public final Provider renderProvider;
    public final Provider trackingProvider;
    public final Provider eventLogProvider;
    public final Provider requestProvider;
    public final AdapterBinding adapterProvider;
    public final Provider eventSourceProvider;
    public final Provider eventHubProvider;
    public final Provider adCacheProvider;
    public final Provider bannerProvider;
    public final Provider dispatchProvider;
    public final Provider bidProvider;
    public final Provider bidderProvider;
    public final Provider bidProvider2;
    public final Provider bidderProvider2;
    public final Provider ownerProvider;
    public final Provider auctionProvider;
    public final Provider cacheSetProvider;
    public final Provider ownerProvider2;
    public final Provider ownerProvider3;
    public final Provider mediationProvider;
    public final Provider bannerCacheProvider;
    public final Provider dimensionProvider;
    public final Provider adCacheProvider2;
    public final Provider nativeRendererProvider;
    public final Provider rendererRegistryProvider;
    public final Provider pageLoadObserverProvider;
    public final Provider observerSetProvider;
    public final Provider pageLoadListenerProvider;
    public final Provider reportingProvider;
    public final Provider reportingListenerProvider;
    public final Provider externalListenerProvider;
    public final Provider sessionTokenListenerProvider;
    public final Provider networkListenerProvider;
    public final Provider adsRendererProvider;
    public final TestModeBinding sessionSignalsAdapter;
    public final IndexedBinding firstFixedAdapter;
    public final RenderFlagBinding eventHubWrapper;
    public final DataBinding sessionSignalsWrapper;
    public final TokenFactoryBinding tokenFactoryBinding;
    public final ExecutorInfoBinding executorInfo;
    public final GestureBinding eventHubBinding;
    public final Provider pageLoadBindingProvider;
    public final TokenHolder tokenFactoryHolder;
    public final DataBinding tokenFactoryWrapper;
    public final GestureBinding trackingGesture;
    public final IndexedBinding secondFixedAdapter;
    public final Provider tokenSinkSetProvider;

    /**
     * Takes the parent AdsComponent plus seven collaborators and builds every final field in one
     * pass; statement order follows data dependence, since each provider is constructed from
     * providers and bindings created earlier. tokenFactory is threaded into many bindings
     * (TokenBinding, TokenHandler, TokenSink and others), executor into ExecutorHolder and several
     * renderer and signal bindings, and scheduler only into SchedulerBinding. adsCrypto reaches
     * only MediaFactory, while cryptoVariant and cryptoSdk are wrapped with
     * InstanceProvider.ofNullable.
     */
    public RenderingComponent(AdsComponent ads, SchedulerModule scheduler, RenderingContext context, TokenFactory tokenFactory, ExecutorModule executor, CryptoModule adsCrypto, CryptoVariant cryptoVariant, CryptoSdk cryptoSdk) {
        this.dependencies = ads;
        this.context = context;
        // Must come right after the two stores and before anything else: it assigns rendererSet,
        // read on the next line, and executor, fileProvider, sessionProvider, configProvider,
        // storageProvider, networkStateProvider, deviceProvider, requestWorker, sessionSignals,
        // timeProvider and clientBridge, all read further down. Moving it later would pass null
        // into those constructors.
        initCoreServices(executor);
        ProvidedSet coreSet = this.rendererSet;
        // rendererSet holds the stage and timed listener bindings plus the stage map and signal
        // listener collections from initCoreServices; wrapped here, it becomes the second input of
        // imageProvider, next to the scheduled executor.
        AdapterSetBinding adaptersBinding = new AdapterSetBinding(coreSet);
        IdentityBinding identity = SharedBindings.identityBinding;
        Provider scheduledExecutor = ads.scheduledExecutorProvider;
        // imageProvider is built once and reused under the local name imageHolder by
        // requestProvider, RequestFactory, both DelegatingRendererFactory instances, the rendering
        // pipeline, ResponseProcessor, ResponsePipeline and RequestPipelineFactory, so all of them
        // share this one provider object.
        this.imageProvider = CachingProvider.of(new BinaryBindingFactory(scheduledExecutor, adaptersBinding, 14));
        NpaSettingSource npaSource = ads.npaSettingSource;
        SettingBinding setAppMeasurementNPA = new SettingBinding(2, npaSource);
        Provider inspectorState = ads.inspectorStateProvider;
        DataBinding setInspectorServerData = new DataBinding(1, inspectorState);
        // Each map builder is sized to its entry count: two puts here, nine for settingsBuilder,
        // and one or two for the renderer maps below. The keys are literal strings, so renaming a
        // key changes the name its entry is stored under.
        ProviderMapBuilder parameterBuilder = ProvidedMap.newBuilder(2);
        parameterBuilder.put("setAppMeasurementNPA", setAppMeasurementNPA);
        parameterBuilder.put("setInspectorServerData", setInspectorServerData);
        ProvidedMap vars = parameterBuilder.build();
        ContextModule contextModule = ads.contextModule;
        // adsDataProvider must be assigned before setCookie on the next line, and it is reused as
        // adsData by many later consumers: sessionCache, eventLogProvider, requestProvider,
        // several signal sources, the cache factories, the owned renderer bindings and
        // NetworkDataSource.
        this.adsDataProvider = CachingProvider.of(new AdsDataFactory(executor, contextModule, 1));
        DataBinding setCookie = new DataBinding(2, this.adsDataProvider);
        Provider browserSettings = ads.browserSettingsProvider;
        RenderFlagBinding setRenderInBrowser = new RenderFlagBinding(browserSettings, 1);
        LocaleHolder locale = ads.localeHolder;
        // The same vastProvider object is kept as a field and also registered in settingsBuilder
        // under contentUrlOptedOutSetting, so the field and that map entry refer to one provider.
        this.vastProvider = CachingProvider.of(new OptOutBinding(locale, 0));
        LocaleHolder verticalLocale = ads.localeHolder;
        VerticalBinding contentVerticalOptedOut = new VerticalBinding(verticalLocale, 0);
        ContextModule consentContext = ads.contextModule;
        ConsentBinding appMeasurementConsent = new ConsentBinding(consentContext, 1, 0);
        // gestureState is the inspector state provider; it feeds both inspectorGesture and
        // testMode, which enter settingsBuilder under setInspectorGesture and setTestMode.
        Provider gestureState = ads.inspectorStateProvider;
        GestureBinding inspectorGesture = new GestureBinding(gestureState, 1, 0);
        TestModeBinding testMode = new TestModeBinding(gestureState, 0);
        // Like vastProvider, consentProvider is both a field and a settingsBuilder entry, here
        // under setPrivacyPreservingApiConsent.
        this.consentProvider = SingleCachingProvider.of(PresetBindings.consentDefault);
        ContextModule topicsContext = ads.contextModule;
        Provider imageHolder = this.imageProvider;
        // topicsQuery is created once and used twice: by invokeGetTopics in the settings map and
        // later by InspectorSignalSource.
        TopicsQuery topicsQuery = new TopicsQuery(topicsContext);
        Provider adsData = this.adsDataProvider;
        TopicsBinding invokeGetTopics = new TopicsBinding(topicsQuery, 2, 0);
        ProviderMapBuilder settingsBuilder = ProvidedMap.newBuilder(9);
        settingsBuilder.put("setCookie", setCookie);
        settingsBuilder.put("setRenderInBrowser", setRenderInBrowser);
        settingsBuilder.put("contentUrlOptedOutSetting", this.vastProvider);
        settingsBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptedOut);
        settingsBuilder.put("setAppMeasurementConsentConfig", appMeasurementConsent);
        settingsBuilder.put("setInspectorGesture", inspectorGesture);
        settingsBuilder.put("setTestMode", testMode);
        settingsBuilder.put("setPrivacyPreservingApiConsent", this.consentProvider);
        settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", invokeGetTopics);
        ProvidedMap adsDataMap = settingsBuilder.build();
        // parameterMaps joins the two string-keyed maps, vars with two entries and adsDataMap with
        // nine; its one consumer is RequestPipelineFactory behind adsRendererProvider.
        ParameterMaps parameterMaps = new ParameterMaps(vars, adsDataMap);
        Provider loaderContext = ads.loaderContextProvider;
        Provider networkClient = ads.networkClientProvider;
        Provider loaderConfig = ads.loaderConfigProvider;
        // adLoaderFactory is a different object from adLoaderProvider below; MediaFactory receives
        // both, and adLoaderFactory has no other consumer.
        LoaderFactory adLoaderFactory = new LoaderFactory(loaderContext, networkClient, loaderConfig);
        Provider files = this.fileProvider;
        // files is fileProvider from initCoreServices. adLoaderProvider must be assigned before
        // MediaFactory is built, because MediaFactory takes it as an argument; it is reused later
        // as adLoaders.
        adLoaderProvider = CachingProvider.of(new LoaderBinding(executor, files));
        Provider mediaHost = ads.mediaHostProvider;
        Provider mediaConfig = ads.mediaConfigProvider;
        mediaPlayerProvider = CachingProvider.of(new MediaFactory(adsCrypto, mediaHost, adLoaderFactory, adLoaderProvider, mediaConfig));
        ContextModule viewabilityContext = ads.contextModule;
        Holder consentHolder = ads.consentHolder;
        viewabilityProvider = CachingProvider.of(new ViewabilityBinding(viewabilityContext, consentHolder, 9));
        // viewabilityHolder wraps viewabilityProvider, assigned on the line above, and is the
        // first entry added to the listener set behind ownerProvider.
        ConsentBinding viewabilityHolder = new ConsentBinding(viewabilityProvider, 19, (Object) null);
        // cryptoVariantInstance is reused twice: by PageLoadBinding here and by
        // cryptoVariantBinding in the signal set.
        InstanceProvider cryptoVariantInstance = InstanceProvider.ofNullable(cryptoVariant);
        Provider storage = this.storageProvider;
        // pageLoadProvider reads storageProvider from initCoreServices. It is reused as pageLoads
        // by pageLoadObserverProvider, pageLoadListenerProvider and pageLoadBindingProvider, and
        // in initListeners by pageLoadRelayProvider and pageLoadAdapterProvider.
        pageLoadProvider = CachingProvider.of(new PageLoadBinding(storage, cryptoVariantInstance, 5));
        // slotProvider wraps pageLoadProvider, so it must follow it; it joins the listener set
        // under the local name slotBindings.
        slotProvider = CachingProvider.of(new GestureBinding(pageLoadProvider, 12, null));
        Provider session = this.sessionProvider;
        Provider sessionRegistry = ads.sessionRegistryProvider;
        Provider slotBindings = slotProvider;
        // sessionTokenProvider combines the session provider from initCoreServices with the
        // session registry; renderProvider wraps it on the next line, and
        // sessionTokenListenerProvider and, in initListeners, sessionTokenAdapterProvider wrap it
        // as well.
        sessionTokenProvider = CachingProvider.of(new SessionBinding(session, sessionRegistry, 4));
        renderProvider = CachingProvider.of(new OptOutBinding(sessionTokenProvider, 16, null));
        Provider signals = this.sessionSignals;
        // signalsBinding and tokenBinding enter the listener set through addAll rather than add,
        // unlike that set's other entries.
        OptOutBinding signalsBinding = new OptOutBinding(signals);
        Provider sessionTokens = sessionTokenProvider;
        TokenBinding tokenBinding = new TokenBinding(0, tokenFactory);
        Provider trackingState = ads.inspectorStateProvider;
        ExecutorHolder executorHolder = this.executor;
        Provider renders = renderProvider;
        // trackingProvider takes the inspector state, the ExecutorHolder and fileProvider. It is
        // wrapped three more times: trackingBinding for the listener set, trackingFlags for the
        // network listener set and trackingGesture as a field.
        trackingProvider = CachingProvider.of(new TrackingFactory(trackingState, executorHolder, files));
        TopicsBinding trackingBinding = new TopicsBinding(trackingProvider, 12);
        // sessionCache wraps adsData and is shared by eventLogProvider, CacheSignalSource and
        // RequestFactory.
        SessionCache sessionCache = new SessionCache(adsData);
        Provider pageLoads = pageLoadProvider;
        eventLogProvider = CachingProvider.of(new PageLoadBinding(adsData, sessionCache, 6));
        // requestProvider combines imageHolder and adsData and reaches RequestFactory under the
        // local name requests.
        requestProvider = CachingProvider.of(new BinaryBindingFactory(imageHolder, adsData, 8));
        Provider clientInfo = ads.clientInfoProvider;
        Provider requests = requestProvider;
        ContextModule clientContext = ads.contextModule;
        Provider mediaPlayers = mediaPlayerProvider;
        Provider clientFlags = ads.clientFlagsProvider;
        Provider tracking = trackingProvider;
        ClientSignalSource clientSignals = new ClientSignalSource(clientInfo, executorHolder, clientContext, clientFlags);
        Provider clientSignalExecutor = ads.scheduledExecutorProvider;
        // From here most signal sources are paired with an executor provider inside a binding, and
        // those bindings are collected into signalSetBuilder further down. The first ones take
        // their executor from ads.scheduledExecutorProvider; later ones call
        // AdsComponent.sharedExecutor(ads) once per binding.
        TimerBinding clientSignalBinding = new TimerBinding(clientSignals, clientSignalExecutor, 4);
        // adapterProvider is built from the context parameter and used twice: through
        // adapterSetting in contextSet, and as adapters in the renderer registry.
        adapterProvider = new AdapterBinding(context);
        SettingBinding adapterSetting = new SettingBinding(11, adapterProvider);
        // contextSet has one collection, adapterSetting, added through addAll, and one single
        // binding, the shared empty binding; ContextSignalSource, ScheduledSignalSource and
        // contextSetBinding all read it.
        ProvidedSetBuilder contextSetBuilder = ProvidedSet.newBuilder(1, 1);
        contextSetBuilder.addAll(adapterSetting);
        EmptyBinding emptyBinding = DefaultBindings.emptyBinding;
        contextSetBuilder.add(emptyBinding);
        ProvidedSet contextSet = contextSetBuilder.build();
        ContextModule signalContext = ads.contextModule;
        ContextSignalSource contextSignals = new ContextSignalSource(signalContext, contextSet);
        AdapterBinding adapters = adapterProvider;
        Provider signalExecutor = ads.scheduledExecutorProvider;
        Provider adLoaders = adLoaderProvider;
        SignalBinding contextSignalBinding = new SignalBinding(contextSignals, signalExecutor, 5);
        Provider rendererConfig = ads.rendererConfigProvider;
        Provider rendererList = ads.rendererListProvider;
        Provider rendererState = ads.rendererStateProvider;
        RendererSignalSource rendererSignals = new RendererSignalSource(rendererConfig, rendererList, rendererState);
        SignalBinding rendererSignalBinding = new SignalBinding(rendererSignals, signalExecutor, 3);
        DataSignalSource dataSignals = new DataSignalSource(adsData);
        SourceBinding dataSignalBinding = new SourceBinding(dataSignals, signalExecutor, 6);
        ContextSignalReader contextReader = new ContextSignalReader(signalContext);
        SignalBinding contextReaderBinding = new SignalBinding(contextReader, signalExecutor, 4);
        DeviceSignalSource deviceSignals = new DeviceSignalSource(signalContext);
        ViewabilityBinding deviceSignalBinding = new ViewabilityBinding(deviceSignals, signalExecutor, 6);
        PolicyModule policy = ads.policyModule;
        DataSetModule dataSet = ads.dataSetModule;
        PrivacySignalSource privacySignals = new PrivacySignalSource(signalContext, policy, dataSet);
        BinaryBindingFactory privacySignalBinding = new BinaryBindingFactory(privacySignals, signalExecutor, 12);
        Provider clientInfoForSignals = ads.clientInfoProvider;
        ClientBinding clientInfoBinding = new ClientBinding(clientInfoForSignals, signalExecutor, 9);
        LocaleSignalSource localeSignals = new LocaleSignalSource(signalContext);
        SessionBinding localeSignalBinding = new SessionBinding(localeSignals, signalExecutor, 8);
        Provider clientEvents = ads.clientEventsProvider;
        ClientBinding clientEventsBinding = new ClientBinding(clientEvents, signalExecutor, 7);
        // executorSetting, like executorBinding below, wraps only the executor provider, with no
        // separate source object.
        SettingBinding executorSetting = new SettingBinding(signalExecutor, 15);
        Provider requestList = ads.requestListProvider;
        RequestSignalSource requestSignals = new RequestSignalSource(requestList, signalContext);
        LoaderBinding requestSignalBinding = new LoaderBinding(requestSignals, signalExecutor, 5);
        VerticalBinding executorBinding = new VerticalBinding(signalExecutor, 16, 0);
        Provider browserFlags = ads.browserSettingsProvider;
        FlagSignalSource flagSignals = new FlagSignalSource(browserFlags);
        TimerBinding flagSignalBinding = new TimerBinding(flagSignals, signalExecutor, 6);
        Provider appFlags = ads.clientFlagsProvider;
        AppSignalSource appSignals = new AppSignalSource(appFlags);
        LoaderBinding appSignalBinding = new LoaderBinding(appSignals, signalExecutor, 4);
        PlatformSignalSource platformSignals = new PlatformSignalSource(signalContext);
        ViewabilityBinding platformSignalBinding = new ViewabilityBinding(platformSignals, signalExecutor, 8);
        InstanceProvider cryptoSdkInstance = InstanceProvider.ofNullable(cryptoSdk);
        CryptoSignalSource cryptoSignals = new CryptoSignalSource(cryptoSdkInstance);
        Provider cryptoExecutor = ads.scheduledExecutorProvider;
        // cryptoExecutor is read again from ads.scheduledExecutorProvider and is used for both
        // cryptoSignalBinding and executionSignalBinding.
        SessionBinding cryptoSignalBinding = new SessionBinding(cryptoSignals, cryptoExecutor, 6);
        Provider executionConfig = ads.executionConfigProvider;
        ExecutorHolder signalExecutorHolder = this.executor;
        // signalExecutorHolder is the same ExecutorHolder as this.executor; ExecutionSignalSource
        // takes it together with the shared empty binding.
        ExecutionSignalSource executionSignals = new ExecutionSignalSource(executionConfig, signalExecutorHolder, emptyBinding);
        TimerBinding executionSignalBinding = new TimerBinding(executionSignals, cryptoExecutor, 5);
        // From here the code reads parent values through static AdsComponent accessors instead of
        // fields, fetching each value with a fresh call at the point of use.
        Provider sharedExecutor = AdsComponent.sharedExecutor(ads);
        SettingBinding sharedExecutorSetting = new SettingBinding(sharedExecutor, 14);
        Provider storageSource = AdsComponent.storageSource(ads);
        StorageSignalSource storageSignals = new StorageSignalSource(storageSource);
        Provider storageExecutor = AdsComponent.sharedExecutor(ads);
        SessionBinding storageSignalBinding = new SessionBinding(storageSignals, storageExecutor, 7);
        ExecutorSignalSource executorSignals = new ExecutorSignalSource(signalExecutorHolder);
        Provider executorSignalsExecutor = AdsComponent.sharedExecutor(ads);
        ViewabilityBinding executorSignalBinding = new ViewabilityBinding(executorSignals, executorSignalsExecutor, 7);
        Provider versionSource = AdsComponent.versionSource(ads);
        VersionSignalSource versionSignals = new VersionSignalSource(signalExecutorHolder, versionSource);
        Provider versionExecutor = AdsComponent.sharedExecutor(ads);
        PageLoadBinding versionSignalBinding = new PageLoadBinding(versionSignals, versionExecutor, 7);
        ContextModule sharedContext = AdsComponent.sharedContext(ads);
        PolicyModule sharedPolicy = AdsComponent.sharedPolicy(ads);
        PolicySignalSource policySignals = new PolicySignalSource(sharedContext, signalExecutorHolder, sharedPolicy);
        Provider policyExecutor = AdsComponent.sharedExecutor(ads);
        SourceBinding policySignalBinding = new SourceBinding(policySignals, policyExecutor, 7);
        PolicyModule configPolicy = AdsComponent.sharedPolicy(ads);
        ConfigSignalSource configSignals = new ConfigSignalSource(configPolicy);
        Provider configExecutor = AdsComponent.sharedExecutor(ads);
        BinaryBindingFactory configSignalBinding = new BinaryBindingFactory(configSignals, configExecutor, 10);
        ContextModule factoryContext = AdsComponent.sharedContext(ads);
        ContextSignalFactory contextSignalFactory = new ContextSignalFactory(factoryContext);
        ContextModule factoryContextBinding = AdsComponent.sharedContext(ads);
        BinaryBindingFactory contextFactoryBinding = new BinaryBindingFactory((Provider) contextSignalFactory, (Provider) factoryContextBinding, 11);
        ContextModule networkSignalContext = AdsComponent.sharedContext(ads);
        Provider networkSource = AdsComponent.networkSource(ads);
        NetworkSignalSource networkSignals = new NetworkSignalSource(networkSignalContext, networkSource);
        Provider networkSignalExecutor = AdsComponent.sharedExecutor(ads);
        ClientBinding networkSignalBinding = new ClientBinding(networkSignals, networkSignalExecutor, 8);
        ContextModule screenContext = AdsComponent.sharedContext(ads);
        ScreenSignalSource screenSignals = new ScreenSignalSource(screenContext);
        Provider screenExecutor = AdsComponent.sharedExecutor(ads);
        SourceBinding screenSignalBinding = new SourceBinding(screenSignals, screenExecutor, 5);
        LocaleHolder sharedLocale = AdsComponent.sharedLocale(ads);
        // localeBinding reads eventLogProvider, so it has to stay after eventLogProvider is
        // assigned.
        LocaleSignalBinding localeBinding = new LocaleSignalBinding(signalExecutorHolder, eventLogProvider, sharedLocale);
        SchedulerBinding schedulerBinding = new SchedulerBinding(scheduler);
        ScheduledSignalSource scheduledSignals = new ScheduledSignalSource(schedulerBinding, adsData, contextSet);
        Provider eventSource = AdsComponent.eventSource(ads);
        Holder sharedConsent = AdsComponent.sharedConsent(ads);
        // eventSourceProvider must be assigned before eventHubProvider on the next line, which
        // takes it as its second input.
        eventSourceProvider = CachingProvider.of(new EventBinding(eventSource, sharedConsent, signalExecutorHolder, 0));
        Provider hubEventSource = AdsComponent.eventSource(ads);
        eventHubProvider = CachingProvider.of(new ViewabilityBinding(hubEventSource, eventSourceProvider, 2));
        // eventHubView wraps eventHubProvider and goes to CompositeSignalSource and
        // CacheSetFactory; the provider itself is also passed to CompositeSignalSource and wrapped
        // by several listener and adapter bindings.
        EventHubView eventHubView = new EventHubView(eventHubProvider);
        ContextModule compositeContext = AdsComponent.sharedContext(ads);
        Provider ownerSource = AdsComponent.ownerSource(ads);
        Provider sessions = this.sessionProvider;
        Provider dispatchSource = AdsComponent.dispatchSource(ads);
        Provider reportSource = AdsComponent.reportSource(ads);
        // CompositeSignalSource takes nine inputs, including eventHubProvider, viewabilityProvider
        // and the session provider, all of which must already be assigned at this point.
        CompositeSignalSource compositeSignals = new CompositeSignalSource(compositeContext, eventHubView, ownerSource, eventHubProvider, viewabilityProvider, signalExecutorHolder, sessions, dispatchSource, reportSource);
        Provider eventSignalSource = AdsComponent.eventSource(ads);
        SourceBinding eventSignalBinding = new SourceBinding(eventSignalSource, signalExecutorHolder, 4);
        GestureBinding contextSetBinding = new GestureBinding(contextSet, 18, 0);
        ExecutorSignalBinding executorModuleSignals = new ExecutorSignalBinding(executor);
        Provider eventHub = eventHubProvider;
        ConsentBinding executorModuleBinding = new ConsentBinding(executorModuleSignals, 18, 0);
        ContextModule cacheSignalContext = AdsComponent.sharedContext(ads);
        // cacheSignals takes sessionCache and eventLogProvider, both built earlier, along with the
        // session provider; it goes into the signal set as a bare source, not paired with an
        // executor.
        CacheSignalSource cacheSignals = new CacheSignalSource(sessionCache, eventLogProvider, cacheSignalContext, sessions, 1);
        OptOutBinding cryptoVariantBinding = new OptOutBinding(cryptoVariantInstance, 21);
        PolicyModule keyedPolicy = AdsComponent.sharedPolicy(ads);
        Holder keyedConsent = AdsComponent.sharedConsent(ads);
        KeyedBinding identitySignals = new KeyedBinding(identity, signalExecutorHolder, keyedPolicy, keyedConsent, 4);
        Provider cacheSource = AdsComponent.cacheSource(ads);
        ContextModule cacheContext = AdsComponent.sharedContext(ads);
        // adCacheProvider is a different field from adCacheProvider2 further down; here it is only
        // wrapped by adCacheBinding for the signal set.
        adCacheProvider = CachingProvider.of(new LoaderBinding(cacheSource, cacheContext));
        Provider adCacheExecutor = AdsComponent.sharedExecutor(ads);
        SignalBinding adCacheBinding = new SignalBinding(adCacheProvider, adCacheExecutor);
        Provider bannerSourceForProvider = AdsComponent.bannerSource(ads);
        // bannerProvider must exist before AuctionSignalSource, which takes it, and is reused
        // later as banners by BannerRendererBinding.
        bannerProvider = CachingProvider.of(new GestureBinding(bannerSourceForProvider, 16, 0));
        Provider auctionExecutor = AdsComponent.sharedExecutor(ads);
        Provider auctionSource = AdsComponent.auctionSource(ads);
        Provider bannerSource = AdsComponent.bannerSource(ads);
        Provider mediationSource = AdsComponent.mediationSource(ads);
        Provider eventLogs = eventLogProvider;
        // AuctionSignalSource receives both bannerProvider and the raw banner source from
        // AdsComponent, along with adsData, the ExecutorHolder and the empty binding.
        AuctionSignalSource auctionSignals = new AuctionSignalSource(auctionExecutor, emptyBinding, auctionSource, adsData, signalExecutorHolder, bannerProvider, bannerSource, mediationSource);
        Provider networkStates = this.networkStateProvider;
        Provider fileStates = this.fileProvider;
        // networkStateBinding pairs two providers from initCoreServices, networkStateProvider and
        // fileProvider, rather than a source and an executor.
        TimerBinding networkStateBinding = new TimerBinding(networkStates, fileStates, 7);
        Provider mediationExecutor = AdsComponent.sharedExecutor(ads);
        InstanceProvider requestInstance = AdsComponent.requestInstance(ads);
        Provider banners = bannerProvider;
        MediationSignalSource mediationSignals = new MediationSignalSource(mediationExecutor, emptyBinding, adsData, signalExecutorHolder, requestInstance);
        ContextModule eventContext = AdsComponent.sharedContext(ads);
        Provider eventConfig = AdsComponent.eventConfigSource(ads);
        Provider eventExecutor = AdsComponent.sharedExecutor(ads);
        EventBinding eventSignals = new EventBinding(eventContext, eventConfig, eventExecutor);
        ContextModule gestureContext = AdsComponent.sharedContext(ads);
        GestureBinding contextGesture = new GestureBinding(gestureContext, 17, 0);
        LocaleHolder inspectorLocale = AdsComponent.sharedLocale(ads);
        ContextModule inspectorContext = AdsComponent.sharedContext(ads);
        Provider inspectorExecutor = AdsComponent.sharedExecutor(ads);
        PolicyModule inspectorPolicy = AdsComponent.sharedPolicy(ads);
        InspectorSignalSource inspectorSignals = new InspectorSignalSource(inspectorLocale, inspectorContext, inspectorExecutor, topicsQuery, signalExecutorHolder, inspectorPolicy);
        // The signal set holds every signal binding and source built above. The builder arguments
        // equal the calls that follow: 42 add calls and 2 addAll calls (sharedExecutorSetting and
        // contextFactoryBinding). Every ProvidedSet builder in this class keeps that pairing, so
        // change the numbers together with the calls.
        ProvidedSetBuilder signalSetBuilder = ProvidedSet.newBuilder(42, 2);
        signalSetBuilder.add(clientSignalBinding);
        signalSetBuilder.add(contextSignalBinding);
        signalSetBuilder.add(rendererSignalBinding);
        signalSetBuilder.add(dataSignalBinding);
        signalSetBuilder.add(contextReaderBinding);
        signalSetBuilder.add(deviceSignalBinding);
        signalSetBuilder.add(privacySignalBinding);
        signalSetBuilder.add(clientInfoBinding);
        signalSetBuilder.add(localeSignalBinding);
        signalSetBuilder.add(clientEventsBinding);
        signalSetBuilder.add(executorSetting);
        signalSetBuilder.add(requestSignalBinding);
        signalSetBuilder.add(executorBinding);
        signalSetBuilder.add(flagSignalBinding);
        signalSetBuilder.add(appSignalBinding);
        signalSetBuilder.add(platformSignalBinding);
        signalSetBuilder.add(cryptoSignalBinding);
        signalSetBuilder.add(executionSignalBinding);
        signalSetBuilder.addAll(sharedExecutorSetting);
        signalSetBuilder.add(storageSignalBinding);
        signalSetBuilder.add(executorSignalBinding);
        signalSetBuilder.add(versionSignalBinding);
        signalSetBuilder.add(policySignalBinding);
        signalSetBuilder.add(configSignalBinding);
        signalSetBuilder.addAll(contextFactoryBinding);
        signalSetBuilder.add(networkSignalBinding);
        signalSetBuilder.add(screenSignalBinding);
        signalSetBuilder.add(localeBinding);
        signalSetBuilder.add(scheduledSignals);
        signalSetBuilder.add(compositeSignals);
        signalSetBuilder.add(eventSignalBinding);
        signalSetBuilder.add(contextSetBinding);
        signalSetBuilder.add(executorModuleBinding);
        signalSetBuilder.add(cacheSignals);
        signalSetBuilder.add(cryptoVariantBinding);
        signalSetBuilder.add(identitySignals);
        signalSetBuilder.add(adCacheBinding);
        // The only signal set entry taken straight from AdsComponent with no local variable.
        signalSetBuilder.add(AdsComponent.extraSignalSource(ads));
        signalSetBuilder.add(auctionSignals);
        signalSetBuilder.add(networkStateBinding);
        signalSetBuilder.add(mediationSignals);
        signalSetBuilder.add(eventSignals);
        signalSetBuilder.add(contextGesture);
        signalSetBuilder.add(inspectorSignals);
        ProvidedSet signalSet = signalSetBuilder.build();
        ContextModule collectorContext = AdsComponent.sharedContext(ads);
        Provider configs = this.configProvider;
        Provider collectorSource = AdsComponent.collectorSource(ads);
        // signalCollector takes the finished signalSet plus configProvider from initCoreServices;
        // RequestFactory is its only consumer.
        SignalCollector signalCollector = new SignalCollector(collectorContext, signalSet, configs, collectorSource);
        Provider dispatchEvents = AdsComponent.eventSource(ads);
        Provider dispatchSourceForFactory = AdsComponent.dispatchSource(ads);
        ExecutorHolder dispatchExecutor = this.executor;
        Provider dispatchFiles = this.fileProvider;
        // This starts a chain whose order is fixed by reads. dispatchProvider feeds bidProvider.
        // bidProvider goes into a one-entry set that feeds bidderProvider. bidderProvider goes
        // into RequestFactory, RequestFactory into BidFactory, BidFactory into bidProvider2, and
        // bidProvider2 into bidderProvider2, which joins the listener set.
        dispatchProvider = CachingProvider.of(new DispatchFactory(dispatchEvents, dispatchSourceForFactory, dispatchExecutor, dispatchFiles, 0));
        bidProvider = CachingProvider.of(new ConsentBinding(dispatchProvider, 4, 0));
        // A one-entry set: bidProvider goes in through addAll, which matches the builder arguments
        // 0 and 1.
        ProvidedSetBuilder bidSetBuilder = ProvidedSet.newBuilder(0, 1);
        bidSetBuilder.addAll(bidProvider);
        ProvidedSet bidSet = bidSetBuilder.build();
        bidderProvider = CachingProvider.of(new VerticalBinding(bidSet, 6));
        PolicyModule requestPolicy = AdsComponent.sharedPolicy(ads);
        DeviceModule device = this.deviceProvider;
        LocaleHolder requestLocale = AdsComponent.sharedLocale(ads);
        Provider requestNetworkStates = this.networkStateProvider;
        ExecutorHolder requestExecutor = this.executor;
        // RequestFactory is shared: BidFactory wraps it on the bid chain, and the same object goes
        // to RequestPipelineFactory behind adsRendererProvider. It also reads deviceProvider,
        // networkStateProvider and executor from initCoreServices.
        RequestFactory requestFactory = new RequestFactory(imageHolder, requestPolicy, sessionCache, device, eventLogs, requests, requestLocale, requestNetworkStates, signalCollector, requestExecutor, bidderProvider);
        ContextModule bidContext = AdsComponent.sharedContext(ads);
        Provider times = this.timeProvider;
        ClientBridge bridge = this.clientBridge;
        LocaleHolder bidLocale = AdsComponent.sharedLocale(ads);
        // BidFactory reads timeProvider and clientBridge, which initCoreServices assigned.
        BidFactory bidFactory = new BidFactory(bidContext, requestFactory, times, bridge, bidLocale);
        LocaleHolder bidderLocale = AdsComponent.sharedLocale(ads);
        bidProvider2 = CachingProvider.of(new ViewabilityBinding(bidFactory, bidderLocale, 4));
        bidderProvider2 = CachingProvider.of(new DataBinding(bidProvider2, 15, 0));
        // The listener set has five single bindings and two addAll collections, matching
        // newBuilder(5, 2). Apart from tokenFactory, it is the only input to ownerProvider, which
        // eventListeners returns.
        ProvidedSetBuilder listenerSetBuilder = ProvidedSet.newBuilder(5, 2);
        listenerSetBuilder.add(viewabilityHolder);
        listenerSetBuilder.add(slotBindings);
        listenerSetBuilder.add(renders);
        listenerSetBuilder.addAll(signalsBinding);
        listenerSetBuilder.addAll(tokenBinding);
        listenerSetBuilder.add(trackingBinding);
        listenerSetBuilder.add(bidderProvider2);
        ProvidedSet listenerSet = listenerSetBuilder.build();
        // ownerProvider is reused as owners by RenderingPipelineFactory, so that pipeline and
        // eventListeners read the same provider.
        ownerProvider = CachingProvider.of(new SessionBinding(tokenFactory, listenerSet));
        ExecutorCacheBinding executorCache = new ExecutorCacheBinding(executor);
        // auctionProvider comes from a default binding, and CacheSetFactory is its only consumer.
        auctionProvider = CachingProvider.of(DefaultBindings.auctionDefault);
        PolicyModule cachePolicy = AdsComponent.sharedPolicy(ads);
        Provider cacheOwners = AdsComponent.ownerSource(ads);
        Provider cacheEvents = AdsComponent.eventSource(ads);
        Provider cacheSetSource = AdsComponent.cacheSource(ads);
        // cacheSetProvider takes nine inputs, including mediaPlayerProvider, eventHubView and
        // executorCache; RendererDispatcher and RenderingPipelineFactory both receive it.
        cacheSetProvider = CachingProvider.of(new CacheSetFactory(mediaPlayers, cachePolicy, eventHubView, cacheOwners, adsData, executorCache, auctionProvider, cacheEvents, cacheSetSource));
        // contextAdapters, executorRenderers and tokenRenderers are each built once and shared by
        // RecursiveRendererFactory and NativeRendererFactory.
        ContextAdapterBinding contextAdapters = new ContextAdapterBinding(context);
        ExecutorRendererBinding executorRenderers = new ExecutorRendererBinding(executor);
        TokenRendererBinding tokenRenderers = new TokenRendererBinding(tokenFactory);
        InstanceProvider recursiveRequest = AdsComponent.requestInstance(ads);
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(recursiveRequest, contextAdapters, executorRenderers, tokenRenderers, mediaPlayers, adLoaders);
        ProviderMapBuilder recursiveBuilder = ProvidedMap.newBuilder(1);
        // The renderer is registered under a literal string key; this map, together with
        // externalRenderers and firstPartyRenderers, is handed to RegistryFactory.
        recursiveBuilder.putProvider("RecursiveRendererNative", recursiveRenderer);
        ProvidedMap recursiveRenderers = recursiveBuilder.build();
        // selfInstance wraps this component while the constructor is still running;
        // ownedRenderers, rtbOwned and FirstPartyRendererFactory receive it.
        InstanceProvider selfInstance = InstanceProvider.of(this);
        Provider rendererOwners = AdsComponent.rendererOwnerSource(ads);
        KeyedBinding ownedRenderers = new KeyedBinding(adsData, selfInstance, rendererOwners, 2);
        Provider thirdPartySource = AdsComponent.thirdPartySource(ads);
        Provider thirdPartyConfig = AdsComponent.thirdPartyConfigSource(ads);
        // thirdPartyRenderer and rtbRenderer share imageHolder and the AdsComponent third-party
        // source, but differ in their last two inputs: the third-party config and ownedRenderers
        // here, bannerRenderers and rtbOwned for the RTB renderer.
        DelegatingRendererFactory thirdPartyRenderer = new DelegatingRendererFactory(imageHolder, thirdPartySource, thirdPartyConfig, ownedRenderers);
        Provider rtbBanners = AdsComponent.bannerSource(ads);
        BannerRendererBinding bannerRenderers = new BannerRendererBinding(banners, rtbBanners);
        PolicyModule rtbPolicy = AdsComponent.sharedPolicy(ads);
        OwnedRendererBinding rtbOwned = new OwnedRendererBinding(adsData, selfInstance, rtbPolicy, 3);
        Provider rtbSource = AdsComponent.thirdPartySource(ads);
        DelegatingRendererFactory rtbRenderer = new DelegatingRendererFactory(imageHolder, rtbSource, bannerRenderers, rtbOwned);
        ProviderMapBuilder externalBuilder = ProvidedMap.newBuilder(2);
        externalBuilder.putProvider("ThirdPartyRenderer", thirdPartyRenderer);
        externalBuilder.putProvider("RtbRendererNative", rtbRenderer);
        ProvidedMap externalRenderers = externalBuilder.build();
        ContextModule ownerContext = AdsComponent.sharedContext(ads);
        // ownerProvider2 and ownerProvider3 use SingleCachingProvider rather than CachingProvider.
        // ownerProvider3 wraps ownerProvider2, which fixes their order, and NativeViewFactory
        // consumes ownerProvider3.
        ownerProvider2 = SingleCachingProvider.of(new TopicsBinding(ownerContext, 1, 0));
        Provider ownerEvents = AdsComponent.eventSource(ads);
        ownerProvider3 = SingleCachingProvider.of(new BinaryBindingFactory(ownerProvider2, ownerEvents));
        ContextModule mediationContext = AdsComponent.sharedContext(ads);
        Provider mediationFactoryExecutor = AdsComponent.sharedExecutor(ads);
        MediationModule mediationModule = AdsComponent.mediationModule(ads);
        Provider mediationConfigs = this.configProvider;
        // mediationProvider must be assigned before bannerCacheProvider, which takes it.
        mediationProvider = CachingProvider.of(new MediationFactory(mediationContext, mediationFactoryExecutor, mediationModule, mediationConfigs, 0));
        ViewModule viewModule = AdsComponent.viewModule(ads);
        GestureBinding viewBinding = new GestureBinding(viewModule, 7, 0);
        Provider bannerCacheSource = AdsComponent.cacheSource(ads);
        PolicyModule bannerPolicy = AdsComponent.sharedPolicy(ads);
        Provider bannerStorage = this.storageProvider;
        Provider bannerConfig = AdsComponent.bannerConfigSource(ads);
        Provider bannerState = AdsComponent.bannerStateSource(ads);
        // bannerCacheProvider is read by both AdCacheFactory and NativeViewFactory, so it must be
        // assigned before either.
        this.bannerCacheProvider = CachingProvider.of(new BannerCacheFactory(adsData, bannerCacheSource, mediationProvider, bannerPolicy, bannerStorage, viewBinding, bannerConfig, bannerState));
        this.dimensionProvider = CachingProvider.of(shared.SdkDefaults.dimensionFactory);
        ExecutorHolder cacheExecutor = this.executor;
        Provider cacheRendererOwners = AdsComponent.rendererOwnerSource(ads);
        Provider cacheCollector = AdsComponent.collectorSource(ads);
        Provider cacheConfig = AdsComponent.cacheConfigSource(ads);
        Provider cacheState = AdsComponent.cacheStateSource(ads);
        Provider dimensions = this.dimensionProvider;
        // adCacheProvider2 takes bannerCacheProvider and dimensionProvider, which are assigned
        // above, and must itself be set before NativeViewFactory.
        this.adCacheProvider2 = CachingProvider.of(new AdCacheFactory(cacheExecutor, cacheRendererOwners, this.bannerCacheProvider, adsData, cacheCollector, cacheConfig, cacheState, dimensions));
        Provider viewCacheSource = AdsComponent.cacheSource(ads);
        PolicyModule viewPolicy = AdsComponent.sharedPolicy(ads);
        Provider viewExecutor = AdsComponent.sharedExecutor(ads);
        Provider viewCollector = AdsComponent.collectorSource(ads);
        Provider viewCacheConfig = AdsComponent.cacheConfigSource(ads);
        Provider viewCacheState = AdsComponent.cacheStateSource(ads);
        Provider viewBannerConfig = AdsComponent.bannerConfigSource(ads);
        Provider viewBannerState = AdsComponent.bannerStateSource(ads);
        Provider owners = ownerProvider;
        // NativeViewFactory takes fifteen inputs, among them ownerProvider3, adCacheProvider2 and
        // bannerCacheProvider, so it must follow all three. The single nativeViews object goes to
        // NativeViewBinding and then, together with that binding, to NativeViewAdapter, which
        // FirstPartyRendererFactory consumes.
        NativeViewFactory nativeViews = new NativeViewFactory(adsData, ownerProvider3, viewCacheSource, viewPolicy, bannerStorage, cacheExecutor, this.adCacheProvider2, this.bannerCacheProvider, viewExecutor, viewCollector, viewCacheConfig, viewCacheState, dimensions, viewBannerConfig, viewBannerState);
        NativeViewBinding nativeViewBinding = new NativeViewBinding(nativeViews);
        NativeViewAdapter nativeViewAdapter = new NativeViewAdapter(nativeViews, nativeViewBinding);
        Provider firstPartySource = AdsComponent.firstPartySource(ads);
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(selfInstance, nativeViewAdapter, firstPartySource, dimensions);
        ProviderMapBuilder firstPartyBuilder = ProvidedMap.newBuilder(1);
        firstPartyBuilder.putProvider("FirstPartyRenderer", firstPartyRenderer);
        ProvidedMap firstPartyRenderers = firstPartyBuilder.build();
        InstanceProvider nativeRequest = AdsComponent.requestInstance(ads);
        ViewModule nativeViewModule = AdsComponent.viewModule(ads);
        // nativeRendererProvider is assigned before rendererRegistryProvider because
        // RegistryFactory takes it as an argument, alongside the three renderer maps and
        // adapterProvider.
        this.nativeRendererProvider = CachingProvider.of(new NativeRendererFactory(nativeRequest, executorRenderers, tokenRenderers, contextAdapters, nativeViewModule, mediaPlayers));
        this.rendererRegistryProvider = CachingProvider.of(new RegistryFactory(recursiveRenderers, externalRenderers, firstPartyRenderers, this.nativeRendererProvider, adapters, 0));
        Provider rendererDispatchExecutor = AdsComponent.sharedExecutor(ads);
        // RendererDispatcher needs rendererRegistryProvider from the line above plus
        // cacheSetProvider; RenderingPipelineFactory receives the dispatcher and the registry
        // provider directly.
        RendererDispatcher rendererDispatcher = new RendererDispatcher(rendererDispatchExecutor, this.rendererRegistryProvider, mediaPlayers, cacheSetProvider);
        ContextModule pipelineContext = AdsComponent.sharedContext(ads);
        Provider pipelineCacheConfig = AdsComponent.cacheConfigSource(ads);
        Provider pipelineExecutor = AdsComponent.sharedExecutor(ads);
        Provider pipelineConfigs = this.configProvider;
        Provider pipelineSessions = this.sessionProvider;
        // renderingPipeline has one consumer, RequestPipelineFactory behind adsRendererProvider.
        RenderingPipelineFactory renderingPipeline = new RenderingPipelineFactory(pipelineContext, imageHolder, mediaPlayers, owners, cacheSetProvider, pipelineCacheConfig, this.rendererRegistryProvider, pipelineExecutor, adLoaders, pipelineConfigs, rendererDispatcher, pipelineSessions);
        OptOutBinding eventHubObserver = new OptOutBinding(eventHub, 3, 0);
        this.pageLoadObserverProvider = CachingProvider.of(new TopicsBinding(pageLoads, 9));
        // Two single bindings and no collections: eventHubObserver and pageLoadObserverProvider.
        // SetBindings.wrap turns the built set into observerSetProvider, which reaches
        // RequestPipelineFactory as observers.
        ProvidedSetBuilder observerSetBuilder = ProvidedSet.newBuilder(2, 0);
        observerSetBuilder.add(eventHubObserver);
        observerSetBuilder.add(this.pageLoadObserverProvider);
        this.observerSetProvider = SetBindings.wrap(observerSetBuilder.build(), 9);
        // emptyInstance wraps a literal null and is passed as one of RequestPipelineFactory's
        // thirteen inputs.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        ContextModule networkContext = AdsComponent.sharedContext(ads);
        NetworkContext networkInfo = new NetworkContext(networkContext);
        NetworkModule networkModule = AdsComponent.networkModule(ads);
        NetworkConfig networkConfig = new NetworkConfig(networkModule);
        ContextModule connectionContext = AdsComponent.sharedContext(ads);
        ConnectionModule connectionModule = AdsComponent.connectionModule(ads);
        Provider networkConfigSource = AdsComponent.networkConfigSource(ads);
        Provider networkStateSource = AdsComponent.networkStateSource(ads);
        // This RegistryFactory call uses a five-argument constructor over network types, unlike
        // the one that builds rendererRegistryProvider. connectionRegistry is shared by
        // NetworkRequestFactory and NetworkCache, and networkConfig also reaches
        // ResponseCacheLoader.
        RegistryFactory connectionRegistry = new RegistryFactory(connectionContext, connectionModule, networkConfig, networkConfigSource, networkStateSource);
        Provider requestNetworkState = AdsComponent.networkStateSource(ads);
        ContextModule requestContext = AdsComponent.sharedContext(ads);
        PolicyModule networkPolicy = AdsComponent.sharedPolicy(ads);
        NetworkRequestFactory networkRequests = new NetworkRequestFactory(networkInfo, connectionRegistry, requestNetworkState, requestContext, networkPolicy);
        NetworkDataSource networkData = new NetworkDataSource(adsData);
        NetworkCache networkCache = new NetworkCache(networkData, connectionRegistry);
        ContextModule networkRendererContext = AdsComponent.sharedContext(ads);
        ExecutorHolder networkExecutor = this.executor;
        Provider networkRendererExecutor = AdsComponent.sharedExecutor(ads);
        Provider networkTimes = this.timeProvider;
        Provider networkConfigs = this.configProvider;
        // networkRenderer reads executor, timeProvider and configProvider from initCoreServices,
        // plus networkCache; it is the only entry of networkRegistry, stored under the key
        // Network.
        NetworkRendererFactory networkRenderer = new NetworkRendererFactory(networkRendererContext, networkExecutor, networkCache, networkRendererExecutor, networkTimes, networkConfigs);
        ProviderRegistryBuilder networkRegistryBuilder = ProviderRegistry.newBuilder();
        networkRegistryBuilder.put("Network", networkRenderer);
        ProviderRegistry networkRegistry = networkRegistryBuilder.build();
        DataBinding eventHubData = new DataBinding(eventHub, 6);
        pageLoadListenerProvider = CachingProvider.of(new DataBinding(pageLoads, 11, 0));
        ContextModule reportingContext = AdsComponent.sharedContext(ads);
        ExecutorHolder reportingExecutor = this.executor;
        PolicyModule reportingPolicy = AdsComponent.sharedPolicy(ads);
        LocaleHolder reportingLocale = AdsComponent.sharedLocale(ads);
        Provider reportingConfig = AdsComponent.reportingConfigSource(ads);
        Provider reportingNetworkState = AdsComponent.networkStateSource(ads);
        reportingProvider = CachingProvider.of(new ReportingFactory(reportingContext, reportingExecutor, reportingPolicy, reportingLocale, reportingConfig, reportingNetworkState, 0));
        reportingListenerProvider = CachingProvider.of(new RenderFlagBinding(reportingProvider, 5, 0));
        Provider externalSource = AdsComponent.externalSource(ads);
        this.externalListenerProvider = CachingProvider.of(new ConsentBinding(externalSource, 6, (Object) null));
        this.sessionTokenListenerProvider = CachingProvider.of(new DataBinding(sessionTokens, 12, 0));
        Provider signalsForListeners = this.sessionSignals;
        ConsentBinding sessionSignalsBinding = new ConsentBinding(signalsForListeners, 16, null);
        TokenBinding secondTokenBinding = new TokenBinding(1, tokenFactory);
        Provider observers = this.observerSetProvider;
        RenderFlagBinding trackingFlags = new RenderFlagBinding(tracking, 11, null);
        ContextModule listenerContext = AdsComponent.sharedContext(ads);
        Provider networkListenerSource = AdsComponent.networkListenerSource(ads);
        NetworkListenerFactory networkListeners = new NetworkListenerFactory(listenerContext, networkListenerSource);
        networkListenerProvider = CachingProvider.of(new GestureBinding(networkListeners, 15, null));
        // The network listener set has seven single bindings and two collections
        // (sessionSignalsBinding and secondTokenBinding), matching newBuilder(7, 2). Unlike the
        // listener set behind ownerProvider, it uses TokenBinding with index 1 instead of 0.
        ProvidedSetBuilder networkListenerSetBuilder = ProvidedSet.newBuilder(7, 2);
        networkListenerSetBuilder.add(eventHubData);
        networkListenerSetBuilder.add(pageLoadListenerProvider);
        networkListenerSetBuilder.add(reportingListenerProvider);
        networkListenerSetBuilder.add(this.externalListenerProvider);
        networkListenerSetBuilder.add(this.sessionTokenListenerProvider);
        networkListenerSetBuilder.addAll(sessionSignalsBinding);
        networkListenerSetBuilder.addAll(secondTokenBinding);
        networkListenerSetBuilder.add(trackingFlags);
        networkListenerSetBuilder.add(networkListenerProvider);
        ProvidedSet networkListenerSet = networkListenerSetBuilder.build();
        // listeners is shared by NetworkListenerRegistry and ResponsePipeline, so both see the
        // same network listener set.
        ListenerSet listeners = new ListenerSet(networkListenerSet);
        NetworkListenerRegistry networkListenerRegistry = new NetworkListenerRegistry(networkRegistry, listeners);
        ContextModule parserContext = AdsComponent.sharedContext(ads);
        Provider parserExecutor = AdsComponent.sharedExecutor(ads);
        // The response chain is built bottom up: parser into handler into processor. The processor
        // also takes imageHolder and goes to RequestPipelineFactory.
        ResponseParser responseParser = new ResponseParser(parserContext, parserExecutor);
        ResponseHandler responseHandler = new ResponseHandler(responseParser);
        ResponseProcessor responseProcessor = new ResponseProcessor(responseHandler, imageHolder);
        ContextModule responseCacheContext = AdsComponent.sharedContext(ads);
        Provider responseCacheExecutor = AdsComponent.sharedExecutor(ads);
        ResponseCache responseCache = new ResponseCache(responseCacheContext, responseCacheExecutor);
        ContextModule responseLoaderContext = AdsComponent.sharedContext(ads);
        ResponseModule responseModule = AdsComponent.responseModule(ads);
        ResponseConfig responseConfig = AdsComponent.responseConfig(ads);
        ResponseCacheLoader responseCacheLoader = new ResponseCacheLoader(responseLoaderContext, responseModule, responseConfig, networkConfig);
        // responseLoader combines responseCache and responseCacheLoader; ResponsePipeline is its
        // only consumer.
        ResponseLoader responseLoader = new ResponseLoader(responseCache, responseCacheLoader);
        ExecutorHolder responseExecutor = this.executor;
        PolicyModule responsePolicy = AdsComponent.sharedPolicy(ads);
        Provider responseNetworkState = AdsComponent.networkStateSource(ads);
        Provider responseConfigs = this.configProvider;
        ContextModule responseContext = AdsComponent.sharedContext(ads);
        ResponsePipeline responsePipeline = new ResponsePipeline(listeners, responseLoader, imageHolder, responseExecutor, responsePolicy, responseNetworkState, responseConfigs, responseContext);
        RequestWorker worker = this.requestWorker;
        // adsRendererProvider ties the graph together with thirteen inputs. requestPipeline
        // returns the result of its get, so every object above that feeds it must be built first.
        adsRendererProvider = CachingProvider.of(new RequestPipelineFactory(worker, responseExecutor, imageHolder, parameterMaps, renderingPipeline, observers, emptyInstance, networkRequests, requestFactory, networkListenerRegistry, adLoaders, responseProcessor, responsePipeline));
        Provider signalsForAdapters = this.sessionSignals;
        // Each of these final fields is built from one value already in scope: sessionSignals,
        // eventHubProvider, pageLoadProvider, tokenFactory or executor. IndexedBinding comes as a
        // 0 and 1 pair with secondFixedAdapter below.
        sessionSignalsAdapter = new TestModeBinding(signalsForAdapters, 10, 0);
        firstFixedAdapter = new IndexedBinding(0, 0);
        eventHubWrapper = new RenderFlagBinding(eventHub, 2, 0);
        sessionSignalsWrapper = new DataBinding(signalsForAdapters);
        tokenFactoryBinding = new TokenFactoryBinding(0, tokenFactory);
        executorInfo = new ExecutorInfoBinding(executor);
        eventHubBinding = new GestureBinding(eventHub, 3);
        pageLoadBindingProvider = CachingProvider.of(new ConsentBinding(pageLoads, 14));
        // Must stay below the assignment of bidProvider2. initListeners reads eventHubProvider,
        // pageLoadProvider, dispatchProvider, sessionTokenProvider and bidProvider2, all assigned
        // above, plus sessionSignals from initCoreServices. If it ran earlier, it would wrap null
        // providers.
        initListeners(tokenFactory);
        // tokenFactoryHolder, tokenFactoryWrapper, trackingGesture, secondFixedAdapter and
        // tokenSinkSetProvider are the last final fields, so they can follow initListeners;
        // initListeners reads none of them.
        tokenFactoryHolder = new TokenHolder(tokenFactory);
        tokenFactoryWrapper = new DataBinding(17, tokenFactory);
        trackingGesture = new GestureBinding(tracking, 14, null);
        secondFixedAdapter = new IndexedBinding(1, 0);
        TokenSink secondaryTokenSink = new TokenSink(1, tokenFactory);
        // A single addAll of secondaryTokenSink, matching newBuilder(0, 1); wrap turns the set
        // into tokenSinkSetProvider.
        ProvidedSetBuilder tokenSinkSetBuilder = ProvidedSet.newBuilder(0, 1);
        tokenSinkSetBuilder.addAll(secondaryTokenSink);
        tokenSinkSetProvider = SetBindings.wrap(tokenSinkSetBuilder.build(), 7);
    }

    /**
     * Assigns the base services the constructor body depends on, in an order where each field is
     * set before the next one reads it: executor, then configProvider and fileProvider, then
     * sessionProvider, requestWorker and deviceProvider, then networkStateProvider before
     * storageProvider, then the stage providers, sessionSignals, timeProvider and clientBridge,
     * and last rendererSet, which collects four of these. It reads this.dependencies, so
     * dependencies must be set before the call.
     */
    public final void initCoreServices(ExecutorModule executor) {
        // executor comes first because fileProvider, sessionProvider and requestWorker below all
        // take this holder.
        this.executor = new ExecutorHolder(executor);
        AdsComponent ads = this.dependencies;
        Provider configSource = ads.configSourceProvider;
        this.configProvider = CachingProvider.of(new DataBinding(16, configSource));
        ExecutorHolder executorHolder = this.executor;
        // The chained assignment sets fileProvider and keeps a local copy, which SessionFactory
        // then receives.
        Provider files = fileProvider = CachingProvider.of(new TopicsBinding(executorHolder, 13, 0));
        ContextModule contextModule = ads.contextModule;
        Provider sessionRegistry = ads.sessionRegistryProvider;
        Holder consentHolder = ads.consentHolder;
        EmptyBinding emptyBinding = DefaultBindings.emptyBinding;
        Provider sessionOptions = ads.sessionOptionsProvider;
        // sessionProvider needs fileProvider and the executor holder; requestWorker and
        // stageSetProvider read it afterward.
        Provider sessions = this.sessionProvider = CachingProvider.of(new SessionFactory(contextModule, sessionRegistry, consentHolder, executorHolder, files, emptyBinding, sessionOptions, 0));
        InstanceProvider sessionInstance = ads.sessionInstance;
        ContextModule workerContext = ads.contextModule;
        PolicyModule policy = ads.policyModule;
        Provider configs = this.configProvider;
        // requestWorker reads configProvider and sessionProvider, so it must follow both; the
        // constructor later passes it to RequestPipelineFactory.
        this.requestWorker = new RequestWorker(sessionInstance, workerContext, policy, executorHolder, emptyBinding, configs, sessions);
        this.deviceProvider = new DeviceModule(workerContext);
        // networkStateProvider must come before storageProvider, which StorageFactory builds from
        // it together with deviceProvider.
        Provider networkStates = networkStateProvider = CachingProvider.of(shared.SdkDefaults.sharedStateFactory);
        ContextModule storageContext = ads.contextModule;
        DeviceModule device = this.deviceProvider;
        PolicyModule storagePolicy = ads.policyModule;
        StorageDefaults storageDefaults = SharedBindings.storageDefaults;
        this.storageProvider = CachingProvider.of(new StorageFactory(storageContext, device, storagePolicy, storageDefaults, networkStates));
        this.signalsProvider = CachingProvider.of(PresetBindings.signalsDefault);
        rendererProvider = CachingProvider.of(RendererDefaults.rendererDefault);
        int mapSentinel = ProvidedMap.SENTINEL;
        // The stage map has two entries keyed by SignalStage constants, SIGNALS mapped to
        // signalsProvider and RENDERER to rendererProvider; StageMap pairs it with
        // storageProvider.
        ProviderMapBuilder stageBuilder = new ProviderMapBuilder(2);
        stageBuilder.put(SignalStage.SIGNALS, this.signalsProvider);
        stageBuilder.put(SignalStage.RENDERER, rendererProvider);
        ProvidedMap stages = stageBuilder.build();
        Provider storage = this.storageProvider;
        StageMap stageMap = new StageMap(storage, stages);
        stageMapProvider = CachingProvider.of(new VerticalBinding(stageMap, 12, 0));
        int setSentinel = ProvidedSet.SENTINEL;
        // stageSet is built directly from lists: two bindings, the shared stage default and the
        // stage fallback, and an empty collection list.
        List stageBindings = SharedBindings.presizedList(2);
        List stageCollections = SharedBindings.presizedList(0);
        stageBindings.add(SharedBindings.stageDefault);
        stageBindings.add(DefaultBindings.stageFallback);
        ProvidedSet stageSet = new ProvidedSet(stageBindings, stageCollections);
        Provider sessionsForStages = this.sessionProvider;
        AdsComponent stageDependencies = this.dependencies;
        Provider mediaHost = stageDependencies.mediaHostProvider;
        // stageSetProvider combines sessionProvider, stageSet and the parent's media host
        // provider; stageListenerProvider wraps it on the next line.
        Provider stageSets = stageSetProvider = CachingProvider.of(new EventBinding(sessionsForStages, stageSet, mediaHost, 1));
        stageListenerProvider = CachingProvider.of(new ConsentBinding(stageSets, 15));
        Provider signalsSource = stageDependencies.signalsSourceProvider;
        InstanceProvider signalsInstance = stageDependencies.sessionInstance;
        // sessionSignals is built from the parent's signals source and session instance. The
        // constructor and initListeners wrap it many times, so it must be set before either of
        // them reads it.
        Provider signals = sessionSignals = CachingProvider.of(new TimerBinding(signalsSource, signalsInstance, 3));
        this.sessionSignalsListeners = new SettingBinding(signals);
        Provider times = timeProvider = CachingProvider.of(ClockBindings.timeDefault);
        ContextModule clientContext = stageDependencies.contextModule;
        ClientConfig clientConfig = new ClientConfig(clientContext);
        Provider clientTimers = stageDependencies.clientTimerProvider;
        // The chained assignment stores clientBridge and also hands it to ClientTimer; BidFactory
        // in the constructor reads the field.
        ClientBridge bridge = this.clientBridge = new ClientBridge(clientConfig, clientTimers);
        LocaleHolder locale = stageDependencies.localeHolder;
        ClientTimer clientTimer = new ClientTimer(bridge, locale);
        // timedSource joins timeProvider and clientTimer, and timedListenerProvider wraps it.
        TimedSource timedSource = new TimedSource(times, clientTimer);
        timedListenerProvider = CachingProvider.of(new TestModeBinding((Provider) timedSource, 11, (Object) null));
        // rendererSet is assembled last because it collects four providers built above:
        // stageListenerProvider and timedListenerProvider as bindings, stageMapProvider and
        // sessionSignalsListeners as collections. The adds alternate between the two lists, but
        // each list keeps its own order.
        List listenerBindings = SharedBindings.presizedList(2);
        List listenerCollections = SharedBindings.presizedList(2);
        listenerCollections.add(stageMapProvider);
        listenerBindings.add(stageListenerProvider);
        listenerCollections.add(this.sessionSignalsListeners);
        listenerBindings.add(timedListenerProvider);
        this.rendererSet = new ProvidedSet(listenerBindings, listenerCollections);
    }

    /**
     * Builds the relay, adapter, token and signal set fields from providers the constructor has
     * already assigned (sessionSignals, eventHubProvider, pageLoadProvider, dispatchProvider,
     * sessionTokenProvider and bidProvider2), plus tokenFactory. Token objects come in index
     * pairs, 0 and 1, for TokenAdapter, TokenHandler and TokenSource.
     */
    public final void initListeners(TokenFactory tokenFactory) {
        Provider signals = this.sessionSignals;
        sessionSignalsRelay = new RenderFlagBinding(signals);
        primaryTokenAdapter = new TokenAdapter(tokenFactory, 0);
        Provider eventHub;
        // The local eventHub captured here is reused by eventHubAdapterProvider, so both wrap the
        // same provider.
        eventHubRelay = new TopicsBinding(eventHub = eventHubProvider, 5, null);
        Provider pageLoads;
        // pageLoads is captured the same way and reused by pageLoadAdapterProvider.
        pageLoadRelayProvider = CachingProvider.of(new RenderFlagBinding(pageLoads = pageLoadProvider, 9, null));
        sessionSignalsMirror = new TopicsBinding(signals);
        primaryTokenHandler = new TokenHandler(0, tokenFactory);
        secondaryTokenAdapter = new TokenAdapter(tokenFactory, 1);
        staticBinding = new FixedBinding(3, 0);
        noopBinding = new EmptyBinding(4, 0);
        secondaryTokenHandler = new TokenHandler(1, tokenFactory);
        eventHubAdapterProvider = CachingProvider.of(new SettingBinding(eventHub, 4));
        dispatchAdapterProvider = CachingProvider.of(new VerticalBinding(dispatchProvider, 2));
        pageLoadAdapterProvider = CachingProvider.of(new SettingBinding(pageLoads, 12, 0));
        Provider sessionTokens = sessionTokenProvider;
        sessionTokenAdapterProvider = CachingProvider.of(new TestModeBinding(sessionTokens, 9, (Object) null));
        sessionSignalsView = new VerticalBinding(signals);
        tokenFactoryAdapter = new SettingBinding(17, tokenFactory);
        defaultBinding = new EmptyBinding(3, 0);
        Provider bids = bidProvider2;
        // bidAdapterProvider wraps bidProvider2, which is why initListeners has to run after the
        // bid chain in the constructor.
        bidAdapterProvider = CachingProvider.of(new OptOutBinding(bids, 19, null));
        sessionSignalsSource = new GestureBinding(signals);
        secondaryTokenSource = new TokenSource(1, tokenFactory);
        int setSentinel = ProvidedSet.SENTINEL;
        // The signal set holds no single bindings and two collections, sessionSignalsSource and
        // secondaryTokenSource, both assigned just above; signalSetProvider wraps it.
        List signalBindings = SharedBindings.presizedList(0);
        List signalCollections = SharedBindings.presizedList(2);
        signalCollections.add(sessionSignalsSource);
        signalCollections.add(secondaryTokenSource);
        ProvidedSet signalSet = new ProvidedSet(signalBindings, signalCollections);
        signalSetProvider = CachingProvider.of(new TestModeBinding(signalSet, 5));
        // primaryTokenSink uses index 0; the constructor builds the index-1 TokenSink for
        // tokenSinkSetProvider.
        primaryTokenSink = new TokenSink(0, tokenFactory);
        emptyTokenSink = new EmptyTokenSink();
        primaryTokenSource = new TokenSource(0, tokenFactory);
    }

    @Override
    public final RequestPipeline requestPipeline() {
        // Calls get on adsRendererProvider and casts the result; if the provider yields something
        // other than a RequestPipeline, the cast throws ClassCastException.
        return (RequestPipeline) adsRendererProvider.get();
    }

    @Override
    public final EventListenerSet eventListeners() {
        // Returns the object ownerProvider yields, built from tokenFactory and the listener set,
        // cast to EventListenerSet.
        return (EventListenerSet) ownerProvider.get();
    }

    @Override
    public final RendererComponent createRenderer(RenderRequest request, AdSlot slot, RenderTrigger trigger) {
        // Builds a new RendererComponent on each call from the parent dependencies, self (this
        // component) and the three request arguments; nothing is cached here.
        return new RendererComponent(dependencies, self, request, slot, trigger);
    }

    @Override
    public final RendererSessionComponent createRendererSession(RenderRequest request, AdSlot slot, SessionTrigger trigger) {
        // Same pattern as createRenderer, but takes a SessionTrigger and returns a
        // RendererSessionComponent.
        return new RendererSessionComponent(dependencies, self, request, slot, trigger);
    }
}
