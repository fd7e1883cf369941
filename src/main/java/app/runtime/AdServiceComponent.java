/*
 * Builds the full object graph for one ad service in its constructor and exposes a few results
 * through overridden getters. Construction has two phases. initDependencies first fills the
 * non-final fields: context, slot config, clock, text, tracking list, cookie store and request
 * holder. The constructor then combines those fields with providers taken from the parent
 * AdsComponent into a signal-source list, a renderer list, a keyed renderer map, network watchers
 * and a request chain. Most of this converges on rendererProvider, read by getRenderer, and
 * dispatchProvider, read by getBidManager. Dependencies are passed as constructor arguments, so a
 * provider must be created before anything that takes it, and that fixes the order of the
 * statements.
 */
package app.runtime;

import java.util.List;
import defaults.Defaults;
import errors.DefaultErrorHandler;
import shared.SdkDefaults;
import signals.SignalFactories;
import util.Lists;

/**
 * Wires the providers used by one ad service: signal sources, renderers and the request pipeline.
 */
public final class AdServiceComponent extends AdComponentBase {
    /**
     * From here through adRequestHolder, the fields are assigned inside initDependencies rather
     * than in the constructor body. Java allows a final field to be assigned only in a constructor
     * or initializer, so this group has to stay non-final.
     */
    public InnerContext innerContext;
    public AdSlotConfig slotConfig;
    public Provider timeSourceProvider;
    public Provider contextStateProvider;
    public Provider textProvider;
    public RendererRegistry rendererRegistry;
    public WebViewBridge webViewBridge;
    public EventBus eventBus;
    public Provider widgetDefaultProvider;
    public Provider hostTrackerProvider;
    public Provider signalsProvider;
    public Provider rendererKindProvider;
    public Provider kindMapProvider;
    public Provider entryListProvider;
    public Provider entryUrlProvider;
    public Provider trackingListProvider;
    /**
     * Wraps trackingListProvider. The constructor adds it as a value, not a provider, to the
     * request-signal list that feeds modeProvider.
     */
    public TokenHolder trackingTokenHolder;
    public Provider errorHandlerProvider;
    public CookieStore cookieStore;
    public AdRequestHolder adRequestHolder;
    /**
     * The initializer runs before the constructor body. That is why createSession can pass this
     * component to every AppComponent it builds.
     */
    public final AdServiceComponent self = this;
    /**
     * This is assigned before initDependencies is called, because that method reads this field to
     * reach the parent's clock, context, policy, tracking and cookie sources.
     */
    public final AdsComponent adsComponent;
    public final AppModule appModule;
    public final LifecycleModule lifecycleModule;
    /**
     * From here through firstValueHolder, each final field is assigned exactly once in the
     * constructor. The compiler rejects any read of one before that assignment, which keeps the
     * wiring order honest for this group.
     */
    public final Provider requestSignalsProvider;
    public final Provider modeProvider;
    public final Provider appInfoProvider;
    public final Provider contentUrlOptOutProvider;
    public final Provider privacyConsentProvider;
    public final Provider overlayProvider;
    public final Provider engineProvider;
    public final Provider timingHandlerProvider;
    public final Provider mediationProvider;
    public final Provider slotConfigProvider;
    public final Provider bidProvider;
    public final Provider videoProvider;
    public final Provider zoneProvider;
    public final Provider mediationWatcherProvider;
    public final Provider modeStateProvider;
    public final Provider encodingProvider;
    public final Provider engineHandlerProvider;
    public final Provider overlayIdentityProvider;
    public final Provider bannerConfigProvider;
    public final Provider jobProvider;
    public final Provider jobUrlProvider;
    public final Provider jobSizeProvider;
    public final Provider lazyLoaderProvider;
    public final Provider lazyInputProvider;
    public final Provider rendererProvider;
    public final Provider defaultFactoryProvider;
    public final Provider gatewayProvider;
    public final Provider webProvider;
    public final Provider workerProvider;
    public final Provider rendererMapProvider;
    public final Provider mediationStateProvider;
    public final Provider stateListProvider;
    public final Provider mediationInputProvider;
    public final Provider ringProvider;
    public final Provider ringOutputProvider;
    public final Provider extensionUrlProvider;
    public final Provider bidInputProvider;
    public final Provider auxiliaryConfigProvider;
    public final Provider dispatchProvider;
    /**
     * This field and the ones after it up to firstValueHolder are assigned at the tail of the
     * constructor, after dispatchProvider. None of them is an input to any provider built earlier
     * in the constructor.
     */
    public final SignalsHolder trackingSignalsHolder;
    public final EventHolder firstEventHolder;
    public final OutputHolder engineOutputHolder;
    public final InputHolder trackingInputHolder;
    public final TextHolder textHolder;
    public final Provider emptyProvider;
    public final UrlHolder emptyUrlHolder;
    public final ContextHolder contextHolder;
    public final StateHolder engineStateHolder;
    public final Provider mediationOutputProvider;
    public final StateHolder trackingStateHolder;
    public final FlagHolder firstFlagHolder;
    public final ListenerHolder secondListenerHolder;
    public final AdSlotConfig engineSlotConfig;
    public final Provider mediationUrlProvider;
    public final OutputHolder trackingOutputHolder;
    public final ListenerHolder firstListenerHolder;
    public final PingHolder pingHolder;
    public final ValueHolder firstValueHolder;
    /**
     * These non-final fields are also set at the constructor's tail. Of them, only
     * trackingSlotConfig, secondTagHolder and secondSampleHolder feed other fields here, through
     * the tag and sample lists.
     */
    public FlagHolder secondFlagHolder;
    public Provider engineTokenProvider;
    public Provider jobSizeStateProvider;
    public Provider mediationTokenProvider;
    public Provider bidSignalsProvider;
    public SizeHolder trackingSizeHolder;
    public TokenHolder lifecycleTokenHolder;
    public ValueHolder secondValueHolder;
    public Provider lazyLoaderVideoProvider;
    public AdSlotConfig trackingSlotConfig;
    public TagHolder secondTagHolder;
    public Provider tagSignalsProvider;
    public SampleHolder firstSampleHolder;
    public DispatchHolder dispatchHolder;
    public TagHolder firstTagHolder;
    public SampleHolder secondSampleHolder;
    public Provider sampleListProvider;
    public EventHolder secondEventHolder;
    public DiagnosticHolder diagnosticHolder;

    /**
     * requestModule is used only by the engine factory. serviceModule and loggingModule are used
     * only through the ProviderRef wrappers made from them. The three other arguments are kept in
     * fields and reused throughout.
     */
    public AdServiceComponent(AdsComponent adsComponent, LifecycleModule lifecycleModule, AppModule appModule, RequestModule requestModule, ServiceModule serviceModule, LoggingModule loggingModule) {
        this.adsComponent = adsComponent;
        this.appModule = appModule;
        this.lifecycleModule = lifecycleModule;
        // This call must come after adsComponent is assigned, because initDependencies reads it.
        // It must also come before everything below, which reads the fields it sets. Those fields
        // are non-final, so reading one too early would give null silently rather than a compile
        // error.
        initDependencies(appModule);
        // This is read once here and used only by keyProvider further down.
        IdSource idSource = SdkDefaults.idSource;
        // adRequestHolder exists at this point only because initDependencies built it from the
        // error handler and the cookie-backed horizon provider.
        this.requestSignalsProvider = Providers.of(new SignalsHolder((Provider) adRequestHolder, 11, (Object) null));
        // The builder's two arguments equal the counts of addProvider and addValue calls that
        // follow: two and two here. Every ProviderList builder below keeps the same match. For
        // example, the signal-source list is built with 40 providers and 2 values.
        ProviderListBuilder requestSignalsBuilder = ProviderList.newBuilder(2, 2);
        requestSignalsBuilder.addValue(this.kindMapProvider);
        requestSignalsBuilder.addProvider(this.entryUrlProvider);
        requestSignalsBuilder.addValue(trackingTokenHolder);
        requestSignalsBuilder.addProvider(this.requestSignalsProvider);
        ProviderList requestSignals = requestSignalsBuilder.build();
        ProviderSetHolder requestSignalSet = new ProviderSetHolder(requestSignals);
        // modeProvider combines the parent's mode source with the request-signal set. It is then
        // reused by modeStateProvider, the ad loader, both message providers, the RTB renderer,
        // the panel, validation, aggregation and dispatch.
        this.modeProvider = Providers.of(new ModeProvider(adsComponent.modeSourceProvider, requestSignalSet, 14));
        TokenHolder npaHolder = new TokenHolder(2, adsComponent.measurementSettings);
        InputHolder inspectorDataHolder = new InputHolder(1, adsComponent.inspectorProvider);
        // The builder argument equals the number of entries put: 2 here, 9 for the consent map and
        // 4 for the renderer map. The keys are setter-style names, and the only consumer of both
        // maps is measureBridge.
        ProviderMapBuilder measurementBuilder = ProvidedMap.newBuilder(2);
        measurementBuilder.put("setAppMeasurementNPA", npaHolder);
        measurementBuilder.put("setInspectorServerData", inspectorDataHolder);
        ProvidedMap measurementMap = measurementBuilder.build();
        // appInfoProvider has the widest reach of the early providers. It feeds the cookie holder,
        // the mediation watcher, mode state, the adapter, map and key providers, the gateway, the
        // worker, the renderers and the gateway watcher.
        appInfoProvider = Providers.of(new AppInfoFactory(appModule, adsComponent.contextSource, 1));
        InputHolder cookieHolder = new InputHolder(2, appInfoProvider);
        OutputHolder renderInBrowserHolder = new OutputHolder(adsComponent.renderInBrowserProvider, 1);
        contentUrlOptOutProvider = Providers.of(new VideoProvider(adsComponent.scheduler, 0));
        SizeHolder contentVerticalHolder = new SizeHolder(adsComponent.scheduler, 0);
        UrlHolder consentConfigHolder = new UrlHolder(adsComponent.contextSource, 1, 0);
        Provider inspectorProvider = adsComponent.inspectorProvider;
        AdSlotConfig inspectorGestureHolder = new AdSlotConfig(inspectorProvider, 1, 0);
        SignalsHolder testModeHolder = new SignalsHolder(inspectorProvider, 0);
        privacyConsentProvider = ProviderFactory.of(Suppliers.privacyConsentSupplier);
        TimeProvider timeProvider = new TimeProvider(adsComponent.contextSource);
        StateHolder topicsHolder = new StateHolder(timeProvider, 2, 0);
        // Nine entries: the first six go in with put and the last three with putProvider, mixing
        // plain holders with wrapped providers under one map.
        ProviderMapBuilder consentBuilder = ProvidedMap.newBuilder(9);
        consentBuilder.put("setCookie", cookieHolder);
        consentBuilder.put("setRenderInBrowser", renderInBrowserHolder);
        consentBuilder.put("contentUrlOptedOutSetting", contentUrlOptOutProvider);
        consentBuilder.put("contentVerticalOptedOutSetting", contentVerticalHolder);
        consentBuilder.put("setAppMeasurementConsentConfig", consentConfigHolder);
        consentBuilder.put("setInspectorGesture", inspectorGestureHolder);
        consentBuilder.putProvider("setTestMode", testModeHolder);
        consentBuilder.putProvider("setPrivacyPreservingApiConsent", privacyConsentProvider);
        consentBuilder.putProvider("invokeGetTopicsApiWithRecordObservation", topicsHolder);
        ProvidedMap consentMap = consentBuilder.build();
        // This joins the measurement and consent maps. It reaches the rest of the graph only as an
        // argument of DispatchProvider.
        AppMeasureBridge measureBridge = new AppMeasureBridge(measurementMap, consentMap);
        // This is built from the parent's event source, sink and filter providers, and is passed
        // only to the engine factory.
        AdEventProvider adEventProvider = new AdEventProvider(AdsComponent.getEventSourceProvider(adsComponent), AdsComponent.getEventSinkProvider(adsComponent), AdsComponent.getEventFilterProvider(adsComponent));
        // This depends on contextStateProvider, so it relies on initDependencies having run.
        overlayProvider = Providers.of(new OverlayProvider(appModule, contextStateProvider));
        // engineProvider is later passed to the gateway, the recursive renderer, the widget
        // provider and the panel provider.
        engineProvider = Providers.of(new EngineFactory(requestModule, AdsComponent.getEngineSourceProvider(adsComponent), adEventProvider, overlayProvider, AdsComponent.getVersionProvider(adsComponent)));
        // The timing handler is used twice below: through timingUrlHolder in the renderer list,
        // and directly by loaderProvider.
        timingHandlerProvider = Providers.of(new HandlerFactory(AdsComponent.getContextProvider(adsComponent), AdsComponent.getTimingProvider(adsComponent), 9));
        UrlHolder timingUrlHolder = new UrlHolder(timingHandlerProvider, 19, (Object) null);
        // A single wrapper of serviceModule is shared by mediationProvider and
        // serviceVideoProvider.
        ProviderRef serviceModuleRef = ProviderRef.of(serviceModule);
        // mediationProvider takes hostTrackerProvider from initDependencies. It is the source for
        // slotConfigProvider, the mediation state, input, output, URL and token providers.
        mediationProvider = Providers.of(new MediationFactory(hostTrackerProvider, serviceModuleRef, 5));
        slotConfigProvider = Providers.of(new AdSlotConfig(mediationProvider, 12, null));
        // bidProvider is built from textProvider and the parent's binding provider. It feeds
        // videoProvider, bidInputProvider and bidSignalsProvider.
        bidProvider = Providers.of(new BidProvider(textProvider, AdsComponent.getBindingProvider(adsComponent), 4));
        videoProvider = Providers.of(new VideoProvider(bidProvider, 16, null));
        // trackingVideoProvider and lifecycleBitmapProvider enter the renderer list as values
        // rather than as providers.
        VideoProvider trackingVideoProvider = new VideoProvider(trackingListProvider);
        BitmapProvider lifecycleBitmapProvider = new BitmapProvider(0, lifecycleModule);
        // zoneProvider is read twice below: through zoneStateHolder in the renderer list, and
        // through zoneOutputHolder in the request chain.
        zoneProvider = Providers.of(new ZoneFactory(AdsComponent.getLayoutProvider(adsComponent), innerContext, contextStateProvider));
        StateHolder zoneStateHolder = new StateHolder(zoneProvider, 12);
        // One watcher instance is shared by mediationWatcherProvider, prefProvider and
        // adLoaderProvider, so they all observe the same app-info provider.
        DependencyWatcher appInfoWatcher = new DependencyWatcher(appInfoProvider);
        mediationWatcherProvider = Providers.of(new MediationFactory(appInfoProvider, appInfoWatcher, 6));
        modeStateProvider = Providers.of(new ModeProvider(modeProvider, appInfoProvider, 8));
        // From here to the yield provider, most sources are built and then paired with the
        // parent's executor provider and an integer. Only the paired wrapper, never the bare
        // source, goes into the signal-source list.
        SlotProvider slotProvider = new SlotProvider(AdsComponent.getSlotSourceProvider(adsComponent), innerContext, AdsComponent.getContextProvider(adsComponent), AdsComponent.getGestureSourceProvider(adsComponent));
        ListProvider slotListProvider = new ListProvider(slotProvider, AdsComponent.getExecutorProvider(adsComponent), 4);
        ProviderListBuilder slotConfigBuilder = ProviderList.newBuilder(1, 0);
        slotConfigBuilder.addProvider(this.slotConfig);
        ProviderList slotConfigs = slotConfigBuilder.build();
        ViewProvider viewProvider = new ViewProvider(AdsComponent.getContextProvider(adsComponent), slotConfigs);
        FormatProvider viewFormatProvider = new FormatProvider(viewProvider, AdsComponent.getExecutorProvider(adsComponent), 5);
        BannerProvider bannerProvider = new BannerProvider(AdsComponent.getBannerSourceProvider(adsComponent), AdsComponent.getUsageProvider(adsComponent), AdsComponent.getViewSourceProvider(adsComponent));
        FormatProvider bannerFormatProvider = new FormatProvider(bannerProvider, AdsComponent.getExecutorProvider(adsComponent), 3);
        AdapterProvider adapterProvider = new AdapterProvider(appInfoProvider);
        CounterProvider adapterCounterProvider = new CounterProvider(adapterProvider, AdsComponent.getExecutorProvider(adsComponent), 6);
        MetricProvider metricProvider = new MetricProvider(AdsComponent.getContextProvider(adsComponent));
        FormatProvider metricFormatProvider = new FormatProvider(metricProvider, AdsComponent.getExecutorProvider(adsComponent), 4);
        PlayerProvider playerProvider = new PlayerProvider(AdsComponent.getContextProvider(adsComponent));
        HandlerFactory playerHandlerFactory = new HandlerFactory(playerProvider, AdsComponent.getExecutorProvider(adsComponent), 6);
        TargetingProvider targetingProvider = new TargetingProvider(AdsComponent.getContextProvider(adsComponent), AdsComponent.getPolicyProvider(adsComponent), AdsComponent.getPrefsProvider(adsComponent));
        ModeProvider targetingModeProvider = new ModeProvider(targetingProvider, AdsComponent.getExecutorProvider(adsComponent), 12);
        ImpressionProvider slotImpressionProvider = new ImpressionProvider(AdsComponent.getSlotSourceProvider(adsComponent), AdsComponent.getExecutorProvider(adsComponent), 9);
        LifecycleProvider lifecycleProvider = new LifecycleProvider(AdsComponent.getContextProvider(adsComponent));
        BidProvider lifecycleBidProvider = new BidProvider(lifecycleProvider, AdsComponent.getExecutorProvider(adsComponent), 8);
        ImpressionProvider impressionProvider = new ImpressionProvider(AdsComponent.getImpressionSourceProvider(adsComponent), AdsComponent.getExecutorProvider(adsComponent), 7);
        // executorTokenHolder, executorSizeHolder and executorMarkerHolder wrap the executor
        // itself rather than a source. The marker holder is later added as a value, not a
        // provider.
        TokenHolder executorTokenHolder = new TokenHolder(AdsComponent.getExecutorProvider(adsComponent), 15);
        QueueProvider queueProvider = new QueueProvider(AdsComponent.getQueueSourceProvider(adsComponent), AdsComponent.getContextProvider(adsComponent));
        OverlayProvider queueOverlayProvider = new OverlayProvider(queueProvider, AdsComponent.getExecutorProvider(adsComponent), 5);
        SizeHolder executorSizeHolder = new SizeHolder(AdsComponent.getExecutorProvider(adsComponent), 16, 0);
        NetworkProvider networkProvider = new NetworkProvider(AdsComponent.getNetworkSourceProvider(adsComponent));
        ListProvider networkListProvider = new ListProvider(networkProvider, AdsComponent.getExecutorProvider(adsComponent), 6);
        GestureProvider gestureProvider = new GestureProvider(AdsComponent.getGestureSourceProvider(adsComponent));
        OverlayProvider gestureOverlayProvider = new OverlayProvider(gestureProvider, AdsComponent.getExecutorProvider(adsComponent), 4);
        WaitProvider waitProvider = new WaitProvider(AdsComponent.getContextProvider(adsComponent));
        HandlerFactory waitHandlerFactory = new HandlerFactory(waitProvider, AdsComponent.getExecutorProvider(adsComponent), 8);
        ProviderRef loggingModuleRef = ProviderRef.of(loggingModule);
        BatchProvider batchProvider = new BatchProvider(loggingModuleRef);
        BidProvider batchBidProvider = new BidProvider(batchProvider, AdsComponent.getExecutorProvider(adsComponent), 6);
        HandlerProvider handlerProvider = new HandlerProvider(AdsComponent.getHandlerSourceProvider(adsComponent), innerContext, slotConfig);
        ListProvider handlerListProvider = new ListProvider(handlerProvider, AdsComponent.getExecutorProvider(adsComponent), 5);
        TokenHolder executorMarkerHolder = new TokenHolder(AdsComponent.getExecutorProvider(adsComponent), 14);
        HeaderProvider headerProvider = new HeaderProvider(AdsComponent.getLayoutProvider(adsComponent));
        BidProvider headerBidProvider = new BidProvider(headerProvider, AdsComponent.getExecutorProvider(adsComponent), 7);
        ZoomProvider zoomProvider = new ZoomProvider(innerContext);
        HandlerFactory zoomHandlerFactory = new HandlerFactory(zoomProvider, AdsComponent.getExecutorProvider(adsComponent), 7);
        HistoryProvider historyProvider = new HistoryProvider(innerContext, AdsComponent.getHistorySourceProvider(adsComponent));
        MediationFactory historyMediationFactory = new MediationFactory(historyProvider, AdsComponent.getExecutorProvider(adsComponent), 7);
        DataProvider dataProvider = new DataProvider(AdsComponent.getContextProvider(adsComponent), innerContext, AdsComponent.getPolicyProvider(adsComponent));
        CounterProvider dataCounterProvider = new CounterProvider(dataProvider, AdsComponent.getExecutorProvider(adsComponent), 7);
        PlaybackProvider playbackProvider = new PlaybackProvider(AdsComponent.getPolicyProvider(adsComponent));
        ModeProvider playbackModeProvider = new ModeProvider(playbackProvider, AdsComponent.getExecutorProvider(adsComponent), 10);
        WindowProvider windowProvider = new WindowProvider(AdsComponent.getContextProvider(adsComponent));
        // Unlike its neighbours, this pairs the window provider with the context provider rather
        // than the executor. It is added to the signal list as a value.
        ModeProvider windowModeProvider = new ModeProvider((Provider) windowProvider, (Provider) AdsComponent.getContextProvider(adsComponent), 11);
        EventProvider eventProvider = new EventProvider(AdsComponent.getContextProvider(adsComponent), AdsComponent.getEventDataProvider(adsComponent));
        ImpressionProvider eventImpressionProvider = new ImpressionProvider(eventProvider, AdsComponent.getExecutorProvider(adsComponent), 8);
        YieldProvider yieldProvider = new YieldProvider(AdsComponent.getContextProvider(adsComponent));
        CounterProvider yieldCounterProvider = new CounterProvider(yieldProvider, AdsComponent.getExecutorProvider(adsComponent), 5);
        // encodingProvider feeds engineHandlerProvider, which feeds hostProvider. So these three
        // must be created in this order.
        encodingProvider = Providers.of(new EncodingProvider(AdsComponent.getEngineSourceProvider(adsComponent), AdsComponent.getTimingProvider(adsComponent), innerContext, 0));
        // Beyond the loader and host, engineHandlerProvider is wrapped by the engine video, input,
        // output, state, slot-config and token holders built later.
        engineHandlerProvider = Providers.of(new HandlerFactory(AdsComponent.getEngineSourceProvider(adsComponent), encodingProvider, 2));
        HostProvider hostProvider = new HostProvider(engineHandlerProvider);
        // This is the one signal source that combines both the engine handler and the timing
        // handler. It also takes textProvider from initDependencies.
        LoaderProvider loaderProvider = new LoaderProvider(AdsComponent.getContextProvider(adsComponent), hostProvider, AdsComponent.getLoaderSourceProvider(adsComponent), engineHandlerProvider, timingHandlerProvider, innerContext, this.textProvider, AdsComponent.getTrackerProvider(adsComponent), AdsComponent.getLoaderConfigProvider(adsComponent));
        CounterProvider engineCounterProvider = new CounterProvider(AdsComponent.getEngineSourceProvider(adsComponent), innerContext, 4);
        // This wraps the same one-entry slotConfigs list given to viewProvider, so both see the
        // single slotConfig built in initDependencies.
        AdSlotConfig slotListConfig = new AdSlotConfig(slotConfigs, 18, 0);
        FetchProvider fetchProvider = new FetchProvider(appModule);
        UrlHolder fetchUrlHolder = new UrlHolder(fetchProvider, 18, 0);
        PrefProvider prefProvider = new PrefProvider(appInfoWatcher, mediationWatcherProvider, AdsComponent.getContextProvider(adsComponent), this.textProvider, 1);
        VideoProvider serviceVideoProvider = new VideoProvider(serviceModuleRef, 21);
        KeyProvider keyProvider = new KeyProvider(idSource, innerContext, AdsComponent.getPolicyProvider(adsComponent), AdsComponent.getTimingProvider(adsComponent), 4);
        // This is kept as a field and also enters the signal list through identityFormatProvider.
        // That FormatProvider call is the only one here made without an executor and integer.
        overlayIdentityProvider = Providers.of(new OverlayProvider(AdsComponent.getIdentityProvider(adsComponent), AdsComponent.getContextProvider(adsComponent)));
        FormatProvider identityFormatProvider = new FormatProvider(overlayIdentityProvider, AdsComponent.getExecutorProvider(adsComponent));
        // bannerConfigProvider is shared by keyAdapter and globalProvider. The latter feeds the
        // RTB renderer.
        bannerConfigProvider = Providers.of(new AdSlotConfig(AdsComponent.getBannerSourceProvider(adsComponent), 16, 0));
        KeyAdapter keyAdapter = new KeyAdapter(AdsComponent.getExecutorProvider(adsComponent), slotConfig, AdsComponent.getKeySourceProvider(adsComponent), appInfoProvider, innerContext, bannerConfigProvider, AdsComponent.getBannerSourceProvider(adsComponent), AdsComponent.getKeyConfigProvider(adsComponent));
        ListProvider widgetListProvider = new ListProvider(this.widgetDefaultProvider, this.contextStateProvider, 7);
        MapProvider mapProvider = new MapProvider(AdsComponent.getExecutorProvider(adsComponent), slotConfig, appInfoProvider, innerContext, AdsComponent.getMappingRef(adsComponent));
        EncodingProvider gestureEncodingProvider = new EncodingProvider(AdsComponent.getContextProvider(adsComponent), AdsComponent.getGestureSourceProvider(adsComponent), AdsComponent.getExecutorProvider(adsComponent));
        AdSlotConfig contextSlotConfig = new AdSlotConfig(AdsComponent.getContextProvider(adsComponent), 17, 0);
        PipelineProvider pipelineProvider = new PipelineProvider(AdsComponent.getSchedulerProvider(adsComponent), AdsComponent.getContextProvider(adsComponent), AdsComponent.getExecutorProvider(adsComponent), timeProvider, innerContext, AdsComponent.getPolicyProvider(adsComponent));
        // The list holds 42 entries: 40 added with addProvider and 2 with addValue
        // (executorMarkerHolder and windowModeProvider). Its only consumer is callbackProvider.
        ProviderListBuilder signalSourceBuilder = ProviderList.newBuilder(40, 2);
        signalSourceBuilder.addProvider(slotListProvider);
        signalSourceBuilder.addProvider(viewFormatProvider);
        signalSourceBuilder.addProvider(bannerFormatProvider);
        signalSourceBuilder.addProvider(adapterCounterProvider);
        signalSourceBuilder.addProvider(metricFormatProvider);
        signalSourceBuilder.addProvider(playerHandlerFactory);
        signalSourceBuilder.addProvider(targetingModeProvider);
        signalSourceBuilder.addProvider(slotImpressionProvider);
        signalSourceBuilder.addProvider(lifecycleBidProvider);
        signalSourceBuilder.addProvider(impressionProvider);
        signalSourceBuilder.addProvider(executorTokenHolder);
        signalSourceBuilder.addProvider(queueOverlayProvider);
        signalSourceBuilder.addProvider(executorSizeHolder);
        signalSourceBuilder.addProvider(networkListProvider);
        signalSourceBuilder.addProvider(gestureOverlayProvider);
        signalSourceBuilder.addProvider(waitHandlerFactory);
        signalSourceBuilder.addProvider(batchBidProvider);
        signalSourceBuilder.addProvider(handlerListProvider);
        signalSourceBuilder.addValue(executorMarkerHolder);
        signalSourceBuilder.addProvider(headerBidProvider);
        signalSourceBuilder.addProvider(zoomHandlerFactory);
        signalSourceBuilder.addProvider(historyMediationFactory);
        signalSourceBuilder.addProvider(dataCounterProvider);
        signalSourceBuilder.addProvider(playbackModeProvider);
        signalSourceBuilder.addValue(windowModeProvider);
        signalSourceBuilder.addProvider(eventImpressionProvider);
        signalSourceBuilder.addProvider(yieldCounterProvider);
        signalSourceBuilder.addProvider(loaderProvider);
        signalSourceBuilder.addProvider(engineCounterProvider);
        signalSourceBuilder.addProvider(slotListConfig);
        signalSourceBuilder.addProvider(fetchUrlHolder);
        signalSourceBuilder.addProvider(prefProvider);
        signalSourceBuilder.addProvider(serviceVideoProvider);
        signalSourceBuilder.addProvider(keyProvider);
        signalSourceBuilder.addProvider(identityFormatProvider);
        // This is the only signal source taken straight from the parent component rather than
        // built here.
        signalSourceBuilder.addProvider(AdsComponent.getSignalSourceProvider(adsComponent));
        signalSourceBuilder.addProvider(keyAdapter);
        signalSourceBuilder.addProvider(widgetListProvider);
        signalSourceBuilder.addProvider(mapProvider);
        signalSourceBuilder.addProvider(gestureEncodingProvider);
        signalSourceBuilder.addProvider(contextSlotConfig);
        signalSourceBuilder.addProvider(pipelineProvider);
        ProviderList signalSources = signalSourceBuilder.build();
        // callbackProvider carries the whole signal-source list into adLoaderProvider.
        CallbackProvider callbackProvider = new CallbackProvider(AdsComponent.getContextProvider(adsComponent), signalSources, this.timeSourceProvider, AdsComponent.getEventFilterProvider(adsComponent));
        // The job path is: jobProvider, then jobUrlProvider, then a one-value list, then
        // jobSizeProvider, which is the last argument of adLoaderProvider.
        jobProvider = Providers.of(new JobProvider(AdsComponent.getEngineSourceProvider(adsComponent), AdsComponent.getTrackerProvider(adsComponent), this.innerContext, this.contextStateProvider, 0));
        jobUrlProvider = Providers.of(new UrlHolder(jobProvider, 4, 0));
        ProviderListBuilder jobBuilder = ProviderList.newBuilder(0, 1);
        jobBuilder.addValue(jobUrlProvider);
        ProviderList jobs = jobBuilder.build();
        jobSizeProvider = Providers.of(new SizeHolder(jobs, 6));
        // adLoaderProvider is the junction of mode, policy, app info, web view, mediation,
        // scheduler, widget defaults, signal callbacks and job size. Both the lazy loader and
        // DispatchProvider take it.
        AdLoaderProvider adLoaderProvider = new AdLoaderProvider(modeProvider, AdsComponent.getPolicyProvider(adsComponent), appInfoWatcher, this.webViewBridge, mediationWatcherProvider, modeStateProvider, AdsComponent.getSchedulerProvider(adsComponent), this.widgetDefaultProvider, callbackProvider, this.innerContext, jobSizeProvider);
        // This takes errorHandlerProvider and cookieStore from initDependencies, and is then
        // wrapped with the scheduler provider in lazyLoaderProvider.
        LazyLoaderProvider lazyLoader = new LazyLoaderProvider(AdsComponent.getContextProvider(adsComponent), adLoaderProvider, this.errorHandlerProvider, this.cookieStore, AdsComponent.getSchedulerProvider(adsComponent));
        lazyLoaderProvider = Providers.of(new HandlerFactory(lazyLoader, AdsComponent.getSchedulerProvider(adsComponent), 4));
        lazyInputProvider = Providers.of(new InputHolder(lazyLoaderProvider, 15, 0));
        // The list holds 5 providers and 2 values. lazyInputProvider is the entry that connects
        // the ad loader to the renderer.
        ProviderListBuilder rendererSourceBuilder = ProviderList.newBuilder(5, 2);
        rendererSourceBuilder.addProvider(timingUrlHolder);
        rendererSourceBuilder.addProvider(slotConfigProvider);
        rendererSourceBuilder.addProvider(videoProvider);
        rendererSourceBuilder.addValue(trackingVideoProvider);
        rendererSourceBuilder.addValue(lifecycleBitmapProvider);
        rendererSourceBuilder.addProvider(zoneStateHolder);
        rendererSourceBuilder.addProvider(lazyInputProvider);
        ProviderList rendererSources = rendererSourceBuilder.build();
        // rendererProvider backs getRenderer and is also passed to panelProvider.
        rendererProvider = Providers.of(new BidProvider(lifecycleModule, rendererSources));
        InjectorProvider injectorProvider = new InjectorProvider(appModule);
        defaultFactoryProvider = Providers.of(Defaults.factory);
        gatewayProvider = Providers.of(new GatewayProvider(engineProvider, AdsComponent.getPolicyProvider(adsComponent), hostProvider, AdsComponent.getLoaderSourceProvider(adsComponent), appInfoProvider, injectorProvider, defaultFactoryProvider, AdsComponent.getEngineSourceProvider(adsComponent), AdsComponent.getIdentityProvider(adsComponent)));
        // This wraps this component so the query, key, timer and first-party renderer providers
        // can reach it. They receive it while fields below are still unassigned.
        ProviderRef selfRef = ProviderRef.wrap(this);
        QueryProvider queryProvider = new QueryProvider(appInfoProvider, AdsComponent.getBridgeProvider(adsComponent), (Provider) selfRef, 5);
        MessageProvider thirdPartyMessages = new MessageProvider(modeProvider, AdsComponent.getMessageSourceProvider(adsComponent), AdsComponent.getMessageConfigProvider(adsComponent), queryProvider);
        KeyProvider bridgeKeyProvider = new KeyProvider(appInfoProvider, AdsComponent.getBridgeProvider(adsComponent), selfRef, 3);
        MessageProvider optionsMessages = new MessageProvider(modeProvider, AdsComponent.getMessageSourceProvider(adsComponent), AdsComponent.getMessageOptionsProvider(adsComponent), bridgeKeyProvider);
        // The third-party renderer groups two message providers. They differ in message config
        // versus options, and in query versus bridge-key lookups.
        GroupProvider thirdPartyRenderer = new GroupProvider(thirdPartyMessages, optionsMessages, this.innerContext, 2);
        TimerProvider timerProvider = new TimerProvider(appInfoProvider, selfRef);
        GlobalProvider globalProvider = new GlobalProvider(bannerConfigProvider, AdsComponent.getBannerSourceProvider(adsComponent));
        RefProvider rtbRenderer = new RefProvider(modeProvider, AdsComponent.getMessageSourceProvider(adsComponent), timerProvider, globalProvider, 6);
        webProvider = Providers.of(new WebProvider(AdsComponent.getContextProvider(adsComponent), AdsComponent.getExecutorProvider(adsComponent), AdsComponent.getWebSettingsProvider(adsComponent), this.timeSourceProvider, 0));
        AdSlotConfig viewFlagsConfig = new AdSlotConfig(AdsComponent.getViewFlags(adsComponent), 7, 0);
        // workerProvider is used only by firstPartyRenderer in this constructor.
        this.workerProvider = Providers.of(new WorkerProvider(appInfoProvider, AdsComponent.getIdentityProvider(adsComponent), webProvider, AdsComponent.getPolicyProvider(adsComponent), this.hostTrackerProvider, viewFlagsConfig, AdsComponent.getWorkerConfigProvider(adsComponent), AdsComponent.getWorkerSourceProvider(adsComponent)));
        TextProvider firstPartyRenderer = new TextProvider(appInfoProvider, AdsComponent.getPolicyProvider(adsComponent), this.innerContext, AdsComponent.getBridgeProvider(adsComponent), selfRef, this.workerProvider, AdsComponent.getWorkerConfigProvider(adsComponent), 2);
        KeyboardProvider keyboardProvider = new KeyboardProvider(appModule);
        GameProvider gameProvider = new GameProvider(lifecycleModule);
        RingProvider recursiveRenderer = new RingProvider(AdsComponent.getMappingRef(adsComponent), keyboardProvider, gameProvider, injectorProvider, engineProvider, overlayProvider, 1);
        // The four renderers are stored under the string keys below. rendererMapProvider then
        // exposes the map to the widget and panel providers.
        ProviderMapBuilder rendererBuilder = ProvidedMap.newBuilder(4);
        rendererBuilder.putProvider("ThirdPartyRenderer", thirdPartyRenderer);
        rendererBuilder.putProvider("RtbRendererRewarded", rtbRenderer);
        rendererBuilder.putProvider("FirstPartyRenderer", firstPartyRenderer);
        rendererBuilder.putProvider("RecursiveRenderer", recursiveRenderer);
        ProvidedMap renderers = rendererBuilder.build();
        rendererMapProvider = Providers.of(new StateHolder(renderers, 4, 0));
        WidgetProvider widgetProvider = new WidgetProvider(AdsComponent.getExecutorProvider(adsComponent), rendererMapProvider, engineProvider, gatewayProvider);
        // panelProvider combines engine, renderer, gateway, renderer map, widget, overlay, clock
        // and text providers, and is one of DispatchProvider's arguments.
        PanelProvider panelProvider = new PanelProvider(AdsComponent.getContextProvider(adsComponent), modeProvider, engineProvider, rendererProvider, gatewayProvider, AdsComponent.getVersionProvider(adsComponent), rendererMapProvider, AdsComponent.getExecutorProvider(adsComponent), overlayProvider, this.timeSourceProvider, widgetProvider, this.textProvider);
        VideoProvider engineVideoProvider = new VideoProvider(engineHandlerProvider, 3, 0);
        mediationStateProvider = Providers.of(new StateHolder(mediationProvider, 9));
        // This state list holds 2 providers (engine video and mediation state). Lists.wrapList
        // wraps it with an integer.
        ProviderListBuilder stateBuilder = ProviderList.newBuilder(2, 0);
        stateBuilder.addProvider(engineVideoProvider);
        stateBuilder.addProvider(mediationStateProvider);
        stateListProvider = Lists.wrapList(stateBuilder.build(), 9);
        // This holds no value. It is passed as-is to DispatchProvider.
        ProviderRef emptyRef = ProviderRef.of(null);
        WatchProvider watchProvider = new WatchProvider(AdsComponent.getContextProvider(adsComponent));
        // One verifyProvider is shared by endpointProvider and hostRefProvider.
        VerifyProvider verifyProvider = new VerifyProvider(AdsComponent.getAccessConfig(adsComponent));
        EndpointProvider endpointProvider = new EndpointProvider(AdsComponent.getContextProvider(adsComponent), AdsComponent.getResourceHolder(adsComponent), verifyProvider, AdsComponent.getEndpointSourceProvider(adsComponent), AdsComponent.getGatewaySourceProvider(adsComponent));
        MixerProvider mixerProvider = new MixerProvider(watchProvider, endpointProvider, AdsComponent.getGatewaySourceProvider(adsComponent), AdsComponent.getContextProvider(adsComponent), AdsComponent.getPolicyProvider(adsComponent));
        // The network path is: gatewayWatcher and endpointProvider, then connectionWatcher, then
        // networkWatcher. networkWatcher is registered under the single key Network in
        // namedProviders.
        GatewayWatcher gatewayWatcher = new GatewayWatcher(appInfoProvider);
        ConnectionWatcher connectionWatcher = new ConnectionWatcher(gatewayWatcher, endpointProvider);
        NetworkWatcher networkWatcher = new NetworkWatcher(AdsComponent.getContextProvider(adsComponent), this.innerContext, connectionWatcher, AdsComponent.getExecutorProvider(adsComponent), this.errorHandlerProvider, this.timeSourceProvider);
        NamedProvidersBuilder namedBuilder = NamedProviders.newBuilder();
        namedBuilder.put("Network", networkWatcher);
        NamedProviders namedProviders = namedBuilder.build();
        InputHolder engineInputHolder = new InputHolder(engineHandlerProvider, 6);
        mediationInputProvider = Providers.of(new InputHolder(mediationProvider, 11, 0));
        this.ringProvider = Providers.of(new RingProvider(AdsComponent.getContextProvider(adsComponent), this.innerContext, AdsComponent.getPolicyProvider(adsComponent), AdsComponent.getSchedulerProvider(adsComponent), AdsComponent.getUsageProvider(adsComponent), AdsComponent.getGatewaySourceProvider(adsComponent), 0));
        ringOutputProvider = Providers.of(new OutputHolder(this.ringProvider, 5, 0));
        extensionUrlProvider = Providers.of(new UrlHolder(AdsComponent.getExtensionProvider(adsComponent), 6, (Object) null));
        bidInputProvider = Providers.of(new InputHolder(bidProvider, 12, 0));
        UrlHolder trackingUrlHolder = new UrlHolder(this.trackingListProvider, 16, null);
        BitmapProvider lifecycleMarkerProvider = new BitmapProvider(1, lifecycleModule);
        OutputHolder zoneOutputHolder = new OutputHolder(zoneProvider, 11, null);
        AuxiliaryProvider auxiliaryProvider = new AuxiliaryProvider(AdsComponent.getContextProvider(adsComponent), AdsComponent.getQueueSourceProvider(adsComponent));
        auxiliaryConfigProvider = Providers.of(new AdSlotConfig(auxiliaryProvider, 15, null));
        // The chain holds 7 providers and 2 values. Its list is used only by chainProvider, which
        // feeds both contextChain and aggregateProvider.
        ProviderListBuilder chainBuilder = ProviderList.newBuilder(7, 2);
        chainBuilder.addProvider(engineInputHolder);
        chainBuilder.addProvider(mediationInputProvider);
        chainBuilder.addProvider(ringOutputProvider);
        chainBuilder.addProvider(extensionUrlProvider);
        chainBuilder.addProvider(bidInputProvider);
        chainBuilder.addValue(trackingUrlHolder);
        chainBuilder.addValue(lifecycleMarkerProvider);
        chainBuilder.addProvider(zoneOutputHolder);
        chainBuilder.addProvider(auxiliaryConfigProvider);
        ProviderList chainSources = chainBuilder.build();
        ChainProvider chainProvider = new ChainProvider(chainSources);
        ContextChain contextChain = new ContextChain(namedProviders, chainProvider);
        // Validation is layered: the event listener feeds the session provider, and validation
        // combines the session with modeProvider.
        EventListenerProvider listenerProvider = new EventListenerProvider(AdsComponent.getContextProvider(adsComponent), AdsComponent.getExecutorProvider(adsComponent));
        SessionProvider sessionProvider = new SessionProvider(listenerProvider);
        ValidationProvider validationProvider = new ValidationProvider(sessionProvider, modeProvider);
        CycleProvider cycleProvider = new CycleProvider(AdsComponent.getContextProvider(adsComponent), AdsComponent.getExecutorProvider(adsComponent));
        RefProvider hostRefProvider = new RefProvider(AdsComponent.getContextProvider(adsComponent), AdsComponent.getHostConfig(adsComponent), AdsComponent.getIdConfig(adsComponent), verifyProvider);
        QueueChain queueChain = new QueueChain(cycleProvider, hostRefProvider);
        AggregateProvider aggregateProvider = new AggregateProvider(chainProvider, queueChain, modeProvider, this.innerContext, AdsComponent.getPolicyProvider(adsComponent), AdsComponent.getGatewaySourceProvider(adsComponent), this.timeSourceProvider, AdsComponent.getContextProvider(adsComponent));
        // This is where the constructor's main paths meet: registry, mode, measurement bridge,
        // panel, state list, empty reference, mixer, ad loader, context chain, overlay, validation
        // and aggregation. The result backs getBidManager.
        this.dispatchProvider = Providers.of(new DispatchProvider(this.rendererRegistry, this.innerContext, modeProvider, measureBridge, panelProvider, stateListProvider, emptyRef, mixerProvider, adLoaderProvider, contextChain, overlayProvider, validationProvider, aggregateProvider));
        // From here to the end, the remaining fields are filled. They are built from providers
        // already created and are not fed back into dispatchProvider or rendererProvider.
        trackingSignalsHolder = new SignalsHolder(this.trackingListProvider, 10, 0);
        firstEventHolder = new EventHolder(0, 0);
        engineOutputHolder = new OutputHolder(engineHandlerProvider, 2, 0);
        trackingInputHolder = new InputHolder(this.trackingListProvider);
        textHolder = new TextHolder(0, lifecycleModule);
        emptyProvider = Providers.of(Suppliers.emptySupplier);
        emptyUrlHolder = new UrlHolder(emptyProvider, 12, 0);
        contextHolder = new ContextHolder(appModule);
        engineStateHolder = new StateHolder(engineHandlerProvider, 5, null);
        mediationOutputProvider = Providers.of(new OutputHolder(mediationProvider, 9, null));
        trackingStateHolder = new StateHolder(this.trackingListProvider);
        firstFlagHolder = new FlagHolder(0, lifecycleModule);
        secondListenerHolder = new ListenerHolder(lifecycleModule, 1);
        engineSlotConfig = new AdSlotConfig(engineHandlerProvider, 3);
        mediationUrlProvider = Providers.of(new UrlHolder(mediationProvider, 14));
        trackingOutputHolder = new OutputHolder(this.trackingListProvider);
        firstListenerHolder = new ListenerHolder(lifecycleModule, 0);
        pingHolder = new PingHolder(3, 0);
        firstValueHolder = new ValueHolder(4, 0);
        secondFlagHolder = new FlagHolder(1, lifecycleModule);
        engineTokenProvider = Providers.of(new TokenHolder(engineHandlerProvider, 4));
        jobSizeStateProvider = Providers.of(new SizeHolder(jobProvider, 2));
        mediationTokenProvider = Providers.of(new TokenHolder(mediationProvider, 12, 0));
        bidSignalsProvider = Providers.of(new SignalsHolder(bidProvider, 9, (Object) null));
        trackingSizeHolder = new SizeHolder(this.trackingListProvider);
        lifecycleTokenHolder = new TokenHolder(17, lifecycleModule);
        secondValueHolder = new ValueHolder(3, 0);
        lazyLoaderVideoProvider = Providers.of(new VideoProvider(lazyLoaderProvider, 19, null));
        trackingSlotConfig = new AdSlotConfig(this.trackingListProvider);
        secondTagHolder = new TagHolder(1, lifecycleModule);
        // This holds 2 values, trackingSlotConfig and secondTagHolder, so both must be assigned
        // first.
        ProviderListBuilder tagBuilder = ProviderList.newBuilder(0, 2);
        tagBuilder.addValue(trackingSlotConfig);
        tagBuilder.addValue(secondTagHolder);
        ProviderList tags = tagBuilder.build();
        tagSignalsProvider = Providers.of(new SignalsHolder(tags, 5));
        firstSampleHolder = new SampleHolder(0, lifecycleModule);
        dispatchHolder = new DispatchHolder();
        firstTagHolder = new TagHolder(0, lifecycleModule);
        secondSampleHolder = new SampleHolder(1, lifecycleModule);
        // This holds only secondSampleHolder. firstSampleHolder is not added to it.
        ProviderListBuilder sampleBuilder = ProviderList.newBuilder(0, 1);
        sampleBuilder.addValue(secondSampleHolder);
        sampleListProvider = Lists.wrapList(sampleBuilder.build(), 7);
        secondEventHolder = new EventHolder(1, 0);
        diagnosticHolder = new DiagnosticHolder(3, 0);
    }

    /** Creates the providers that the constructor's wiring depends on. */
    public final void initDependencies(AppModule module) {
        // The module argument is used only to create InnerContext. Everything else comes from
        // this.adsComponent, so this method needs that field already set.
        InnerContext context = new InnerContext(module);
        innerContext = context;
        // slotConfig is built from the new context. It is then passed to the text provider and the
        // renderer registry, and the constructor reuses it.
        this.slotConfig = new AdSlotConfig(context, 11, 0);
        AdsComponent component = this.adsComponent;
        // timeSourceProvider wraps the parent's clock source. getTimeSource reads it, and several
        // constructor providers take it.
        this.timeSourceProvider = Providers.of(new InputHolder(16, component.clockSourceProvider));
        // The chained assignment stores one provider in both the field and the local, so the text
        // provider and the field refer to the same instance.
        Provider stateProvider = this.contextStateProvider = Providers.of(new StateHolder(context, 13, 0));
        AdSlotConfig config = this.slotConfig;
        // textProvider combines context source, request provider, timing, context, context state,
        // slot config and config provider, so each of those must exist before this line.
        Provider text = this.textProvider = Providers.of(new TextProvider(component.contextSource, component.requestProvider, component.timing, context, stateProvider, config, component.configProvider, 0));
        rendererRegistry = new RendererRegistry(component.componentRef, component.contextSource, component.policy, context, config, this.timeSourceProvider, text);
        this.webViewBridge = new WebViewBridge(component.contextSource);
        this.eventBus = new EventBus(context);
        // The widget default must be created before hostTrackerProvider, which also takes
        // webViewBridge and eventBus from the lines above.
        Provider widgetDefault = widgetDefaultProvider = Providers.of(SdkDefaults.widgetDefault);
        this.hostTrackerProvider = Providers.of(new HostTracker(component.contextSource, this.webViewBridge, component.policy, this.eventBus, widgetDefault));
        signalsProvider = Providers.of(Suppliers.mapSupplier);
        rendererKindProvider = Providers.of(SignalFactories.DEFAULT);
        // This map holds two entries, keyed by ProviderKind SIGNALS and RENDERER.
        // notificationProvider combines it with the host tracker.
        ProviderMapBuilder kindBuilder = new ProviderMapBuilder(2);
        kindBuilder.put(ProviderKind.SIGNALS, signalsProvider);
        kindBuilder.put(ProviderKind.RENDERER, rendererKindProvider);
        ProvidedMap kinds = kindBuilder.build();
        NotificationProvider notificationProvider = new NotificationProvider(this.hostTrackerProvider, kinds);
        kindMapProvider = Providers.of(new SizeHolder(notificationProvider, 12, 0));
        // The value list is sized for, and given, exactly two entries. The provider list is sized
        // zero and stays empty, so entries has no provider part.
        List values = SdkDefaults.presizedList(2);
        List providers = SdkDefaults.presizedList(0);
        values.add(SdkDefaults.defaultEntry);
        values.add(Defaults.listEntry);
        ProviderList entries = new ProviderList(values, providers);
        // entryListProvider feeds entryUrlProvider, which the constructor adds to the
        // request-signal list.
        Provider entryList = this.entryListProvider = Providers.of(new EncodingProvider(this.textProvider, entries, component.listEntryProvider, 1));
        entryUrlProvider = Providers.of(new UrlHolder(entryList, 15));
        // trackingListProvider is reused widely by the constructor's tracking holders and by
        // trackingTokenHolder just below.
        Provider tracking = trackingListProvider = Providers.of(new ListProvider(component.trackingProvider, component.componentRef, 3));
        trackingTokenHolder = new TokenHolder(tracking);
        Provider errorHandler = this.errorHandlerProvider = Providers.of(DefaultErrorHandler.defaultProvider);
        ExchangeProvider exchangeProvider = new ExchangeProvider(component.contextSource);
        // cookieStore is kept as a field for the lazy loader, and is also wrapped here by the
        // horizon provider that feeds adRequestHolder.
        CookieStore cookies = cookieStore = new CookieStore(exchangeProvider, component.cookieSourceProvider);
        HorizonProvider horizonProvider = new HorizonProvider(cookies, component.scheduler);
        adRequestHolder = new AdRequestHolder(errorHandler, horizonProvider);
    }

    /**
     * Reads the config directly from appModule, not from any provider built in the constructor.
     */
    @Override
    public final AdConfig getAdConfig() {
        AdConfig config = appModule.config;
        // The config is passed through Suppliers.checkNotNull before it is returned.
        Suppliers.checkNotNull(config);
        return config;
    }

    /**
     * Returns the value of rendererProvider, cast to Renderer. It is built from the lifecycle
     * module and the renderer list.
     */
    @Override
    public final Renderer getRenderer() {
        return (Renderer) rendererProvider.getValue();
    }

    /**
     * Each call builds a new AppComponent that shares the parent component and this one, through
     * self.
     */
    @Override
    public final AppComponent createSession(ComponentArgs args, JsArgs jsArgs) {
        return new AppComponent(adsComponent, self, args, jsArgs);
    }

    /**
     * Returns the value of dispatchProvider, cast to BidSource, so it draws on every path that
     * feeds DispatchProvider.
     */
    @Override
    public final BidSource getBidManager() {
        return (BidSource) dispatchProvider.getValue();
    }

    /**
     * Reads the clock straight from lifecycleModule rather than from timeSourceProvider, so it can
     * differ from getTimeSource.
     */
    @Override
    public final ClockSource getClock() {
        return lifecycleModule.clock;
    }

    /**
     * Returns the value of the provider that initDependencies built from the parent's clock
     * source, cast to TimeSource.
     */
    @Override
    public final TimeSource getTimeSource() {
        return (TimeSource) timeSourceProvider.getValue();
    }
}
