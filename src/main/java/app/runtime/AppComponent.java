/*
 * Builds a dependency graph for one hosted feature, then hands out objects from it. The
 * constructor reads inputs from the parent AdsComponent, the AdServiceComponent dependencies, the
 * ComponentArgs and the lifecycle module. It wraps factories in Providers.memoize and stores the
 * results in final fields. Many factories are first gathered into SetBindings, each made from an
 * items list and a sets list. The getters and buildCombined call get() on those fields and cast
 * the result. buildHost reads args and several providers and assembles a HostComponent, including
 * two FrozenSets of executor bindings.
 */
package app.runtime;

import android.content.Context;

import java.util.List;
import java.util.Set;

/**
 * Dependency graph component that wires the memoized providers for the hosted feature.
 */
public final class AppComponent extends ComponentBase {
    /**
     * Parent graph whose contextModule, policyModule, coreInput, fallbackInput and other inputs
     * the constructor reads many times. buildHost also reads its storageModule provider at call
     * time.
     */
    public final AdsComponent parentComponent;
    /**
     * Supplies appContext, observerFactory, environment, the dependency-side binding collections,
     * ledger and networkExecutor. buildHost reads serviceConfig, sessionData, clientName,
     * analytics and dataFacade from it on every call, not only at construction.
     */
    public final AdServiceComponent dependencies;
    /**
     * Read by buildHost for info, options, label and extras. The constructor also wraps it in
     * ArgsContextModule, ArgsInfoModule, ArgsStateModule and ArgsEventModule.
     */
    public final ComponentArgs args;
    /**
     * Passed as-is to LifecycleQueries, LifecycleEvents, LifecycleObserverModule, an event
     * MediaFactory and the validator SigninFactory. buildHost reads its scope and owner and calls
     * collect on it.
     */
    public final LifecycleModule lifecycle;
    /**
     * Built once from args, then passed to every factory below that takes an ArgsContextModule, so
     * they all share this one instance.
     */
    public final ArgsContextModule autoClearedContext;
    /**
     * Each Provider field below is assigned exactly once in the constructor. A field's name does
     * not always match what its getter casts it to: routerProvider backs getCodec, sessionProvider
     * backs getRouter and screenProvider backs getPipeline.
     */
    public final Provider signinProvider;
    public final Provider sessionRepository;
    public final Provider configProvider;
    public final Provider networkProvider;
    public final Provider clientProvider;
    public final Provider tokenProvider;
    public final Provider authProvider;
    public final Provider userProvider;
    public final Provider userStore;
    public final Provider settingsProvider;
    public final Provider serviceProvider;
    public final Provider loaderProvider;
    public final Provider cacheProvider;
    public final Provider clockProvider;
    public final Provider syncProvider;
    public final Provider dispatchProvider;
    public final Provider pipelineProvider;
    public final Provider presenterProvider;
    public final Provider reportProvider;
    public final Provider uploadProvider;
    public final Provider fileProvider;
    public final Provider mediaProvider;
    public final Provider playerProvider;
    public final Provider alarmProvider;
    public final Provider screenProvider;
    public final Provider navigatorProvider;
    public final Provider routerProvider;
    public final Provider eventProvider;
    public final Provider contextProvider;
    public final Provider listenerProvider;
    public final Provider observerProvider;
    public final Provider trackerProvider;
    public final Provider linkProvider;
    public final Provider hookProvider;
    public final Provider mainProvider;
    public final Provider logProvider;
    public final Provider workManagerProvider;
    public final Provider taskProvider;
    public final Provider backupQueueProvider;
    public final Provider workerProvider;
    public final Provider codecProvider;
    public final Provider storeProvider;
    public final Provider indexProvider;
    public final Provider searchProvider;
    public final Provider filterProvider;
    public final Provider exporterProvider;
    public final Provider credentialProvider;
    public final Provider colorProvider;
    public final Provider schemaProvider;
    public final Provider themeProvider;
    public final Provider scheduleProvider;
    public final Provider reminderProvider;
    public final Provider jobProvider;
    public final Provider jobQueue;
    public final Provider sessionProvider;
    public final Provider secretProvider;
    public final Provider offlineProvider;
    public final Provider vaultProvider;
    public final Provider exportProvider;
    public final Provider importerProvider;
    public final Provider taskExecutorProvider;
    public final Provider validatorProvider;
    public final Provider hostProvider;
    public final Provider widgetProvider;

    /**
     * A factory is only ever given providers that were assigned above it. Blank final fields
     * cannot be read before they are assigned, so when moving a statement, keep it below
     * everything it takes as an argument.
     */
    public AppComponent(AdsComponent parentComponent, AdServiceComponent dependencies, ComponentArgs args, LifecycleModule lifecycle) {
        this.parentComponent = parentComponent;
        this.dependencies = dependencies;
        this.args = args;
        this.lifecycle = lifecycle;
        // Assigned before any factory runs, because the first factory, on the next few lines,
        // already takes it.
        this.autoClearedContext = new ArgsContextModule(args);
        Provider appContext = dependencies.appContext;
        TimingSource timingSource = parentComponent.timingSource;
        // Start of the signin chain: signinProvider feeds sessionRepository, which goes into the
        // settings items. workerProvider, further down, wraps signinProvider again for the codec
        // set.
        signinProvider = Providers.memoize(new SigninFactory(appContext, this.autoClearedContext, timingSource, 3));
        sessionRepository = Providers.memoize(new SessionFactory(signinProvider, 6));
        Provider configInput = parentComponent.configInput;
        // configProvider must exist before authProvider and userProvider, which both take it.
        configProvider = Providers.memoize(new ConfigFactory(configInput, 2, 0));
        // networkProvider is shared by the client, userStore, alarm, search and vault factories,
        // so it is built this early.
        this.networkProvider = Providers.memoize(new NetworkFactory(3, this.autoClearedContext));
        PolicyModule policyModule = parentComponent.policyModule;
        ObserverFactory observerFactory = dependencies.observerFactory;
        clientProvider = Providers.memoize(new ClientFactory(policyModule, this.networkProvider, observerFactory, 0));
        ContextModule contextModule = parentComponent.contextModule;
        tokenProvider = Providers.memoize(new TokenFactory(contextModule, clientProvider, 0));
        authProvider = Providers.memoize(new AuthFactory(clientProvider, configProvider, 0));
        Provider coreInput = parentComponent.coreInput;
        Provider userInput = parentComponent.userInput;
        // userProvider takes configProvider, tokenProvider and authProvider, so all three are
        // built on the lines above. It then feeds userStore, alarm, search, vault and HostFactory.
        this.userProvider = Providers.memoize(new UserFactory(configProvider, tokenProvider, coreInput, authProvider, userInput));
        // Read once here and passed later to both ReminderFactory and the vault SigninFactory.
        IdentifierSource defaultId = shared.SdkDefaults.defaultId;
        this.userStore = Providers.memoize(new UserStoreFactory(this.userProvider, this.networkProvider));
        // One LifecycleQueries instance is shared by the query factory, pipeline, screen and
        // navigator factories.
        LifecycleQueries lifecycleQueries = new LifecycleQueries(lifecycle);
        QueryProvider queryProvider = new QueryProvider(lifecycleQueries);
        // Not memoized on its own; it reaches the graph only as an item inside the settings
        // SetBindings.
        ConfigFactory queryFactory = new ConfigFactory((Provider) queryProvider, 13, (Object) null);
        int sizeHint = SetBindings.sizeHint;
        // Each presizedList gets as many adds as its size. Here there are 2 items
        // (sessionRepository and queryFactory) and 3 sets (the two dependency binding collections
        // and userStore). The same items/sets split and sizing is used for every SetBindings
        // below.
        List settingsItems = shared.SdkDefaults.presizedList(2);
        List settingsSets = shared.SdkDefaults.presizedList(3);
        settingsSets.add(dependencies.settingsBindings);
        settingsSets.add(dependencies.settingsExtraBindings);
        settingsItems.add(sessionRepository);
        settingsSets.add(this.userStore);
        settingsItems.add(queryFactory);
        SetBindings settingsBindings = new SetBindings(settingsItems, settingsSets);
        // settingsProvider backs getEngine and buildHost's Engine, and is wrapped again by
        // jobProvider.
        settingsProvider = Providers.memoize(new SettingsFactory(settingsBindings, 6));
        // serviceProvider comes from a shared factory. It feeds the loader, file, media, tracker,
        // task, index and schema factories, and buildHost resolves it as the Service.
        this.serviceProvider = Providers.memoize(shared.SharedFactories.serviceFactory);
        Provider loaderCore = parentComponent.coreInput;
        loaderProvider = Providers.memoize(new LoaderFactory(this.serviceProvider, loaderCore, 3));
        // These two modules are not kept in fields. argsInfoModule goes to the pipeline and report
        // factories, and argsStateModule goes to dispatch.
        ArgsInfoModule argsInfoModule = new ArgsInfoModule(args);
        ArgsStateModule argsStateModule = new ArgsStateModule(args);
        ContextModule cacheContext = parentComponent.contextModule;
        cacheProvider = Providers.memoize(new CacheFactory(cacheContext, 20));
        clockProvider = Providers.memoize(shared.SdkDefaults.clockFactory);
        ContextModule syncContext = parentComponent.contextModule;
        AppBindingModule appBindingModule = parentComponent.appBindingModule;
        Provider syncInput = parentComponent.syncInput;
        Provider fallbackInput = parentComponent.fallbackInput;
        // syncProvider takes cacheProvider and clockProvider, so both are built just above. All
        // three are also handed to HostFactory at the end.
        syncProvider = Providers.memoize(new SyncFactory(syncContext, appBindingModule, cacheProvider, clockProvider, syncInput, fallbackInput));
        Provider eventsInput = parentComponent.eventsInput;
        Provider stateInput = parentComponent.stateInput;
        Provider configSource = dependencies.configSource;
        // Local aliases taken for later use: network goes to alarmProvider, and loader is added to
        // the listener items.
        Provider network = this.networkProvider;
        Provider loader = loaderProvider;
        // dispatchProvider takes syncProvider, and is itself an input to pipelineProvider.
        dispatchProvider = Providers.memoize(new DispatchFactory(eventsInput, stateInput, this.autoClearedContext, argsStateModule, syncProvider, configSource, 3));
        LifecycleEvents lifecycleEvents = new LifecycleEvents(1, lifecycle);
        ContextModule pipelineContext = parentComponent.contextModule;
        Provider pipelineCore = parentComponent.coreInput;
        Provider pipelineFallback = parentComponent.fallbackInput;
        Provider pipelineInput = dependencies.pipelineInput;
        Provider flagsInput = parentComponent.flagsInput;
        Provider pipelineOptions = dependencies.pipelineOptions;
        Provider pipelineConfig = dependencies.configSource;
        SignalModule signalModule = dependencies.signalModule;
        ArgsContextModule argsContext = this.autoClearedContext;
        Provider user = this.userProvider;
        // pipelineProvider needs dispatch, lifecycleEvents and lifecycleQueries first. Six
        // unmemoized wrappers reuse it: pipelineSession, pipelineCache, pipelineCodec,
        // pipelineHook, pipelineRouter and pipelineNetwork. They feed the listener, router, main,
        // log, codec and reminder sets.
        pipelineProvider = Providers.memoize(new PipelineFactory(pipelineContext, pipelineCore, pipelineFallback, argsInfoModule, argsContext, pipelineInput, dispatchProvider, lifecycleEvents, lifecycleQueries, flagsInput, pipelineOptions, pipelineConfig, signalModule));
        SessionFactory pipelineSession = new SessionFactory(pipelineProvider, 5, 0);
        PresenterModule presenterModule = parentComponent.presenterModule;
        // Both arguments are cast to Provider to pick this LoaderFactory constructor. The result
        // is reached only through presenterSession, in the listener items.
        presenterProvider = Providers.memoize(new LoaderFactory((Provider) this.autoClearedContext, (Provider) presenterModule, 0));
        SessionFactory presenterSession = new SessionFactory(presenterProvider, 7, 0);
        ContextModule reportContext = parentComponent.contextModule;
        Provider reportOptions = parentComponent.reportOptions;
        Provider hostInput = parentComponent.hostInput;
        Provider reportEvents = parentComponent.eventsInput;
        ObserverFactory reportObserver = dependencies.observerFactory;
        // reportProvider is wrapped by four memoized providers: upload, observer, credential and
        // schedule.
        reportProvider = Providers.memoize(new ReportFactory(reportContext, reportOptions, hostInput, argsInfoModule, argsContext, reportEvents, reportObserver));
        uploadProvider = Providers.memoize(new SettingsFactory(reportProvider, 4, null));
        Provider fileCore = parentComponent.coreInput;
        fileProvider = Providers.memoize(new TokenFactory(this.serviceProvider, fileCore, 2));
        Provider mediaCore = parentComponent.coreInput;
        mediaProvider = Providers.memoize(new MediaFactory(this.serviceProvider, mediaCore, 2));
        // Player bindings: 1 item (mediaProvider) and 1 set (dependencies.playerBindings).
        List playerItems = shared.SdkDefaults.presizedList(1);
        List playerSets = shared.SdkDefaults.presizedList(1);
        playerSets.add(dependencies.playerBindings);
        playerItems.add(mediaProvider);
        SetBindings playerBindings = new SetBindings(playerItems, playerSets);
        playerProvider = Providers.memoize(new PlayerFactory(playerBindings, this.autoClearedContext, 1));
        CacheFactory playerCache = new CacheFactory(playerProvider, 2, null);
        CacheFactory pipelineCache = new CacheFactory(pipelineProvider, 4, null);
        // Uses the user and network aliases. alarmProvider goes into the router sets, not its
        // items.
        alarmProvider = Providers.memoize(new MediaFactory(user, network));
        ContextModule screenContext = parentComponent.contextModule;
        PolicyModule screenPolicy = parentComponent.policyModule;
        Provider alarm = alarmProvider;
        ArgsContextModule screenArgsContext = this.autoClearedContext;
        Provider pipeline = pipelineProvider;
        Provider service = this.serviceProvider;
        Provider file = fileProvider;
        // screenProvider backs getPipeline. It must come before navigatorProvider, which takes it
        // as its last argument.
        screenProvider = Providers.memoize(new ScreenFactory(screenContext, screenPolicy, screenArgsContext, lifecycleQueries, 0));
        ContextModule navigatorContext = parentComponent.contextModule;
        PolicyModule navigatorPolicy = parentComponent.policyModule;
        LoggingModule loggingModule = dependencies.loggingModule;
        navigatorProvider = Providers.memoize(new NavigatorFactory(navigatorContext, lifecycleQueries, screenArgsContext, navigatorPolicy, loggingModule, screenProvider));
        SettingsFactory navigatorSettings = new SettingsFactory(navigatorProvider, 8, 0);
        // Router counts: 7 items (routerItem, routerExtraItem, upload, file, playerCache,
        // pipelineCache, navigatorSettings) and 3 sets (routerBindings, routerExtraBindings,
        // alarm).
        List routerItems = shared.SdkDefaults.presizedList(7);
        List routerSets = shared.SdkDefaults.presizedList(3);
        routerItems.add(dependencies.routerItem);
        routerItems.add(dependencies.routerExtraItem);
        routerSets.add(dependencies.routerBindings);
        routerSets.add(dependencies.routerExtraBindings);
        routerItems.add(uploadProvider);
        routerItems.add(file);
        routerItems.add(playerCache);
        routerItems.add(pipelineCache);
        routerSets.add(alarm);
        routerItems.add(navigatorSettings);
        SetBindings routerBindings = new SetBindings(routerItems, routerSets);
        // routerProvider backs getCodec. It is also an input to eventProvider, buildCombined and
        // WidgetFactory.
        routerProvider = Providers.memoize(new RouterFactory(routerBindings, 4));
        ArgsEventModule argsEventModule = new ArgsEventModule(args);
        AdsComponent parent = this.parentComponent;
        Provider eventFallback = parent.fallbackInput;
        // eventProvider is wrapped as eventMedia, eventConfig, eventCache and eventHook. buildHost
        // also resolves it directly and passes it to lifecycle.collect.
        eventProvider = Providers.memoize(new EventFactory(routerProvider, this.autoClearedContext, eventFallback, argsEventModule));
        MediaFactory eventMedia = new MediaFactory(lifecycle, eventProvider);
        ContextModule environmentContextModule = parent.contextModule;
        AdServiceComponent services = this.dependencies;
        EnvironmentModule environment = services.environment;
        // Combines the parent contextModule with the dependencies environment, and is used only by
        // contextProvider.
        EnvironmentContext environmentContext = new EnvironmentContext(environmentContextModule, environment);
        LifecycleObserverModule lifecycleObserver = new LifecycleObserverModule(lifecycle);
        ContextModule contextContext = parent.contextModule;
        Provider contextInput = parent.contextInput;
        LoggingModule contextLogging = services.loggingModule;
        // buildHost resolves contextProvider as the event bus value and binds it to the secondary
        // executor.
        contextProvider = Providers.memoize(new ContextFactory(environmentContext, contextContext, contextInput, lifecycleObserver, contextLogging));
        ConfigFactory contextConfig = new ConfigFactory(contextProvider, 9, null);
        // Listener counts: 6 items (listenerItem, listenerExtraItem, loader, pipelineSession,
        // presenterSession, contextConfig) and 3 sets (listenerBindings, listenerExtraBindings,
        // eventMedia).
        List listenerItems = shared.SdkDefaults.presizedList(6);
        List listenerSets = shared.SdkDefaults.presizedList(3);
        listenerItems.add(this.dependencies.listenerItem);
        listenerSets.add(this.dependencies.listenerBindings);
        listenerSets.add(this.dependencies.listenerExtraBindings);
        listenerItems.add(this.dependencies.listenerExtraItem);
        listenerItems.add(loader);
        listenerItems.add(pipelineSession);
        listenerItems.add(presenterSession);
        listenerSets.add(eventMedia);
        listenerItems.add(contextConfig);
        SetBindings listenerBindings = new SetBindings(listenerItems, listenerSets);
        // listenerProvider backs getStore. It also feeds storeProvider, secretProvider,
        // HostFactory, WidgetFactory and buildCombined.
        listenerProvider = Providers.memoize(new ConfigFactory(listenerBindings, 7, 0));
        observerProvider = Providers.memoize(new ObserverFactory(reportProvider, 5, null));
        AdsComponent trackerParent = this.parentComponent;
        Provider trackerCore = trackerParent.coreInput;
        trackerProvider = Providers.memoize(new PlayerFactory(service, trackerCore, 0));
        Provider linkInput = trackerParent.linkInput;
        EnvironmentModule linkEnvironment = this.dependencies.environment;
        linkProvider = Providers.memoize(new LoaderFactory(linkInput, (Provider) linkEnvironment, 2));
        hookProvider = Providers.memoize(new HookFactory(linkProvider, 4, null));
        CodecFactory pipelineCodec = new CodecFactory(pipeline, 6);
        // Main counts: 5 items (mainItem, mainExtraItem, observer, tracker, pipelineCodec) and 3
        // sets (mainBindings, mainExtraBindings, hookProvider).
        List mainItems = shared.SdkDefaults.presizedList(5);
        List mainSets = shared.SdkDefaults.presizedList(3);
        mainItems.add(this.dependencies.mainItem);
        mainItems.add(this.dependencies.mainExtraItem);
        mainSets.add(this.dependencies.mainBindings);
        mainSets.add(this.dependencies.mainExtraBindings);
        mainItems.add(observerProvider);
        mainItems.add(trackerProvider);
        mainSets.add(hookProvider);
        mainItems.add(pipelineCodec);
        SetBindings mainBindings = new SetBindings(mainItems, mainSets);
        Provider main;
        // The local main holds the same memoized provider as mainProvider, so HostFactory and the
        // getters read one instance of the wrapper.
        mainProvider = main = Providers.memoize(new SessionFactory(8, mainBindings));
        HookFactory pipelineHook = new HookFactory(pipeline, 3, null);
        // Log bindings: 1 item (pipelineHook) and 1 set (dependencies.logBindings). logProvider is
        // only read by buildHost, as the LogSink.
        List logItems = shared.SdkDefaults.presizedList(1);
        List logSets = shared.SdkDefaults.presizedList(1);
        logSets.add(this.dependencies.logBindings);
        logItems.add(pipelineHook);
        SetBindings logBindings = new SetBindings(logItems, logSets);
        logProvider = Providers.memoize(new ObserverFactory(logBindings, 8, 0));
        Provider workManagerState = this.parentComponent.stateInput;
        workManagerProvider = Providers.memoize(new LoaderFactory(this.autoClearedContext, workManagerState, 4));
        SettingsFactory workManagerSettings = new SettingsFactory(workManagerProvider, 3, null);
        List workManagerItems = shared.SdkDefaults.presizedList(1);
        shared.SdkDefaults.presizedList(1).add(this.dependencies.workManagerBindings);
        workManagerItems.add(workManagerSettings);
        int bindingsHint = SetBindings.sizeHint;
        Provider taskCore = this.parentComponent.coreInput;
        this.taskProvider = Providers.memoize(new TokenFactory(this.serviceProvider, taskCore, 3));
        List backupItems = shared.SdkDefaults.presizedList(1);
        List backupSets = shared.SdkDefaults.presizedList(1);
        backupSets.add(this.dependencies.backupQueueBindings);
        backupItems.add(this.taskProvider);
        Provider backupQueue;
        // Built with SetProviders.create rather than Providers.memoize. It holds 1 item
        // (taskProvider) and 1 set (backupQueueBindings), and feeds HostFactory, WidgetFactory and
        // buildCombined.
        this.backupQueueProvider = backupQueue = binding.SetProviders.create(new SetBindings(backupItems, backupSets), 10);
        workerProvider = Providers.memoize(new CacheFactory(signinProvider, 6, 0));
        RouterFactory pipelineRouter = new RouterFactory(pipeline, 3, (Object) null);
        SessionFactory navigatorSession = new SessionFactory(navigatorProvider, 10);
        AdServiceComponent jobServices = this.dependencies;
        Provider jobContext = jobServices.appContext;
        PolicyModule jobPolicy = this.parentComponent.policyModule;
        EnvironmentModule jobEnvironment = jobServices.environment;
        JobFactory jobFactory = new JobFactory(jobContext, jobPolicy, this.autoClearedContext, jobEnvironment, 1);
        // The builder is given 8 and 4, matching the calls that follow. There are 8 addItem calls
        // (four codec items, workerProvider, pipelineRouter, navigatorSession, jobFactory) and 4
        // addBindings calls.
        SetBindingsBuilder codecBuilder = new SetBindingsBuilder(8, 4);
        codecBuilder.addItem(this.dependencies.codecItem);
        codecBuilder.addBindings(this.dependencies.codecBindings);
        codecBuilder.addItem(this.dependencies.codecSecondItem);
        codecBuilder.addItem(this.dependencies.codecThirdItem);
        codecBuilder.addBindings(this.dependencies.codecSecondBindings);
        codecBuilder.addBindings(this.dependencies.codecThirdBindings);
        codecBuilder.addBindings(this.dependencies.codecFourthBindings);
        codecBuilder.addItem(this.dependencies.codecFourthItem);
        codecBuilder.addItem(workerProvider);
        codecBuilder.addItem(pipelineRouter);
        codecBuilder.addItem(navigatorSession);
        codecBuilder.addItem(jobFactory);
        SetBindings codecBindings = codecBuilder.build();
        codecProvider = Providers.memoize(new CodecFactory(codecBindings, 8, 0));
        // storeProvider wraps listenerProvider. It reaches the filter items through storeCache,
        // and buildHost resolves it as Storage.
        storeProvider = Providers.memoize(new NetworkFactory(5, listenerProvider));
        CacheFactory storeCache = new CacheFactory(storeProvider, 5, 0);
        Provider indexCore = this.parentComponent.coreInput;
        indexProvider = Providers.memoize(new IndexFactory(this.serviceProvider, indexCore, 1));
        searchProvider = Providers.memoize(new TokenFactory(this.userProvider, this.networkProvider));
        NetworkFactory navigatorNetwork = new NetworkFactory(navigatorProvider, 9);
        // Filter counts: 3 items (storeCache, indexProvider, navigatorNetwork) and 2 sets
        // (filterBindings, searchProvider). Like backupQueue, it is built with
        // SetProviders.create. It backs getCompat and feeds sessionProvider, HostFactory and
        // WidgetFactory.
        List filterItems = shared.SdkDefaults.presizedList(3);
        List filterSets = shared.SdkDefaults.presizedList(2);
        filterSets.add(this.dependencies.filterBindings);
        filterItems.add(storeCache);
        filterItems.add(indexProvider);
        filterSets.add(searchProvider);
        filterItems.add(navigatorNetwork);
        Provider filter;
        this.filterProvider = filter = binding.SetProviders.create(new SetBindings(filterItems, filterSets), 8);
        // The exporter bindings have no items; only dependencies.exporterBindings contributes.
        List exporterItems = shared.SdkDefaults.presizedList(0);
        List exporterSets = shared.SdkDefaults.presizedList(1);
        exporterSets.add(this.dependencies.exporterBindings);
        SetBindings exporterBindings = new SetBindings(exporterItems, exporterSets);
        exporterProvider = Providers.memoize(new ExporterFactory(exporterBindings));
        credentialProvider = Providers.memoize(new ConfigFactory(reportProvider, 5));
        ConfigFactory eventConfig = new ConfigFactory(eventProvider, 8, (Object) null);
        // Color bindings: 1 item (credentialProvider) and 1 set (eventConfig). colorProvider then
        // feeds WidgetFactory and buildCombined.
        List colorItems = shared.SdkDefaults.presizedList(1);
        List colorSets = shared.SdkDefaults.presizedList(1);
        colorItems.add(credentialProvider);
        colorSets.add(eventConfig);
        SetBindings colorBindings = new SetBindings(colorItems, colorSets);
        this.colorProvider = Providers.memoize(new NetworkFactory(8, colorBindings));
        AdsComponent schemaParent = this.parentComponent;
        Provider schemaCore = schemaParent.coreInput;
        this.schemaProvider = Providers.memoize(new SigninFactory(this.serviceProvider, schemaCore, 2));
        NetworkFactory pipelineNetwork = new NetworkFactory(pipelineProvider, 7, 0);
        CacheFactory eventCache = new CacheFactory(eventProvider, 11, 0);
        ContextModule themeContext = schemaParent.contextModule;
        Provider themeConfig = this.dependencies.configSource;
        themeProvider = Providers.memoize(new TokenFactory(themeContext, themeConfig, 9));
        RouterFactory themeRouter = new RouterFactory(themeProvider, 7, null);
        // Reminder counts: 3 items (schemaProvider, pipelineNetwork, themeRouter) and 2 sets
        // (reminderBindings, eventCache). themeRouter needs themeProvider, so the theme is built
        // just above.
        List reminderItems = shared.SdkDefaults.presizedList(3);
        List reminderSets = shared.SdkDefaults.presizedList(2);
        Provider colorRef = this.colorProvider;
        reminderSets.add(this.dependencies.reminderBindings);
        reminderItems.add(this.schemaProvider);
        reminderItems.add(pipelineNetwork);
        reminderSets.add(eventCache);
        reminderItems.add(themeRouter);
        SetBindings reminderBindings = new SetBindings(reminderItems, reminderSets);
        // ReminderFactory combines this source with the schedule bindings, which hold 1 item
        // (scheduleProvider) and an empty sets list.
        ReminderSource reminderSource = new ReminderSource(reminderBindings);
        scheduleProvider = Providers.memoize(new ObserverFactory(reportProvider, 4, null));
        List scheduleItems = shared.SdkDefaults.presizedList(1);
        List scheduleSets = shared.SdkDefaults.presizedList(0);
        scheduleItems.add(scheduleProvider);
        SetBindings scheduleBindings = new SetBindings(scheduleItems, scheduleSets);
        Provider reminderFallback = this.parentComponent.fallbackInput;
        reminderProvider = Providers.memoize(new ReminderFactory(reminderSource, scheduleBindings, defaultId, reminderFallback, 0, 0));
        // jobProvider wraps settingsProvider. Its observer wrapper becomes the only set in
        // jobBindings, and themeHook is the only item. jobQueue and filterProvider together
        // produce sessionProvider, which backs getRouter.
        jobProvider = Providers.memoize(new ConfigFactory(settingsProvider, 10, 0));
        ObserverFactory jobObserver = new ObserverFactory(jobProvider, 9, 0);
        HookFactory themeHook = new HookFactory(themeProvider, 9, 0);
        List jobItems = shared.SdkDefaults.presizedList(1);
        List jobSets = shared.SdkDefaults.presizedList(1);
        jobSets.add(jobObserver);
        jobItems.add(themeHook);
        SetBindings jobBindings = new SetBindings(jobItems, jobSets);
        jobQueue = Providers.memoize(new HookFactory(jobBindings, 7));
        sessionProvider = Providers.memoize(new IndexFactory(this.filterProvider, jobQueue, 2));
        // Chain used by getOffline: secretProvider is wrapped by secretCache, which is the single
        // item of the offline bindings behind offlineProvider.
        this.secretProvider = Providers.memoize(new SecretFactory(listenerProvider, this.autoClearedContext, 4));
        CacheFactory secretCache = new CacheFactory(this.secretProvider, 12, 0);
        List offlineItems = shared.SdkDefaults.presizedList(1);
        List offlineSets = shared.SdkDefaults.presizedList(0);
        offlineItems.add(secretCache);
        SetBindings offlineBindings = new SetBindings(offlineItems, offlineSets);
        this.offlineProvider = Providers.memoize(new SessionFactory(9, offlineBindings));
        // vaultProvider takes userProvider, defaultId and networkProvider. It is used only as a
        // set in the export bindings.
        this.vaultProvider = Providers.memoize(new SigninFactory(this.userProvider, defaultId, this.networkProvider, 0));
        HookFactory eventHook = new HookFactory(eventProvider, 10, 0);
        // Export bindings have 0 items and 3 sets: exportBindings, vaultProvider and eventHook.
        List exportItems = shared.SdkDefaults.presizedList(0);
        List exportSets = shared.SdkDefaults.presizedList(3);
        exportSets.add(this.dependencies.exportBindings);
        exportSets.add(this.vaultProvider);
        exportSets.add(eventHook);
        SetBindings exportBindings = new SetBindings(exportItems, exportSets);
        AdServiceComponent exportServices = this.dependencies;
        Provider exportContext = exportServices.appContext;
        ArgsContextModule exportArgsContext = this.autoClearedContext;
        Provider exportRef;
        exportProvider = exportRef = Providers.memoize(new ExportFactory(exportContext, exportBindings, exportArgsContext, 2));
        Provider importerContext = exportServices.appContext;
        AdsComponent importerParent = this.parentComponent;
        PolicyModule importerPolicy = importerParent.policyModule;
        Provider importer;
        // importerProvider feeds taskExecutorProvider on the next statement, and both go to
        // HostFactory.
        importerProvider = importer = Providers.memoize(new ImporterFactory(importerContext, importerPolicy, exportArgsContext));
        Provider taskExecutorContext = exportServices.appContext;
        Provider taskExecutor;
        taskExecutorProvider = taskExecutor = Providers.memoize(new SecretFactory(taskExecutorContext, importerProvider));
        Provider validatorCore = importerParent.coreInput;
        // Validator bindings: 1 item (this signin factory, built from lifecycle and the parent
        // coreInput) and 1 set (validatorBindings).
        SigninFactory validatorSignin = new SigninFactory(lifecycle, validatorCore);
        List validatorItems = shared.SdkDefaults.presizedList(1);
        List validatorSets = shared.SdkDefaults.presizedList(1);
        validatorSets.add(this.dependencies.validatorBindings);
        validatorItems.add(validatorSignin);
        SetBindings validatorBindings = new SetBindings(validatorItems, validatorSets);
        Provider validator;
        validatorProvider = validator = Providers.memoize(new SettingsFactory(validatorBindings, 7));
        Provider listeners;
        // listeners and listenersForWidget both hold listenerProvider. They are handed to
        // HostFactory and WidgetFactory respectively.
        Provider listenersForWidget = listeners = listenerProvider;
        AdServiceComponent hostServices = this.dependencies;
        Provider networkExecutor = hostServices.networkExecutor;
        Provider ledger = hostServices.ledger;
        AdsComponent hostParent = this.parentComponent;
        Provider hostCore = hostParent.coreInput;
        Provider hostFlags = hostParent.flagsInput;
        Provider hostEvents = hostParent.eventsInput;
        Provider hostState = hostParent.stateInput;
        Provider hostHostInput = hostParent.hostInput;
        // HostFactory receives 18 inputs. The locals main, filter, exportRef, taskExecutor,
        // importer, validator and backupQueue are aliases of fields assigned above. Argument order
        // must match the HostFactory constructor.
        hostProvider = Providers.memoize(new HostFactory(main, listeners, networkExecutor, filter, ledger, hostCore, exportRef, this.userProvider, taskExecutor, importer, hostFlags, validator, hostEvents, hostState, hostHostInput,
                backupQueue, syncProvider, clockProvider));
        Provider widgetLedger = hostServices.ledger;
        // WidgetFactory takes the same 11 inputs, in the same order, that buildCombined resolves.
        // The difference is that the ledger is passed here as a provider.
        widgetProvider = Providers.memoize(new WidgetFactory(mainProvider, this.backupQueueProvider, routerProvider, listenersForWidget, codecProvider, reminderProvider, widgetLedger, exporterProvider, this.filterProvider, this.offlineProvider, colorProvider));
    }

    /**
     * Backed by mainProvider, the SessionFactory over the main bindings.
     */
    @Override
    public final Repository getRepository() {
        return (Repository) mainProvider.get();
    }

    /**
     * Backed by routerProvider, which is built from the router SetBindings.
     */
    @Override
    public final CodecSpec getCodec() {
        return (CodecSpec) routerProvider.get();
    }

    /**
     * Backed by offlineProvider, which goes back through secretCache to secretProvider.
     */
    @Override
    public final OfflineStore getOffline() {
        return (OfflineStore) offlineProvider.get();
    }

    /**
     * Backed by sessionProvider, an IndexFactory over filterProvider and jobQueue.
     */
    @Override
    public final Router getRouter() {
        return (Router) sessionProvider.get();
    }

    /**
     * Backed by hostProvider, whose factory received 18 inputs in the constructor.
     */
    @Override
    public final HostState getHost() {
        return (HostState) hostProvider.get();
    }

    /**
     * Backed by filterProvider, which SetProviders.create built rather than Providers.memoize.
     */
    public final CompatLayer getCompat() {
        return (CompatLayer) filterProvider.get();
    }

    /**
     * Backed by settingsProvider. buildHost resolves the same provider for its Engine.
     */
    public final Engine getEngine() {
        return (Engine) settingsProvider.get();
    }

    /**
     * Backed by listenerProvider, which also feeds storeProvider.
     */
    public final Store getStore() {
        return (Store) listenerProvider.get();
    }

    /**
     * Backed by screenProvider, which navigatorProvider also takes.
     */
    public final Pipeline getPipeline() {
        return (Pipeline) screenProvider.get();
    }

    /**
     * Backed by widgetProvider.
     */
    public final Widget getWidget() {
        return (Widget) widgetProvider.get();
    }

    /**
     * Calls get() on all eleven providers every time and builds a new CombinedComponent per call.
     * The ledger is read straight from dependencies.ledger rather than from a field. Any exception
     * from a get() propagates out before the component is built.
     */
    public final CombinedComponent buildCombined() {
        return new CombinedComponent((Repository) mainProvider.get(), (BackupQueue) backupQueueProvider.get(), (CodecSpec) routerProvider.get(), (Store) listenerProvider.get(), (Codec) codecProvider.get(), (Reminder) reminderProvider.get(), (Ledger) dependencies.ledger.get(), (Exporter) exporterProvider.get(), (CompatLayer) filterProvider.get(), (OfflineStore) offlineProvider.get(), (Palette) colorProvider.get());
    }

    /**
     * Resolves providers at call time, in order. It first builds HostCore from args, engine,
     * codec, the load request, service, listeners and log sink. It then builds the database bridge
     * from lifecycle bindings, and wraps everything in a new HostComponent on each call.
     */
    @Override
    public final HostComponent buildHost() {
        ArgsInfo argsInfo = (ArgsInfo) args.info;
        // args.info is checked with Checks.notNull before any provider in this method is resolved.
        Checks.notNull(argsInfo);

        // args.options is read and checked three times, as requestOptions, loadOptions and
        // hostOptions. All three come from the same field.
        RequestOptions requestOptions = (RequestOptions) args.options;
        Checks.notNull(requestOptions);

        Engine engine = (Engine) settingsProvider.get();

        Codec codec = (Codec) codecProvider.get();

        // Read directly from dependencies.serviceConfig rather than through a provider.
        ServiceOptions serviceOptions = dependencies.serviceConfig.options;

        RequestOptions loadOptions = (RequestOptions) args.options;
        Checks.notNull(loadOptions);

        // Unlike info and options, label is cast but not passed through Checks.notNull.
        String label = (String) args.label;

        SessionData sessionData = (SessionData) dependencies.sessionData.get();

        RequestExtras extras = args.extras();

        String clientName = (String) dependencies.clientName.get();

        // The load request combines loadOptions, label, sessionData, extras and clientName. The
        // last two are resolved from dependency providers just above.
        LoadRequest loadRequest = new LoadRequest(loadOptions, label, sessionData, extras, clientName);

        Service service = (Service) serviceProvider.get();

        int sizeHint = FrozenSet.sizeHint;
        // Sized for 2. It receives every listener in serviceConfig.listeners plus one analytics
        // binding on the primary executor.
        FrozenSetBuilder coreBuilder = new FrozenSetBuilder(2);

        coreBuilder.addAll(dependencies.serviceConfig.listeners);

        Analytics analytics = (Analytics) dependencies.analytics.get();

        ExecutorRef primary = ExecutorRefs.primary;
        // The primary executor is checked before it is bound to analytics.
        Checks.notNull(primary);

        ExecutorBinding analyticsBinding = new ExecutorBinding(analytics, primary);
        coreBuilder.add(analyticsBinding);

        FrozenSet coreListeners = coreBuilder.build();

        ListenerSet listenerSet = new ListenerSet(coreListeners);

        LogSink logSink = (LogSink) logProvider.get();

        // HostCore is assembled from the nine values resolved above.
        HostCore hostCore = new HostCore(argsInfo, requestOptions, engine, codec, serviceOptions, loadRequest, service, listenerSet, logSink);

        Context context = (Context) dependencies.appContext.get();

        LifecycleBase lifecycle = this.lifecycle;
        LifecycleScope lifecycleScope = lifecycle.scope;

        LifecycleOwnerRef delegate = lifecycle.owner;

        // Sized for 3. It receives whatever lifecycle.collect returns, plus the event bus and
        // theme bindings, both on the secondary executor.
        FrozenSetBuilder bindingBuilder = new FrozenSetBuilder(3);

        EventValue timingCollector = (EventValue) eventProvider.get();

        // The event provider's value is passed to lifecycle.collect. The returned set is checked
        // with Checks.notNull before being added.
        Set collected = this.lifecycle.collect(timingCollector);

        Checks.notNull(collected);
        bindingBuilder.addAll(collected);

        ContextValue eventBus = (ContextValue) contextProvider.get();

        ExecutorRef secondary = ExecutorRefs.secondary;

        ExecutorBinding eventBusBinding = new ExecutorBinding(eventBus, secondary);
        bindingBuilder.add(eventBusBinding);

        Theme themeStyle = (Theme) themeProvider.get();

        ExecutorBinding themeBinding = new ExecutorBinding(themeStyle, secondary);
        bindingBuilder.add(themeBinding);

        FrozenSet bindings = bindingBuilder.build();

        BindingSet databaseBridge = new BindingSet(bindings);

        // The reminder, network executor and storage are each resolved from their own provider at
        // call time.
        Reminder reminder = (Reminder) reminderProvider.get();

        NetworkExecutor networkExecutor = (NetworkExecutor) dependencies.networkExecutor.get();

        Storage storageModule = (Storage) storeProvider.get();

        RequestOptions hostOptions = (RequestOptions) args.options;
        Checks.notNull(hostOptions);

        // storageModule comes from this component's storeProvider, while parentStorageModule comes
        // from the parent component. The two are separate sources.
        StorageModule parentStorageModule = (StorageModule) parentComponent.storageModule.get();

        // dataFacade is the last value resolved before the HostComponent is built.
        DataFacade dataFacade = (DataFacade) dependencies.dataFacade.get();

        // A new HostComponent is created on every call to buildHost.
        HostComponent host = new HostComponent(hostCore, context, lifecycleScope, delegate, databaseBridge, reminder, networkExecutor, storageModule, hostOptions, parentStorageModule, dataFacade);

        return host;
    }
}
