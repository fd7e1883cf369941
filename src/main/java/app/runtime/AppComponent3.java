/*
 * Wires a graph of providers for one player session and hands out the objects they produce. The
 * constructor runs once and builds each node top to bottom, so every factory receives only
 * modules, holders or providers created on earlier lines. Most factories are wrapped with
 * Providers.memoize before use, and two set-valued nodes come from SetProviders.create instead.
 * Many locals are merged through ProviderSetFactory from two lists and never stored, while the
 * nodes other methods read are kept in public final fields. createSession, the two snapshot
 * methods and the getters only call get() on those fields plus values from componentArgs,
 * coreModule, adsComponent and scopedModule.
 */
package app.runtime;

import android.content.Context;

import common.StaticFactories;
import factories.SetProviders;
import shared.SdkDefaults;

import java.util.List;
import java.util.Set;

public final class AppComponent3 extends BaseComponent {
    /**
     * coreModule and adsComponent supply nearly every input this graph does not build itself:
     * contexts, executors, schedulers, policy and the coreModule entry lists that seed each
     * provider set.
     */
    public final CoreModule coreModule;
    public final AdsComponent adsComponent;
    public final ContextHolder contextHolder;
    /**
     * Each Provider field is assigned exactly once in the constructor. Apart from snapshotProvider
     * and stateStoreProvider, each one holds a factory wrapped by Providers.memoize.
     */
    public final Provider configProvider;
    public final Provider sessionProvider;
    public final Provider storageProvider;
    public final Provider clockProvider;
    public final Provider executorProvider;
    public final Provider httpProvider;
    public final Provider networkProvider;
    public final Provider mediaSourceProvider;
    public final Provider trackProvider;
    public final Provider playerProvider;
    public final Provider loggerProvider;
    public final Provider queueProvider;
    public final Provider analyticsProvider;
    public final Provider eventProvider;
    public final Provider drmProvider;
    public final Provider bufferProvider;
    public final Provider codecProvider;
    public final Provider rendererProvider;
    public final Provider selectorProvider;
    public final Provider bandwidthProvider;
    public final Provider timelineProvider;
    public final Provider segmentProvider;
    public final Provider chunkProvider;
    public final Provider manifestProvider;
    public final Provider loaderProvider;
    public final Provider playbackProvider;
    public final Provider decoderProvider;
    public final Provider sinkProvider;
    public final Provider cueProvider;
    public final Provider cacheProvider;
    public final Provider stateProvider;
    public final Provider resolverProvider;
    public final Provider permissionProvider;
    public final Provider tokenProvider;
    public final Provider hostProvider;
    public final Provider listenerProvider;
    public final Provider metadataProvider;
    public final Provider sessionSnapshotProvider;
    public final Provider surfaceProvider;
    public final Provider snapshotProvider;
    public final Provider headerProvider;
    public final Provider statusProvider;
    public final Provider pipelineProvider;
    public final Provider subtitleProvider;
    public final Provider captionProvider;
    public final Provider stateStoreProvider;
    public final Provider errorProvider;
    public final Provider retryProvider;
    public final Provider clockSourceProvider;
    public final Provider routerProvider;
    public final Provider profileProvider;
    public final Provider thumbnailProvider;
    public final Provider flowProvider;
    public final Provider tracerProvider;
    public final Provider gatewayProvider;
    public final Provider projectorProvider;
    public final Provider cookieProvider;
    public final Provider fetcherProvider;
    public final Provider formatProvider;
    public final Provider bundleProvider;
    public final Provider widgetProvider;
    public final Provider engineProvider;
    /**
     * Read directly by createSession for config, state, label and buildState, and indirectly
     * through ContextHolder and the ComponentArgs access adapters built in the constructor.
     */
    public final ComponentArgs componentArgs;
    /**
     * Feeds ScopedAccess, ScopedEventSource, ScopedCueSource, scopedSink and scopedConfig, and
     * createSession reads its scopedValue, its anchor and the result of sinksFor.
     */
    public final ScopedModule scopedModule;

    /**
     * Order matters throughout: each block passes locals built above it, so a block can only be
     * moved to a point below all of its inputs.
     */
    public AppComponent3(AdsComponent adsComponent, CoreModule coreModule, ComponentArgs componentArgs, ScopedModule scopedModule) {
        this.adsComponent = adsComponent;
        this.coreModule = coreModule;
        this.componentArgs = componentArgs;
        this.scopedModule = scopedModule;
        // Built before any factory because ConfigFactory, ClockFactory, BufferFactory,
        // CodecFactory, SelectorFactory and many later factories take it as an argument.
        this.contextHolder = new ContextHolder(componentArgs);

        Provider contextSource = coreModule.contextProvider;
        ExecutorRef executorRef = adsComponent.executorRef;
        // Config comes first because sessionProvider is built from it, and the same configProvider
        // is later the input of headerProvider in the status set.
        ConfigFactory configHolder = new ConfigFactory(contextSource, contextHolder, executorRef, 3);
        Provider configProvider = Providers.memoize(configHolder);
        this.configProvider = configProvider;
        SessionFactory sessionHolder = new SessionFactory(configProvider, 6);
        Provider sessionProvider = Providers.memoize(sessionHolder);
        this.sessionProvider = sessionProvider;

        // storageProvider depends only on adsComponent's source and must exist before
        // networkProvider and mediaSourceProvider, which both take it.
        Provider storageSource = adsComponent.storageSourceProvider;
        StorageFactory storageHolder = new StorageFactory(storageSource, 2, 0);
        Provider storageProvider = Providers.memoize(storageHolder);
        this.storageProvider = storageProvider;

        // clockProvider depends only on contextHolder. executorProvider, trackProvider,
        // manifestProvider, captionProvider and cookieProvider all take it as an input.
        ClockFactory clockChain = new ClockFactory(3, contextHolder);
        Provider clockProvider = Providers.memoize(clockChain);
        this.clockProvider = clockProvider;

        PolicyModule policy = adsComponent.policyModule;
        SharedExecutor sharedExecutor = SdkDefaults.sharedExecutor;
        // Combines adsComponent's policy module, this component's clockProvider and the shared
        // executor from SdkDefaults. httpProvider and networkProvider both depend on the result.
        ExecutorFactory executorHolder = new ExecutorFactory(policy, clockProvider, sharedExecutor, 0);
        Provider executorProvider = Providers.memoize(executorHolder);
        this.executorProvider = executorProvider;

        ContextModule contextModule = adsComponent.contextModule;
        HttpFactory httpHolder = new HttpFactory(contextModule, executorProvider, 0);
        Provider httpProvider = Providers.memoize(httpHolder);
        this.httpProvider = httpProvider;

        NetworkFactory networkHolder = new NetworkFactory(executorProvider, storageProvider, 0);
        Provider networkProvider = Providers.memoize(networkHolder);
        this.networkProvider = networkProvider;

        // These are adsComponent's own executor and clock providers, not the executorProvider and
        // clockProvider built above. mediaSourceProvider mixes both kinds of input.
        Provider executor = adsComponent.executorProvider;
        Provider clock = adsComponent.clockProvider;
        MediaSourceFactory mediaSourceHolder = new MediaSourceFactory(storageProvider, httpProvider, executor, networkProvider, clock);
        Provider mediaSourceProvider = Providers.memoize(mediaSourceHolder);
        this.mediaSourceProvider = mediaSourceProvider;

        // Read here but first used near the end of the constructor, by flowHolder and
        // cookieHolder.
        SharedConstant idValue = SdkDefaults.sharedId;
        TrackFactory trackHolder = new TrackFactory(mediaSourceProvider, clockProvider);
        this.trackProvider = Providers.memoize(trackHolder);

        // scopedAccess adapts scopedModule and is passed on to CodecFactory, LoaderFactory and
        // PlaybackFactory. The wrapper around it is the object cast to Provider for scopedStorage.
        ScopedAccess scopedAccess = new ScopedAccess(scopedModule);
        ScopedAccessWrapper scopedWrapper = new ScopedAccessWrapper(scopedAccess);
        StorageFactory scopedStorage = new StorageFactory((Provider) scopedWrapper, 13, null);

        int setCapacity = ProviderSetFactory.capacityHint;
        // Each presizedList argument equals the number of add calls that follow on that list: 2
        // providers and 3 groups here. The same count match holds for every two-list set built in
        // this constructor.
        List playerProviders = SdkDefaults.presizedList(2);
        List playerGroups = SdkDefaults.presizedList(3);
        playerGroups.add(coreModule.playerEntriesFirst);
        playerGroups.add(coreModule.playerEntriesSecond);
        playerProviders.add(sessionProvider);
        playerGroups.add(this.trackProvider);
        playerProviders.add(scopedStorage);
        // The player set mixes coreModule's two player entry lists with the session, track and
        // scoped storage providers. playerProvider is read by createSession and getDecoders, and
        // tracerProvider is also built from it.
        ProviderSetFactory playerSet = new ProviderSetFactory(playerProviders, playerGroups);

        PlayerFactory playerHolder = new PlayerFactory(playerSet, 6);
        Provider playerProvider = Providers.memoize(playerHolder);
        this.playerProvider = playerProvider;

        // loggerProvider is paired with adsComponent.executorProvider in the queue, timeline,
        // segment, resolver, surface, subtitle and router factories, and createSession reads it
        // directly.
        Provider loggerProvider = Providers.memoize(StaticFactories.loggerFactory);
        this.loggerProvider = loggerProvider;

        QueueFactory queueHolder = new QueueFactory(loggerProvider, adsComponent.executorProvider, 3);
        Provider queueProvider = Providers.memoize(queueHolder);
        this.queueProvider = queueProvider;

        // Adapters over componentArgs. stateAccess goes to CodecFactory and SelectorFactory, and
        // traceAccess goes to BufferFactory.
        ComponentArgsStateAccess stateAccess = new ComponentArgsStateAccess(componentArgs);
        ComponentArgsTraceAccess traceAccess = new ComponentArgsTraceAccess(componentArgs);

        AnalyticsFactory analyticsHolder = new AnalyticsFactory(adsComponent.contextModule, 20);
        Provider analyticsProvider = Providers.memoize(analyticsHolder);
        this.analyticsProvider = analyticsProvider;

        Provider eventProvider = Providers.memoize(SdkDefaults.eventFactory);
        this.eventProvider = eventProvider;

        ContextModule drmContext = adsComponent.contextModule;
        LocaleHolder localeHolder = adsComponent.localeHolder;
        Provider mainProvider = adsComponent.mainProvider;
        Provider scheduledExecutor = adsComponent.scheduledExecutorProvider;
        // drmProvider takes analyticsProvider and eventProvider, so both are built just above it.
        // Its result feeds bufferProvider here and engineProvider at the end.
        DrmFactory drmHolder = new DrmFactory(drmContext, localeHolder, analyticsProvider, eventProvider, mainProvider, scheduledExecutor);
        Provider drmProvider = Providers.memoize(drmHolder);
        this.drmProvider = drmProvider;

        Provider cookieSource = adsComponent.cookieProvider;
        Provider taskExecutor = adsComponent.taskExecutorProvider;
        Provider segmentSource = coreModule.segmentProvider;
        Provider queueRef = queueProvider;
        // bufferProvider combines adsComponent's cookie and task executor providers, the trace
        // adapter, drmProvider and coreModule's segment provider, and codecProvider depends on it.
        BufferFactory bufferHolder = new BufferFactory(cookieSource, taskExecutor, this.contextHolder, traceAccess, drmProvider, segmentSource, 3);
        Provider bufferProvider = Providers.memoize(bufferHolder);
        this.bufferProvider = bufferProvider;

        ScopedEventSource eventSource = new ScopedEventSource(1, scopedModule);
        ContextModule codecContext = adsComponent.contextModule;
        Provider codecExecutor = adsComponent.executorProvider;
        Provider codecScheduledExecutor = adsComponent.scheduledExecutorProvider;
        Provider traceRef = coreModule.traceProvider;
        Provider schedulerHolder = adsComponent.schedulerHolder;
        Provider gatewayRef = coreModule.gatewayProvider;
        Provider segmentRef = coreModule.segmentProvider;
        LifecycleHook lifecycleHook = coreModule.lifecycleHook;
        Provider mediaSourceRef = this.mediaSourceProvider;

        // CodecFactory takes the widest input list so far. codecProvider is later reused as
        // codecSession in the cache set, codecAnalytics in the decoder set, codecStatus in the
        // host set, codecToken in the listener set, codecDecoder in the status set and codecClock
        // in the router set.
        CodecFactory codecHolder = new CodecFactory(codecContext, codecExecutor, codecScheduledExecutor, stateAccess, contextHolder, traceRef, bufferProvider, eventSource, scopedAccess, schedulerHolder, gatewayRef, segmentRef, lifecycleHook);
        Provider codecProvider = Providers.memoize(codecHolder);
        this.codecProvider = codecProvider;

        // codecSession and rendererSession are never stored in fields. They are used only as
        // entries of the cache set below.
        SessionFactory codecSession = new SessionFactory(codecProvider, 5, 0);
        Holder holder = adsComponent.rendererHolder;
        // These casts, like those of scopedWrapper and settings1, succeed at run time only if the
        // objects implement Provider. Otherwise a ClassCastException ends construction.
        QueueFactory rendererQueue = new QueueFactory((Provider) contextHolder, (Provider) holder, 0);
        Provider rendererProvider = Providers.memoize(rendererQueue);
        this.rendererProvider = rendererProvider;

        SessionFactory rendererSession = new SessionFactory(rendererProvider, 7, 0);

        ContextModule selectorContext = adsComponent.contextModule;
        Provider selectorSource = adsComponent.selectorSourceProvider;
        Provider sessionRef = adsComponent.sessionProvider;
        Provider cookieRef = adsComponent.cookieProvider;
        // selectorProvider is a shared input: bandwidthProvider, stateProvider, retryProvider and
        // thumbnailProvider are each derived from it with different integer arguments.
        SelectorFactory selectorHolder = new SelectorFactory(selectorContext, selectorSource, sessionRef, stateAccess, contextHolder, cookieRef, sharedExecutor);
        Provider selectorProvider = Providers.memoize(selectorHolder);
        this.selectorProvider = selectorProvider;

        Provider bandwidthProvider = Providers.memoize(new PlayerFactory(selectorProvider, 4, null));
        this.bandwidthProvider = bandwidthProvider;

        HttpFactory timelineHolder = new HttpFactory(loggerProvider, adsComponent.executorProvider, 2);
        Provider timelineProvider = Providers.memoize(timelineHolder);
        this.timelineProvider = timelineProvider;

        SegmentFactory segmentHolder = new SegmentFactory(loggerProvider, adsComponent.executorProvider, 2);
        Provider segmentProvider = Providers.memoize(segmentHolder);
        this.segmentProvider = segmentProvider;

        List chunkProviders = SdkDefaults.presizedList(1);
        List chunkGroups = SdkDefaults.presizedList(1);
        chunkGroups.add(coreModule.chunkEntries);
        chunkProviders.add(segmentProvider);
        // One coreModule group plus segmentProvider. The chunkProvider built from this set reaches
        // the decoder set only through chunkAnalytics.
        ProviderSetFactory chunkPortSet = new ProviderSetFactory(chunkProviders, chunkGroups);

        ChunkFactory chunkHolder = new ChunkFactory(chunkPortSet, contextHolder, 1);
        Provider chunkProvider = Providers.memoize(chunkHolder);
        this.chunkProvider = chunkProvider;

        AnalyticsFactory chunkAnalytics = new AnalyticsFactory(chunkProvider, 2, null);
        AnalyticsFactory codecAnalytics = new AnalyticsFactory(codecProvider, 4, null);

        SegmentFactory manifestHolder = new SegmentFactory(mediaSourceRef, clockProvider);
        Provider manifestProvider = Providers.memoize(manifestHolder);
        this.manifestProvider = manifestProvider;

        ContextModule loaderContext = adsComponent.contextModule;
        PolicyModule loaderPolicy = adsComponent.policyModule;
        Provider manifestRef = manifestProvider;
        Provider codecRef = codecProvider;
        Provider loggerRef = loggerProvider;
        Provider timelineRef = timelineProvider;

        // loaderProvider is consumed inside the graph only by PlaybackFactory, and getCache
        // returns it directly.
        LoaderFactory loaderHolder = new LoaderFactory(loaderContext, loaderPolicy, contextHolder, scopedAccess, 0);
        Provider loaderProvider = Providers.memoize(loaderHolder);
        this.loaderProvider = loaderProvider;

        ContextModule playbackContext = adsComponent.contextModule;
        PolicyModule playbackPolicy = adsComponent.policyModule;
        SharedSource sourceRef = StaticFactories.sharedSource;
        Provider selectorRef = selectorProvider;
        PlaybackFactory playbackHolder = new PlaybackFactory(playbackContext, scopedAccess, contextHolder, playbackPolicy, sourceRef, loaderProvider);
        Provider playbackProvider = Providers.memoize(playbackHolder);
        this.playbackProvider = playbackProvider;

        // playbackProvider is reused three ways: as playbackPlayer in the decoder set,
        // playbackSession in the status set and playbackClock in the stateStore set.
        PlayerFactory playbackPlayer = new PlayerFactory(playbackProvider, 8, 0);

        // Seven entries and three groups: coreModule's four decoder entry lists, plus bandwidth,
        // timeline, chunk and codec analytics, manifest and playbackPlayer.
        List decoderProviders = SdkDefaults.presizedList(7);
        List decoderGroups = SdkDefaults.presizedList(3);
        decoderProviders.add(coreModule.decoderEntriesFirst);
        decoderProviders.add(coreModule.decoderEntriesSecond);
        decoderGroups.add(coreModule.decoderEntriesThird);
        decoderGroups.add(coreModule.decoderEntriesFourth);
        decoderProviders.add(bandwidthProvider);
        decoderProviders.add(timelineRef);
        decoderProviders.add(chunkAnalytics);
        decoderProviders.add(codecAnalytics);
        decoderGroups.add(manifestRef);
        decoderProviders.add(playbackPlayer);
        ProviderSetFactory decoderPortSet = new ProviderSetFactory(decoderProviders, decoderGroups);

        // decoderProvider feeds sinkProvider, and both snapshot methods and getBandwidthMeter read
        // it.
        DecoderFactory decoderHolder = new DecoderFactory(decoderPortSet, 4);
        Provider decoderProvider = Providers.memoize(decoderHolder);
        this.decoderProvider = decoderProvider;

        ComponentArgsSinkAccess sinkAccess = new ComponentArgsSinkAccess(componentArgs);
        // sinkProvider fans out as scopedSink in the cache set, sinkStorage in the clock set,
        // sinkAnalytics in the router set and sinkToken in the fetcher set. createSession also
        // resolves it directly.
        SinkFactory sinkHolder = new SinkFactory(decoderProvider, contextHolder, adsComponent.scheduledExecutorProvider, sinkAccess);
        Provider sinkProvider = Providers.memoize(sinkHolder);
        this.sinkProvider = sinkProvider;

        SegmentFactory scopedSink = new SegmentFactory(scopedModule, sinkProvider);

        SettingsHolder settings = this.coreModule.settings;
        // The cue chain reads coreModule.settings through CueSettingsSource and scopedModule
        // through ScopedCueSource. cueStorage then puts cueProvider into the cache set, and
        // createSession binds it on TaskExecutors.secondary.
        CueSettingsSource cueSettings = new CueSettingsSource(adsComponent.contextModule, settings);
        ScopedCueSource scopedCue = new ScopedCueSource(scopedModule);
        Provider adapterProvider = adsComponent.adapterProvider;
        CueFactory cueHolder = new CueFactory(cueSettings, adsComponent.contextModule, adapterProvider, scopedCue, sourceRef);
        Provider cueProvider = Providers.memoize(cueHolder);
        this.cueProvider = cueProvider;

        StorageFactory cueStorage = new StorageFactory(cueProvider, 9, null);

        // Six entries and three groups. cacheProvider, built from this set, is the input of
        // pipelineProvider and engineProvider, and both snapshot methods read it.
        List cacheProviders = SdkDefaults.presizedList(6);
        List cacheGroups = SdkDefaults.presizedList(3);
        cacheProviders.add(this.coreModule.cacheEntriesFirst);
        cacheGroups.add(this.coreModule.cacheEntriesSecond);
        cacheGroups.add(this.coreModule.cacheEntriesThird);
        cacheProviders.add(this.coreModule.cacheEntriesFourth);
        cacheProviders.add(queueRef);
        cacheProviders.add(codecSession);
        cacheProviders.add(rendererSession);
        cacheGroups.add(scopedSink);
        cacheProviders.add(cueStorage);
        ProviderSetFactory cachePortSet = new ProviderSetFactory(cacheProviders, cacheGroups);

        StorageFactory cacheHolder = new StorageFactory(cachePortSet, 7, 0);
        Provider cacheProvider = Providers.memoize(cacheHolder);
        this.cacheProvider = cacheProvider;

        StateFactory stateHolder = new StateFactory(selectorRef, 5, null);
        Provider stateProvider = Providers.memoize(stateHolder);
        this.stateProvider = stateProvider;

        AdsComponent app = this.adsComponent;
        ChunkFactory resolverHolder = new ChunkFactory(loggerRef, app.executorProvider, 0);
        Provider resolverProvider = Providers.memoize(resolverHolder);
        this.resolverProvider = resolverProvider;

        Provider permissionSource = app.permissionSourceProvider;
        SettingsHolder settings1 = this.coreModule.settings;
        // permissionProvider feeds only tokenProvider, which joins the host set as a group.
        QueueFactory permissionHolder = new QueueFactory(permissionSource, (Provider) settings1, 2);
        Provider permissionProvider = Providers.memoize(permissionHolder);
        this.permissionProvider = permissionProvider;

        TokenFactory tokenHolder = new TokenFactory(permissionProvider, 4, null);
        Provider tokenProvider = Providers.memoize(tokenHolder);
        this.tokenProvider = tokenProvider;

        StatusFactory codecStatus = new StatusFactory(codecRef, 6);

        // Five entries and three groups. hostProvider, built from this set, is read by both
        // snapshot methods, by getStateStore and by engineProvider.
        List hostProviders = SdkDefaults.presizedList(5);
        List hostGroups = SdkDefaults.presizedList(3);
        hostProviders.add(this.coreModule.hostEntriesFirst);
        hostProviders.add(this.coreModule.hostEntriesSecond);
        hostGroups.add(this.coreModule.hostEntriesThird);
        hostGroups.add(this.coreModule.hostEntriesFourth);
        hostProviders.add(stateProvider);
        hostProviders.add(resolverProvider);
        hostGroups.add(tokenProvider);
        hostProviders.add(codecStatus);
        ProviderSetFactory hostPortSet = new ProviderSetFactory(hostProviders, hostGroups);

        SessionFactory hostHolder = new SessionFactory(8, hostPortSet);
        Provider hostProvider = Providers.memoize(hostHolder);
        this.hostProvider = hostProvider;

        TokenFactory codecToken = new TokenFactory(codecRef, 3, null);

        List listenerProviders = SdkDefaults.presizedList(1);
        List listenerGroups = SdkDefaults.presizedList(1);
        listenerGroups.add(this.coreModule.listenerEntries);
        listenerProviders.add(codecToken);
        ProviderSetFactory listenerPortSet = new ProviderSetFactory(listenerProviders, listenerGroups);

        StateFactory listenerHolder = new StateFactory(listenerPortSet, 8, 0);
        Provider listenerProvider = Providers.memoize(listenerHolder);
        this.listenerProvider = listenerProvider;

        // metadataProvider reaches sessionSnapshotProvider only through metadataPlayer and the
        // one-entry session set, and getTrackSelector returns that result.
        QueueFactory metadataHolder = new QueueFactory(contextHolder, this.adsComponent.taskExecutorProvider, 4);
        Provider metadataProvider = Providers.memoize(metadataHolder);
        this.metadataProvider = metadataProvider;

        PlayerFactory metadataPlayer = new PlayerFactory(metadataProvider, 3, null);

        List sessionProviders = SdkDefaults.presizedList(1);
        List sessionGroups = SdkDefaults.presizedList(1);
        sessionGroups.add(this.coreModule.sessionSnapshotEntries);
        sessionProviders.add(metadataPlayer);
        ProviderSetFactory sessionPortSet = new ProviderSetFactory(sessionProviders, sessionGroups);

        TokenFactory sessionSnapshotHolder = new TokenFactory(sessionPortSet, 8);
        Provider sessionSnapshotProvider = Providers.memoize(sessionSnapshotHolder);
        this.sessionSnapshotProvider = sessionSnapshotProvider;

        HttpFactory surfaceHolder = new HttpFactory(loggerProvider, this.adsComponent.executorProvider, 3);
        Provider surfaceProvider = Providers.memoize(surfaceHolder);
        this.surfaceProvider = surfaceProvider;

        List snapshotProviders = SdkDefaults.presizedList(1);
        List snapshotGroups = SdkDefaults.presizedList(1);
        snapshotGroups.add(this.coreModule.snapshotEntries);
        snapshotProviders.add(surfaceProvider);

        // Unlike the memoized nodes, snapshotProvider comes straight from SetProviders.create over
        // surfaceProvider and coreModule.snapshotEntries. It is read by the snapshot methods and
        // by engineProvider.
        Provider snapshotProvider = SetProviders.create(new ProviderSetFactory(snapshotProviders, snapshotGroups), 10);
        this.snapshotProvider = snapshotProvider;

        AnalyticsFactory headerHolder = new AnalyticsFactory(configProvider, 6, 0);
        Provider headerProvider = Providers.memoize(headerHolder);
        this.headerProvider = headerProvider;

        DecoderFactory codecDecoder = new DecoderFactory(codecRef, 3, null);
        SessionFactory playbackSession = new SessionFactory(playbackProvider, 10);

        CoreModule core = this.coreModule;
        Provider contextRef = core.contextProvider;
        SettingsHolder settings2 = core.settings;
        // contextSettings is not stored. Its only use is as the last entry of the status set.
        ContextSettingsFactory contextSettings = new ContextSettingsFactory(contextRef, this.adsComponent.policyModule, this.contextHolder, settings2, 1);

        // Sized (8, 4) to match the eight addProvider and four addProviderGroup calls below.
        // build() yields the same ProviderSetFactory type that the two-list form produces.
        ProviderSetBuilder sbBuilder = new ProviderSetBuilder(8, 4);
        sbBuilder.addProvider(this.coreModule.statusEntriesFirst);
        sbBuilder.addProviderGroup(this.coreModule.statusEntriesSecond);
        sbBuilder.addProvider(this.coreModule.statusEntriesThird);
        sbBuilder.addProvider(this.coreModule.statusEntriesFourth);
        sbBuilder.addProviderGroup(this.coreModule.statusEntriesFifth);
        sbBuilder.addProviderGroup(this.coreModule.statusEntriesSixth);
        sbBuilder.addProviderGroup(this.coreModule.statusEntriesSeventh);
        sbBuilder.addProvider(this.coreModule.statusEntriesEighth);
        sbBuilder.addProvider(headerProvider);
        sbBuilder.addProvider(codecDecoder);
        sbBuilder.addProvider(playbackSession);
        sbBuilder.addProvider(contextSettings);

        ProviderSetFactory statusPortSet = sbBuilder.build();
        StatusFactory statusHolder = new StatusFactory(statusPortSet, 8, 0);
        Provider statusProvider = Providers.memoize(statusHolder);
        this.statusProvider = statusProvider;

        // Built from cacheProvider, so it must come after the cache set. createSession reads
        // pipelineProvider, and pipelineAnalytics adds it to the stateStore set.
        ClockFactory pipelineHolder = new ClockFactory(5, cacheProvider);
        Provider pipelineProvider = Providers.memoize(pipelineHolder);
        this.pipelineProvider = pipelineProvider;

        AnalyticsFactory pipelineAnalytics = new AnalyticsFactory(pipelineProvider, 5, 0);

        SubtitleFactory subtitleHolder = new SubtitleFactory(loggerProvider, this.adsComponent.executorProvider, 1);
        Provider subtitleProvider = Providers.memoize(subtitleHolder);
        this.subtitleProvider = subtitleProvider;

        HttpFactory captionHolder = new HttpFactory(mediaSourceProvider, clockProvider);
        Provider captionProvider = Providers.memoize(captionHolder);
        this.captionProvider = captionProvider;

        ClockFactory playbackClock = new ClockFactory(playbackProvider, 9);

        List stateStoreProviders = SdkDefaults.presizedList(3);
        List stateStoreGroups = SdkDefaults.presizedList(2);
        stateStoreGroups.add(this.coreModule.stateStoreEntries);
        stateStoreProviders.add(pipelineAnalytics);
        stateStoreProviders.add(subtitleProvider);
        stateStoreGroups.add(captionProvider);
        stateStoreProviders.add(playbackClock);

        // Like snapshotProvider, stateStoreProvider uses SetProviders.create rather than memoize.
        // It feeds projectorProvider and engineProvider and is returned by getLoadControl.
        Provider stateStoreProvider = SetProviders.create(new ProviderSetFactory(stateStoreProviders, stateStoreGroups), 8);
        this.stateStoreProvider = stateStoreProvider;

        // The error set has no individual entries, only coreModule.errorEntries, so errorProvider
        // draws all of its input from coreModule.
        List errorProviders = SdkDefaults.presizedList(0);
        List errorGroups = SdkDefaults.presizedList(1);
        errorGroups.add(this.coreModule.errorEntries);
        ProviderSetFactory errorPortSet = new ProviderSetFactory(errorProviders, errorGroups);
        ErrorFactory errorHolder = new ErrorFactory(errorPortSet);
        Provider errorProvider = Providers.memoize(errorHolder);
        this.errorProvider = errorProvider;

        StorageFactory retryHolder = new StorageFactory(selectorRef, 5);
        Provider retryProvider = Providers.memoize(retryHolder);
        this.retryProvider = retryProvider;

        StorageFactory sinkStorage = new StorageFactory(sinkProvider, 8, null);

        List clockProviders = SdkDefaults.presizedList(1);
        List clockGroups = SdkDefaults.presizedList(1);
        clockProviders.add(retryProvider);
        clockGroups.add(sinkStorage);
        ProviderSetFactory clockPortSet = new ProviderSetFactory(clockProviders, clockGroups);

        // clockSourceProvider combines retryProvider with sinkStorage, and both snapshot methods
        // read it.
        ClockFactory clockSourceHolder = new ClockFactory(8, clockPortSet);
        Provider clockSourceProvider = Providers.memoize(clockSourceHolder);
        this.clockSourceProvider = clockSourceProvider;

        ConfigFactory routerHolder = new ConfigFactory(loggerRef, this.adsComponent.executorProvider, 2);
        Provider routerProvider = Providers.memoize(routerHolder);
        this.routerProvider = routerProvider;

        ClockFactory codecClock = new ClockFactory(codecRef, 7, 0);
        AnalyticsFactory sinkAnalytics = new AnalyticsFactory(sinkProvider, 11, 0);

        // profileProvider is used three ways: as profileDecoder in the router set, as profileToken
        // in the gateway set and as a direct binding in createSession.
        HttpFactory profileHolder = new HttpFactory(this.adsComponent.contextModule, this.coreModule.segmentProvider, 9);
        Provider profileProvider = Providers.memoize(profileHolder);
        this.profileProvider = profileProvider;

        DecoderFactory profileDecoder = new DecoderFactory(profileProvider, 7, null);

        List routerProviders = SdkDefaults.presizedList(3);
        List routerGroups = SdkDefaults.presizedList(2);
        routerGroups.add(this.coreModule.routerEntries);
        routerProviders.add(routerProvider);
        routerProviders.add(codecClock);
        routerGroups.add(sinkAnalytics);
        routerProviders.add(profileDecoder);
        ProviderSetFactory routerPortSet = new ProviderSetFactory(routerProviders, routerGroups);

        // The router set is not memoized on its own. It enters the graph only as the first
        // argument of FlowFactory.
        RouterSetFactory routerSetHolder = new RouterSetFactory(routerPortSet);
        Provider thumbnailProvider = Providers.memoize(new StateFactory(selectorProvider, 4, null));
        this.thumbnailProvider = thumbnailProvider;

        List flowProviders = SdkDefaults.presizedList(1);
        List flowGroups = SdkDefaults.presizedList(0);
        flowProviders.add(thumbnailProvider);
        ProviderSetFactory flowPortSet = new ProviderSetFactory(flowProviders, flowGroups);

        // flowProvider joins the router set, the one-entry thumbnail set, idValue and the
        // scheduled executor. createSession and both snapshot methods read it.
        FlowFactory flowHolder = new FlowFactory(routerSetHolder, flowPortSet, idValue, this.adsComponent.scheduledExecutorProvider, 0, 0);
        Provider flowProvider = Providers.memoize(flowHolder);
        this.flowProvider = flowProvider;

        // tracerProvider derives from playerProvider and reaches the graph only through
        // tracerState in the gateway set.
        StorageFactory tracerHolder = new StorageFactory(playerProvider, 10, 0);
        Provider tracerProvider = Providers.memoize(tracerHolder);
        this.tracerProvider = tracerProvider;

        StateFactory tracerState = new StateFactory(tracerProvider, 9, 0);
        TokenFactory profileToken = new TokenFactory(profileProvider, 9, 0);

        List gatewayProviders = SdkDefaults.presizedList(1);
        List gatewayGroups = SdkDefaults.presizedList(1);
        gatewayGroups.add(tracerState);
        gatewayProviders.add(profileToken);
        ProviderSetFactory gatewayPortSet = new ProviderSetFactory(gatewayProviders, gatewayGroups);

        TokenFactory gatewayHolder = new TokenFactory(gatewayPortSet, 7);
        Provider gatewayProvider = Providers.memoize(gatewayHolder);
        this.gatewayProvider = gatewayProvider;

        // Needs both stateStoreProvider and gatewayProvider, so it can only be built after both
        // exist. getPlaybackInfo returns the result.
        SubtitleFactory playbackInfoHolder = new SubtitleFactory(stateStoreProvider, gatewayProvider, 2);
        this.projectorProvider = Providers.memoize(playbackInfoHolder);

        // This is the component's own cookieProvider, used in the fetcher set. The cookieRef
        // passed to SelectorFactory and EngineFactory is adsComponent.cookieProvider instead.
        ConfigFactory cookieHolder = new ConfigFactory(mediaSourceProvider, idValue, clockProvider, 0);
        Provider cookieProvider = Providers.memoize(cookieHolder);
        this.cookieProvider = cookieProvider;

        TokenFactory sinkToken = new TokenFactory(sinkProvider, 10, 0);

        List fetcherProviders = SdkDefaults.presizedList(0);
        List fetcherGroups = SdkDefaults.presizedList(3);
        fetcherGroups.add(this.coreModule.fetcherEntries);
        fetcherGroups.add(cookieProvider);
        fetcherGroups.add(sinkToken);
        ProviderSetFactory fetcherPortSet = new ProviderSetFactory(fetcherProviders, fetcherGroups);

        FetcherFactory fetcherHolder = new FetcherFactory(coreModule.contextProvider, fetcherPortSet, contextHolder, 2);
        Provider fetcherProvider = Providers.memoize(fetcherHolder);
        this.fetcherProvider = fetcherProvider;

        // fetcherProvider, formatProvider and bundleProvider all start from
        // coreModule.contextProvider. bundleProvider depends on formatProvider, and all three go
        // to EngineFactory.
        FormatFactory formatHolder = new FormatFactory(coreModule.contextProvider, adsComponent.policyModule, contextHolder);
        Provider formatProvider = Providers.memoize(formatHolder);
        this.formatProvider = formatProvider;

        BundleFactory bundleHolder = new BundleFactory(coreModule.contextProvider, formatProvider);
        Provider bundleProvider = Providers.memoize(bundleHolder);
        this.bundleProvider = bundleProvider;

        ConfigFactory scopedConfig = new ConfigFactory(scopedModule, adsComponent.executorProvider);

        List widgetProviders = SdkDefaults.presizedList(1);
        List widgetGroups = SdkDefaults.presizedList(1);
        widgetGroups.add(this.coreModule.widgetEntries);
        widgetProviders.add(scopedConfig);
        ProviderSetFactory widgetPortSet = new ProviderSetFactory(widgetProviders, widgetGroups);

        PlayerFactory widgetHolder = new PlayerFactory(widgetPortSet, 7);
        Provider widgetProvider = Providers.memoize(widgetHolder);
        this.widgetProvider = widgetProvider;

        Provider trackSelectorRef = coreModule.trackSelectorProvider;
        Provider loadRef = coreModule.loadControlProvider;

        Provider engineExecutor = adsComponent.executorProvider;
        Provider schedulerRef = adsComponent.schedulerHolder;
        Provider taskExecutorRef = adsComponent.taskExecutorProvider;

        // Built last because its eighteen inputs include host, cache, stateStore, fetcher,
        // mediaSource, bundle, format, widget, snapshot, drm and event nodes from above, plus
        // coreModule's track selector and load control and several adsComponent providers.
        // getTimeline returns the result.
        EngineFactory vsHolder = new EngineFactory(hostProvider, cacheProvider, trackSelectorRef, stateStoreProvider, loadRef,
                engineExecutor, fetcherProvider, mediaSourceProvider, bundleProvider, formatProvider,
                schedulerRef, widgetProvider, cookieRef, taskExecutorRef, sessionRef, snapshotProvider,
                drmProvider, eventProvider);
        Provider engineProvider = Providers.memoize(vsHolder);
        this.engineProvider = engineProvider;
    }

    /**
     * Builds a SessionBundle from fresh reads of componentArgs and get() calls on the stored
     * providers. No field of this component changes here.
     */
    @Override
    public final SessionBundle createSession() {
        SessionConfig config = (SessionConfig) componentArgs.config;
        NullChecks.checkNotNull(config);
        SessionState state = (SessionState) componentArgs.state;
        NullChecks.checkNotNull(state);
        PlayerRegistry players = (PlayerRegistry) playerProvider.get();
        StatusRegistry statuses = (StatusRegistry) statusProvider.get();
        CoreModule core = coreModule;
        Owner owner = core.base.owner;
        // componentArgs.state is read and checked a second time for LabelInfo, in addition to the
        // read used for SessionCore.
        SessionState state1 = (SessionState) componentArgs.state;
        NullChecks.checkNotNull(state1);
        String label = (String) componentArgs.label;
        Reporter reporter = (Reporter) coreModule.reporterProvider.get();
        BuildState buildState = componentArgs.buildState();
        String name = (String) coreModule.nameProvider.get();
        LabelInfo labelInfo = new LabelInfo(state1, label, reporter, buildState, name);
        EventLogger logger = (EventLogger) loggerProvider.get();
        int level = FrozenSet.capacityHint;
        // Capacity 2 matches the calls that follow: one addAll of coreModule's default listeners
        // and one added ListenerBinding.
        FrozenSetBuilder listenerSetBuilder = new FrozenSetBuilder(2);
        listenerSetBuilder.addAll(coreModule.base.defaultListeners);
        ListenerSource listenerSource = (ListenerSource) coreModule.listenerSourceProvider.get();
        TaskExecutor fallback = TaskExecutors.primary;
        NullChecks.checkNotNull(fallback);
        // The listener source is bound to TaskExecutors.primary, while the cue and profile
        // bindings below use TaskExecutors.secondary.
        listenerSetBuilder.add(new ListenerBinding(listenerSource, fallback));
        FrozenSet listenerSet = listenerSetBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(listenerSet);
        ListenerRegistry listenerRegistry = (ListenerRegistry) listenerProvider.get();
        SessionCore sessionCore = new SessionCore(config, state, players, statuses, owner, labelInfo, logger, listenerGroup, listenerRegistry);
        Context context = (Context) coreModule.contextProvider.get();
        ValueSupplier sinkSource = sinkProvider;
        ScopedValue scopedValue = scopedModule.scopedValue;
        // Capacity 3 matches one addAll of the scoped sinks plus the two single bindings for cues
        // and profiles.
        FrozenSetBuilder bindingSetBuilder = new FrozenSetBuilder(3);
        SinkRegistry sinkRegistry = (SinkRegistry) sinkSource.get();
        // The sink set is scopedModule's answer for sinkProvider's registry, so sinkProvider is
        // resolved before cueProvider and profileProvider.
        Set set = scopedModule.sinksFor(sinkRegistry);
        NullChecks.checkNotNull(set);
        bindingSetBuilder.addAll(set);
        CueRegistry cues = (CueRegistry) cueProvider.get();
        TaskExecutor fallbackB = TaskExecutors.secondary;
        bindingSetBuilder.add(new ListenerBinding(cues, fallbackB));
        ProfileRegistry profiles = (ProfileRegistry) profileProvider.get();
        bindingSetBuilder.add(new ListenerBinding(profiles, fallbackB));
        FrozenSet bindingSet = bindingSetBuilder.build();
        BindingGroup bindingGroup = new BindingGroup(bindingSet);
        ValueSupplier pipeline = pipelineProvider;
        ScopedAnchor anchor = scopedModule.anchor;
        PipelineRegistry pipelineRegistry = (PipelineRegistry) pipeline.get();
        Orchestrator orchestrator = (Orchestrator) adsComponent.orchestratorProvider.get();
        FlowRegistry flows = (FlowRegistry) flowProvider.get();
        // Only the Counter's value field is passed on, read at the moment createSession runs.
        CounterValue counter = ((Counter) adsComponent.counterProvider.get()).value;
        return new SessionBundle(sessionCore, context, scopedValue, bindingGroup, anchor, pipelineRegistry, orchestrator, flows, counter);
    }

    /**
     * Reads ten registries, nine from this component's providers and the load control from
     * coreModule, and passes them positionally in that order.
     */
    public final PlaylistSnapshot createPlaylistSnapshot() {
        ValueSupplier host = hostProvider;
        return new PlaylistSnapshot((HostRegistry) host.get(),
                (SnapshotRegistry) snapshotProvider.get(),
                (DecoderRegistry) decoderProvider.get(),
                (CacheRegistry) cacheProvider.get(),
                (StatusRegistry) statusProvider.get(),
                (LoadRegistry) coreModule.loadControlProvider.get(),
                (StateStoreRegistry) stateStoreProvider.get(),
                (ErrorRegistry) errorProvider.get(),
                (ClockRegistry) clockSourceProvider.get(),
                (FlowRegistry) flowProvider.get());
    }

    /**
     * Makes the same ten reads in the same order as createPlaylistSnapshot and differs only in the
     * type it constructs.
     */
    public final Snapshot createSnapshot() {
        ValueSupplier host = hostProvider;
        return new Snapshot((HostRegistry) host.get(),
                (SnapshotRegistry) snapshotProvider.get(),
                (DecoderRegistry) decoderProvider.get(),
                (CacheRegistry) cacheProvider.get(),
                (StatusRegistry) statusProvider.get(),
                (LoadRegistry) coreModule.loadControlProvider.get(),
                (StateStoreRegistry) stateStoreProvider.get(),
                (ErrorRegistry) errorProvider.get(),
                (ClockRegistry) clockSourceProvider.get(),
                (FlowRegistry) flowProvider.get());
    }

    /**
     * Reads hostProvider, not stateStoreProvider, and casts the value to HostRegistry.
     */
    @Override
    public final HostRegistry getStateStore() {
        return (HostRegistry) hostProvider.get();
    }

    /**
     * Reads decoderProvider, built from the decoder set.
     */
    @Override
    public final DecoderRegistry getBandwidthMeter() {
        return (DecoderRegistry) decoderProvider.get();
    }

    /**
     * Reads sessionSnapshotProvider, built from metadataPlayer and
     * coreModule.sessionSnapshotEntries.
     */
    @Override
    public final SessionSnapshotRegistry getTrackSelector() {
        return (SessionSnapshotRegistry) sessionSnapshotProvider.get();
    }

    @Override
    public final ProjectorRegistry getPlaybackInfo() {
        return (ProjectorRegistry) projectorProvider.get();
    }

    /**
     * Reads stateStoreProvider, which comes from SetProviders.create rather than memoize.
     */
    public final StateStoreRegistry getLoadControl() {
        return (StateStoreRegistry) stateStoreProvider.get();
    }

    public final PlayerRegistry getDecoders() {
        return (PlayerRegistry) playerProvider.get();
    }

    /**
     * Reads engineProvider, the last node built in the constructor.
     */
    public final EngineHandle getTimeline() {
        return (EngineHandle) engineProvider.get();
    }

    /**
     * Reads loaderProvider directly rather than through PlaybackFactory.
     */
    public final LoaderHandle getCache() {
        return (LoaderHandle) loaderProvider.get();
    }
}
