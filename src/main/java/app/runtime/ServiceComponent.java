/*
 * Assembles a large graph of instance sources from an AdsComponent, a PlatformBridge and an
 * AppContext, then hands out the finished pieces through getter methods. Construction runs in two
 * phases. First, initProviders creates the message bus, config, session, routing and cache sources
 * kept in the non-final fields. Then the constructor builds the signal factories, request
 * pipeline, renderer map, banner loader and ad loader on top of those. Most pieces are wrapped
 * with ScopedSource.wrap, and one source object, such as cookieProvider or messageBus, is passed
 * into many factories. The getters either call get() on a stored source and cast the result, or
 * read a field directly.
 */
package app.runtime;

import java.util.List;

import core.CoreSources;
import merge.SourceMerger;
import presets.PresetSources;
import shared.SharedDefaults;
import timing.TimingSources;

/**
 * Exactly the fields assigned inside initProviders are non-final, because Java only lets a final
 * field be assigned in a constructor or initializer. Every other field is final and is assigned
 * once in the constructor. Several final fields are built and then never read again in this class;
 * they are only exposed as public fields.
 */
public final class ServiceComponent extends ServiceComponentBase {
  public MessageBus messageBus;
  public InstanceSource sessionStore;
  public InstanceSource settingsStore;
  public InstanceSource configProvider;
  public RequestRouter requestRouter;
  public EventDispatcher eventDispatcher;
  public InstanceSource sharedStateSource;
  public InstanceSource handlerTableSource;
  public InstanceSource signalsSource;
  public InstanceSource rendererSource;
  public InstanceSource signalRouterSource;
  public InstanceSource collectorSource;
  public InstanceSource collectorWrapper;
  public InstanceSource mappingSource;
  public SettingFactory mappingSetting;
  public InstanceSource timerSource;
  public ContentCache contentCache;
  public InstanceSource cacheObserverSource;
  /**
   * Holds two lists: collectorWrapper and cacheObserverSource in one, and signalRouterSource and
   * mappingSetting in the other. initProviders builds it last, after all four entries exist, and
   * the constructor wraps it in a ServiceListHolder for the first clock factory.
   */
  public ProviderList serviceList;
  /**
   * Always the same object as this. It is what createRequestComponent passes to each new
   * RequestComponent.
   */
  public final ServiceComponent self;
  public final AdsComponent moduleContext;
  public final AppContext appContext;
  public final PlatformBridge platformBridge;
  public final InstanceSource clockProvider;
  public final InstanceSource cookieProvider;
  public final InstanceSource consentProvider;
  public final InstanceSource privacyConsentProvider;
  public final InstanceSource appSettingsProvider;
  public final InstanceSource adRequestProvider;
  public final InstanceSource contextHolderProvider;
  public final InstanceSource listenerProvider;
  public final InstanceSource listenerWrapper;
  public final InstanceSource configWrapper;
  public final InstanceSource configHolder;
  public final InstanceSource messageHandler;
  public final InstanceSource cookieHandler;
  public final InstanceSource clockHandler;
  public final InstanceSource eventCollector;
  public final InstanceSource eventHandle;
  public final InstanceSource loaderSettings;
  public final InstanceSource idGesture;
  public final InstanceSource sessionSource;
  public final InstanceSource sessionConfig;
  public final InstanceSource sessionOptOut;
  public final InstanceSource pipelineSource;
  public final InstanceSource pipelineInspector;
  public final InstanceSource bannerLoaderSource;
  public final InstanceSource coreConfigSource;
  public final InstanceSource rendererRegistrySource;
  public final InstanceSource workerSource;
  public final InstanceSource firstPartyLoaderSource;
  public final InstanceSource appOpenRendererSource;
  public final InstanceSource listenerExtension;
  public final InstanceSource combinedListenerSource;
  public final InstanceSource listenerInspector;
  public final InstanceSource reportSource;
  public final InstanceSource reportRenderer;
  public final InstanceSource expiryConfig;
  public final InstanceSource configInspector;
  public final InstanceSource exchangeGesture;
  public final InstanceSource adLoaderSource;
  public final TestModeFactory mappingTestMode;
  public final IndexedOption primaryOption;
  public final RenderSettingFactory eventRenderSetting;
  public final InspectorFactory mappingInspector;
  public final BridgeAdapter bridgeAdapter;
  public final AppContextAdapter appContextAdapter;
  public final TopicsFactory eventTopics;
  public final InstanceSource listenerRenderSetting;
  public final TopicsFactory mappingTopics;
  public final BridgeListenerFactory bridgeListener;
  public final BridgeBinding secondaryBridgeBinding;
  public final GestureFactory eventGesture;
  public final InstanceSource listenerConfig;
  public final RenderSettingFactory mappingRenderSetting;
  public final BridgeBinding primaryBridgeBinding;
  public final StaticOption staticOption;
  public final ConstantOption constantOption;
  public final BridgeListenerFactory secondaryBridgeListener;
  public final InstanceSource eventSetting;
  public final InstanceSource sessionOptOutSetting;
  public final InstanceSource listenerSetting;
  public final InstanceSource configTestMode;
  public final OptOutFactory mappingOptOut;
  public final SettingFactory bridgeSetting;
  public final ConstantOption secondaryConstantOption;
  public final InstanceSource pipelineConsent;
  public final InstanceSource bridgeTestMode;
  public final BridgeObserverFactory bridgeObserver;
  public final EmptyBinding emptyBinding;
  public final BridgeHandlerFactory bridgeHandler;
  public final InstanceSource combinedObserverSource;
  public final IndexedOption secondaryOption;
  public final FixedOption fixedOption;

  /**
   * Each source is created before the factories that take it, so later groups consume earlier
   * ones: the signal set, then the pipeline, the renderers, the listener and report sets, and
   * finally the ad loader. listenerModule and loadModule are only wrapped with
   * FixedSource.ofNullable and are never dereferenced here. adRequestModule goes straight into
   * AdRequestFactory.
   */
  public ServiceComponent(AdsComponent moduleContext, PlatformBridge platformBridge, AppContext appContext, AdRequestModule adRequestModule, ListenerModule listenerModule, LoadModule loadModule) {
    this.self = this;
    // Must be assigned before initProviders runs. That method reads this.moduleContext and
    // dereferences it right after creating the message bus, so with the field still null it would
    // throw NullPointerException.
    this.moduleContext = moduleContext;
    this.appContext = appContext;
    this.platformBridge = platformBridge;

    // Must stay ahead of every read of messageBus, settingsStore, configProvider, sessionStore and
    // the other non-final fields. The compiler rejects reading a final field through this before
    // it is assigned, but it does not check these fields. Code moved above this call would
    // therefore still compile and would quietly pass null into the factories.
    this.initProviders(appContext);
    // serviceList is the last value initProviders builds, so it is complete by this point. The
    // holder becomes the second argument of the ClockFactory behind clockProvider.
    final ServiceListHolder serviceListHolder = new ServiceListHolder(this.serviceList);
    final IdSource idSource = SharedDefaults.idSource;
    final InstanceSource scheduledExecutor = moduleContext.scheduledExecutorProvider;
    this.clockProvider = ScopedSource.wrap(new ClockFactory(scheduledExecutor, serviceListHolder, 14));
    final MeasurementSettings measurementSettings = moduleContext.measurementSettings;
    final SettingFactory appMeasurementNpa = new SettingFactory(2, measurementSettings);
    final InstanceSource signalSource = moduleContext.signalSourceProvider;
    final InspectorFactory inspectorData = new InspectorFactory(1, signalSource);
    // Each builder size here equals the number of entries put into it: two named entries in this
    // map, nine in the second map below. Both maps end up in the SettingsRegistry.
    final ProviderMapBuilder mapBuilder = ProvidedMap.newBuilder(2);
    mapBuilder.put("setAppMeasurementNPA", appMeasurementNpa);
    mapBuilder.put("setInspectorServerData", inspectorData);
    final ProvidedMap firstMap = mapBuilder.build();
    final ContextModule contextModule = moduleContext.contextModule;
    this.cookieProvider = ScopedSource.wrap(new CookieFactory(appContext, contextModule, 1));
    // cookieProvider feeds far more consumers than this setter, among them the cookie handler, the
    // signals, the renderers, the gateway and the first-party loader. All of them therefore
    // receive the same source object.
    final InspectorFactory cookieSetter = new InspectorFactory(2, this.cookieProvider);
    final InstanceSource stopwatch = moduleContext.stopwatchProvider;
    final RenderSettingFactory renderInBrowser = new RenderSettingFactory(stopwatch, 1);
    final LocaleHolder localeHolder = moduleContext.localeHolder;
    this.consentProvider = ScopedSource.wrap(new ConsentFactory(localeHolder, 0));
    final LocaleHolder localeHolder2 = moduleContext.localeHolder;
    final OptOutFactory verticalOptedOut = new OptOutFactory(localeHolder2, 0);
    final ConsentConfigFactory consentConfig = new ConsentConfigFactory(moduleContext.contextModule, 1, 0);
    final InstanceSource signalSource2 = moduleContext.signalSourceProvider;
    final GestureFactory inspectorGesture = new GestureFactory(signalSource2, 1, 0);
    final TestModeFactory testMode = new TestModeFactory(signalSource2, 0);
    // This is the only provider in the constructor wrapped with SingleSource.wrap instead of
    // ScopedSource.wrap. The same object is stored in the field and also registered under
    // setPrivacyPreservingApiConsent.
    this.privacyConsentProvider = SingleSource.wrap(Bindings.privacyConsent);
    // One TopicsClient instance backs the topics entry of the second map and is also passed to
    // PackageSignal in the signal set.
    final TopicsClient topicsClient = new TopicsClient(moduleContext.contextModule);
    final TopicsFactory topicsApi = new TopicsFactory(topicsClient, 2, 0);
    final ProviderMapBuilder secondMapBuilder = ProvidedMap.newBuilder(9);
    secondMapBuilder.put("setCookie", cookieSetter);
    secondMapBuilder.put("setRenderInBrowser", renderInBrowser);
    secondMapBuilder.put("contentUrlOptedOutSetting", this.consentProvider);
    secondMapBuilder.put("contentVerticalOptedOutSetting", verticalOptedOut);
    secondMapBuilder.put("setAppMeasurementConsentConfig", consentConfig);
    secondMapBuilder.put("setInspectorGesture", inspectorGesture);
    secondMapBuilder.put("setTestMode", testMode);
    secondMapBuilder.put("setPrivacyPreservingApiConsent", this.privacyConsentProvider);
    secondMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApi);
    final ProvidedMap secondMap = secondMapBuilder.build();
    // The registry is created once here and given only to AdLoaderFactory at the end of the
    // constructor.
    final SettingsRegistry settingsRegistry = new SettingsRegistry(firstMap, secondMap);
    final InstanceSource policyProvider = moduleContext.policyProvider;
    final InstanceSource threadPool = moduleContext.threadPoolProvider;
    final InstanceSource sessionProvider = moduleContext.sessionProvider;
    final PolicySessionFactory policySession = new PolicySessionFactory(policyProvider, threadPool, sessionProvider);
    // Local alias of settingsStore, which initProviders filled in. It is reused by the app
    // settings factory and the message handler factory.
    final InstanceSource settings = this.settingsStore;
    this.appSettingsProvider = ScopedSource.wrap(new AppSettingsFactory(appContext, settings));
    final InstanceSource clockSource = moduleContext.clockProvider;
    final InstanceSource taskExecutor = moduleContext.taskExecutorProvider;
    // Combines adRequestModule with the policy session built just above and the app settings
    // source. The resulting source is later shared by the renderer registry, the recursive
    // renderer, the renderer selector and the ad presenter.
    this.adRequestProvider = ScopedSource.wrap(new AdRequestFactory(adRequestModule, clockSource, policySession, this.appSettingsProvider, taskExecutor));
    final ModuleHolder moduleHolder = moduleContext.moduleHolder;
    this.contextHolderProvider = ScopedSource.wrap(new ContextHolderFactory(moduleContext.contextModule, moduleHolder, 9));
    // contextHolderWrap is used only as the first entry of the banner set.
    final ConsentConfigFactory contextHolderWrap = new ConsentConfigFactory(this.contextHolderProvider, 19, (Object) null);
    final FixedSource listenerModuleSource = FixedSource.ofNullable(listenerModule);
    // Depends on handlerTableSource from initProviders. listenerWrapper, listenerExtension,
    // listenerInspector, listenerRenderSetting, listenerConfig and listenerSetting are all built
    // on top of this one source.
    this.listenerProvider = ScopedSource.wrap(new ListenerFactory(this.handlerTableSource, listenerModuleSource, 5));
    this.listenerWrapper = ScopedSource.wrap(new GestureFactory(this.listenerProvider, 12, null));
    final InstanceSource csiUrl = moduleContext.csiUrlProvider;
    this.configWrapper = ScopedSource.wrap(new ConfigFactory(this.configProvider, csiUrl, 4));
    this.configHolder = ScopedSource.wrap(new ConsentFactory(this.configWrapper, 16, null));
    // mappingSource comes from initProviders and feeds many wrappers: this consent factory in the
    // banner set, mappingConfig in the report set, mappingGesture in the bridge set, and the
    // mapping-prefixed final fields near the end.
    final ConsentFactory mappingConsent = new ConsentFactory(this.mappingSource);
    final BridgeMapper bridgeMapper = new BridgeMapper(0, platformBridge);
    final InstanceSource signalSource3 = moduleContext.signalSourceProvider;
    // Reuses the settings alias, so the message handler and the app settings source read the same
    // settingsStore.
    this.messageHandler = ScopedSource.wrap(new MessageHandlerFactory(signalSource3, this.messageBus, settings));
    final TopicsFactory messageWrap = new TopicsFactory(this.messageHandler, 12);
    // A single CookieWrapper is shared by cookieHandler, CookieSignal and RequestPipeline.
    final CookieWrapper cookieWrapper = new CookieWrapper(this.cookieProvider);
    this.cookieHandler = ScopedSource.wrap(new ListenerFactory(this.cookieProvider, cookieWrapper, 6));
    // clockHandler pairs clockProvider with cookieProvider. Both this source and cookieHandler are
    // later passed to RequestPipeline.
    this.clockHandler = ScopedSource.wrap(new ClockFactory(this.clockProvider, this.cookieProvider, 8));
    final InstanceSource inputSource = moduleContext.inputSourceProvider;
    final InstanceSource counter = moduleContext.counterProvider;
    final CounterSignalSource counterSignal = new CounterSignalSource(inputSource, this.messageBus, moduleContext.contextModule, counter);
    final InstanceSource counterExecutor = moduleContext.scheduledExecutorProvider;
    final SignalFactory counterSignalFactory = new SignalFactory(counterSignal, counterExecutor, 4);
    // Every ProviderList builder in this class takes the number of add calls that follow as its
    // first argument and the number of addAll calls as its second. Here that is newBuilder(1, 0)
    // followed by one add.
    final ProviderListBuilder baseSetBuilder = ProviderList.newBuilder(1, 0);
    final StaticSource baseSource = PresetSources.baseSource;
    baseSetBuilder.add(baseSource);
    final ProviderList baseSet = baseSetBuilder.build();
    final ContextModule signalContext = moduleContext.contextModule;
    final VersionSignal versionSignal = new VersionSignal(signalContext, baseSet);
    final InstanceSource executor = moduleContext.scheduledExecutorProvider;
    // The executor local is reused by the signal factories from here through the stopwatch pair.
    // From the network signal on, the code fetches an executor through
    // AdsComponent.executorOf(moduleContext) instead.
    final SignalCacheFactory versionFactory = new SignalCacheFactory(versionSignal, executor, 5);
    final InstanceSource clientSource = moduleContext.clientProvider;
    final InstanceSource signalProviderFactory = moduleContext.signalProviderFactory;
    final InstanceSource clientFactory = moduleContext.clientFactoryProvider;
    final ClientSignal clientSignal = new ClientSignal(clientSource, signalProviderFactory, clientFactory);
    final SignalCacheFactory clientSignalFactory = new SignalCacheFactory(clientSignal, executor, 3);
    // Most signals below are paired with a factory that takes the signal, an executor and an int.
    // The pairs are all collected into the signal set further down.
    final StateSignal stateSignal = new StateSignal(this.cookieProvider);
    final SignalAdapter stateSignalFactory = new SignalAdapter(stateSignal, executor, 6);
    final DeviceSignal deviceSignal = new DeviceSignal(signalContext);
    final SignalCacheFactory deviceSignalFactory = new SignalCacheFactory(deviceSignal, executor, 4);
    final ScreenSignal screenSignal = new ScreenSignal(signalContext);
    final ContextHolderFactory screenSignalFactory = new ContextHolderFactory(screenSignal, executor, 6);
    final PolicyModule policyModule = moduleContext.policyModule;
    final PrefsStore prefsStore = moduleContext.prefsStore;
    final PreferenceSignal preferenceSignal = new PreferenceSignal(signalContext, policyModule, prefsStore);
    final ClockFactory preferenceSignalFactory = new ClockFactory(preferenceSignal, executor, 12);
    final InstanceSource inputSource2 = moduleContext.inputSourceProvider;
    final SignalWrapperFactory inputSignalFactory = new SignalWrapperFactory(inputSource2, executor, 9);
    final LocaleSignal localeSignal = new LocaleSignal(signalContext);
    final ConfigFactory localeSignalFactory = new ConfigFactory(localeSignal, executor, 8);
    final InstanceSource eventSource = moduleContext.eventSourceProvider;
    final SignalWrapperFactory eventSignalFactory = new SignalWrapperFactory(eventSource, executor, 7);
    final SettingFactory executorSetting = new SettingFactory(executor, 15);
    final InstanceSource adapterSource = moduleContext.adapterProvider;
    final AdapterSignal adapterSignal = new AdapterSignal(adapterSource, signalContext);
    final AppSettingsFactory adapterSignalFactory = new AppSettingsFactory(adapterSignal, executor, 5);
    final OptOutFactory executorOptOut = new OptOutFactory(executor, 16, 0);
    final InstanceSource stopwatch2 = moduleContext.stopwatchProvider;
    final StopwatchSignal stopwatchSignal = new StopwatchSignal(stopwatch2);
    final SignalFactory stopwatchSignalFactory = new SignalFactory(stopwatchSignal, executor, 6);
    // From here on, most inputs come through static AdsComponent accessors that take
    // moduleContext, rather than through moduleContext's fields.
    final NetworkSignal networkSignal = new NetworkSignal(AdsComponent.networkSourceOf(moduleContext));
    final AppSettingsFactory networkSignalFactory = new AppSettingsFactory(networkSignal, AdsComponent.executorOf(moduleContext), 4);
    final BatterySignal batterySignal = new BatterySignal(AdsComponent.contextOf(moduleContext));
    final ContextHolderFactory batterySignalFactory = new ContextHolderFactory(batterySignal, AdsComponent.executorOf(moduleContext), 8);
    final FixedSource loadModuleSource = FixedSource.ofNullable(loadModule);
    final LoadSignal loadSignal = new LoadSignal(loadModuleSource);
    final ConfigFactory loadSignalFactory = new ConfigFactory(loadSignal, AdsComponent.executorOf(moduleContext), 6);
    final BusSignal busSignal = new BusSignal(AdsComponent.busSourceOf(moduleContext), this.messageBus, baseSource);
    final SignalFactory busSignalFactory = new SignalFactory(busSignal, AdsComponent.executorOf(moduleContext), 5);
    final SettingFactory executorSettings = new SettingFactory(AdsComponent.executorOf(moduleContext), 14);
    final PolicySignal policySignal = new PolicySignal(AdsComponent.policySourceOf(moduleContext));
    final ConfigFactory policySignalFactory = new ConfigFactory(policySignal, AdsComponent.executorOf(moduleContext), 7);
    final MessageSignal messageSignal = new MessageSignal(this.messageBus);
    final ContextHolderFactory messageSignalFactory = new ContextHolderFactory(messageSignal, AdsComponent.executorOf(moduleContext), 7);
    final InstanceSource audioSource = AdsComponent.audioSourceOf(moduleContext);
    final AudioSignal audioSignal = new AudioSignal(this.messageBus, audioSource);
    final ListenerFactory audioSignalFactory = new ListenerFactory(audioSignal, AdsComponent.executorOf(moduleContext), 7);
    final DisplaySignal displaySignal = new DisplaySignal(AdsComponent.contextOf(moduleContext), this.messageBus, AdsComponent.policyModuleOf(moduleContext));
    final SignalAdapter displaySignalFactory = new SignalAdapter(displaySignal, AdsComponent.executorOf(moduleContext), 7);
    final SettingsSignal settingsSignal = new SettingsSignal(AdsComponent.policyModuleOf(moduleContext));
    final ClockFactory settingsSignalFactory = new ClockFactory(settingsSignal, AdsComponent.executorOf(moduleContext), 10);
    final MemorySignal memorySignal = new MemorySignal(AdsComponent.contextOf(moduleContext));
    final ClockFactory memorySignalFactory = new ClockFactory((InstanceSource) memorySignal, (InstanceSource) AdsComponent.contextOf(moduleContext), 11);
    final StorageSignal storageSignal = new StorageSignal(AdsComponent.contextOf(moduleContext), AdsComponent.storageSourceOf(moduleContext));
    final SignalWrapperFactory storageSignalFactory = new SignalWrapperFactory(storageSignal, AdsComponent.executorOf(moduleContext), 8);
    final AppInfoSignal appInfoSignal = new AppInfoSignal(AdsComponent.contextOf(moduleContext));
    final SignalAdapter appInfoSignalFactory = new SignalAdapter(appInfoSignal, AdsComponent.executorOf(moduleContext), 5);
    // eventCollector has to exist before eventHandle, because eventHandle takes it as an argument.
    // Since both are final fields, the compiler rejects any reversal of these two lines.
    this.eventCollector = ScopedSource.wrap(new SignalCollectorFactory(AdsComponent.eventSourceOf(moduleContext), AdsComponent.holderOf(moduleContext), this.messageBus, 0));
    this.eventHandle = ScopedSource.wrap(new ContextHolderFactory(AdsComponent.eventSourceOf(moduleContext), this.eventCollector, 2));
    final SignalHandle signalHandle = new SignalHandle(this.eventHandle);
    // eventHandle reaches CompositeSignal twice, once directly and once through signalHandle.
    // contextHolderProvider, configProvider and messageBus come in as well.
    final CompositeSignal compositeSignal = new CompositeSignal(AdsComponent.contextOf(moduleContext), signalHandle, AdsComponent.preferenceSourceOf(moduleContext), this.eventHandle, this.contextHolderProvider, this.messageBus, this.configProvider, AdsComponent.timeSourceOf(moduleContext), AdsComponent.reportSourceOf(moduleContext));
    final SignalAdapter eventBusSignalFactory = new SignalAdapter(AdsComponent.eventSourceOf(moduleContext), this.messageBus, 4);
    final GestureFactory baseSetGesture = new GestureFactory(baseSet, 18, 0);
    final AppContextSignal appContextSignal = new AppContextSignal(appContext);
    final ConsentConfigFactory appContextSignalFactory = new ConsentConfigFactory(appContextSignal, 18, 0);
    final CookieSignal cookieSignal = new CookieSignal(cookieWrapper, this.cookieHandler, AdsComponent.contextOf(moduleContext), this.configProvider, 1);
    final ConsentFactory listenerModuleConsent = new ConsentFactory(listenerModuleSource, 21);
    final IdSignal idSignal = new IdSignal(idSource, this.messageBus, AdsComponent.policyModuleOf(moduleContext), AdsComponent.holderOf(moduleContext), 4);
    this.loaderSettings = ScopedSource.wrap(new AppSettingsFactory(AdsComponent.loaderSourceOf(moduleContext), AdsComponent.contextOf(moduleContext)));
    final SignalCacheFactory loaderSettingsFactory = new SignalCacheFactory(this.loaderSettings, AdsComponent.executorOf(moduleContext));
    this.idGesture = ScopedSource.wrap(new GestureFactory(AdsComponent.idSourceOf(moduleContext), 16, 0));
    final RequestSignal requestSignal = new RequestSignal(AdsComponent.executorOf(moduleContext), baseSource, AdsComponent.trackingSourceOf(moduleContext), this.cookieProvider, this.messageBus, this.idGesture, AdsComponent.idSourceOf(moduleContext), AdsComponent.exchangeSourceOf(moduleContext));
    // This entry joins two sources from initProviders, sharedStateSource and settingsStore.
    final SignalFactory sharedStateSignalFactory = new SignalFactory(this.sharedStateSource, this.settingsStore, 7);
    final ContextSignal contextSignal = new ContextSignal(AdsComponent.executorOf(moduleContext), baseSource, this.cookieProvider, this.messageBus, AdsComponent.fixedSourceOf(moduleContext));
    final SignalCollectorFactory contextCollector = new SignalCollectorFactory(AdsComponent.contextOf(moduleContext), AdsComponent.networkSourceOf(moduleContext), AdsComponent.executorOf(moduleContext));
    final GestureFactory contextGesture = new GestureFactory(AdsComponent.contextOf(moduleContext), 17, 0);
    final PackageSignal packageSignal = new PackageSignal(AdsComponent.localeOf(moduleContext), AdsComponent.contextOf(moduleContext), AdsComponent.executorOf(moduleContext), topicsClient, this.messageBus, AdsComponent.policyModuleOf(moduleContext));
    // Worked count: lines that follow make 40 add calls and 2 addAll calls, matching
    // newBuilder(40, 2). Adding or removing an entry changes one of these two counts.
    final ProviderListBuilder signalSetBuilder = ProviderList.newBuilder(40, 2);
    signalSetBuilder.add(counterSignalFactory);
    signalSetBuilder.add(versionFactory);
    signalSetBuilder.add(clientSignalFactory);
    signalSetBuilder.add(stateSignalFactory);
    signalSetBuilder.add(deviceSignalFactory);
    signalSetBuilder.add(screenSignalFactory);
    signalSetBuilder.add(preferenceSignalFactory);
    signalSetBuilder.add(inputSignalFactory);
    signalSetBuilder.add(localeSignalFactory);
    signalSetBuilder.add(eventSignalFactory);
    signalSetBuilder.add(executorSetting);
    signalSetBuilder.add(adapterSignalFactory);
    signalSetBuilder.add(executorOptOut);
    signalSetBuilder.add(stopwatchSignalFactory);
    signalSetBuilder.add(networkSignalFactory);
    signalSetBuilder.add(batterySignalFactory);
    signalSetBuilder.add(loadSignalFactory);
    signalSetBuilder.add(busSignalFactory);
    // executorSettings and memorySignalFactory are the only two entries added with addAll, and
    // they account for the builder's second argument of 2.
    signalSetBuilder.addAll(executorSettings);
    signalSetBuilder.add(policySignalFactory);
    signalSetBuilder.add(messageSignalFactory);
    signalSetBuilder.add(audioSignalFactory);
    signalSetBuilder.add(displaySignalFactory);
    signalSetBuilder.add(settingsSignalFactory);
    signalSetBuilder.addAll(memorySignalFactory);
    signalSetBuilder.add(storageSignalFactory);
    signalSetBuilder.add(appInfoSignalFactory);
    signalSetBuilder.add(compositeSignal);
    signalSetBuilder.add(eventBusSignalFactory);
    signalSetBuilder.add(baseSetGesture);
    signalSetBuilder.add(appContextSignalFactory);
    signalSetBuilder.add(cookieSignal);
    signalSetBuilder.add(listenerModuleConsent);
    signalSetBuilder.add(idSignal);
    signalSetBuilder.add(loaderSettingsFactory);
    // This is the only entry in the signal set taken directly from moduleContext rather than built
    // in this constructor.
    signalSetBuilder.add(AdsComponent.signalSetSourceOf(moduleContext));
    signalSetBuilder.add(requestSignal);
    signalSetBuilder.add(sharedStateSignalFactory);
    signalSetBuilder.add(contextSignal);
    signalSetBuilder.add(contextCollector);
    signalSetBuilder.add(contextGesture);
    signalSetBuilder.add(packageSignal);
    final ProviderList signalSet = signalSetBuilder.build();
    // The aggregator joins all 42 signal-set entries with sessionStore. RequestPipeline is its
    // only consumer in this class.
    final SignalAggregator signalAggregator = new SignalAggregator(AdsComponent.contextOf(moduleContext), signalSet, this.sessionStore, AdsComponent.aggregatorSourceOf(moduleContext));
    this.sessionSource = ScopedSource.wrap(new SessionFactory(AdsComponent.eventSourceOf(moduleContext), AdsComponent.timeSourceOf(moduleContext), this.messageBus, this.settingsStore, 0));
    this.sessionConfig = ScopedSource.wrap(new ConsentConfigFactory(this.sessionSource, 4, 0));
    // newBuilder(0, 1) and one addAll, so the set holds only sessionConfig, which is itself built
    // on sessionSource. sessionOptOut wraps that set and goes into RequestPipeline.
    final ProviderListBuilder sessionSetBuilder = ProviderList.newBuilder(0, 1);
    sessionSetBuilder.addAll(this.sessionConfig);
    final ProviderList sessionSet = sessionSetBuilder.build();
    this.sessionOptOut = ScopedSource.wrap(new OptOutFactory(sessionSet, 6));
    // One RequestPipeline instance is shared two ways. PipelineRunner receives it, and
    // AdLoaderFactory receives it directly at the end of the constructor.
    final RequestPipeline requestPipeline = new RequestPipeline(this.clockProvider, AdsComponent.policyModuleOf(moduleContext), cookieWrapper, this.eventDispatcher, this.cookieHandler, this.clockHandler, AdsComponent.localeOf(moduleContext), this.sharedStateSource, signalAggregator, this.messageBus, this.sessionOptOut);
    final PipelineRunner pipelineRunner = new PipelineRunner(AdsComponent.contextOf(moduleContext), requestPipeline, this.timerSource, this.contentCache, AdsComponent.localeOf(moduleContext));
    // pipelineSource is the base for pipelineInspector, which is placed in the banner set, and for
    // the pipelineConsent field.
    this.pipelineSource = ScopedSource.wrap(new ContextHolderFactory(pipelineRunner, AdsComponent.localeOf(moduleContext), 4));
    this.pipelineInspector = ScopedSource.wrap(new InspectorFactory(this.pipelineSource, 15, 0));
    // Five add calls and two addAll calls follow, matching newBuilder(5, 2). mappingConsent and
    // bridgeMapper are the addAll entries.
    final ProviderListBuilder bannerSetBuilder = ProviderList.newBuilder(5, 2);
    bannerSetBuilder.add(contextHolderWrap);
    bannerSetBuilder.add(this.listenerWrapper);
    bannerSetBuilder.add(this.configHolder);
    bannerSetBuilder.addAll(mappingConsent);
    bannerSetBuilder.addAll(bridgeMapper);
    bannerSetBuilder.add(messageWrap);
    bannerSetBuilder.add(this.pipelineInspector);
    final ProviderList bannerSet = bannerSetBuilder.build();
    // getBannerLoader returns the value from this source. The same source also goes into
    // AdPresenter, so banner loading and presentation share one loader source.
    this.bannerLoaderSource = ScopedSource.wrap(new ConfigFactory(platformBridge, bannerSet));
    final AppContextBinding appContextBinding = new AppContextBinding(appContext);
    this.coreConfigSource = ScopedSource.wrap(CoreSources.configSource);
    this.rendererRegistrySource = ScopedSource.wrap(new RendererRegistry(this.adRequestProvider, AdsComponent.policyModuleOf(moduleContext), signalHandle, AdsComponent.preferenceSourceOf(moduleContext), this.cookieProvider, appContextBinding, this.coreConfigSource, AdsComponent.eventSourceOf(moduleContext), AdsComponent.loaderSourceOf(moduleContext)));
    // Wraps this component itself, while fields below this line are not yet assigned.
    // componentLink, firstPartyRenderer and componentFactory all take this source.
    final FixedSource componentSource = FixedSource.of(this);
    final ComponentLink componentLink = new ComponentLink(this.cookieProvider, componentSource);
    final GestureLink gestureLink = new GestureLink(this.idGesture, AdsComponent.idSourceOf(moduleContext));
    final RendererFactory rtbRenderer = new RendererFactory(this.clockProvider, AdsComponent.rendererSourceOf(moduleContext), componentLink, gestureLink, 0);
    this.workerSource = ScopedSource.wrap(new WorkerFactory(AdsComponent.contextOf(moduleContext), AdsComponent.executorOf(moduleContext), AdsComponent.workerSourceOf(moduleContext), this.sessionStore, 0));
    final GestureFactory workerGesture = new GestureFactory(AdsComponent.workerConfigOf(moduleContext), 7, 0);
    this.firstPartyLoaderSource = ScopedSource.wrap(new FirstPartyLoader(this.cookieProvider, AdsComponent.loaderSourceOf(moduleContext), this.workerSource, AdsComponent.policyModuleOf(moduleContext), this.handlerTableSource, workerGesture, AdsComponent.layoutSourceOf(moduleContext), AdsComponent.sessionSourceOf(moduleContext)));
    final RenderConfigFactory firstPartyRenderer = new RenderConfigFactory(componentSource, this.cookieProvider, AdsComponent.firstPartySourceOf(moduleContext), this.firstPartyLoaderSource, this.messageBus, AdsComponent.policyModuleOf(moduleContext), AdsComponent.layoutSourceOf(moduleContext), 1);
    final AppContextKey appContextKey = new AppContextKey(appContext);
    final BridgeKey bridgeKey = new BridgeKey(platformBridge);
    final RecursiveRenderer recursiveRenderer = new RecursiveRenderer(AdsComponent.fixedSourceOf(moduleContext), appContextKey, bridgeKey, this.adRequestProvider, this.appSettingsProvider, 2);
    final SignalCacheFactory componentFactory = new SignalCacheFactory(this.cookieProvider, componentSource, 1);
    final ThirdPartyRenderer thirdPartyRenderer = new ThirdPartyRenderer(this.clockProvider, AdsComponent.rendererSourceOf(moduleContext), AdsComponent.thirdPartySourceOf(moduleContext), componentFactory);
    // App-open interstitial renderers, keyed by renderer type.
    final ProviderMapBuilder rendererMapBuilder = ProvidedMap.newBuilder(4);
    // The four renderers are built in different ways. rtbRenderer uses componentLink and
    // gestureLink; firstPartyRenderer uses the first-party loader and the component source;
    // recursiveRenderer uses app-context and bridge keys; thirdPartyRenderer uses
    // componentFactory. Four putProvider calls match newBuilder(4).
    rendererMapBuilder.putProvider("RtbRendererAppOpenInterstitial", rtbRenderer);
    rendererMapBuilder.putProvider("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
    rendererMapBuilder.putProvider("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
    rendererMapBuilder.putProvider("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
    final ProvidedMap rendererMap = rendererMapBuilder.build();
    // RendererSelector and AdPresenter both receive this source, so both resolve renderers from
    // the same four-entry map.
    this.appOpenRendererSource = ScopedSource.wrap(new TopicsFactory(rendererMap, 4, 0));
    final RendererSelector rendererSelector = new RendererSelector(AdsComponent.executorOf(moduleContext), this.appOpenRendererSource, this.adRequestProvider, this.rendererRegistrySource);
    // AdPresenter gathers the banner loader, renderer registry, app-open renderers and selector,
    // and is then handed to AdLoaderFactory.
    final AdPresenter adPresenter = new AdPresenter(AdsComponent.contextOf(moduleContext), this.clockProvider, this.adRequestProvider, this.bannerLoaderSource, this.rendererRegistrySource, AdsComponent.presenterSourceOf(moduleContext), this.appOpenRendererSource, AdsComponent.executorOf(moduleContext), this.appSettingsProvider, this.sessionStore, rendererSelector, this.configProvider);
    final ConsentFactory eventConsent = new ConsentFactory(this.eventHandle, 3, 0);
    this.listenerExtension = ScopedSource.wrap(new TopicsFactory(this.listenerProvider, 9));
    final ProviderListBuilder listenerSetBuilder = ProviderList.newBuilder(2, 0);
    listenerSetBuilder.add(eventConsent);
    listenerSetBuilder.add(this.listenerExtension);
    // Merges the two listener entries, eventConsent and listenerExtension, into one source that
    // AdLoaderFactory receives.
    this.combinedListenerSource = SourceMerger.merge(listenerSetBuilder.build(), 9);
    // A source made from null. It is passed to AdLoaderFactory right after the combined listener
    // source.
    final FixedSource emptySource = FixedSource.ofNullable(null);
    final NetworkStatus networkStatus = new NetworkStatus(AdsComponent.contextOf(moduleContext));
    final ConnectionInfo connectionInfo = new ConnectionInfo(AdsComponent.connectionOf(moduleContext));
    // One connectionRenderer serves both NetworkMonitor and GatewayClient. connectionInfo is also
    // reused by hostRenderer further down.
    final RecursiveRenderer connectionRenderer = new RecursiveRenderer(AdsComponent.contextOf(moduleContext), AdsComponent.requestModuleOf(moduleContext), connectionInfo, AdsComponent.cacheSourceOf(moduleContext), AdsComponent.networkStateSourceOf(moduleContext));
    final NetworkMonitor networkMonitor = new NetworkMonitor(networkStatus, connectionRenderer, AdsComponent.networkStateSourceOf(moduleContext), AdsComponent.contextOf(moduleContext), AdsComponent.policyModuleOf(moduleContext));
    final GatewayInfo gatewayInfo = new GatewayInfo(this.cookieProvider);
    final GatewayClient gatewayClient = new GatewayClient(gatewayInfo, connectionRenderer);
    final NetworkAdapter networkAdapter = new NetworkAdapter(AdsComponent.contextOf(moduleContext), this.messageBus, gatewayClient, AdsComponent.executorOf(moduleContext), this.timerSource, this.sessionStore);
    // The adapter map has a single key, Network. AdapterRouter pairs it with listenerSet.
    final ValueMapBuilder adapterMapBuilder = ValueMap.newBuilder();
    adapterMapBuilder.put("Network", networkAdapter);
    final ValueMap adapterMap = adapterMapBuilder.build();
    final InspectorFactory eventInspector = new InspectorFactory(this.eventHandle, 6);
    this.listenerInspector = ScopedSource.wrap(new InspectorFactory(this.listenerProvider, 11, 0));
    this.reportSource = ScopedSource.wrap(new ReportFactory(AdsComponent.contextOf(moduleContext), this.messageBus, AdsComponent.policyModuleOf(moduleContext), AdsComponent.localeOf(moduleContext), AdsComponent.userSourceOf(moduleContext), AdsComponent.networkStateSourceOf(moduleContext), 0));
    this.reportRenderer = ScopedSource.wrap(new RenderSettingFactory(this.reportSource, 5, 0));
    this.expiryConfig = ScopedSource.wrap(new ConsentConfigFactory(AdsComponent.expirySourceOf(moduleContext), 6, (Object) null));
    this.configInspector = ScopedSource.wrap(new InspectorFactory(this.configWrapper, 12, 0));
    final ConsentConfigFactory mappingConfig = new ConsentConfigFactory(this.mappingSource, 16, null);
    final BridgeMapper secondaryBridgeMapper = new BridgeMapper(1, platformBridge);
    final RenderSettingFactory messageRenderSetting = new RenderSettingFactory(this.messageHandler, 11, null);
    final AdExchange adExchange = new AdExchange(AdsComponent.contextOf(moduleContext), AdsComponent.exchangeConfigSourceOf(moduleContext));
    this.exchangeGesture = ScopedSource.wrap(new GestureFactory(adExchange, 15, null));
    // Seven add calls and two addAll calls follow, matching newBuilder(7, 2). mappingConfig and
    // secondaryBridgeMapper are the addAll entries.
    final ProviderListBuilder reportSetBuilder = ProviderList.newBuilder(7, 2);
    reportSetBuilder.add(eventInspector);
    reportSetBuilder.add(this.listenerInspector);
    reportSetBuilder.add(this.reportRenderer);
    reportSetBuilder.add(this.expiryConfig);
    reportSetBuilder.add(this.configInspector);
    reportSetBuilder.addAll(mappingConfig);
    reportSetBuilder.addAll(secondaryBridgeMapper);
    reportSetBuilder.add(messageRenderSetting);
    reportSetBuilder.add(this.exchangeGesture);
    final ProviderList reportSet = reportSetBuilder.build();
    // listenerSet is shared by AdapterRouter and AdLifecycle, so both see the same report-set
    // entries.
    final ListenerSet listenerSet = new ListenerSet(reportSet);
    final AdapterRouter adapterRouter = new AdapterRouter(adapterMap, listenerSet);
    final EventLogger eventLogger = new EventLogger(AdsComponent.contextOf(moduleContext), AdsComponent.executorOf(moduleContext));
    final EventSink eventSink = new EventSink(eventLogger);
    // Logging is layered: eventLogger sits inside eventSink, which EventReporter combines with
    // clockProvider. The crash logger and hostRenderer separately form the ReportQueue used by
    // AdLifecycle.
    final EventReporter eventReporter = new EventReporter(eventSink, this.clockProvider);
    final CrashLogger crashLogger = new CrashLogger(AdsComponent.contextOf(moduleContext), AdsComponent.executorOf(moduleContext));
    final RendererFactory hostRenderer = new RendererFactory(AdsComponent.contextOf(moduleContext), AdsComponent.hostConfigOf(moduleContext), AdsComponent.hostInfoOf(moduleContext), connectionInfo);
    final ReportQueue reportQueue = new ReportQueue(crashLogger, hostRenderer);
    final AdLifecycle adLifecycle = new AdLifecycle(listenerSet, reportQueue, this.clockProvider, this.messageBus, AdsComponent.policyModuleOf(moduleContext), AdsComponent.networkStateSourceOf(moduleContext), this.sessionStore, AdsComponent.contextOf(moduleContext));
    // This is the widest assembly in the class, and getAdLoader returns its value. requestPipeline
    // reaches it directly and also indirectly, through pipelineRunner, pipelineSource,
    // pipelineInspector, the banner set, bannerLoaderSource and adPresenter.
    this.adLoaderSource = ScopedSource.wrap(new AdLoaderFactory(this.requestRouter, this.messageBus, this.clockProvider, settingsRegistry, adPresenter, this.combinedListenerSource, emptySource, networkMonitor, requestPipeline, adapterRouter, this.appSettingsProvider, eventReporter, adLifecycle));
    // The final fields assigned from here to the end are not read again by the constructor or the
    // getters. Several of them differ only by the 0 or 1 passed alongside platformBridge.
    final InstanceSource mapping = this.mappingSource;
    this.mappingTestMode = new TestModeFactory(mapping, 10, 0);
    this.primaryOption = new IndexedOption(0, 0);
    this.eventRenderSetting = new RenderSettingFactory(this.eventHandle, 2, 0);
    this.mappingInspector = new InspectorFactory(mapping);
    this.bridgeAdapter = new BridgeAdapter(0, platformBridge);
    this.appContextAdapter = new AppContextAdapter(appContext);
    this.eventTopics = new TopicsFactory(this.eventHandle, 5, null);
    this.listenerRenderSetting = ScopedSource.wrap(new RenderSettingFactory(this.listenerProvider, 9, null));
    this.mappingTopics = new TopicsFactory(mapping);
    this.bridgeListener = new BridgeListenerFactory(0, platformBridge);
    this.secondaryBridgeBinding = new BridgeBinding(platformBridge, 1);
    this.eventGesture = new GestureFactory(this.eventHandle, 3);
    this.listenerConfig = ScopedSource.wrap(new ConsentConfigFactory(this.listenerProvider, 14));
    this.mappingRenderSetting = new RenderSettingFactory(mapping);
    this.primaryBridgeBinding = new BridgeBinding(platformBridge, 0);
    this.staticOption = new StaticOption(3, 0);
    this.constantOption = new ConstantOption(4, 0);
    this.secondaryBridgeListener = new BridgeListenerFactory(1, platformBridge);
    this.eventSetting = ScopedSource.wrap(new SettingFactory(this.eventHandle, 4));
    this.sessionOptOutSetting = ScopedSource.wrap(new OptOutFactory(this.sessionSource, 2));
    this.listenerSetting = ScopedSource.wrap(new SettingFactory(this.listenerProvider, 12, 0));
    this.configTestMode = ScopedSource.wrap(new TestModeFactory(this.configWrapper, 9, (Object) null));
    this.mappingOptOut = new OptOutFactory(mapping);
    this.bridgeSetting = new SettingFactory(17, platformBridge);
    this.secondaryConstantOption = new ConstantOption(3, 0);
    this.pipelineConsent = ScopedSource.wrap(new ConsentFactory(this.pipelineSource, 19, null));
    final GestureFactory mappingGesture = new GestureFactory(mapping);
    final BridgeHandlerFactory secondaryBridgeHandler = new BridgeHandlerFactory(1, platformBridge);
    // newBuilder(0, 2) with two addAll calls. The set holds mappingGesture and
    // secondaryBridgeHandler, and bridgeTestMode wraps it.
    final ProviderListBuilder bridgeSetBuilder = ProviderList.newBuilder(0, 2);
    bridgeSetBuilder.addAll(mappingGesture);
    bridgeSetBuilder.addAll(secondaryBridgeHandler);
    final ProviderList bridgeSet = bridgeSetBuilder.build();
    this.bridgeTestMode = ScopedSource.wrap(new TestModeFactory(bridgeSet, 5));
    this.bridgeObserver = new BridgeObserverFactory(0, platformBridge);
    this.emptyBinding = new EmptyBinding();
    this.bridgeHandler = new BridgeHandlerFactory(0, platformBridge);
    final BridgeObserverFactory secondaryBridgeObserver = new BridgeObserverFactory(1, platformBridge);
    // Holds only secondaryBridgeObserver (one addAll), which is then merged into
    // combinedObserverSource.
    final ProviderListBuilder observerSetBuilder = ProviderList.newBuilder(0, 1);
    observerSetBuilder.addAll(secondaryBridgeObserver);
    this.combinedObserverSource = SourceMerger.merge(observerSetBuilder.build(), 7);
    this.secondaryOption = new IndexedOption(1, 0);
    this.fixedOption = new FixedOption(3, 0);
  }

  /**
   * Fills every non-final field, in dependency order. messageBus comes first because
   * settingsStore, configProvider and requestRouter take it. configProvider precedes requestRouter
   * and collectorSource, handlerTableSource precedes the signal router, and timerSource precedes
   * the cache observer. serviceList is built last because it lists four sources made above. Since
   * the method is public, a second call would replace these fields, while sources the constructor
   * already built would keep the earlier objects.
   */
  public final void initProviders(AppContext appContext) {
    this.messageBus = new MessageBus(appContext);
    final AdsComponent moduleContext = this.moduleContext;
    final InstanceSource webView = moduleContext.webViewProvider;
    // sessionStore is built from the web view provider. getSignalProvider returns its value, and
    // it is also passed to requestRouter, signalAggregator, the worker source, AdPresenter,
    // NetworkAdapter and AdLifecycle.
    this.sessionStore = ScopedSource.wrap(new InspectorFactory(16, webView));
    final MessageBus messageBus = this.messageBus;
    // The chained assignment sets the field and the local in one step. The local is then handed to
    // configProvider.
    final InstanceSource settings = this.settingsStore = ScopedSource.wrap(new TopicsFactory(messageBus, 13, 0));
    final ContextModule contextModule = moduleContext.contextModule;
    final InstanceSource csiUrl = moduleContext.csiUrlProvider;
    final ModuleHolder moduleHolder = moduleContext.moduleHolder;
    final StaticSource baseSource = PresetSources.baseSource;
    final InstanceSource configKey = moduleContext.configKeyProvider;
    final InstanceSource config = this.configProvider = ScopedSource.wrap(new RenderConfigFactory(contextModule, csiUrl, moduleHolder, messageBus, settings, baseSource, configKey, 0));
    final FixedSource fixedConfig = moduleContext.fixedConfigSource;
    final PolicyModule policyModule = moduleContext.policyModule;
    // requestRouter is a plain instance, not a wrapped source. The constructor passes it to
    // AdLoaderFactory.
    this.requestRouter = new RequestRouter(fixedConfig, contextModule, policyModule, messageBus, baseSource, this.sessionStore, config);
    this.eventDispatcher = new EventDispatcher(contextModule);
    final InstanceSource sharedState = this.sharedStateSource = ScopedSource.wrap(shared.SdkDefaults.sharedStateFactory);
    // Built from the eventDispatcher created just above and from sharedState, so those two lines
    // must stay ahead of this one.
    this.handlerTableSource = ScopedSource.wrap(new HandlerTable(moduleContext.contextModule, this.eventDispatcher, moduleContext.policyModule, Bindings.defaultHandler, sharedState));
    this.signalsSource = ScopedSource.wrap(Bindings.signalsSource);
    this.rendererSource = ScopedSource.wrap(PresetSources.rendererSource);
    final int defaultSize = ProvidedMap.DEFAULT_SIZE;
    // Maps the two SignalType keys, SIGNALS and RENDERER, to their sources. SignalRouter reads
    // this map together with handlerTableSource.
    final ProviderMapBuilder typeMapBuilder = new ProviderMapBuilder(2);
    typeMapBuilder.put(SignalType.SIGNALS, this.signalsSource);
    typeMapBuilder.put(SignalType.RENDERER, this.rendererSource);
    final ProvidedMap typeMap = typeMapBuilder.build();
    final SignalRouter signalRouter = new SignalRouter(this.handlerTableSource, typeMap);
    this.signalRouterSource = ScopedSource.wrap(new OptOutFactory(signalRouter, 12, 0));
    final int defaultCapacity = ProviderList.DEFAULT_CAPACITY;
    // entries receives two items and collections stays empty. The resulting defaultList is what
    // collectorSource is built from.
    final List entries = SharedDefaults.newList(2);
    final List collections = SharedDefaults.newList(0);
    entries.add(SharedDefaults.defaultEntry);
    entries.add(CoreSources.coreEntry);
    final ProviderList defaultList = new ProviderList(entries, collections);
    this.collectorSource = ScopedSource.wrap(new SignalCollectorFactory(this.configProvider, defaultList, moduleContext.clockProvider, 1));
    this.collectorWrapper = ScopedSource.wrap(new ConsentConfigFactory(this.collectorSource, 15));
    this.mappingSource = ScopedSource.wrap(new SignalFactory(moduleContext.mapProvider, moduleContext.fixedConfigSource, 3));
    this.mappingSetting = new SettingFactory(this.mappingSource);
    this.timerSource = ScopedSource.wrap(TimingSources.timerSource);
    final CacheLoader cacheLoader = new CacheLoader(moduleContext.contextModule);
    // contentCache is stored in the field and reused locally. The constructor later passes the
    // same cache to PipelineRunner.
    final ContentCache cache = this.contentCache = new ContentCache(cacheLoader, moduleContext.schedulerProvider);
    final CacheHandle cacheHandle = new CacheHandle(cache, moduleContext.localeHolder);
    final CacheObserver cacheObserver = new CacheObserver(this.timerSource, cacheHandle);
    this.cacheObserverSource = ScopedSource.wrap(new TestModeFactory((InstanceSource) cacheObserver, 11, (Object) null));
    // The add calls below alternate between the two lists, but each list keeps its own order.
    // observers holds collectorWrapper then cacheObserverSource; collectionObservers holds
    // signalRouterSource then mappingSetting.
    final List observers = SharedDefaults.newList(2);
    final List collectionObservers = SharedDefaults.newList(2);
    collectionObservers.add(this.signalRouterSource);
    observers.add(this.collectorWrapper);
    collectionObservers.add(this.mappingSetting);
    observers.add(this.cacheObserverSource);
    this.serviceList = new ProviderList(observers, collectionObservers);
  }

  @Override
  public final AdLogger getLogger() {
    // The logger comes from the AppContext passed to the constructor and goes through
    // Bindings.ensurePresent before it is returned.
    final AdLogger logger = this.appContext.logger;
    Bindings.ensurePresent(logger);
    return logger;
  }

  @Override
  public final RequestComponent createRequestComponent(RequestParams params, AdConfig config, RequestListener listener) {
    // Each call creates a new RequestComponent. It passes self, which is this component, together
    // with the module context and the caller's arguments.
    return new RequestComponent(this.moduleContext, this.self, params, config, listener);
  }

  @Override
  public final AdLoader getAdLoader() {
    // Returns whatever adLoaderSource yields, cast to AdLoader. That source is the one assembled
    // last in the constructor.
    return (AdLoader) adLoaderSource.get();
  }

  @Override
  public final BannerLoader getBannerLoader() {
    return (BannerLoader) bannerLoaderSource.get();
  }

  @Override
  public final NetworkConfig getNetworkConfig() {
    // Read directly from the bridge's field, not through any source.
    return this.platformBridge.networkConfig;
  }

  @Override
  public final SignalProvider getSignalProvider() {
    // Despite the getter's name, the value comes from sessionStore, the web-view-based source that
    // initProviders builds first after the message bus.
    return (SignalProvider) sessionStore.get();
  }
}
