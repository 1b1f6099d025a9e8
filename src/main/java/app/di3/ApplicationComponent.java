/*
 * Builds and caches the app-wide object graph for a Dagger-style component. The constructor stores
 * eight inputs and creates 29 bindings, each a ProviderSwitch index wrapped in DoubleCheck, so
 * each object is built on its first get and then reused. Most overridden getters just call get on
 * their field. A few getters instead build a fresh object or read a static on every call.
 * ProviderSwitch reads the component's fields, and one case reads another provider, so the
 * constructor must finish before any get runs. ChildComponent and MarketDetailComponent hold this
 * component as their parent.
 */
package app.di3;

import androidx.compose.ui.layout.t1_2;

import analytics.AnalyticsHost;
import app.provider3.ApyProviderFactory;
import app.provider4.AssetsRepository;
import app.callbacks4.StringCallbacks;
import app.provider.ComponentProvider;
import app.grid.api.DexWallet;
import dex.service.DexService;
import app.webview2.WebViewNavigator;
import app.di.factory.ModuleFactory;
import app.di.factory.TradeModuleFactory;
import app.market.favorite.MarketFavoriteUtils;
import app.depth.FuturesProvidersModule;
import app.futures.api2.FuturesApi;
import app.futures.api2.FuturesApiImpl;
import futures.bridge.FutureApiImpl;
import futures.navigation.FutureTradeNavigator;
import app.grid.GridBridge;
import highrisk.HighRiskRepo;
import app.hybrid.bridge.ExternalLinkHandler;
import app.hybrid.bridge.LazyDialogFactoryHolder;
import kline.provider.SkylineNavigator;
import app.market2.MarketDataRepository;
import app.market2.MarketDataSource;
import app.garmeto.GarmeToFactory;
import app.market.data.MarketFlows;
import app.markets.source.MarketListSource;
import portfolio.dex.DexPortfolioProvider;
import app.provider2.PresenterFactory;
import app.locator.entity.PriceStreamSource;
import app.progress.ProgressTracker;
import providers.ProviderModule;
import app.locator2.ReferralApi;
import app.base.StartupRegistry;
import app.shield.ShieldNavigator;
import app.trade2.TradeSkylineModule;
import app.startup.AppStartupTasks;
import app.startup.InitializerRegistry;
import app.tracking2.AnalyticsTracker;
import tradeapi.GridApi;
import tradeapi.TradeApi;
import app.bridge3.TradeBridge;
import app.sync.TradeNavigator;
import app.vip.provider.TradeServices;
import app.promo.UpgradeDependencies;
import app.network4.UrlHostChecker;
import app.agent.UserConfigRepository;
import app.remote.UserStreamRepository;
import app.webview.UrlMatcher;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.google.common.collect.ImmutableSet;
import com.landaza.data.beans.MarketFavoriteItem;
import com.landaza.dex.walletconnect.di.WalletServiceModule;
import com.landaza.dexaccount.di.DexAccountApiServiceImpl;
import com.landaza.grid.di.GridFeatureEntry;
import com.landaza.grid.repo.GridRepository;
import com.landaza.grid.repo.GridRepositoryImpl;
import com.landaza.launcher.dex.di.DexApiServiceImpl;
import com.landaza.market.MarketFragmentProvider;
import com.landaza.notification.di.NotificationApiServiceImpl;
import com.landaza.trade.sdk.remote.repo.UserRepository;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ApplicationComponent extends AppComponentBase {

    /**
     * Refers to this same component; createGlideState stores it in the object it builds.
     */
    public final ApplicationComponent self = this;

    /**
     * Constructor inputs, kept unchanged for the life of the component. ProviderSwitch passes
     * animationSpec, storage and windowInfo into module calls, release hands scope to the
     * favorites observer, and MarketDetailComponent also reads dispatcher.
     */
    public final androidx.compose.foundation.gestures.snapping.h_2 navigationState;
    public final androidx.compose.animation.core.k_2 animationSpec;
    public final androidx.compose.foundation.gestures.snapping.h_2 dispatcher;
    public final a6.f_2 storage;
    public final com.google.firebase.b_2 firebase;
    public final androidx.compose.foundation.gestures.snapping.h_2 scope;
    public final t1_2 windowInfo;
    public final a6.SettingsModule settings;
    /**
     * Each provider below is a DoubleCheck around a ProviderSwitch, so its object is built on the
     * first get and the same instance is returned afterwards, across threads. The type argument is
     * not checked when the provider is created, so a wrong index only shows up as
     * ClassCastException where a getter returns the value.
     */
    public final dagger.internal.Provider<PresenterFactory> presenterFactory;
    public final dagger.internal.Provider<AnalyticsHost> analyticsHost;
    public final dagger.internal.Provider<DexWallet> dexWallet;
    public final dagger.internal.Provider<app.grid.api.GridApi> dexGridApi;
    public final dagger.internal.Provider<DexService> dexService;
    public final dagger.internal.Provider<PriceStreamSource> priceStreamSource;
    public final dagger.internal.Provider<FutureTradeNavigator> futureTradeNavigator;
    public final dagger.internal.Provider<StringCallbacks> stringCallbacks;
    public final dagger.internal.Provider<FuturesApi> futuresApi;
    public final dagger.internal.Provider<GridRepository> gridRepository;
    public final dagger.internal.Provider<GridBridge> gridBridge;
    public final dagger.internal.Provider<ReferralApi> referralApi;
    public final dagger.internal.Provider<UserConfigRepository> userConfigRepository;
    public final dagger.internal.Provider<UpgradeDependencies> upgradeDependencies;
    public final dagger.internal.Provider<StartupRegistry> startupRegistry;
    public final dagger.internal.Provider<TradeBridge> tradeBridge;
    public final dagger.internal.Provider<UrlMatcher> urlMatcher;
    public final dagger.internal.Provider<GarmeToFactory> garmeToFactory;
    public final dagger.internal.Provider<MarketDataSource> marketDataSource;
    public final dagger.internal.Provider<SkylineNavigator> skylineNavigator;
    public final dagger.internal.Provider<ProgressTracker> progressTracker;
    public final dagger.internal.Provider<MarketListSource> marketListSource;
    public final dagger.internal.Provider<ShieldNavigator> shieldNavigator;
    public final dagger.internal.Provider<TradeServices> tradeServices;
    public final dagger.internal.Provider<TradeNavigator> tradeNavigator;
    public final dagger.internal.Provider<UserRepository> userRepository;
    public final dagger.internal.Provider<TradeApi> tradeApi;
    public final dagger.internal.Provider<GridApi> gridApi;
    public final dagger.internal.Provider<AssetsRepository> assetsRepository;

    // Creates the binding that belongs to the given index
    public static final class ProviderSwitch<T> implements dagger.internal.Provider<T> {

        /**
         * Back-reference used to read constructor inputs and, for index 9, another memoized
         * provider.
         */
        public final ApplicationComponent component;
        /**
         * Valid values are 0 to 28, and the component gives each provider field exactly one of
         * them.
         */
        public final int id;

        public ProviderSwitch(ApplicationComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public final T get() {
            // Each call runs its case anew: most cases create a fresh object or ask a module, and
            // reuse comes only from the DoubleCheck wrapper around this switch. The (T) casts are
            // unchecked under erasure.
            switch (id) {
                case 0:
                    return (T) ProviderModule.providePresenterFactory();

                // Index 1 backs analyticsHost, so getSubAccountVo returns this AnalyticsTracker.
                case 1: {
                    AnalyticsTracker obj = new AnalyticsTracker();
                    new WeakReference<>(null);
                    return (T) obj;
                }

                case 2: {
                    androidx.compose.foundation.gestures.snapping.h_2 navigationState = component.navigationState;
                    return (T) new DexApiServiceImpl();
                }

                case 3:
                    // Index 3 backs dexGridApi, and the component's animationSpec is the only
                    // input passed to the wallet sign service.
                    return (T) WalletServiceModule.provideDexWalletSignService(component.animationSpec);

                case 4:
                    return (T) new DexAccountApiServiceImpl();

                case 5:
                    return (T) ApyProviderFactory.createApyProvider();

                case 6: {
                    androidx.compose.foundation.gestures.snapping.h_2 dispatcher = component.dispatcher;
                    return (T) new FutureApiImpl();
                }

                case 7:
                    // Index 7 backs stringCallbacks and takes the component's storage input.
                    return (T) FuturesProvidersModule.provideFutureGateway(component.storage);

                case 8: {
                    com.google.firebase.b_2 firebase = component.firebase;
                    return (T) new FuturesApiImpl();
                }

                case 9: {
                    // Index 9 (gridBridge) gets its repository from index 10 through the
                    // gridRepository field, so the entry and every other user of that field share
                    // one GridRepositoryImpl.
                    GridRepository repository = component.gridRepository.get();
                    return (T) new GridFeatureEntry(repository);
                }

                case 10:
                    return (T) new GridRepositoryImpl();

                case 11:
                    return (T) TradeSkylineModule.provideTradeBridge();

                case 12:
                    return (T) WalletServiceModule.provideAgentRepository();

                case 13:
                    return (T) new ComponentProvider();

                case 14:
                    return (T) new InitializerRegistry();

                case 15:
                    return (T) new AppStartupTasks();

                case 16: {
                    androidx.compose.foundation.gestures.snapping.h_2 navigationState = component.navigationState;
                    // Returns a shared static instead of creating an object. If it is still null,
                    // the call throws, DoubleCheck stores nothing, and the next get tries again.
                    UrlHostChecker matcher = UrlHostChecker.instance;
                    if (matcher == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return (T) matcher;
                }

                case 17: {
                    androidx.compose.foundation.gestures.snapping.h_2 scope = component.scope;
                    return (T) new MarketFragmentProvider();
                }

                case 18:
                    return (T) new MarketDataRepository();

                case 19:
                    // Index 19 backs skylineNavigator and receives windowInfo.
                    return (T) TradeSkylineModule.provideTradeNavigator(component.windowInfo);

                case 20:
                    return (T) new NotificationApiServiceImpl();

                case 21: {
                    a6.SettingsModule settings = component.settings;
                    return (T) new DexPortfolioProvider();
                }

                case 22:
                    return (T) ApyProviderFactory.createStateMapper();

                case 23:
                    return (T) MarketFavoriteUtils.createRepository();

                case 24:
                    return (T) TradeModuleFactory.provideTradeModule();

                case 25:
                    return (T) new UserStreamRepository();

                case 26:
                    return (T) ProviderModule.provideGridRepository();

                case 27:
                    return (T) ModuleFactory.provideModule();

                case 28:
                    return (T) WalletServiceModule.provideWalletFactory();

                default:
                    // Any index outside 0 to 28, such as 29, ends here with an AssertionError that
                    // holds that index.
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Fields are set before the providers are created, so any ProviderSwitch can read them.
     * Creating a provider builds nothing; the objects appear only on get.
     */
    public ApplicationComponent(
            androidx.compose.foundation.gestures.snapping.h_2 navigationState,
            a6.f_2 storage,
            com.google.firebase.b_2 firebase,
            androidx.compose.foundation.gestures.snapping.h_2 dispatcher,
            t1_2 windowInfo,
            androidx.compose.foundation.gestures.snapping.h_2 scope,
            a6.SettingsModule settings,
            androidx.compose.animation.core.k_2 animationSpec) {
        this.navigationState = navigationState;
        this.animationSpec = animationSpec;
        this.dispatcher = dispatcher;
        this.storage = storage;
        this.firebase = firebase;
        this.scope = scope;
        this.windowInfo = windowInfo;
        this.settings = settings;
        // Indices follow the field order, except that gridRepository takes 10 and gridBridge takes
        // 9, matching the cases that build GridRepositoryImpl and GridFeatureEntry.
        presenterFactory = TinkKeyAdapter.createProvider(this, 0);
        analyticsHost = TinkKeyAdapter.createProvider(this, 1);
        dexWallet = TinkKeyAdapter.createProvider(this, 2);
        dexGridApi = TinkKeyAdapter.createProvider(this, 3);
        dexService = TinkKeyAdapter.createProvider(this, 4);
        priceStreamSource = TinkKeyAdapter.createProvider(this, 5);
        futureTradeNavigator = TinkKeyAdapter.createProvider(this, 6);
        stringCallbacks = TinkKeyAdapter.createProvider(this, 7);
        futuresApi = TinkKeyAdapter.createProvider(this, 8);
        // Assigned before gridBridge. Index 9 reads this field when it runs, so the field must be
        // set before the first gridBridge.get().
        gridRepository = TinkKeyAdapter.createProvider(this, 10);
        gridBridge = TinkKeyAdapter.createProvider(this, 9);
        referralApi = TinkKeyAdapter.createProvider(this, 11);
        userConfigRepository = TinkKeyAdapter.createProvider(this, 12);
        upgradeDependencies = TinkKeyAdapter.createProvider(this, 13);
        // Uses the same memoizing wrapper as createProvider, built directly here for index 14
        // (InitializerRegistry).
        startupRegistry = dagger.internal.DoubleCheck.provider(new ProviderSwitch<>(this, 14));
        tradeBridge = TinkKeyAdapter.createProvider(this, 15);
        urlMatcher = TinkKeyAdapter.createProvider(this, 16);
        garmeToFactory = TinkKeyAdapter.createProvider(this, 17);
        marketDataSource = TinkKeyAdapter.createProvider(this, 18);
        skylineNavigator = TinkKeyAdapter.createProvider(this, 19);
        progressTracker = TinkKeyAdapter.createProvider(this, 20);
        marketListSource = TinkKeyAdapter.createProvider(this, 21);
        shieldNavigator = TinkKeyAdapter.createProvider(this, 22);
        tradeServices = TinkKeyAdapter.createProvider(this, 23);
        tradeNavigator = TinkKeyAdapter.createProvider(this, 24);
        userRepository = TinkKeyAdapter.createProvider(this, 25);
        tradeApi = TinkKeyAdapter.createProvider(this, 26);
        gridApi = TinkKeyAdapter.createProvider(this, 27);
        assetsRepository = TinkKeyAdapter.createProvider(this, 28);
    }

    @Override
    public final WebViewNavigator getImplementation2() {
        // Reads a shared kotlin.Lazy held by LazyDialogFactoryHolder and casts its value. The
        // component keeps no copy, so each call goes back to that holder.
        WebViewNavigator value = (WebViewNavigator) ((kotlin.Lazy) LazyDialogFactoryHolder.lazyDialogFactory).getValue();

        // A null value is rejected with the same message Dagger uses for non-nullable provides
        // methods.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return value;
    }

    /**
     * Override names come from the supertype and do not follow the returned types, so check the
     * field to see which binding a getter returns. Here index 13 builds a ComponentProvider once.
     */
    @Override
    public final UpgradeDependencies getFuturesApi() {
        return upgradeDependencies.get();
    }

    @Override
    public final ShieldNavigator getViewModel() {
        return shieldNavigator.get();
    }

    @Override
    public final TradeApi getTradeRepository() {
        // Index 26, from ProviderModule.provideGridRepository, is cached after the first call.
        return tradeApi.get();
    }

    @Override
    public final GridApi getCacheRepository() {
        // Index 27, from ModuleFactory.provideModule, is cached the same way.
        return gridApi.get();
    }

    @Override
    public final TradeNavigator getVipApi() {
        return tradeNavigator.get();
    }

    /**
     * Creates a new object on each call and stores this component in its field a.
     */
    public final com.bumptech.glide.load.engine.p_2 createGlideState() {
        com.bumptech.glide.load.engine.p_2 fragmentHostCallback = new com.bumptech.glide.load.engine.p_2();
        fragmentHostCallback.a = self;
        return fragmentHostCallback;
    }

    @Override
    public final DexWallet getDexWallet() {
        // Backed by index 2, which builds DexApiServiceImpl once.
        return dexWallet.get();
    }

    @Override
    public final ReferralApi createHost() {
        return referralApi.get();
    }

    @Override
    public final GarmeToFactory getProvider() {
        return garmeToFactory.get();
    }

    @Override
    public final AssetsRepository getImplementation() {
        // Index 28 comes from WalletServiceModule.provideWalletFactory.
        return assetsRepository.get();
    }

    /**
     * Always returns an empty immutable set; no dex adapters are bound in this component.
     */
    public final ImmutableSet getDexAdapters() {
        return ImmutableSet.of();
    }

    @Override
    public final SkylineNavigator getSkylineNavigator() {
        return skylineNavigator.get();
    }

    @Override
    public final HighRiskRepo getProvider2() {
        // Not cached: each call returns a new HighRiskRepo, unlike the field-backed getters.
        return new HighRiskRepo();
    }

    @Override
    public final ExternalLinkHandler getExternalLinkHandler() {
        // Also uncached; the module is asked on every call.
        return FuturesProvidersModule.provideConfirmDialogHelper();
    }

    @Override
    public final AnalyticsHost getSubAccountVo() {
        return analyticsHost.get();
    }

    @Override
    public final TradeServices getVipData() {
        return tradeServices.get();
    }

    @Override
    public final ProgressTracker getProgressTracker() {
        return progressTracker.get();
    }

    @Override
    public final void release() {
        // Starts the favorites observation with the component's scope. Each call to release makes
        // this call again.
        MarketFavoriteUtils.observeFavorites(scope);
        MutableStateFlow<List<MarketFavoriteItem>> favoriteItems = MarketFlows.favoriteItems;
    }

    @Override
    public final TradeBridge getService() {
        return tradeBridge.get();
    }

    @Override
    public final PresenterFactory request() {
        return presenterFactory.get();
    }

    @Override
    public final DexService getService2() {
        return dexService.get();
    }

    @Override
    public final StartupRegistry provideConfig() {
        // Returns the single InitializerRegistry from index 14.
        return startupRegistry.get();
    }

    @Override
    public final PriceStreamSource getEntity() {
        return priceStreamSource.get();
    }

    @Override
    public final GridBridge getController() {
        // Returns the GridFeatureEntry from index 9, built around the shared grid repository.
        return gridBridge.get();
    }

    @Override
    public final MarketDataSource source() {
        return marketDataSource.get();
    }

    @Override
    public final UserConfigRepository getAgentRepository() {
        return userConfigRepository.get();
    }

    @Override
    public final UserRepository getUserRepository() {
        return userRepository.get();
    }

    @Override
    public final FuturesApi getDepth() {
        // Backed by index 8, which builds FuturesApiImpl once.
        return futuresApi.get();
    }

    @Override
    public final StringCallbacks getStringCallbacks() {
        return stringCallbacks.get();
    }

    @Override
    public final MarketListSource provide() {
        return marketListSource.get();
    }

    @Override
    public final FutureTradeNavigator getFutureTradeNavigator() {
        return futureTradeNavigator.get();
    }

    @Override
    public final UrlMatcher getApi() {
        // Returns the UrlHostChecker static captured on the first successful call; later changes
        // to that static are not seen.
        return urlMatcher.get();
    }

    @Override
    public final app.grid.api.GridApi getDexGridApi() {
        // Backed by index 3, the wallet sign service built with animationSpec.
        return dexGridApi.get();
    }
}
