// Stand-in for internals of Google's ad SDK that app/runtime names; not the SDK.
package app.runtime;

/**
 * Declares package-private types of the dependency graph only by their signatures. Every
 * constructor body is empty and keeps none of its arguments. Every method with a body either does
 * nothing or returns null, false or 0. The static fields stay null or 0, except the INSTANCE
 * singletons, which are created when their class loads. Code written against these types compiles
 * against the shown constructors, builders and accessors, but anything read back through them is
 * null, false or 0, so no provider, builder or component here stores or passes on data.
 */
class AdCacheFactory {
  AdCacheFactory(ExecutorHolder a, Provider b, Provider c, Provider d, Provider e, Provider f, Provider g, Provider h) {}
}
class AdComponentBase {
  Provider analytics;
  Provider appContext;
  Object backupQueueBindings;
  Provider clientName;
  Object codecBindings;
  Object codecFourthBindings;
  Object codecFourthItem;
  Object codecItem;
  Object codecSecondBindings;
  Object codecSecondItem;
  Object codecThirdBindings;
  Object codecThirdItem;
  Provider configSource;
  Provider dataFacade;
  EnvironmentModule environment;
  Object exportBindings;
  Object exporterBindings;
  Object filterBindings;
  Provider ledger;
  Object listenerBindings;
  Object listenerExtraBindings;
  Object listenerExtraItem;
  Object listenerItem;
  Object logBindings;
  LoggingModule loggingModule;
  Object mainBindings;
  Object mainExtraBindings;
  Object mainExtraItem;
  Object mainItem;
  Provider networkExecutor;
  ObserverFactory observerFactory;
  Provider pipelineInput;
  Provider pipelineOptions;
  Object playerBindings;
  Object reminderBindings;
  Object routerBindings;
  Object routerExtraBindings;
  Object routerExtraItem;
  Object routerItem;
  ServiceConfig serviceConfig;
  Provider sessionData;
  Object settingsBindings;
  Object settingsExtraBindings;
  SignalModule signalModule;
  Object validatorBindings;
  Object workManagerBindings;
  public AdRenderRequest buildRequest() {return null;}
  public AdSession buildSession() {return null;}
  public CloseEventSource closeSource() {return null;}
  public AppComponent createSession(ComponentArgs a, JsArgs b) {return null;}
  public AdConfig getAdConfig() {return null;}
  public BidSource getBidManager() {return null;}
  public ClockSource getClock() {return null;}
  public InterstitialProvider getInterstitialProvider() {return null;}
  public Renderer getRenderer() {return null;}
  public TimeSource getTimeSource() {return null;}
  public RenderEventSource renderSource() {return null;}
}
class AdConfig {
  Object baseSignals;
  DeviceInfo deviceInfo;
  Object extraListeners;
  AdSettings settings;
}
class AdEventBundle {
  AdEventBundle(OpenEventSource a, AppEventSource b, CloseEventSource c, FailureEventSource d, ImpressionEventSource e, PaidEventSource f, RewardEventSource g, VideoEventSource h, LeaveEventSource i, AdapterEventSource j) {}
}
class AdEventGroup {
  AdEventGroup(OpenEventSource a, AppEventSource b, CloseEventSource c, FailureEventSource d, ImpressionEventSource e, PaidEventSource f, RewardEventSource g, VideoEventSource h, LeaveEventSource i, AdapterEventSource j) {}
}
class AdEventProvider {
  AdEventProvider(Object a, Object b, Object c) {}
}
class AdExchange {
  AdExchange(Object a, Object b) {}
}
class AdExecutors {
  static Object direct;
}
class AdFactory {
  AdFactory(ListenerFactory a, Provider b, GestureModule c, LoggerHolder d, DispatcherHolder e, HostModule f, InputModule g, Provider h, DelegateProvider i, Provider j) {}
}
class AdLifecycle {
  AdLifecycle(ListenerSet a, ReportQueue b, InstanceSource c, MessageBus d, Object e, Object f, InstanceSource g, Object h) {}
}
class AdListenerHub {
}
class AdLoader {
}
class AdLoaderFactory {
  AdLoaderFactory(RequestRouter a, MessageBus b, InstanceSource c, SettingsRegistry d, AdPresenter e, InstanceSource f, FixedSource g, NetworkMonitor h, RequestPipeline i, AdapterRouter j, InstanceSource k, EventReporter l, AdLifecycle m) {}
}
class AdLoaderModule {
}
class AdLoaderProvider {
  AdLoaderProvider(Provider a, Object b, DependencyWatcher c, WebViewBridge d, Provider e, Provider f, Object g, Provider h, CallbackProvider i, InnerContext j, Provider k) {}
}
class AdLogger {
}
class AdManager {
}
class AdManagerFactory {
  AdManagerFactory(Provider a, Provider b, Provider c, Provider d, Provider e, Provider f, Provider g, Provider h, Provider i, Provider j, Provider k, Provider l, Provider m, Provider n, Provider o, Provider p, Provider q, Provider r) {}
}
class AdPresenter {
  AdPresenter(Object a, InstanceSource b, InstanceSource c, InstanceSource d, InstanceSource e, Object f, InstanceSource g, Object h, InstanceSource i, InstanceSource j, RendererSelector k, InstanceSource l) {}
}
class AdRenderRequest {
  AdRenderRequest(HeaderHolder a, android.content.Context b, ViewEnvelope c, android.view.View d, UiModule e, GraphHolder f, InputProvider g, ZoneManager h, LazyValue i, java.util.concurrent.Executor j) {}
}
class AdRequestFactory {
  AdRequestFactory(AdRequestModule a, InstanceSource b, PolicySessionFactory c, InstanceSource d, InstanceSource e) {}
}
class AdRequestHolder {
  AdRequestHolder(Provider a, HorizonProvider b) {}
}
class AdRequestModule {
}
class AdServices {
  java.util.Set baseClickListeners;
  ScheduledRunner runner;
  AdServices(android.content.Context a, com.google.android.gms.ads.internal.util.client.VersionInfoParcel b, LoadTracker c, AdapterRegistry d, InfoCollector e, StateCache f, EventLogger g, QueryCache h, SignalStore i, AppInfo j, TaskRunner k, ComponentArgs l, AdListenerHub m, PerformanceMonitor n) {}
}
class AdSession {
  AdSession(RequestContext a, android.content.Context b, AdSizeInfo c, int d, TimingTracker e, ServerTransaction f, LoadListenerGroup g, AdapterEventSource h, AdSettings i) {}
}
class AdSettings {
}
class AdSizeInfo {
}
class AdSlotConfig {
  AdSlotConfig(Object a, int b, Object c) {}
  AdSlotConfig(Provider a, int b) {}
  AdSlotConfig(Provider a) {}
}
class AdTarget {
}
class AdUnitSpec {
}
class AdapterBinding {
  AdapterBinding(RenderingContext a) {}
}
class AdapterEventSource {
}
class AdapterLoader {
}
class AdapterLoaderFactory {
  AdapterLoaderFactory(ContextModule a, PolicyModule b, ContextHolder c, ScopedListenerFactory d, int e) {}
}
class AdapterProvider {
  AdapterProvider(Provider a) {}
}
class AdapterRegistry {
}
class AdapterRouter {
  AdapterRouter(ValueMap a, ListenerSet b) {}
}
class AdapterSetBinding {
  AdapterSetBinding(ProvidedSet a) {}
}
class AdapterSetFactory {
  AdapterSetFactory(SetFactory a) {}
}
class AdapterSignal {
  AdapterSignal(InstanceSource a, ContextModule b) {}
}
class AdapterSourceFactory {
  AdapterSourceFactory(AdapterSetFactory a, SetFactory b, IdSource c, Provider d, int e, int f) {}
}
class AdsComponentBase {
  Provider adConfigProvider;
  AdTarget adTarget;
  InstanceSource adapterProvider;
  AppBindingModule appBindingModule;
  Provider browserSettingsProvider;
  Provider clientEventsProvider;
  InstanceSource clientFactoryProvider;
  Provider clientFlagsProvider;
  Provider clientInfoProvider;
  Provider clientTimerProvider;
  Object clockSourceProvider;
  Object componentRef;
  Provider configInput;
  InstanceSource configKeyProvider;
  Provider configSourceProvider;
  Provider connectivityProvider;
  Holder consentHolder;
  Provider contextInput;
  ContextModule contextModule;
  Object contextSource;
  Provider cookieProvider;
  Object cookieSourceProvider;
  Provider coreInput;
  InstanceSource csiUrlProvider;
  DataSetModule dataSetModule;
  Provider eventBusProvider;
  InstanceSource eventSourceProvider;
  Provider eventsInput;
  Provider executionConfigProvider;
  ExecutorRef executorRef;
  Provider fallbackInput;
  FixedSource fixedConfigSource;
  Provider flagsInput;
  Provider handlerProvider;
  Provider hostInput;
  Provider indexProvider;
  InstanceSource inputSourceProvider;
  Provider inspectorProvider;
  Provider inspectorStateProvider;
  Provider linkInput;
  Object listEntryProvider;
  Provider loaderConfigProvider;
  Provider loaderContextProvider;
  LocaleHolder localeHolder;
  LocaleModule localeModule;
  Provider mainProvider;
  Object mapProvider;
  MeasurementSettings measurementSettings;
  Provider mediaConfigProvider;
  Provider mediaHostProvider;
  Object modeSourceProvider;
  ModuleHolder moduleHolder;
  Provider networkClientProvider;
  Provider networkProvider;
  NpaSettingSource npaSettingSource;
  Provider orchestratorProvider;
  Provider performanceMonitorProvider;
  Provider permissionSourceProvider;
  PingModule pingModule;
  Object policy;
  PolicyModule policyModule;
  InstanceSource policyProvider;
  PrefsStore prefsStore;
  PresenterModule presenterModule;
  Object renderInBrowserProvider;
  Provider rendererConfigProvider;
  Holder rendererHolder;
  Provider rendererListProvider;
  Provider rendererStateProvider;
  Provider reportOptions;
  Provider requestListProvider;
  Object scheduler;
  Provider schedulerHolder;
  Object schedulerProvider;
  Provider selectorSourceProvider;
  InstanceProvider sessionInstance;
  Provider sessionOptionsProvider;
  Provider sessionRegistryProvider;
  Provider settingsSource;
  InstanceSource signalProviderFactory;
  InstanceSource signalSourceProvider;
  Provider signalsSourceProvider;
  Provider stateInput;
  InstanceSource stopwatchProvider;
  Provider storageModule;
  Provider storageSourceProvider;
  Provider syncInput;
  InstanceSource taskExecutorProvider;
  Object timing;
  TimingSource timingSource;
  Object trackingProvider;
  Provider userInput;
  VersionHolder versionHolder;
  ViewModule viewModule;
  InstanceSource webViewProvider;
  public static Object aggregatorSourceOf(AdsComponent a) {return null;}
  public static Provider auctionSource(AdsComponent a) {return null;}
  public static InstanceSource audioSourceOf(AdsComponent a) {return null;}
  public static Provider bannerConfigSource(AdsComponent a) {return null;}
  public static Provider bannerSource(AdsComponent a) {return null;}
  public static Provider bannerStateSource(AdsComponent a) {return null;}
  public static Object busSourceOf(AdsComponent a) {return null;}
  public static Provider cacheConfigSource(AdsComponent a) {return null;}
  public static Provider cacheSource(AdsComponent a) {return null;}
  public static Object cacheSourceOf(AdsComponent a) {return null;}
  public static Provider cacheStateSource(AdsComponent a) {return null;}
  public static Provider collectorSource(AdsComponent a) {return null;}
  public static ConnectionModule connectionModule(AdsComponent a) {return null;}
  public static Object connectionOf(AdsComponent a) {return null;}
  public static Object contextOf(AdsComponent a) {return null;}
  public static Provider dispatchSource(AdsComponent a) {return null;}
  public static Provider eventConfigSource(AdsComponent a) {return null;}
  public static Provider eventSource(AdsComponent a) {return null;}
  public static Object eventSourceOf(AdsComponent a) {return null;}
  public static Object exchangeConfigSourceOf(AdsComponent a) {return null;}
  public static Object exchangeSourceOf(AdsComponent a) {return null;}
  public static Object executorOf(AdsComponent a) {return null;}
  public static Object expirySourceOf(AdsComponent a) {return null;}
  public static Provider externalSource(AdsComponent a) {return null;}
  public static Object extraSignalSource(AdsComponent a) {return null;}
  public static Provider firstPartySource(AdsComponent a) {return null;}
  public static Object firstPartySourceOf(AdsComponent a) {return null;}
  public static Object fixedSourceOf(AdsComponent a) {return null;}
  public static Object getAccessConfig(AdsComponent a) {return null;}
  public static Object getBannerSourceProvider(AdsComponent a) {return null;}
  public static Object getBindingProvider(AdsComponent a) {return null;}
  public static Object getBridgeProvider(AdsComponent a) {return null;}
  public RemoteClient getClient() {return null;}
  public RuntimeConfig getConfig() {return null;}
  public static Object getEndpointSourceProvider(AdsComponent a) {return null;}
  public static Object getEngineSourceProvider(AdsComponent a) {return null;}
  public static Object getEventDataProvider(AdsComponent a) {return null;}
  public static Object getEventFilterProvider(AdsComponent a) {return null;}
  public static Object getEventSinkProvider(AdsComponent a) {return null;}
  public static Object getEventSourceProvider(AdsComponent a) {return null;}
  public java.util.concurrent.Executor getExecutor() {return null;}
  public static Object getExtensionProvider(AdsComponent a) {return null;}
  public static Object getGatewaySourceProvider(AdsComponent a) {return null;}
  public static Object getGestureSourceProvider(AdsComponent a) {return null;}
  public static Object getHandlerSourceProvider(AdsComponent a) {return null;}
  public static Object getHistorySourceProvider(AdsComponent a) {return null;}
  public static Object getHostConfig(AdsComponent a) {return null;}
  public static Object getIdConfig(AdsComponent a) {return null;}
  public static Object getIdentityProvider(AdsComponent a) {return null;}
  public static Object getImpressionSourceProvider(AdsComponent a) {return null;}
  public static Object getKeyConfigProvider(AdsComponent a) {return null;}
  public static Object getKeySourceProvider(AdsComponent a) {return null;}
  public static Object getLayoutProvider(AdsComponent a) {return null;}
  public static Object getLoaderConfigProvider(AdsComponent a) {return null;}
  public static Object getLoaderSourceProvider(AdsComponent a) {return null;}
  public RequestManager getManager() {return null;}
  public static Object getMappingRef(AdsComponent a) {return null;}
  public static Object getMessageConfigProvider(AdsComponent a) {return null;}
  public static Object getMessageOptionsProvider(AdsComponent a) {return null;}
  public static Object getMessageSourceProvider(AdsComponent a) {return null;}
  public static Object getNetworkSourceProvider(AdsComponent a) {return null;}
  public static Object getPolicyProvider(AdsComponent a) {return null;}
  public static Object getPrefsProvider(AdsComponent a) {return null;}
  public static Object getQueueSourceProvider(AdsComponent a) {return null;}
  public RequestDefaults getRequestDefaults() {return null;}
  public static Object getResourceHolder(AdsComponent a) {return null;}
  public java.util.concurrent.ScheduledExecutorService getScheduledExecutor() {return null;}
  public static Object getSchedulerProvider(AdsComponent a) {return null;}
  public com.google.android.gms.ads.nonagon.signalgeneration.zzl getSignalGenerator() {return null;}
  public SignalService getSignalService() {return null;}
  public static Object getSignalSourceProvider(AdsComponent a) {return null;}
  public static Object getSlotSourceProvider(AdsComponent a) {return null;}
  public static Object getTimingProvider(AdsComponent a) {return null;}
  public static Object getTrackerProvider(AdsComponent a) {return null;}
  public static Object getUsageProvider(AdsComponent a) {return null;}
  public static Object getVersionProvider(AdsComponent a) {return null;}
  public static Object getViewFlags(AdsComponent a) {return null;}
  public static Object getViewSourceProvider(AdsComponent a) {return null;}
  public static Object getWebSettingsProvider(AdsComponent a) {return null;}
  public static Object getWorkerConfigProvider(AdsComponent a) {return null;}
  public static Object getWorkerSourceProvider(AdsComponent a) {return null;}
  public static Object holderOf(AdsComponent a) {return null;}
  public static Object hostConfigOf(AdsComponent a) {return null;}
  public static Object hostInfoOf(AdsComponent a) {return null;}
  public static Object idSourceOf(AdsComponent a) {return null;}
  public static Object layoutSourceOf(AdsComponent a) {return null;}
  public static Object loaderSourceOf(AdsComponent a) {return null;}
  public static Object localeOf(AdsComponent a) {return null;}
  public static MediationModule mediationModule(AdsComponent a) {return null;}
  public static Provider mediationSource(AdsComponent a) {return null;}
  public static Provider networkConfigSource(AdsComponent a) {return null;}
  public static Provider networkListenerSource(AdsComponent a) {return null;}
  public static NetworkModule networkModule(AdsComponent a) {return null;}
  public static Provider networkSource(AdsComponent a) {return null;}
  public static Object networkSourceOf(AdsComponent a) {return null;}
  public static Provider networkStateSource(AdsComponent a) {return null;}
  public static Object networkStateSourceOf(AdsComponent a) {return null;}
  public DelayScheduler newDelayScheduler() {return null;}
  public EventScope newEventScope() {return null;}
  public LoaderScope newLoaderScope() {return null;}
  public OpenScope newOpenScope() {return null;}
  public RequestScope newRequestScope() {return null;}
  public SessionScope newSessionScope() {return null;}
  public SignalScope newSignalScope(SignalConfig a) {return null;}
  public TaskScope newTaskScope() {return null;}
  public static Provider ownerSource(AdsComponent a) {return null;}
  public static Object policyModuleOf(AdsComponent a) {return null;}
  public static Object policySourceOf(AdsComponent a) {return null;}
  public static Object preferenceSourceOf(AdsComponent a) {return null;}
  public static Object presenterSourceOf(AdsComponent a) {return null;}
  public static Provider rendererOwnerSource(AdsComponent a) {return null;}
  public static Object rendererSourceOf(AdsComponent a) {return null;}
  public static Provider reportSource(AdsComponent a) {return null;}
  public static Object reportSourceOf(AdsComponent a) {return null;}
  public static Provider reportingConfigSource(AdsComponent a) {return null;}
  public static InstanceProvider requestInstance(AdsComponent a) {return null;}
  public static Object requestModuleOf(AdsComponent a) {return null;}
  public static ResponseConfig responseConfig(AdsComponent a) {return null;}
  public static ResponseModule responseModule(AdsComponent a) {return null;}
  public static Object sessionSourceOf(AdsComponent a) {return null;}
  public static Holder sharedConsent(AdsComponent a) {return null;}
  public static ContextModule sharedContext(AdsComponent a) {return null;}
  public static Provider sharedExecutor(AdsComponent a) {return null;}
  public static LocaleHolder sharedLocale(AdsComponent a) {return null;}
  public static PolicyModule sharedPolicy(AdsComponent a) {return null;}
  public static Object signalSetSourceOf(AdsComponent a) {return null;}
  public static Provider storageSource(AdsComponent a) {return null;}
  public static Object storageSourceOf(AdsComponent a) {return null;}
  public static Provider thirdPartyConfigSource(AdsComponent a) {return null;}
  public static Provider thirdPartySource(AdsComponent a) {return null;}
  public static Object thirdPartySourceOf(AdsComponent a) {return null;}
  public static Object timeSourceOf(AdsComponent a) {return null;}
  public static Object trackingSourceOf(AdsComponent a) {return null;}
  public static Object userSourceOf(AdsComponent a) {return null;}
  public static Provider versionSource(AdsComponent a) {return null;}
  public static ViewModule viewModule(AdsComponent a) {return null;}
  public static Object workerConfigOf(AdsComponent a) {return null;}
  public static Object workerSourceOf(AdsComponent a) {return null;}
}
class AdsDataFactory {
  AdsDataFactory(ExecutorModule a, ContextModule b, int c) {}
}
class AggregateFactory {
  AggregateFactory(ContextProvider a, AppVersionProvider b, Dependency c, Dependency d, Dependency e, Dependency f, Dependency g, Dependency h, Dependency i, ModuleSettingsProvider j, Dependency k, ContextWrapper l, Dependency m, Dependency n) {}
}
class AggregateProvider {
  AggregateProvider(ChainProvider a, QueueChain b, Provider c, InnerContext d, Object e, Object f, Provider g, ContextProvider h) {}
}
class Analytics {
}
class AnalyticsFactory {
  AnalyticsFactory(ContextModule a, int b) {}
  AnalyticsFactory(Provider a, int b, Object c) {}
}
class AnalyticsView {
}
class AppBindingModule {
}
class AppContext {
  AdLogger logger;
}
class AppContextAdapter {
  AppContextAdapter(AppContext a) {}
}
class AppContextBinding {
  AppContextBinding(AppContext a) {}
}
class AppContextKey {
  AppContextKey(AppContext a) {}
}
class AppContextSignal {
  AppContextSignal(AppContext a) {}
}
class AppEventSource {
}
class AppInfo {
  AppInfo(Object a) {}
}
class AppInfoFactory {
  AppInfoFactory(AppModule a, Object b, int c) {}
}
class AppInfoSignal {
  AppInfoSignal(Object a) {}
}
class AppMeasureBridge {
  AppMeasureBridge(ProvidedMap a, ProvidedMap b) {}
}
class AppModule {
  AdConfig config;
  Object metadata;
}
class AppModuleProvider implements ValueSource {
  AppModule module;
}
class AppOpenBindingFactory {
  AppOpenBindingFactory(Provider a, Provider b, int c) {}
  AppOpenBindingFactory(Provider a, Provider b) {}
}
class AppSettingsFactory {
  AppSettingsFactory(Object a, Object b) {}
  AppSettingsFactory(Object a, Object b, int c) {}
}
class AppSignalSource {
  AppSignalSource(Provider a) {}
}
class AppStateListener {
}
class ArgsConfigFactory {
  ArgsConfigFactory(ComponentArgs a) {}
}
class ArgsContextModule {
  ArgsContextModule(ComponentArgs a) {}
}
class ArgsEventModule {
  ArgsEventModule(ComponentArgs a) {}
}
class ArgsExtrasFactory {
  ArgsExtrasFactory(ComponentArgs a) {}
}
class ArgsInfo {
}
class ArgsInfoModule {
  ArgsInfoModule(ComponentArgs a) {}
}
class ArgsListenerModule {
  ArgsListenerModule(ComponentArgs a) {}
}
class ArgsParamsFactory {
  ArgsParamsFactory(ComponentArgs a) {}
}
class ArgsStateModule {
  ArgsStateModule(ComponentArgs a) {}
}
class AsyncTasks {
  public interface Continuation {
    Object run(AsyncTasks.Task a);
  }
  public static class Task {
    public Object getResult() {return null;}
    public boolean isSuccessful() {return false;}
  }
}
class AuctionSignalSource {
  AuctionSignalSource(Provider a, EmptyBinding b, Provider c, Provider d, ExecutorHolder e, Provider f, Provider g, Provider h) {}
}
class AudioSignal {
  AudioSignal(MessageBus a, InstanceSource b) {}
}
class AuthFactory {
  AuthFactory(Provider a, Provider b, int c) {}
}
class AuxiliaryProvider {
  AuxiliaryProvider(ContextProvider a, Object b) {}
}
class BackgroundSignal {
  BackgroundSignal(android.content.Context a, com.google.android.gms.ads.internal.util.client.VersionInfoParcel b, AdUnitSpec c, GlobalFlags d) {}
}
class BackupQueue {
}
class BannerBindingFactory {
  BannerBindingFactory(Object a, Object b, int c) {}
}
class BannerCacheFactory {
  BannerCacheFactory(Provider a, Provider b, Provider c, PolicyModule d, Provider e, GestureBinding f, Provider g, Provider h) {}
}
class BannerLoader {
}
class BannerProvider {
  BannerProvider(Object a, Object b, Object c) {}
}
class BannerRendererBinding {
  BannerRendererBinding(Provider a, Provider b) {}
}
class BaseComponent {
  public SessionBundle createSession() {return null;}
  public DecoderRegistry getBandwidthMeter() {return null;}
  public ProjectorRegistry getPlaybackInfo() {return null;}
  public HostRegistry getStateStore() {return null;}
  public SessionSnapshotRegistry getTrackSelector() {return null;}
}
class BaseTask {
  BaseTask() {}
  BaseTask(ProtoMessage a) {}
}
class BatchProvider {
  BatchProvider(ProviderRef a) {}
}
class BatterySignal {
  BatterySignal(Object a) {}
}
class BidBindingFactory {
  BidBindingFactory(Provider a, Provider b, int c) {}
}
class BidFactory {
  BidFactory(ContextModule a, RequestFactory b, Provider c, ClientBridge d, LocaleHolder e) {}
}
class BidProvider {
  BidProvider(Object a, Object b, int c) {}
  BidProvider(LifecycleModule a, ProviderList b) {}
}
class BidSource {
}
class BinaryBindingFactory {
  BinaryBindingFactory(Object a, Object b, int c) {}
  BinaryBindingFactory(Provider a, Provider b) {}
}
class BindingGroup {
  BindingGroup(FrozenSet a) {}
}
class BindingSet {
  BindingSet(FrozenSet a) {}
}
class Bindings {
  static Object defaultHandler;
  static Object privacyConsent;
  static Object signalsSource;
  public static void ensurePresent(AdLogger a) {}
}
class BitmapProvider {
  BitmapProvider(int a, LifecycleModule b) {}
}
class BridgeAdapter {
  BridgeAdapter(int a, PlatformBridge b) {}
}
class BridgeBinding {
  BridgeBinding(PlatformBridge a, int b) {}
}
class BridgeHandlerFactory {
  BridgeHandlerFactory(int a, PlatformBridge b) {}
}
class BridgeKey {
  BridgeKey(PlatformBridge a) {}
}
class BridgeListenerFactory {
  BridgeListenerFactory(int a, PlatformBridge b) {}
}
class BridgeMapper {
  BridgeMapper(int a, PlatformBridge b) {}
}
class BridgeObserverFactory {
  BridgeObserverFactory(int a, PlatformBridge b) {}
}
class BufferFactory {
  BufferFactory(Provider a, Provider b, ContextHolder c, ComponentArgsTraceAccess d, Provider e, Provider f, int g) {}
}
class BuildState {
}
class BundleFactory {
  BundleFactory(Provider a, Provider b) {}
  BundleFactory(Provider a, Provider b, Provider c, Provider d, Provider e, Provider f, Provider g, Provider h, Provider i, Provider j, Provider k, Provider l, Provider m, Provider n, Provider o, Provider p, Provider q, Provider r) {}
}
class BusSignal {
  BusSignal(Object a, MessageBus b, StaticSource c) {}
}
class ByteSequence {
  static ByteSequence EMPTY;
}
class ByteString {
  static ByteString EMPTY;
}
class CacheBindingFactory {
  CacheBindingFactory(Object a, Provider b, int c) {}
}
class CacheFactory {
  CacheFactory(ContextModule a, int b) {}
  CacheFactory(Provider a, int b, Object c) {}
  CacheFactory(Provider a, Provider b, ContextHolder c, ArgsConfigFactory d, Provider e, Provider f, int g) {}
  CacheFactory(ContextProvider a, Dependency b, AppVersionProvider c, int d) {}
}
class CacheHandle {
  CacheHandle(ContentCache a, LocaleHolder b) {}
}
class CacheLoader {
  CacheLoader(ContextModule a) {}
}
class CacheObserver {
  CacheObserver(InstanceSource a, CacheHandle b) {}
}
class CacheRegistry {
}
class CacheSetFactory {
  CacheSetFactory(Provider a, PolicyModule b, EventHubView c, Provider d, Provider e, ExecutorCacheBinding f, Provider g, Provider h, Provider i) {}
}
class CacheSignalSource {
  CacheSignalSource(SessionCache a, Provider b, ContextModule c, Provider d, int e) {}
}
class CachingProvider {
  public static Provider of(Object a) {return null;}
}
class CallbackProvider {
  CallbackProvider(ContextProvider a, ProviderList b, Provider c, Object d) {}
}
class ChainProvider {
  ChainProvider(ProviderList a) {}
}
class ChainedBindingFactory {
  ChainedBindingFactory(Object a, Object b) {}
  ChainedBindingFactory(Provider a, int b, int c) {}
}
class Checks {
  static ClockSource CLOCK;
  public static void checkNotNull(Object a) {}
  public static void notNull(Object a) {}
}
class ChunkFactory {
  ChunkFactory(Object a, Object b, int c) {}
}
class ClearcutLogger {
  boolean enabled;
  LogEventBuilder eventBuilder;
}
class ClickEventSource {
}
class ClickListenerGroup {
  ClickListenerGroup(ListenerCollection a) {}
}
class ClickSourceFactory {
  ClickSourceFactory(SetFactory a, int b) {}
  ClickSourceFactory(Provider a, int b, Object c) {}
}
class ClientBinding {
  ClientBinding(Object a, Provider b, int c) {}
}
class ClientBridge {
  ClientBridge(ClientConfig a, Provider b) {}
}
class ClientConfig {
  ClientConfig(ContextModule a) {}
}
class ClientFactory {
  ClientFactory(PolicyModule a, Provider b, ObserverFactory c, int d) {}
  ClientFactory(Dependency a, int b, Object c) {}
}
class ClientInfoProvider {
  ClientInfoProvider(AppModule a) {}
}
class ClientSignal {
  ClientSignal(InstanceSource a, InstanceSource b, InstanceSource c) {}
}
class ClientSignalSource {
  ClientSignalSource(Provider a, ExecutorHolder b, ContextModule c, Provider d) {}
}
class ClientTimer {
  ClientTimer(ClientBridge a, LocaleHolder b) {}
}
class Clock {
  static Clock DEFAULT;
}
class ClockFactory {
  ClockFactory(Object a, Object b) {}
  ClockFactory(Object a, Object b, int c) {}
}
class ClockRegistry {
}
class ClockSource {
}
class CloseEventSource {
}
class CloseSourceFactory {
  CloseSourceFactory(SetFactory a, int b) {}
  CloseSourceFactory(Provider a, int b, Object c) {}
}
class Codec {
}
class CodecFactory {
  CodecFactory(Provider a, int b) {}
  CodecFactory(SetBindings a, int b, int c) {}
  CodecFactory(ContextModule a, Provider b, Provider c, ComponentArgsStateAccess d, ContextHolder e, Provider f, Provider g, ScopedEventSource h, ScopedAccess i, Provider j, Provider k, Provider l, LifecycleHook m) {}
}
class CodecSpec {
}
class CombinedComponent {
  CombinedComponent(Repository a, BackupQueue b, CodecSpec c, Store d, Codec e, Reminder f, Ledger g, Exporter h, CompatLayer i, OfflineStore j, Palette k) {}
}
class CompatLayer {
}
class ComponentAccessor {
  ComponentAccessor(AdsComponent a) {}
}
class ComponentArgs {
  Object adUnit;
  Object config;
  Object info;
  Object label;
  Object options;
  Object params;
  Object rendererConfig;
  Object requestId;
  Object slotName;
  Object state;
  public BuildState buildState() {return null;}
  public RequestExtras extras() {return null;}
  public static ComponentArgs forContext(Object a) {return null;}
  public WebConfig webConfig() {return null;}
}
class ComponentArgsSinkAccess {
  ComponentArgsSinkAccess(ComponentArgs a) {}
}
class ComponentArgsStateAccess {
  ComponentArgsStateAccess(ComponentArgs a) {}
}
class ComponentArgsTraceAccess {
  ComponentArgsTraceAccess(ComponentArgs a) {}
}
class ComponentBase {
  ComponentBase() {}
  ComponentBase(AdsComponent a, AdServiceComponent b, ComponentArgs c, JsArgs d) {}
  public HostComponent buildHost() {return null;}
  public CodecSpec getCodec() {return null;}
  public HostState getHost() {return null;}
  public OfflineStore getOffline() {return null;}
  public Repository getRepository() {return null;}
  public Router getRouter() {return null;}
}
class ComponentBinding {
  ComponentBinding(InstanceProvider a) {}
}
class ComponentLink {
  ComponentLink(InstanceSource a, FixedSource b) {}
}
class ComponentSupplier {
}
class ComposedFactory {
  ComposedFactory(Object a, Dependency b, int c) {}
}
class CompositeSignal {
  CompositeSignal(Object a, SignalHandle b, Object c, InstanceSource d, InstanceSource e, MessageBus f, InstanceSource g, Object h, Object i) {}
}
class CompositeSignalSource {
  CompositeSignalSource(ContextModule a, EventHubView b, Provider c, Provider d, Provider e, ExecutorHolder f, Provider g, Provider h, Provider i) {}
}
class ConfigDefaults {
  public static ProtoMessage getDefaultInstance() {return null;}
}
class ConfigFactory {
  ConfigFactory(Object a, Object b, Object c) {}
  ConfigFactory(Object a, Object b) {}
  ConfigFactory(Provider a, Object b, Object c, Object d) {}
  ConfigFactory(ContextProvider a, AppVersionProvider b, Dependency c, SimpleFactory d, int e) {}
  ConfigFactory(ContextProvider a, EventSink b, Dependency c, Dependency d, int e, int f) {}
}
class ConfigMessageBuilder {
  ConfigMessageBuilder(int a) {}
}
class ConfigSignalSource {
  ConfigSignalSource(PolicyModule a) {}
}
class ConnectionInfo {
  ConnectionInfo(Object a) {}
}
class ConnectionModule {
}
class ConnectionWatcher {
  ConnectionWatcher(GatewayWatcher a, EndpointProvider b) {}
}
class ConsentBinding {
  ConsentBinding(Object a, int b, Object c) {}
  ConsentBinding(Provider a, int b) {}
}
class ConsentConfigFactory {
  ConsentConfigFactory(Object a, int b, Object c) {}
  ConsentConfigFactory(InstanceSource a, int b) {}
}
class ConsentFactory {
  ConsentFactory(Object a, int b) {}
  ConsentFactory(InstanceSource a, int b, Object c) {}
  ConsentFactory(InstanceSource a) {}
}
class ConstantOption {
  ConstantOption(int a, int b) {}
}
class ContentCache {
  ContentCache(CacheLoader a, Object b) {}
}
class ContentProvider {
}
class ContextAdapterBinding {
  ContextAdapterBinding(RenderingContext a) {}
}
class ContextAdapterFactory {
  ContextAdapterFactory(Object a, Object b) {}
  ContextAdapterFactory(Provider a, int b, int c) {}
}
class ContextAwareFactory {
  ContextAwareFactory(Object a, Object b) {}
}
class ContextBinding {
  ContextBinding(ContextProvider a) {}
}
class ContextBindingFactory {
  ContextBindingFactory(Provider a, Object b, Object c, int d) {}
  ContextBindingFactory(Provider a, Provider b, int c) {}
  ContextBindingFactory(ScopedModule a, Provider b) {}
}
class ContextChain {
  ContextChain(NamedProviders a, ChainProvider b) {}
}
class ContextConfigBinding {
  ContextConfigBinding(ContextProvider a, Dependency b) {}
}
class ContextEventFactory {
  ContextEventFactory(Provider a, PolicyModule b, ContextHolder c, EventExecutor d, int e) {}
}
class ContextFactory {
  ContextFactory(EnvironmentContext a, ContextModule b, Provider c, LifecycleObserverModule d, LoggingModule e) {}
}
class ContextHolder {
  ContextHolder(Object a) {}
}
class ContextHolderFactory {
  ContextHolderFactory(Object a, Object b, int c) {}
}
class ContextIndexFactory {
  ContextIndexFactory(ContextProvider a, int b) {}
}
class ContextInspector {
  ContextInspector(ContextProvider a) {}
}
class ContextModule implements ValueSource {
  public android.content.Context context() {return null;}
}
class ContextModuleHolder implements ValueSource {
  Object module;
}
class ContextReader {
  ContextReader(ContextProvider a) {}
}
class ContextResolver {
  ContextResolver(android.content.Context a) {}
}
class ContextSettingsFactory {
  ContextSettingsFactory(Provider a, PolicyModule b, ContextHolder c, SettingsHolder d, int e) {}
}
class ContextSignal {
  ContextSignal(Object a, StaticSource b, InstanceSource c, MessageBus d, Object e) {}
}
class ContextSignalFactory {
  ContextSignalFactory(ContextModule a) {}
}
class ContextSignalReader {
  ContextSignalReader(ContextModule a) {}
}
class ContextSignalSource {
  ContextSignalSource(ContextModule a, ProvidedSet b) {}
}
class ContextSource {
  ContextSource(ContextProvider a) {}
}
class ContextSupplier {
  ContextSupplier(android.content.Context a) {}
}
class ContextValue {
}
class ContextValueFactory {
  ContextValueFactory(ContextProvider a, int b) {}
}
class ContextWrapper {
  ContextWrapper(ContextProvider a) {}
}
class CookieFactory {
  CookieFactory(AppContext a, ContextModule b, int c) {}
}
class CookieSignal {
  CookieSignal(CookieWrapper a, InstanceSource b, Object c, InstanceSource d, int e) {}
}
class CookieStore {
  CookieStore(ExchangeProvider a, Object b) {}
}
class CookieWrapper {
  CookieWrapper(InstanceSource a) {}
}
class CoordinatorFactory {
  CoordinatorFactory(Provider a, Provider b, ContextHolder c, ArgsEventModule d, Provider e, Provider f, int g) {}
}
class CoreBase {
  java.util.Set defaultListeners;
  Owner owner;
}
class CoreModule {
  CoreBase base;
  Object cacheEntriesFirst;
  Object cacheEntriesFourth;
  Object cacheEntriesSecond;
  Object cacheEntriesThird;
  Object chunkEntries;
  Provider contextProvider;
  Object decoderEntriesFirst;
  Object decoderEntriesFourth;
  Object decoderEntriesSecond;
  Object decoderEntriesThird;
  Object errorEntries;
  Object fetcherEntries;
  Provider gatewayProvider;
  Object hostEntriesFirst;
  Object hostEntriesFourth;
  Object hostEntriesSecond;
  Object hostEntriesThird;
  LifecycleHook lifecycleHook;
  Object listenerEntries;
  Provider listenerSourceProvider;
  Provider loadControlProvider;
  Provider nameProvider;
  Object playerEntriesFirst;
  Object playerEntriesSecond;
  Provider reporterProvider;
  Object routerEntries;
  Provider segmentProvider;
  Object sessionSnapshotEntries;
  SettingsHolder settings;
  Object snapshotEntries;
  Object stateStoreEntries;
  Object statusEntriesEighth;
  Object statusEntriesFifth;
  Object statusEntriesFirst;
  Object statusEntriesFourth;
  Object statusEntriesSecond;
  Object statusEntriesSeventh;
  Object statusEntriesSixth;
  Object statusEntriesThird;
  Provider traceProvider;
  Provider trackSelectorProvider;
  Object widgetEntries;
}
class Counter {
  CounterValue value;
}
class CounterFactory {
  CounterFactory(int a, int b) {}
}
class CounterProvider {
  CounterProvider(Object a, Object b, int c) {}
}
class CounterReader {
  CounterReader(Dependency a) {}
}
class CounterSignalSource {
  CounterSignalSource(InstanceSource a, MessageBus b, ContextModule c, InstanceSource d) {}
}
class CounterValue {
}
class CounterWriter {
  CounterWriter(Dependency a) {}
}
class CrashLogger {
  CrashLogger(Object a, Object b) {}
}
class CryptoModule {
}
class CryptoSdk {
}
class CryptoSignalSource {
  CryptoSignalSource(InstanceProvider a) {}
}
class CryptoVariant {
}
class CueFactory {
  CueFactory(CueSettingsSource a, ContextModule b, Provider c, ScopedCueSource d, SharedSource e) {}
}
class CueRegistry {
}
class CueSettingsSource {
  CueSettingsSource(ContextModule a, SettingsHolder b) {}
}
class CycleProvider {
  CycleProvider(ContextProvider a, Dependency b) {}
}
class DataBinding {
  DataBinding(Object a, Object b) {}
  DataBinding(Provider a, int b, int c) {}
  DataBinding(Provider a) {}
}
class DataFacade {
}
class DataProvider {
  DataProvider(ContextProvider a, InnerContext b, Object c) {}
}
class DataSetModule {
}
class DataSignalSource {
  DataSignalSource(Provider a) {}
}
class DecoderFactory {
  DecoderFactory(ProviderSetFactory a, int b) {}
  DecoderFactory(Provider a, int b, Object c) {}
}
class DecoderInputBuffer {
  long timeUs;
  public boolean hasFlag(int a) {return false;}
}
class DecoderRegistry {
}
class DefaultValueFactory {
  DefaultValueFactory(int a, int b) {}
}
class DelayScheduler {
  DelayScheduler(java.util.concurrent.ScheduledExecutorService a, timing.ClockSource b) {}
}
class DelegateProvider {
  FormatFactory delegate;
}
class DelegatingRendererFactory {
  DelegatingRendererFactory(Provider a, Provider b, Object c, Object d) {}
}
class DependencyWatcher {
  DependencyWatcher(Provider a) {}
}
class DerivedFactory {
  DerivedFactory(Dependency a, int b) {}
  DerivedFactory(Dependency a, int b, int c) {}
}
class DeviceInfo {
}
class DeviceModule {
  DeviceModule(ContextModule a) {}
}
class DeviceSignal {
  DeviceSignal(ContextModule a) {}
}
class DeviceSignalSource {
  DeviceSignalSource(ContextModule a) {}
}
class DiagnosticHolder {
  DiagnosticHolder(int a, int b) {}
}
class DispatchFactory {
  DispatchFactory(Provider a, Provider b, ArgsContextModule c, ArgsStateModule d, Provider e, Provider f, int g) {}
  DispatchFactory(Provider a, Provider b, ExecutorHolder c, Provider d, int e) {}
}
class DispatchHolder {
}
class DispatchProvider {
  DispatchProvider(RendererRegistry a, InnerContext b, Provider c, AppMeasureBridge d, PanelProvider e, Provider f, ProviderRef g, MixerProvider h, AdLoaderProvider i, ContextChain j, Provider k, ValidationProvider l, AggregateProvider m) {}
}
class DispatcherBinding {
  DispatcherBinding(DispatcherHolder a) {}
}
class DispatcherFactory {
  DispatcherFactory(ContextModule a, int b) {}
  DispatcherFactory(Provider a, int b, Object c) {}
}
class DispatcherHolder {
  DispatcherHolder(Environment a) {}
}
class DisplaySignal {
  DisplaySignal(Object a, MessageBus b, Object c) {}
}
class DrmFactory {
  DrmFactory(ContextModule a, LocaleHolder b, Provider c, Provider d, Provider e, Provider f) {}
}
class DrmSession {
}
class DualBindingFactory {
  DualBindingFactory(Object a, Provider b, int c) {}
}
class Element extends ByteString {
}
class EmitterFactories {
  static final EmitterFactories INSTANCE = new EmitterFactories();
  public Provider create(SetFactory a, int b) {return null;}
}
class EmptyTokenSink {
}
class EncodingProvider {
  EncodingProvider(Object a, Object b, Object c, int d) {}
  EncodingProvider(ContextProvider a, Object b, Dependency c) {}
}
class EndpointProvider {
  EndpointProvider(ContextProvider a, Object b, VerifyProvider c, Object d, Object e) {}
}
class Engine {
}
class EngineBindingFactory {
  EngineBindingFactory(Provider a, int b) {}
  EngineBindingFactory(Provider a, int b, Object c) {}
}
class EngineBundle {
  EngineBundle(EventChain a, ExtraModule b, InterstitialProvider c, AdLoaderModule d, SignalSet e, LayoutModule f, RequestKeys g, FlagSet h, ImpressionLog i, TelemetryModule j) {}
}
class EngineFactory {
  EngineFactory(Provider a, Provider b, Provider c, Provider d, Provider e, Provider f, Provider g, Provider h, Provider i, Provider j, Provider k, Provider l, Provider m, Provider n, Provider o, Provider p, Provider q, Provider r) {}
  EngineFactory(ContextModule a, Provider b, Provider c, ArgsListenerModule d, ContextHolder e, Provider f, Provider g, LoggerHolder h, DispatcherHolder i, Provider j, Provider k, Provider l, GatewayModule m) {}
  EngineFactory(RequestModule a, Object b, AdEventProvider c, Provider d, Object e) {}
}
class EngineHandle {
}
class EngineState {
}
class Environment {
  GraphHolder graphHolder;
  UiModule uiModule;
  android.view.View view;
  ViewEnvelope viewEnvelope;
  public SignalSet createSignalSet(ImmutableListenerSet a) {return null;}
}
class EnvironmentContext {
  EnvironmentContext(ContextModule a, EnvironmentModule b) {}
}
class EnvironmentFactory {
  EnvironmentFactory(ContextProvider a, AppVersionProvider b, Dependency c) {}
}
class EnvironmentModule {
}
class ErrorFactory {
  ErrorFactory(ProviderSetFactory a) {}
}
class ErrorRegistry {
}
class EventAdapterFactory {
  EventAdapterFactory(Object a, int b, Object c) {}
}
class EventBinding {
  EventBinding(Provider a, Object b, Object c, int d) {}
  EventBinding(ContextModule a, Provider b, Provider c) {}
}
class EventBus {
  EventBus(InnerContext a) {}
}
interface EventCallback {
  void accept(Object a);
}
class EventChain {
}
class EventDispatcher {
  EventDispatcher(ContextModule a) {}
}
class EventExecutor {
}
class EventFactory {
  EventFactory(Provider a, ArgsContextModule b, Provider c, ArgsEventModule d) {}
}
class EventGroup {
  EventGroup(Environment a, ProviderSet b, int c) {}
}
class EventHolder {
  EventHolder(int a, int b) {}
}
class EventHub {
}
class EventHubView {
  EventHubView(Provider a) {}
}
class EventListenerProvider {
  EventListenerProvider(ContextProvider a, Dependency b) {}
}
class EventListenerSet {
}
class EventLogger {
  EventLogger(Object a, Object b) {}
}
class EventProvider {
  EventProvider(ContextProvider a, Object b) {}
}
class EventRegistry {
  static int MARKER;
}
class EventReporter {
  EventReporter(EventSink a, InstanceSource b) {}
}
class EventScope {
  EventScope(AdsComponent a) {}
}
class EventTarget {
}
class EventValue {
}
class ExchangeProvider {
  ExchangeProvider(Object a) {}
}
class ExecutionSignalSource {
  ExecutionSignalSource(Provider a, ExecutorHolder b, EmptyBinding c) {}
}
class ExecutorBinding {
  ExecutorBinding(Object a, ExecutorRef b) {}
}
class ExecutorBindings {
  static Object backgroundExecutor;
}
class ExecutorCacheBinding {
  ExecutorCacheBinding(ExecutorModule a) {}
}
class ExecutorFactory {
  ExecutorFactory(PolicyModule a, Provider b, SharedExecutor c, int d) {}
}
class ExecutorHolder {
  ExecutorHolder(ExecutorModule a) {}
}
class ExecutorInfoBinding {
  ExecutorInfoBinding(ExecutorModule a) {}
}
class ExecutorModule {
}
class ExecutorRef {
}
class ExecutorRefs {
  static ExecutorRef background;
  static ExecutorRef primary;
  static ExecutorRef secondary;
}
class ExecutorRendererBinding {
  ExecutorRendererBinding(ExecutorModule a) {}
}
class ExecutorSignalBinding {
  ExecutorSignalBinding(ExecutorModule a) {}
}
class ExecutorSignalSource {
  ExecutorSignalSource(ExecutorHolder a) {}
}
class ExportFactory {
  ExportFactory(Provider a, SetBindings b, ArgsContextModule c, int d) {}
}
class Exporter {
}
class ExporterFactory {
  ExporterFactory(SetBindings a) {}
}
class ExtensionModule {
}
class ExtraModule {
}
interface Factory extends Provider {
}
class FailureEventSource {
}
class FetchProvider {
  FetchProvider(AppModule a) {}
}
class FetcherFactory {
  FetcherFactory(Provider a, ProviderSetFactory b, ContextHolder c, int d) {}
  FetcherFactory(Provider a, Provider b, Provider c, Provider d, Provider e) {}
}
class FetcherState {
}
class FirstPartyLoader {
  FirstPartyLoader(InstanceSource a, Object b, InstanceSource c, Object d, InstanceSource e, GestureFactory f, Object g, Object h) {}
}
class FirstPartyRendererFactory {
  FirstPartyRendererFactory(InstanceProvider a, NativeViewAdapter b, Provider c, Provider d) {}
}
class FixedBinding {
  FixedBinding(int a, int b) {}
}
class FixedOption {
  FixedOption(int a, int b) {}
}
class FixedSource {
  public static FixedSource of(ServiceComponent a) {return null;}
  public static FixedSource ofNullable(Object a) {return null;}
}
class FlagEventFactory {
  FlagEventFactory(Provider a, Provider b, int c) {}
}
class FlagFactory {
  FlagFactory(int a, int b) {}
  FlagFactory(ProviderSet a) {}
}
class FlagHolder {
  GlobalFlags flags;
  FlagHolder(int a, LifecycleModule b) {}
}
class FlagHolders {
  static final FlagHolders INSTANCE = new FlagHolders();
  Object flagFactory;
}
class FlagSet {
}
class FlagSignalSource {
  FlagSignalSource(Provider a) {}
}
class FlagStore {
}
class Flags {
  static Flag SIGNAL_TIMEOUT_MS;
}
class FlowFactory {
  FlowFactory(RouterSetFactory a, ProviderSetFactory b, SharedConstant c, Provider d, int e, int f) {}
}
class FlowRegistry {
}
class Format {
  long subsampleOffsetUs;
  Format(FormatBuilder a) {}
}
class FormatBuilder {
  long subsampleOffsetUs;
  FormatBuilder(Format a) {}
}
class FormatFactory {
  FormatFactory(Provider a, PolicyModule b, ContextHolder c) {}
  FormatFactory(Provider a, GatewayOptions b, JobModule c, ImpressionFactory d, Provider e) {}
}
class FormatHolder {
  Object drmSession;
  Object format;
  FormatHolder(int a) {}
}
class FormatProvider {
  FormatProvider(Object a, Dependency b, int c) {}
  FormatProvider(Provider a, Dependency b) {}
}
class FrozenSet {
  static int capacityHint;
  static int sizeHint;
}
class FrozenSetBuilder {
  FrozenSetBuilder(int a) {}
  public void add(Object a) {}
  public void addAll(java.util.Set a) {}
  public FrozenSet build() {return null;}
}
class FutureUtils {
  public static ImmediateResult immediate(android.os.Bundle a) {return null;}
  public static async.ListenableResult transform(Object a, ResultMapper b, Object c) {return null;}
  public static Object withTimeout(ImmediateResult a, Long b, java.util.concurrent.TimeUnit c, java.util.concurrent.ScheduledExecutorService d) {return null;}
}
class GameProvider {
  GameProvider(LifecycleModule a) {}
}
class GatewayClient {
  GatewayClient(GatewayInfo a, RecursiveRenderer b) {}
}
class GatewayInfo {
  GatewayInfo(InstanceSource a) {}
}
class GatewayModule {
}
class GatewayOptions {
}
class GatewayProvider {
  GatewayProvider(Provider a, Object b, HostProvider c, Object d, Provider e, InjectorProvider f, Provider g, Object h, Object i) {}
}
class GatewayWatcher {
  GatewayWatcher(Provider a) {}
}
class GestureBinding {
  GestureBinding(Object a, int b, Object c) {}
  GestureBinding(Provider a, int b) {}
  GestureBinding(Provider a) {}
}
class GestureFactory {
  GestureFactory(Object a, int b, Object c) {}
  GestureFactory(InstanceSource a, int b) {}
  GestureFactory(InstanceSource a) {}
}
class GestureLink {
  GestureLink(InstanceSource a, Object b) {}
}
class GestureModule {
  GestureModule(Environment a) {}
}
class GestureProvider {
  GestureProvider(Object a) {}
}
class GlobalFlags {
}
class GlobalProvider {
  GlobalProvider(Provider a, Object b) {}
}
class GraphHolder {
}
class GroupProvider {
  GroupProvider(MessageProvider a, MessageProvider b, InnerContext c, int d) {}
}
class HandlerFactory {
  HandlerFactory(Object a, Object b, int c) {}
}
class HandlerModule {
}
class HandlerProvider {
  HandlerProvider(Object a, InnerContext b, AdSlotConfig c) {}
}
class HandlerTable {
  HandlerTable(ContextModule a, EventDispatcher b, PolicyModule c, Object d, InstanceSource e) {}
}
class HeaderFactory {
  HeaderFactory(Provider a, Provider b, int c) {}
}
class HeaderHolder {
  HeaderHolder(RendererConfig a, AdUnitSpec b, RootListener c, SignalSet d, DeviceInfo e, LoadJob f, SchemaInfo g, KeySet h, TimingModule i) {}
}
class HeaderProvider {
  HeaderProvider(Object a) {}
}
class HistoryProvider {
  HistoryProvider(InnerContext a, Object b) {}
}
class Holder {
}
class HookFactory {
  HookFactory(Provider a, int b, Object c) {}
  HookFactory(SetBindings a, int b) {}
}
class HorizonProvider {
  HorizonProvider(CookieStore a, Object b) {}
}
class HostBindingFactory {
  HostBindingFactory(Provider a, Provider b, int c) {}
}
class HostComponent {
  HostComponent(HostCore a, android.content.Context b, LifecycleScope c, LifecycleOwnerRef d, BindingSet e, Reminder f, NetworkExecutor g, Storage h, RequestOptions i, StorageModule j, DataFacade k) {}
}
class HostCore {
  HostCore(ArgsInfo a, RequestOptions b, Engine c, Codec d, ServiceOptions e, LoadRequest f, Service g, ListenerSet h, LogSink i) {}
}
class HostFactory {
  HostFactory(Provider a, Provider b, Provider c, Provider d, Provider e, Provider f, Provider g, Provider h, Provider i, Provider j, Provider k, Provider l, Provider m, Provider n, Provider o, Provider p, Provider q, Provider r) {}
}
class HostModule {
  HostModule(Environment a) {}
}
class HostProvider {
  HostProvider(Provider a) {}
}
class HostRegistry {
}
class HostState {
}
class HostTracker {
  HostTracker(Object a, WebViewBridge b, Object c, EventBus d, Provider e) {}
}
class HttpFactory {
  HttpFactory(Object a, Provider b, int c) {}
  HttpFactory(Provider a, Provider b) {}
}
class IdSignal {
  IdSignal(IdSource a, MessageBus b, Object c, Object d, int e) {}
}
class ImmediateResult {
}
class ImmutableListenerSet {
  static int sizeHint;
}
class ImporterFactory {
  ImporterFactory(Provider a, PolicyModule b, ArgsContextModule c) {}
}
class ImpressionEventSource {
}
class ImpressionFactory {
  ImpressionFactory(Provider a, int b) {}
  ImpressionFactory(SetFactory a, int b, int c) {}
  ImpressionFactory(AdFactory a) {}
}
class ImpressionLog {
}
class ImpressionProvider {
  ImpressionProvider(Object a, Dependency b, int c) {}
}
class IndexFactory {
  IndexFactory(Provider a, Provider b, int c) {}
}
class IndexedBinding {
  IndexedBinding(int a, int b) {}
}
class IndexedComponentAccessor {
  IndexedComponentAccessor(int a, AdsComponent b) {}
}
class IndexedContextSupplier extends ComponentSupplier {
  IndexedContextSupplier(int a, android.content.Context b) {}
}
class IndexedFunction {
  IndexedFunction(int a) {}
}
class IndexedOption {
  IndexedOption(int a, int b) {}
}
class IndexedSupplier extends ComponentSupplier {
  IndexedSupplier(int a, int b) {}
}
class InfoCollector {
}
class InfoFactory {
  InfoFactory(ContextProvider a, AppVersionProvider b, int c) {}
}
class InjectorProvider {
  InjectorProvider(AppModule a) {}
}
class InnerContext {
  InnerContext(AppModule a) {}
}
class InputHolder {
  Object input;
  InputHolder(Object a, Object b) {}
  InputHolder(Provider a, int b, int c) {}
  InputHolder(Provider a) {}
}
class InputModule {
}
class InputProvider {
}
class InspectionFactory {
  InspectionFactory(ContextInspector a, Dependency b, int c) {}
}
class InspectorFactory {
  InspectorFactory(Object a, Object b) {}
  InspectorFactory(InstanceSource a, int b, int c) {}
  InspectorFactory(InstanceSource a) {}
}
class InspectorSignalSource {
  InspectorSignalSource(LocaleHolder a, ContextModule b, Provider c, TopicsQuery d, ExecutorHolder e, PolicyModule f) {}
}
class InterstitialProvider {
}
class JobFactory {
  JobFactory(Provider a, PolicyModule b, ArgsContextModule c, EnvironmentModule d, int e) {}
}
class JobModule {
}
class JobProvider {
  JobProvider(Object a, Object b, InnerContext c, Provider d, int e) {}
}
class JsArgs extends LifecycleModule {
}
class KeyAdapter {
  KeyAdapter(Dependency a, AdSlotConfig b, Object c, Provider d, InnerContext e, Provider f, Object g, Object h) {}
}
class KeyFactory {
  KeyFactory(ContextModule a, JobModule b) {}
}
class KeyProvider {
  KeyProvider(IdSource a, InnerContext b, Object c, Object d, int e) {}
  KeyProvider(Provider a, Object b, ProviderRef c, int d) {}
}
class KeySet {
  KeySet(ImmutableListenerSet a) {}
}
class KeyboardProvider {
  KeyboardProvider(AppModule a) {}
}
class KeyedBinding {
  KeyedBinding(IdentityBinding a, ExecutorHolder b, PolicyModule c, Holder d, int e) {}
  KeyedBinding(Provider a, InstanceProvider b, Provider c, int d) {}
}
class LabelInfo {
  LabelInfo(SessionState a, String b, Reporter c, BuildState d, String e) {}
}
class LayoutModule {
}
class LazyLoaderProvider {
  LazyLoaderProvider(ContextProvider a, AdLoaderProvider b, Provider c, CookieStore d, Object e) {}
}
class LazyMessageParser implements MessageParser, htmlAttribute {
}
class LazyProviders {
  public static Dependency of(WrappingFactory a) {return null;}
}
class LazyValue {
}
class LeaveEventSource {
}
class Ledger {
}
class LifecycleBase {
  LifecycleOwnerRef owner;
  LifecycleScope scope;
}
class LifecycleEvents {
  LifecycleEvents(int a, LifecycleModule b) {}
}
class LifecycleHook {
}
class LifecycleModule extends LifecycleBase {
  ClockSource clock;
  public java.util.Set collect(EventValue a) {return null;}
}
class LifecycleObserverModule {
  LifecycleObserverModule(LifecycleModule a) {}
}
class LifecycleOwnerRef {
}
class LifecycleProvider {
  LifecycleProvider(ContextProvider a) {}
}
class LifecycleQueries {
  LifecycleQueries(LifecycleModule a) {}
}
class LifecycleScope {
}
class LinkSet {
  LinkSet(ProviderSet a) {}
}
class LinkedFactory {
  LinkedFactory(Provider a, Provider b, int c) {}
  LinkedFactory(Object a, Provider b) {}
}
class ListBindingFactory {
  ListBindingFactory(Object a, Object b) {}
  ListBindingFactory(Provider a, int b, int c) {}
}
class ListDefaults {
  static ProtobufList EMPTY;
}
class ListProvider {
  ListProvider(Object a, Object b, int c) {}
}
class ListenerAdapterFactory {
  ListenerAdapterFactory(Object a, Object b) {}
  ListenerAdapterFactory(Provider a, int b, int c) {}
}
class ListenerBinding {
  ListenerBinding(Object a, Object b) {}
}
class ListenerCollection {
  static int SIZE_HINT;
}
class ListenerCollectionBuilder {
  ListenerCollectionBuilder(int a) {}
  public void add(ListenerBinding a) {}
  public void addAll(java.util.Set a) {}
  public ListenerCollection build() {return null;}
}
class ListenerExecutor {
}
class ListenerExecutors {
  static ListenerExecutor DIRECT;
  static ListenerExecutor SHARED;
}
class ListenerFactory {
  ListenerFactory(Object a, Object b, int c) {}
  ListenerFactory(ArgsListenerModule a, ContextHolder b, Provider c, EventGroup d, HandlerModule e, MetadataFactory f, Provider g, LinkSet h, Provider i) {}
}
class ListenerGroup {
  ListenerGroup(FrozenSet a) {}
}
class ListenerHolder {
  ListenerHolder(LifecycleModule a, int b) {}
}
class ListenerModule {
}
class ListenerRegistry {
}
class ListenerSet {
  ListenerSet(Object a) {}
}
class ListenerSource {
}
class LoadEventSource {
}
class LoadJob {
  LoadJob(AdUnitSpec a, String b, ZoneState c, WebConfig d, String e) {}
}
class LoadListenerGroup {
  LoadListenerGroup(ListenerCollection a) {}
}
class LoadModule {
}
class LoadRegistry {
}
class LoadRequest {
  LoadRequest(RequestOptions a, String b, SessionData c, RequestExtras d, String e) {}
}
class LoadSignal {
  LoadSignal(FixedSource a) {}
}
class LoadSourceFactory {
  LoadSourceFactory(Provider a, ContextHolder b, Provider c, ArgsExtrasFactory d) {}
}
class LoadTracker {
}
class LoaderBinding {
  LoaderBinding(Object a, Object b) {}
  LoaderBinding(Object a, Provider b, int c) {}
}
class LoaderBindingFactory {
  LoaderBindingFactory(Provider a, Provider b, int c) {}
  LoaderBindingFactory(Provider a, Provider b) {}
}
class LoaderFactory {
  LoaderFactory(Object a, Provider b, Object c) {}
  LoaderFactory(ContextModule a, LocaleModule b, Provider c, Provider d, Provider e, Provider f) {}
  LoaderFactory(ContextModule a, PolicyModule b, ContextHolder c, ScopedAccess d, int e) {}
  LoaderFactory(Object a, Object b, Object c, Object d, Dependency e, Dependency f, Object g, Object h, Dependency i) {}
  LoaderFactory(Provider a, Provider b) {}
}
class LoaderHandle {
}
class LoaderProvider {
  LoaderProvider(ContextProvider a, HostProvider b, Object c, Provider d, Provider e, InnerContext f, Provider g, Object h, Object i) {}
}
class LoaderScope {
  LoaderScope(AdsComponent a) {}
}
class LocaleHolder {
}
class LocaleModule {
}
class LocaleSignal {
  LocaleSignal(ContextModule a) {}
}
class LocaleSignalBinding {
  LocaleSignalBinding(ExecutorHolder a, Provider b, LocaleHolder c) {}
}
class LocaleSignalSource {
  LocaleSignalSource(ContextModule a) {}
}
class LogEvent {
  public byte[] toBytes() {return null;}
}
class LogEventBuilder extends MessageBuilder {
  public void finish() {}
  public void send() {}
  public void setEventCode(int a) {}
  public void setFlags(int a) {}
  public void setPayload(byte[] a) {}
}
class LogSink {
}
class LogSinks {
  static LogSink DEFAULT;
}
class LoggerHolder {
  LoggerHolder(Environment a) {}
}
class LoggingModule {
}
class ManagerFactory {
  ManagerFactory(Dependency a, Dependency b, Dependency c, ContextProvider d, AppVersionProvider e, Dependency f, Dependency g, PackageInfoProvider h) {}
}
class MapProvider {
  MapProvider(Dependency a, AdSlotConfig b, Provider c, InnerContext d, Object e) {}
}
interface Marker {
}
class MeasurementSettings {
}
class MediaClock {
}
class MediaFactory {
  MediaFactory(Provider a, Provider b, int c) {}
  MediaFactory(Object a, Provider b) {}
  MediaFactory(CryptoModule a, Provider b, LoaderFactory c, Provider d, Provider e) {}
}
class MediaPeriod {
}
class MediaSourceFactory {
  MediaSourceFactory(Provider a, Provider b, Provider c, Provider d, Provider e) {}
}
class MediationEventSource {
}
class MediationFactory {
  MediationFactory(ContextModule a, ScopedListenerFactory b, ContextHolder c, PolicyModule d, ClockSource e, Provider f) {}
  MediationFactory(Object a, Object b, int c) {}
  MediationFactory(ContextModule a, Provider b, MediationModule c, Provider d, int e) {}
}
class MediationModule {
}
class MediationSignalSource {
  MediationSignalSource(Provider a, EmptyBinding b, Provider c, ExecutorHolder d, InstanceProvider e) {}
}
class MediatorBindingFactory {
  MediatorBindingFactory(ProviderSet a, int b) {}
  MediatorBindingFactory(Provider a, int b, Object c) {}
}
class MemorySignal {
  MemorySignal(Object a) {}
}
class MessageBuilder {
  public Object build() {return null;}
}
class MessageBus {
  MessageBus(AppContext a) {}
}
class MessageHandlerFactory {
  MessageHandlerFactory(InstanceSource a, MessageBus b, InstanceSource c) {}
}
interface MessageParser {
}
class MessageProvider {
  MessageProvider(Provider a, Object b, Object c, Object d) {}
}
class MessageSignal {
  MessageSignal(MessageBus a) {}
}
class MetadataFactory {
  MetadataFactory(ContextHolder a, ArgsStateModule b, Provider c, ArgsEventModule d, Provider e) {}
}
class MethodToInvoke {
  public int ordinal() {return 0;}
}
class MetricProvider {
  MetricProvider(ContextProvider a) {}
}
class MixerProvider {
  MixerProvider(WatchProvider a, EndpointProvider b, Object c, ContextProvider d, Object e) {}
}
class ModeProvider {
  ModeProvider(Object a, Object b, int c) {}
}
class ModuleBindingFactory {
  ModuleBindingFactory(ContextModule a, int b) {}
  ModuleBindingFactory(Provider a, int b, Object c) {}
}
class ModuleComponent {
  AdConfig adConfig;
  Object adLoaderExtraListeners;
  Object adLoaderListener;
  Object adLoaderListeners;
  Object adapterListeners;
  Provider analyticsView;
  Object appStateListeners;
  Provider bundleSource;
  Object chainExtraListener;
  Object chainExtraListeners;
  Object chainListener;
  Object chainListeners;
  Object contextListeners;
  Provider contextProvider;
  Provider coordinatorSource;
  Object dataListeners;
  Provider engineConfig;
  Provider engineOptions;
  EventHub eventHub;
  Provider extensionModule;
  Provider finalSignal;
  Object firstExtraSignals;
  Object flagListeners;
  FlagHolder flagsHolder;
  GatewayModule gatewayModule;
  GatewayOptions gatewayOptions;
  HandlerModule handlerModule;
  InputHolder inputHolder;
  InputModule inputModule;
  JobModule jobModule;
  Provider layoutProvider;
  Object linkListener;
  Object linkListeners;
  Object mediatorExtraListener;
  Object mediatorExtraListeners;
  Object mediatorListener;
  Object mediatorListeners;
  Provider primarySignal;
  Provider requestTag;
  Object rootExtraListeners;
  Object rootListeners;
  Object secondExtraSignals;
  Provider secondarySignal;
  Provider signalCollection;
  Object signalListeners;
  Object storageListeners;
  Provider tertiarySignal;
  Object thirdExtraSignals;
  Object timerListeners;
  Object validatorListeners;
  Object visibilityListeners;
  Provider zoneState;
}
class ModuleEntryFactory {
  ModuleEntryFactory(int a, AppModule b) {}
}
class ModuleHolder {
}
class ModuleOptionFactory {
  ModuleOptionFactory(int a, AppModule b) {}
}
class ModuleSettingsProvider {
  ModuleSettingsProvider(AppModule a) {}
}
class ModuleValueFactory {
  ModuleValueFactory(int a, AppModule b) {}
}
class MonitorFactory {
  MonitorFactory(ContextModule a, Provider b, Provider c, ArgsParamsFactory d, ContextHolder e, Provider f, SchedulingModule g) {}
}
class NamedProviders {
  public static NamedProvidersBuilder newBuilder() {return null;}
}
class NamedProvidersBuilder {
  public NamedProviders build() {return null;}
  public void put(String a, NetworkWatcher b) {}
}
class NativeRendererFactory {
  NativeRendererFactory(InstanceProvider a, ExecutorRendererBinding b, TokenRendererBinding c, ContextAdapterBinding d, ViewModule e, Provider f) {}
}
class NativeViewAdapter {
  NativeViewAdapter(NativeViewFactory a, NativeViewBinding b) {}
}
class NativeViewBinding {
  NativeViewBinding(NativeViewFactory a) {}
}
class NativeViewFactory {
  NativeViewFactory(Provider a, Provider b, Provider c, PolicyModule d, Provider e, ExecutorHolder f, Provider g, Provider h, Provider i, Provider j, Provider k, Provider l, Provider m, Provider n, Provider o) {}
}
class NavigatorFactory {
  NavigatorFactory(ContextModule a, LifecycleQueries b, ArgsContextModule c, PolicyModule d, LoggingModule e, Provider f) {}
}
class NetworkAdapter {
  NetworkAdapter(Object a, MessageBus b, GatewayClient c, Object d, InstanceSource e, InstanceSource f) {}
}
class NetworkBindingFactory {
  NetworkBindingFactory(ContextModule a, EventExecutor b) {}
}
class NetworkCache {
  NetworkCache(NetworkDataSource a, RegistryFactory b) {}
}
class NetworkConfig {
  NetworkConfig(NetworkModule a) {}
}
class NetworkContext {
  NetworkContext(ContextModule a) {}
}
class NetworkDataSource {
  NetworkDataSource(Provider a) {}
}
class NetworkEventSource {
}
class NetworkExecutor {
}
class NetworkFactory {
  NetworkFactory(Object a, Object b) {}
  NetworkFactory(Provider a, Object b, int c) {}
  NetworkFactory(ContextHolder a, Provider b, Provider c, int d) {}
}
class NetworkHandler {
}
class NetworkListenerFactory {
  NetworkListenerFactory(ContextModule a, Provider b) {}
}
class NetworkListenerRegistry {
  NetworkListenerRegistry(ProviderRegistry a, ListenerSet b) {}
}
class NetworkModule {
}
class NetworkMonitor {
  NetworkMonitor(NetworkStatus a, RecursiveRenderer b, Object c, Object d, Object e) {}
}
class NetworkProvider {
  NetworkProvider(Object a) {}
}
class NetworkRendererFactory {
  NetworkRendererFactory(ContextModule a, ExecutorHolder b, NetworkCache c, Provider d, Provider e, Provider f) {}
}
class NetworkRequestFactory {
  NetworkRequestFactory(NetworkContext a, RegistryFactory b, Provider c, ContextModule d, PolicyModule e) {}
}
class NetworkSignal {
  NetworkSignal(Object a) {}
}
class NetworkSignalSource {
  NetworkSignalSource(ContextModule a, Provider b) {}
}
class NetworkSourceFactory {
  NetworkSourceFactory(NetworkBindingFactory a, ContextModule b, Provider c, ScopedNetworkFactory d, ClockSource e) {}
}
class NetworkStatus {
  NetworkStatus(Object a) {}
}
class NetworkWatcher {
  NetworkWatcher(ContextProvider a, InnerContext b, ConnectionWatcher c, Dependency d, Provider e, Provider f) {}
}
class NoticeFactory {
  NoticeFactory(Provider a, PolicyModule b, ContextHolder c) {}
}
class NotificationProvider {
  NotificationProvider(Provider a, ProvidedMap b) {}
}
class NpaSettingSource {
}
class NullChecks {
  public static void checkNotNull(Object a) {}
}
class ObserverFactory {
  ObserverFactory(Object a, int b, Object c) {}
}
class OfflineStore {
}
class OpenEventSource {
}
class OpenScope {
  OpenScope(AdsComponent a) {}
}
class OptOutBinding {
  OptOutBinding(Object a, int b) {}
  OptOutBinding(Provider a, int b, Object c) {}
  OptOutBinding(Provider a) {}
}
class OptOutFactory {
  OptOutFactory(Object a, int b) {}
  OptOutFactory(Object a, int b, int c) {}
  OptOutFactory(InstanceSource a) {}
}
class OptionsSupplier {
  OptionsSupplier(options.FcOptions a) {}
}
class Orchestrator {
}
class OutputHolder {
  OutputHolder(Provider a, int b, Object c) {}
  OutputHolder(Provider a) {}
  OutputHolder(Object a, int b) {}
}
class OverlayProvider {
  OverlayProvider(Object a, Object b) {}
  OverlayProvider(Object a, Dependency b, int c) {}
}
class OwnedRendererBinding {
  OwnedRendererBinding(Provider a, InstanceProvider b, PolicyModule c, int d) {}
}
class Owner {
}
class PackageInfoProvider {
  PackageInfoProvider(ContextProvider a) {}
}
class PackageSignal {
  PackageSignal(Object a, Object b, Object c, TopicsClient d, MessageBus e, Object f) {}
}
class PageLoadBinding {
  PageLoadBinding(Object a, Object b, int c) {}
}
class PaidEventSource {
}
class PairBindingFactory {
  PairBindingFactory(Object a, Provider b, int c) {}
}
class PairedFactory {
  PairedFactory(Object a, Provider b, int c) {}
}
class Palette {
}
class PanelProvider {
  PanelProvider(ContextProvider a, Provider b, Provider c, Provider d, Provider e, Object f, Provider g, Dependency h, Provider i, Provider j, WidgetProvider k, Provider l) {}
}
class ParameterMaps {
  ParameterMaps(ProvidedMap a, ProvidedMap b) {}
}
class Payload {
}
interface PayloadSlot {
}
class PendingReset {
}
class PerformanceMonitor {
}
class PingHolder {
  PingHolder(int a, int b) {}
}
class PingModule {
}
class Pipeline {
}
class PipelineFactory {
  PipelineFactory(ContextModule a, Provider b, Provider c, ArgsInfoModule d, ArgsContextModule e, Provider f, Provider g, LifecycleEvents h, LifecycleQueries i, Provider j, Provider k, Provider l, SignalModule m) {}
}
class PipelineProvider {
  PipelineProvider(Object a, ContextProvider b, Dependency c, TimeProvider d, InnerContext e, Object f) {}
}
class PipelineRegistry {
}
class PipelineRunner {
  PipelineRunner(Object a, RequestPipeline b, InstanceSource c, ContentCache d, Object e) {}
}
class PlatformBridge {
  NetworkConfig networkConfig;
}
class PlatformSignalSource {
  PlatformSignalSource(ContextModule a) {}
}
class PlaybackFactory {
  PlaybackFactory(ContextModule a, ScopedAccess b, ContextHolder c, PolicyModule d, SharedSource e, Provider f) {}
}
class PlaybackProvider {
  PlaybackProvider(Object a) {}
}
class PlayerFactory {
  PlayerFactory(Object a, Object b, Object c) {}
  PlayerFactory(ProviderSetFactory a, int b) {}
}
class PlayerProvider {
  PlayerProvider(ContextProvider a) {}
}
class PlayerRegistry {
}
class PlaylistSnapshot {
  PlaylistSnapshot(HostRegistry a, SnapshotRegistry b, DecoderRegistry c, CacheRegistry d, StatusRegistry e, LoadRegistry f, StateStoreRegistry g, ErrorRegistry h, ClockRegistry i, FlowRegistry j) {}
}
class PolicyBindingFactory {
  PolicyBindingFactory(PolicyModule a, Provider b, TimingSource c, int d) {}
}
class PolicyModule implements ValueSource {
  public com.google.android.gms.ads.internal.util.client.VersionInfoParcel versionInfo() {return null;}
}
class PolicySessionFactory {
  PolicySessionFactory(InstanceSource a, InstanceSource b, InstanceSource c) {}
}
class PolicySignal {
  PolicySignal(Object a) {}
}
class PolicySignalSource {
  PolicySignalSource(ContextModule a, ExecutorHolder b, PolicyModule c) {}
}
class PolicyValue {
  static PolicyValue DEFAULT;
}
class PrefProvider {
  PrefProvider(DependencyWatcher a, Provider b, ContextProvider c, Provider d, int e) {}
}
class PreferenceSignal {
  PreferenceSignal(ContextModule a, PolicyModule b, PrefsStore c) {}
}
class PrefsStore {
}
class PresenterModule {
}
class PresetBindings {
  static Object consentDefault;
  static Object signalsDefault;
}
class PrivacySignalSource {
  PrivacySignalSource(ContextModule a, PolicyModule b, DataSetModule c) {}
}
class ProfileRegistry {
}
class ProjectorRegistry {
}
class ProtoBuilder {
  ProtoBuilder(int a) {}
}
class ProtoLiteBase {
  public Object createBuilder() {return null;}
  public Object dispatch(MethodToInvoke a, ProtoLiteBase b) {return null;}
  public Object dynamicMethod(MethodToInvoke a, ProtoLiteBase b) {return null;}
  public static ProtobufList mutableCopy(ProtobufList a) {return null;}
  public static void registerDefaultInstance(Class a, Object b) {}
}
class ProtoMessageBuilder {
}
class ProtobufList {
  public void add(Element a) {}
  public boolean isMutable() {return false;}
}
class ProvidedSetBuilder {
  public void add(Object a) {}
  public void addAll(Object a) {}
  public ProvidedSet build() {return null;}
}
class ProviderFactory {
  ProviderFactory(Dependency a, int b, int c) {}
  ProviderFactory(Dependency a, int b) {}
  public static Provider of(Object a) {return null;}
}
class ProviderKind {
  static String RENDERER;
  static String SIGNALS;
}
class ProviderListBuilder {
  public void add(Object a) {}
  public void addAll(Object a) {}
  public void addProvider(Object a) {}
  public void addValue(Object a) {}
  public ProviderList build() {return null;}
}
class ProviderRef {
  public static ProviderRef of(Object a) {return null;}
  public static ProviderRef wrap(AdServiceComponent a) {return null;}
}
class ProviderRegistry {
  public static ProviderRegistryBuilder newBuilder() {return null;}
}
class ProviderRegistryBuilder {
  public ProviderRegistry build() {return null;}
  public void put(String a, NetworkRendererFactory b) {}
}
class ProviderSetBuilder {
  ProviderSetBuilder(int a, int b) {}
  public void addProvider(Object a) {}
  public void addProviderGroup(Object a) {}
  public ProviderSetFactory build() {return null;}
}
class ProviderSetHolder {
  ProviderSetHolder(ProviderList a) {}
}
class Providers {
  public static LazyValue lazy(DelegateProvider a) {return null;}
  public static Dependency memoize(Object a) {return null;}
  public static Provider of(Object a) {return null;}
}
class QueryCache {
}
class QueryProvider {
  QueryProvider(LifecycleQueries a) {}
  QueryProvider(Provider a, Object b, Provider c, int d) {}
}
class QueryScope {
  QueryScope(AdsComponent a) {}
}
class QueueChain {
  QueueChain(CycleProvider a, RefProvider b) {}
}
class QueueFactory {
  QueueFactory(Object a, Provider b, int c) {}
}
class QueueProvider {
  QueueProvider(Object a, ContextProvider b) {}
}
class RawMessageFields {
  static final RawMessageFields INSTANCE = new RawMessageFields();
}
class RawMessageInfo {
  RawMessageInfo(Object a, String b, Object[] c) {}
}
class RecursiveRenderer {
  RecursiveRenderer(Object a, AppContextKey b, BridgeKey c, InstanceSource d, InstanceSource e, int f) {}
  RecursiveRenderer(Object a, Object b, ConnectionInfo c, Object d, Object e) {}
}
class RecursiveRendererFactory {
  RecursiveRendererFactory(InstanceProvider a, ContextAdapterBinding b, ExecutorRendererBinding c, TokenRendererBinding d, Provider e, Provider f) {}
}
class RefProvider {
  RefProvider(Provider a, Object b, TimerProvider c, GlobalProvider d, int e) {}
  RefProvider(ContextProvider a, Object b, Object c, VerifyProvider d) {}
}
class RefreshFactory {
  RefreshFactory(Object a, Object b, int c) {}
}
class RegistryFactory {
  RegistryFactory(ProvidedMap a, ProvidedMap b, ProvidedMap c, Provider d, AdapterBinding e, int f) {}
  RegistryFactory(ContextModule a, ConnectionModule b, NetworkConfig c, Provider d, Provider e) {}
}
class Reminder {
}
class ReminderFactory {
  ReminderFactory(ReminderSource a, SetBindings b, IdentifierSource c, Provider d, int e, int f) {}
}
class ReminderSource {
  ReminderSource(SetBindings a) {}
}
class RemoteClient {
}
class RenderConfigFactory {
  RenderConfigFactory(Object a, InstanceSource b, Object c, Object d, Object e, Object f, Object g, int h) {}
}
class RenderEventSource {
}
class RenderFactory {
  RenderFactory(ContextModule a, Provider b, Provider c, ArgsParamsFactory d, ContextHolder e, Provider f, Provider g, ScopedBindingFactory h, ScopedListenerFactory i, Provider j, Provider k, Provider l, RenderOptions m) {}
}
class RenderFlagBinding {
  RenderFlagBinding(Provider a, int b) {}
  RenderFlagBinding(Provider a, int b, Object c) {}
  RenderFlagBinding(Provider a) {}
}
class RenderOptions {
}
class RenderRequest {
}
class RenderSettingFactory {
  RenderSettingFactory(InstanceSource a, int b) {}
  RenderSettingFactory(InstanceSource a, int b, Object c) {}
  RenderSettingFactory(InstanceSource a) {}
}
class RenderTrigger {
}
interface Renderer {
  void handleMessage(int a, Object b);
}
class RendererComponent {
  RendererComponent(AdsComponent a, RenderingComponent b, RenderRequest c, app.slots.AdSlot d, RenderTrigger e) {}
}
class RendererConfig {
}
class RendererConfiguration {
}
class RendererDispatcher {
  RendererDispatcher(Provider a, Provider b, Provider c, Provider d) {}
}
class RendererException extends RuntimeException {
  RendererException(int a, Exception b, int c, String d, int e, Format f, int g, boolean h) {}
}
class RendererFactory {
  RendererFactory(InstanceSource a, Object b, ComponentLink c, GestureLink d, int e) {}
  RendererFactory(Object a, Object b, Object c, ConnectionInfo d) {}
}
class RendererRegistry {
  RendererRegistry(Object a, Object b, Object c, InnerContext d, AdSlotConfig e, Provider f, Provider g) {}
  RendererRegistry(InstanceSource a, Object b, SignalHandle c, Object d, InstanceSource e, AppContextBinding f, InstanceSource g, Object h, Object i) {}
}
class RendererSelector {
  RendererSelector(Object a, InstanceSource b, InstanceSource c, InstanceSource d) {}
}
class RendererSessionComponent {
  RendererSessionComponent(AdsComponent a, RenderingComponent b, RenderRequest c, app.slots.AdSlot d, SessionTrigger e) {}
}
class RendererSignalSource {
  RendererSignalSource(Provider a, Provider b, Provider c) {}
}
class RenderingComponentBase {
  public RendererComponent createRenderer(RenderRequest a, app.slots.AdSlot b, RenderTrigger c) {return null;}
  public RendererSessionComponent createRendererSession(RenderRequest a, app.slots.AdSlot b, SessionTrigger c) {return null;}
  public EventListenerSet eventListeners() {return null;}
  public RequestPipeline requestPipeline() {return null;}
}
class RenderingContext {
}
class RenderingPipelineFactory {
  RenderingPipelineFactory(ContextModule a, Provider b, Provider c, Provider d, Provider e, Provider f, Provider g, Provider h, Provider i, Provider j, RendererDispatcher k, Provider l) {}
}
class ReportFactory {
  ReportFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {}
}
class ReportQueue {
  ReportQueue(CrashLogger a, RendererFactory b) {}
}
class Reporter {
}
class ReportingFactory {
  ReportingFactory(Object a, Object b, Object c, Object d, int e) {}
  ReportingFactory(ContextModule a, ExecutorHolder b, PolicyModule c, LocaleHolder d, Provider e, Provider f, int g) {}
}
class Repository {
}
class RequestComponent {
  RequestComponent(AdsComponent a, ServiceComponent b, RequestParams c, AdConfig d, RequestListener e) {}
}
class RequestConfig {
}
class RequestContext {
  RequestContext(RequestParams a, RequestConfig b, ClickEventSource c, ImpressionEventSource d, ScheduledRunner e, RequestIdentity f, FlagStore g, ClickListenerGroup h, ShowEventSource i) {}
}
class RequestDefaults {
}
class RequestExtras {
}
class RequestFactory {
  RequestFactory(Provider a, Provider b, Provider c, Provider d, Provider e) {}
  RequestFactory(ContextProvider a, ClientInfoProvider b, Dependency c) {}
  RequestFactory(Provider a, PolicyModule b, SessionCache c, DeviceModule d, Provider e, Provider f, LocaleHolder g, Provider h, SignalCollector i, ExecutorHolder j, Provider k) {}
  RequestFactory(ContextModule a, Provider b, Provider c, ArgsListenerModule d, ContextHolder e, Provider f, TimingSource g) {}
}
class RequestIdentity {
  RequestIdentity(RequestConfig a, String b, SignalCollector c, RequestExtras d, String e) {}
}
class RequestKeys {
}
class RequestListener {
}
class RequestListenerFactory {
  RequestListenerFactory(Provider a, Provider b) {}
}
class RequestManager {
}
class RequestModule {
}
class RequestOptions {
}
class RequestParams {
}
class RequestPipeline {
  RequestPipeline(InstanceSource a, Object b, CookieWrapper c, EventDispatcher d, InstanceSource e, InstanceSource f, Object g, InstanceSource h, SignalAggregator i, MessageBus j, InstanceSource k) {}
}
class RequestPipelineFactory {
  RequestPipelineFactory(RequestWorker a, ExecutorHolder b, Provider c, ParameterMaps d, RenderingPipelineFactory e, Provider f, InstanceProvider g, NetworkRequestFactory h, RequestFactory i, NetworkListenerRegistry j, Provider k, ResponseProcessor l, ResponsePipeline m) {}
}
class RequestRouter {
  RequestRouter(FixedSource a, ContextModule b, PolicyModule c, MessageBus d, StaticSource e, InstanceSource f, InstanceSource g) {}
}
class RequestScope {
  RequestScope(AdsComponent a) {}
}
class RequestSettingsFactory {
  RequestSettingsFactory(PolicyModule a, Provider b, SchedulingModule c, int d) {}
}
class RequestSignal {
  RequestSignal(Object a, StaticSource b, Object c, InstanceSource d, MessageBus e, InstanceSource f, Object g, Object h) {}
}
class RequestSignalSource {
  RequestSignalSource(Provider a, ContextModule b) {}
}
class RequestWorker {
  RequestWorker(InstanceProvider a, ContextModule b, PolicyModule c, ExecutorHolder d, EmptyBinding e, Provider f, Provider g) {}
}
class ResolverFactory {
  ResolverFactory(ContextModule a, LocaleHolder b, Provider c, Provider d, Provider e, Provider f) {}
}
class ResponseBindingFactory {
  ResponseBindingFactory(Object a, int b, Object c) {}
  ResponseBindingFactory(StatusFactory a, int b) {}
}
class ResponseCache {
  ResponseCache(ContextModule a, Provider b) {}
}
class ResponseCacheLoader {
  ResponseCacheLoader(ContextModule a, ResponseModule b, ResponseConfig c, NetworkConfig d) {}
}
class ResponseConfig {
}
class ResponseHandler {
  ResponseHandler(ResponseParser a) {}
}
class ResponseLoader {
  ResponseLoader(ResponseCache a, ResponseCacheLoader b) {}
}
class ResponseModule {
}
class ResponseParser {
  ResponseParser(ContextModule a, Provider b) {}
}
class ResponsePipeline {
  ResponsePipeline(ListenerSet a, ResponseLoader b, Provider c, ExecutorHolder d, PolicyModule e, Provider f, Provider g, ContextModule h) {}
}
class ResponseProcessor {
  ResponseProcessor(ResponseHandler a, Provider b) {}
}
class ResultMapper {
  ResultMapper(int a) {}
}
class RewardEventSource {
}
class RewardFactory {
  RewardFactory(ContextModule a, PolicyModule b, ContextHolder c, DispatcherHolder d, int e) {}
}
class RewardProvider {
}
class RingProvider {
  RingProvider(Object a, Object b, Object c, Object d, Object e, Object f, int g) {}
}
class RootBindingFactory {
  RootBindingFactory(ProviderSet a, int b) {}
  RootBindingFactory(Provider a, int b, Object c) {}
}
class RootListener {
}
class Router {
}
class RouterFactory {
  RouterFactory(SetBindings a, int b) {}
  RouterFactory(Provider a, int b, Object c) {}
}
class RouterSetFactory {
  RouterSetFactory(ProviderSetFactory a) {}
}
class RuntimeConfig {
}
class SampleHolder {
  SampleHolder(int a, LifecycleModule b) {}
}
class SampleStream {
  public int readData(FormatHolder a, DecoderInputBuffer b, int c) {return 0;}
}
class ScheduleBinding {
  ScheduleBinding(Dependency a, Dependency b) {}
}
class ScheduledRunner {
}
class ScheduledSignalSource {
  ScheduledSignalSource(SchedulerBinding a, Provider b, ProvidedSet c) {}
}
class SchedulerBinding {
  SchedulerBinding(SchedulerModule a) {}
}
class SchedulerModule {
}
class SchedulingModule {
}
class SchedulingModules {
  static final SchedulingModules INSTANCE = new SchedulingModules();
  SchedulingModule module;
}
class SchemaInfo {
}
class ScopedAccess {
  ScopedAccess(ScopedModule a) {}
}
class ScopedAccessWrapper {
  ScopedAccessWrapper(ScopedAccess a) {}
}
class ScopedAnchor {
}
class ScopedBindingFactory {
  ScopedBindingFactory(int a, ScopedModule b) {}
}
class ScopedCueSource {
  ScopedCueSource(ScopedModule a) {}
}
class ScopedEventSource {
  ScopedEventSource(int a, ScopedModule b) {}
}
class ScopedListenerFactory {
  ScopedListenerFactory(ScopedModule a) {}
}
class ScopedModule {
  AdSizeInfo adSizeInfo;
  ScopedAnchor anchor;
  ScopedValue scopedValue;
  ServerTransaction serverTransaction;
  public java.util.Set listenersFor(LoadEventSource a) {return null;}
  public java.util.Set sinksFor(SinkRegistry a) {return null;}
}
class ScopedNetworkFactory {
  ScopedNetworkFactory(ScopedModule a) {}
}
class ScopedProviders {
  public static Provider cached(Object a) {return null;}
}
class ScopedSource {
  public static InstanceSource wrap(Object a) {return null;}
}
class ScopedValue {
}
class ScreenFactory {
  ScreenFactory(ContextModule a, PolicyModule b, ArgsContextModule c, LifecycleQueries d, int e) {}
}
class ScreenSignal {
  ScreenSignal(ContextModule a) {}
}
class ScreenSignalSource {
  ScreenSignalSource(ContextModule a) {}
}
class SecretFactory {
  SecretFactory(Provider a, ArgsContextModule b, int c) {}
  SecretFactory(Provider a, Provider b) {}
}
class SegmentFactory {
  SegmentFactory(Provider a, Provider b, int c) {}
  SegmentFactory(Object a, Provider b) {}
}
class SelectorFactory {
  SelectorFactory(ContextModule a, Provider b, Provider c, ComponentArgsStateAccess d, ContextHolder e, Provider f, SharedExecutor g) {}
}
class ServerTransaction {
}
class Service {
}
class ServiceComponentBase {
  Provider adManagerListeners;
  Object adapterListeners;
  Object appEventListeners;
  Provider appStateProvider;
  Object clickListeners;
  Object closeCallback;
  Object closeListener;
  Object closeListeners;
  Provider contextProvider;
  EventExecutor eventExecutor;
  Object extraImpressionListeners;
  Object failureListener;
  Object failureListeners;
  Object impressionCallback;
  Object impressionListener;
  Object impressionListeners;
  Object impressionLogger;
  Object impressionTracker;
  Object nativeImpressionListeners;
  Object openCallback;
  Object openListener;
  Object openListeners;
  Provider paidEventSourceProvider;
  Object refreshListeners;
  Object renderListeners;
  RenderOptions renderOptions;
  Provider renderStateProvider;
  Provider renderTargetProvider;
  Object rewardListeners;
  Object scopedListeners;
  AdServices services;
  Object sharedClickListeners;
  Object sharedCloseListeners;
  Object sharedFailureListeners;
  Object sharedImpressionListeners;
  Object sharedOpenListeners;
  Object showListeners;
  Provider signalCollectorProvider;
  Object timingListeners;
  Provider versionProvider;
  Object videoListeners;
  public RequestComponent createRequestComponent(RequestParams a, AdConfig b, RequestListener c) {return null;}
  public AdLoader getAdLoader() {return null;}
  public BannerLoader getBannerLoader() {return null;}
  public AdLogger getLogger() {return null;}
  public NetworkConfig getNetworkConfig() {return null;}
  public SignalProvider getSignalProvider() {return null;}
}
class ServiceConfig {
  java.util.Set listeners;
  ServiceOptions options;
}
class ServiceListHolder {
  ServiceListHolder(ProviderList a) {}
}
class ServiceModule {
}
class ServiceOptions {
}
class SessionBinding {
  SessionBinding(Object a, Provider b, int c) {}
  SessionBinding(TokenFactory a, ProvidedSet b) {}
}
class SessionBundle {
  SessionBundle(SessionCore a, android.content.Context b, ScopedValue c, BindingGroup d, ScopedAnchor e, PipelineRegistry f, Orchestrator g, FlowRegistry h, CounterValue i) {}
  SessionBundle(EventChain a, ExtraModule b, InterstitialProvider c, AdLoaderModule d, SignalSet e, LayoutModule f, RequestKeys g, FlagSet h, ImpressionLog i, TelemetryModule j) {}
}
class SessionCache {
  SessionCache(Provider a) {}
}
class SessionConfig {
  int mode;
}
class SessionCore {
  SessionCore(SessionConfig a, SessionState b, PlayerRegistry c, StatusRegistry d, Owner e, LabelInfo f, EventLogger g, ListenerGroup h, ListenerRegistry i) {}
}
class SessionData {
}
class SessionFactory {
  SessionFactory(Object a, Object b) {}
  SessionFactory(Provider a, int b, int c) {}
  SessionFactory(ContextModule a, Provider b, Holder c, ExecutorHolder d, Provider e, EmptyBinding f, Provider g, int h) {}
  SessionFactory(Object a, Object b, Object c, Object d, Object e) {}
}
class SessionProvider {
  SessionProvider(EventListenerProvider a) {}
}
class SessionScope {
  SessionScope(AdsComponent a) {}
}
class SessionSnapshotRegistry {
}
class SessionState {
}
class SessionTrigger {
}
class SetBindingsBuilder {
  SetBindingsBuilder(int a, int b) {}
  public void addBindings(Object a) {}
  public void addItem(Object a) {}
  public SetBindings build() {return null;}
}
class SetBuilder {
  SetBuilder(int a, int b) {}
  public void addCollection(Object a) {}
  public void addIndividual(Object a) {}
  public ProviderSet build() {return null;}
}
class SetCollector {
  SetCollector(int a) {}
  public void add(ListenerBinding a) {}
  public void addAll(Object a) {}
  public ImmutableListenerSet build() {return null;}
}
class SetFactory {
  static int EMPTY_TAG;
  SetFactory(java.util.List a, java.util.List b) {}
}
class SetFactoryBuilder {
  SetFactoryBuilder(int a, int b) {}
  public void addCollection(Object a) {}
  public void addProvider(Object a) {}
  public SetFactory build() {return null;}
}
class SetUtils {
  public static java.util.Set singletonOf(ExtensionModule a, ExecutorRef b) {return null;}
}
class SettingBinding {
  SettingBinding(Object a, Object b) {}
  SettingBinding(Provider a) {}
  SettingBinding(Provider a, int b, int c) {}
}
class SettingFactory {
  SettingFactory(Object a, Object b) {}
  SettingFactory(InstanceSource a, int b, int c) {}
  SettingFactory(InstanceSource a) {}
}
class SettingsFactory {
  SettingsFactory(SetBindings a, int b) {}
  SettingsFactory(Provider a, int b, Object c) {}
}
class SettingsHolder {
}
class SettingsRegistry {
  SettingsRegistry(ProvidedMap a, ProvidedMap b) {}
}
class SettingsSignal {
  SettingsSignal(Object a) {}
}
class ShowEventSource {
}
class SignalAdapter {
  SignalAdapter(Object a, Object b, int c) {}
}
class SignalAggregator {
  SignalAggregator(Object a, ProviderList b, InstanceSource c, Object d) {}
}
class SignalBinding {
  SignalBinding(Object a, Provider b, int c) {}
  SignalBinding(Provider a, Provider b) {}
}
class SignalBindingFactory {
  SignalBindingFactory(Object a, int b, Object c) {}
  SignalBindingFactory(ProviderSet a, int b) {}
}
class SignalCacheFactory {
  SignalCacheFactory(Object a, Object b, int c) {}
  SignalCacheFactory(InstanceSource a, Object b) {}
}
class SignalCollector {
  SignalCollector(ContextModule a, ProvidedSet b, Provider c, Provider d) {}
}
class SignalCollectorFactory {
  SignalCollectorFactory(Object a, Object b, Object c, int d) {}
  SignalCollectorFactory(Object a, Object b, Object c) {}
}
class SignalConfig {
}
class SignalFactory {
  SignalFactory(Object a, Object b, int c) {}
}
class SignalHandle {
  SignalHandle(InstanceSource a) {}
}
class SignalModule {
}
class SignalProvider {
}
class SignalRouter {
  SignalRouter(InstanceSource a, ProvidedMap b) {}
}
class SignalScope {
  SignalScope(AdsComponent a, SignalConfig b) {}
}
class SignalService {
}
class SignalSet {
}
interface SignalSource {
  async.ListenableResult getSignals();
  int getType();
}
class SignalStage {
  static String RENDERER;
  static String SIGNALS;
}
class SignalStore {
}
class SignalType {
  static String RENDERER;
  static String SIGNALS;
}
class SignalWrapperFactory {
  SignalWrapperFactory(Object a, Object b, int c) {}
}
class SignalsHolder {
  SignalsHolder(Provider a, int b, Object c) {}
  SignalsHolder(Object a, int b) {}
}
class SigninFactory {
  SigninFactory(Provider a, Object b, Object c, int d) {}
  SigninFactory(Provider a, Provider b, int c) {}
  SigninFactory(LifecycleModule a, Provider b) {}
}
class SingleCachingProvider {
  public static Provider of(Object a) {return null;}
}
class SingleSource {
  public static InstanceSource wrap(Object a) {return null;}
}
class SinkFactory {
  SinkFactory(Provider a, ContextHolder b, Provider c, ComponentArgsSinkAccess d) {}
}
class SinkRegistry {
}
class SizeHolder {
  SizeHolder(Object a, int b, int c) {}
  SizeHolder(Object a, int b) {}
  SizeHolder(Provider a) {}
}
class SlotProvider {
  SlotProvider(Object a, InnerContext b, ContextProvider c, Object d) {}
}
class Snapshot {
  Snapshot(HostRegistry a, SnapshotRegistry b, DecoderRegistry c, CacheRegistry d, StatusRegistry e, LoadRegistry f, StateStoreRegistry g, ErrorRegistry h, ClockRegistry i, FlowRegistry j) {}
}
class SnapshotRegistry {
}
class SourceAdapterFactory {
  SourceAdapterFactory(Object a, int b, Object c) {}
  SourceAdapterFactory(Provider a, int b) {}
}
class SourceBinding {
  SourceBinding(Object a, Object b, int c) {}
}
class SourceBindingFactory {
  SourceBindingFactory(Object a, int b, Object c) {}
  SourceBindingFactory(Provider a, int b) {}
}
class SourceDefaults {
  public static ProtoMessage getDefaultInstance() {return null;}
}
class SourceDefaultsAlt {
  public static ProtoMessage getDefaultInstance() {return null;}
}
class SourceVerifier {
  static final SourceVerifier INSTANCE = new SourceVerifier();
}
class StageMap {
  StageMap(Provider a, ProvidedMap b) {}
}
class StateAdapterFactory {
  StateAdapterFactory(Provider a, int b, Object c) {}
  StateAdapterFactory(SetFactory a, int b) {}
}
class StateCache {
}
class StateFactory {
  StateFactory(Object a, int b, Object c) {}
}
class StateHolder {
  StateHolder(Object a, int b, Object c) {}
  StateHolder(Provider a, int b) {}
  StateHolder(Provider a) {}
}
class StateSignal {
  StateSignal(InstanceSource a) {}
}
class StateStoreRegistry {
}
class StaticOption {
  StaticOption(int a, int b) {}
}
class StatusFactory {
  StatusFactory(Object a, Object b) {}
  StatusFactory(ProviderSetFactory a, int b, int c) {}
}
class StatusRegistry {
}
class StopwatchSignal {
  StopwatchSignal(InstanceSource a) {}
}
class Storage {
}
class StorageFactory {
  StorageFactory(Object a, int b, Object c) {}
  StorageFactory(Provider a, int b) {}
  StorageFactory(ContextModule a, DeviceModule b, PolicyModule c, StorageDefaults d, Provider e) {}
}
class StorageModule {
}
class StorageSet {
  StorageSet(ProviderSet a) {}
}
class StorageSignal {
  StorageSignal(Object a, Object b) {}
}
class StorageSignalSource {
  StorageSignalSource(Provider a) {}
}
class Store {
}
class StreamOffsets {
}
class SubtitleFactory {
  SubtitleFactory(Provider a, Provider b, int c) {}
}
class Suppliers {
  static Object emptySupplier;
  static Object mapSupplier;
  static Object privacyConsentSupplier;
  public static void checkNotNull(AdConfig a) {}
}
class SyncFactory {
  SyncFactory(ContextModule a, AppBindingModule b, Provider c, Provider d, Provider e, Provider f) {}
}
class TagHolder {
  TagHolder(int a, LifecycleModule b) {}
}
class TargetingProvider {
  TargetingProvider(ContextProvider a, Object b, Object c) {}
}
class TaskExecutor {
}
class TaskExecutors {
  static TaskExecutor primary;
  static TaskExecutor secondary;
}
class TaskRunner {
}
class TaskScope {
  TaskScope(AdsComponent a) {}
}
class TelemetryBundle {
}
class TelemetryFactory {
  TelemetryFactory(StorageSet a, ProviderSet b, IdSource c, Provider d, int e, int f) {}
}
class TelemetryModule {
}
class TestModeBinding {
  TestModeBinding(Object a, int b) {}
  TestModeBinding(Provider a, int b, Object c) {}
}
class TestModeFactory {
  TestModeFactory(Object a, int b) {}
  TestModeFactory(InstanceSource a, int b, Object c) {}
}
class TextHolder {
  TextHolder(int a, LifecycleModule b) {}
}
class TextProvider {
  TextProvider(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int h) {}
}
class Theme {
}
class ThirdPartyRenderer {
  ThirdPartyRenderer(InstanceSource a, Object b, Object c, SignalCacheFactory d) {}
}
class Time {
  public static android.os.Looper defaultLooper() {return null;}
  public static Object millis(long a) {return null;}
}
class TimeProvider {
  TimeProvider(Object a) {}
}
class TimeSource {
  static TimeSource DEFAULT;
}
class TimedFactory {
  TimedFactory(Object a, Dependency b, int c) {}
}
class TimedSource {
  TimedSource(Provider a, ClientTimer b) {}
}
class TimeoutRange {
  TimeoutRange(Object a, Object b) {}
}
class TimerBinding {
  TimerBinding(Object a, Object b, int c) {}
}
class TimerProvider {
  TimerProvider(Provider a, ProviderRef b) {}
}
class TimingModule {
}
class TimingTracker {
  TimingTracker(PerformanceMonitor a, RequestParams b) {}
}
class TokenAdapter {
  TokenAdapter(TokenFactory a, int b) {}
}
class TokenBinding {
  TokenBinding(int a, TokenFactory b) {}
}
class TokenFactory {
  TokenFactory(Object a, Object b, Object c) {}
  TokenFactory(Object a, Object b) {}
}
class TokenFactoryBinding {
  TokenFactoryBinding(int a, TokenFactory b) {}
}
class TokenHandler {
  TokenHandler(int a, TokenFactory b) {}
}
class TokenHolder {
  TokenHolder(Object a, Object b) {}
  TokenHolder(Provider a, int b, int c) {}
  TokenHolder(Object a) {}
}
class TokenRendererBinding {
  TokenRendererBinding(TokenFactory a) {}
}
class TokenSink {
  TokenSink(int a, TokenFactory b) {}
}
class TokenSource {
  TokenSource(int a, TokenFactory b) {}
}
class TopicsBinding {
  TopicsBinding(Object a, int b, Object c) {}
  TopicsBinding(Provider a, int b) {}
  TopicsBinding(Provider a) {}
}
class TopicsClient {
  TopicsClient(ContextModule a) {}
}
class TopicsFactory {
  TopicsFactory(Object a, int b, Object c) {}
  TopicsFactory(InstanceSource a, int b) {}
  TopicsFactory(InstanceSource a) {}
}
class TopicsQuery {
  TopicsQuery(ContextModule a) {}
}
class TrackFactory {
  TrackFactory(Provider a, Provider b) {}
}
class TrackingFactory {
  TrackingFactory(Provider a, ExecutorHolder b, Provider c) {}
}
class TypeVerifier {
  static final TypeVerifier INSTANCE = new TypeVerifier();
}
class UiModule {
}
class UrlHolder {
  UrlHolder(Object a, int b, Object c) {}
  UrlHolder(Provider a, int b) {}
}
class UserFactory {
  UserFactory(Provider a, Provider b, Provider c, Provider d, Provider e) {}
}
class UserStoreFactory {
  UserStoreFactory(Provider a, Provider b) {}
}
class ValidationProvider {
  ValidationProvider(SessionProvider a, Provider b) {}
}
class ValueHolder {
  ValueHolder(int a, int b) {}
}
class ValueMap {
  public static ValueMapBuilder newBuilder() {return null;}
}
class ValueMapBuilder {
  public ValueMap build() {return null;}
  public void put(String a, NetworkAdapter b) {}
}
class VerifyProvider {
  VerifyProvider(Object a) {}
}
class VersionHolder {
  com.google.android.gms.ads.internal.util.client.VersionInfoParcel versionInfo;
}
class VersionSignal {
  VersionSignal(ContextModule a, ProviderList b) {}
}
class VersionSignalSource {
  VersionSignalSource(ExecutorHolder a, Provider b) {}
}
class VerticalBinding {
  VerticalBinding(Object a, int b) {}
  VerticalBinding(Object a, int b, int c) {}
  VerticalBinding(Provider a) {}
}
class VideoEventSource {
}
class VideoProvider {
  VideoProvider(Provider a, int b, Object c) {}
  VideoProvider(Provider a) {}
  VideoProvider(Object a, int b) {}
}
class VideoSourceFactory {
  VideoSourceFactory(SetFactory a) {}
}
class ViewBundle {
  ViewBundle(EventChain a, InterstitialProvider b, ZoneManager c, ContentProvider d, FetcherState e) {}
}
class ViewEnvelope {
}
class ViewEventListener {
  public void onEvent(EventTarget a, int b) {}
}
class ViewModule {
}
class ViewProvider {
  ViewProvider(ContextProvider a, ProviderList b) {}
}
class ViewSourceFactory {
  ViewSourceFactory(Provider a, SetFactory b, ContextHolder c, int d) {}
}
class ViewStateFactory {
  ViewStateFactory(Provider a, PolicyModule b, ContextHolder c) {}
}
class ViewTrackerFactory {
  ViewTrackerFactory(Provider a, Provider b) {}
}
class ViewabilityBinding {
  ViewabilityBinding(Object a, Object b, int c) {}
}
class WaitProvider {
  WaitProvider(ContextProvider a) {}
}
class WatchProvider {
  WatchProvider(ContextProvider a) {}
}
class WebConfig {
}
class WebProvider {
  WebProvider(ContextProvider a, Dependency b, Object c, Provider d, int e) {}
}
class WebViewBridge {
  WebViewBridge(Object a) {}
}
class Widget {
}
class WidgetFactory {
  WidgetFactory(Provider a, Provider b, Provider c, Provider d, Provider e, Provider f, Provider g, Provider h, Provider i, Provider j, Provider k) {}
}
class WidgetProvider {
  WidgetProvider(Dependency a, Provider b, Provider c, Provider d) {}
}
class WindowBindingFactory {
  WindowBindingFactory(Provider a, ProviderSet b, ContextHolder c, int d) {}
}
class WindowProvider {
  WindowProvider(ContextProvider a) {}
}
class WorkerFactory {
  WorkerFactory(Object a, Object b, Object c, InstanceSource d, int e) {}
}
class WorkerProvider {
  WorkerProvider(Provider a, Object b, Provider c, Object d, Provider e, AdSlotConfig f, Object g, Object h) {}
}
class WrappingFactory {
  WrappingFactory(Object a, Object b) {}
}
class YieldProvider {
  YieldProvider(ContextProvider a) {}
}
class ZoneFactory {
  ZoneFactory(Object a, InnerContext b, Provider c) {}
}
class ZoneManager {
}
class ZoneState {
}
class ZoomProvider {
  ZoomProvider(InnerContext a) {}
}
interface htmlAttribute {
}
