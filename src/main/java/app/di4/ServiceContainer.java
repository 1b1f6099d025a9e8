/*
 * Wires the SDK's services on top of BaseSdkConfig's settings. Each create method either returns
 * an entry looked up in lazyCache by a fixed key string, passing a provider whose variant chooses
 * what to build, or returns a new object on every call. Providers call back into these methods and
 * into lazyCache, so one lookup can fill several keys. For example, createAnalyticsIdRepository
 * runs through RepositoryProvider 0, then AnalyticsStoreProvider 1 and 2. Keys are plain strings
 * and must match exactly at every lookup of the same entry.
 */
package app.di4;

import android.app.Application;

import app.bridge.PluginBridge;
import app.ui.MultiCallbackHelper;

import auth.session.ApiConfig;

import encryption.TinkDataEncryptor;

import io.lanvira.analytics.ClientAnalyticsIdRepository;
import io.lanvira.appconfig.AppConfigRepository;
import io.lanvira.auth.internal.InternalAuthManager;
import io.lanvira.auth.internal.RealAuthRepository;
import io.lanvira.auth.internal.RealInternalAuthStateRepository;
import io.lanvira.auth.persistence.AuthSessionDataStoreHolder;
import io.lanvira.logging.LanviraLogLevel;
import io.lanvira.network.KtorProvider;
import io.lanvira.network.LanviraEnvironment;
import io.lanvira.sdk.webview.RealWebViewHandler;
import io.lanvira.wallet.nativesigner.RealWalletAuthenticateApi;
import io.lanvira.wallet.nativesigner.UserSignerKeyDataStoreHolder;
import io.lanvira.wallet.nativesigner.UserSignerKeyStore;
import io.lanvira.wallet.nativesigner.UserSignerRepository;
import io.lanvira.wallet.webview.WebViewSessionClient;
import io.lanvira.wallet.webview.WebViewBridge;

import kotlin.Lazy;
import kotlin.LazyKt;

import renrarex.LanviraLoggerImpl;

import org.jetbrains.annotations.NotNull;

import registry.SingletonRegistry;

import auth.session2.SessionContext;

import lanvira.ApplicationHolder;
import lanvira.PkceGenerator;

public final class ServiceContainer extends BaseSdkConfig {
    // Holds services created on first lookup, keyed by name.
    @NotNull
    public final SingletonRegistry lazyCache;

    public ServiceContainer(@NotNull Application application, @NotNull String appId, @NotNull String clientId,
            @NotNull LanviraLogLevel logLevel, @NotNull String redirectScheme, @NotNull RealWebViewHandler webViewHandler, @NotNull io.lanvira.sdk.passkey.RealPasskeyHandler passkeyProvider,
            @NotNull LanviraEnvironment environment, @NotNull io.lanvira.network.NetworkStateManager networkConfig, @NotNull PkceGenerator telemetry, @NotNull ApplicationHolder storageFactory) {
        super(application, appId, clientId, logLevel, redirectScheme, webViewHandler, passkeyProvider, environment, networkConfig, telemetry, storageFactory);

        this.lazyCache = new SingletonRegistry();
    }

    @NotNull
    public final ClientAnalyticsIdRepository createAnalyticsIdRepository() {
        String cacheKey = "io.lanvira.analytics.ClientAnalyticsIdRepository";
        // Variant 0 starts the chain: this repository needs the RealClientAnalyticsIdDataStore
        // entry, which in turn needs the ClientAnalyticsIdDataStoreHolder entry.
        RepositoryProvider service = new RepositoryProvider(this, 0);
        return (ClientAnalyticsIdRepository) lazyCache.getOrCreate(cacheKey, service);
    }

    public final AuthSessionDataStoreHolder createAuthSessionHolder() {
        String cacheKey = "io.lanvira.auth.persistence.AuthSessionDataStoreHolder";
        // Variant 1 builds the preferences store for the auth session. The MFA token repository
        // and RealAuthSessionDataStore both get their holder through this method.
        MfaTokenStoreProvider service = new MfaTokenStoreProvider(this, 1);
        return (AuthSessionDataStoreHolder) lazyCache.getOrCreate(cacheKey, service);
    }

    /**
     * Not cached: each call builds a new auth service. The two createRequestFactory calls give it
     * two separate logger objects. The repository keeps the plugin bridge but never calls it.
     */
    public final RealAuthRepository createAuthService() {
        return new RealAuthRepository(
                this.createNetworkClient(),
                new PluginBridge(0),
                this.createRequestFactory(),
                new SessionContext(this.createRequestFactory()),
                new ApiConfig());
    }

    @NotNull
    public final InternalAuthManager createInternalAuthManager() {
        // AuthServiceFactory2 variant 0 is the builder. The key has backticks around internal, so
        // every lookup of this entry must use that exact spelling.
        AuthServiceFactory2 token = new AuthServiceFactory2(this, 0);
        return (InternalAuthManager) lazyCache.getOrCreate("io.lanvira.auth.`internal`.InternalAuthManager", token);
    }

    public final AppConfigRepository createAppConfigRepository() {
        // Variant 3 reaches LazyServiceProvider's default branch, which builds the app config
        // repository from a network client, the appId and a logger.
        LazyServiceProvider provider = new LazyServiceProvider(this, 3);
        return (AppConfigRepository) lazyCache.getOrCreate("io.lanvira.appconfig.AppConfigRepository", provider);
    }

    public final io.lanvira.network.KtorWrapper createNetworkClient() {
        NetworkClientProvider provider = new NetworkClientProvider(this, 0);
        // Only the KtorProvider comes from lazyCache. The wrapper below is new on every call and
        // also triggers an analytics id lookup, which returns the registry entry.
        KtorProvider ktorProvider = (KtorProvider) lazyCache.getOrCreate("io.lanvira.network.KtorProvider", provider);

        return new io.lanvira.network.KtorWrapper(ktorProvider,
                this.createAnalyticsIdRepository(),
                this.networkConfig
        );
    }

    public final Lazy<WebViewSessionClient> createWalletWebViewLazy() {
        // Returns a new Lazy on each call. When read, SignerStoreProvider variant 2 hands back the
        // container's webViewHandler.
        return LazyKt.lazy(new SignerStoreProvider(this, 2));
    }

    /**
     * Each call builds a new signer repository, authenticate API and key store. The key data store
     * and the encryptor come from lazyCache.
     */
    public final UserSignerRepository createNativeSigner() {
        RealWalletAuthenticateApi rpcClient = new RealWalletAuthenticateApi(
                this.createNetworkClient(), this.environment
        );

        MultiCallbackHelper requestHandler = new MultiCallbackHelper(0);
        // SignerStoreProvider variant 0 builds the preferences store that holds signer keys.
        UserSignerKeyDataStoreHolder signerDataStore = (UserSignerKeyDataStoreHolder) lazyCache.getOrCreate("io.lanvira.wallet.nativesigner.UserSignerKeyDataStoreHolder",
                new SignerStoreProvider(this, 0));
        // AnalyticsStoreProvider variant 0 builds the encryptor from the application and a logger.
        // The key is matched only as text.
        TinkDataEncryptor cryptionProvider = (TinkDataEncryptor) lazyCache.getOrCreate("io.lanvira.encryption.TinkDataEncryptor",
                new AnalyticsStoreProvider(this, 0));

        UserSignerKeyStore realUserSignerKeyStore = new UserSignerKeyStore(signerDataStore, cryptionProvider, this.createRequestFactory());

        return new UserSignerRepository(rpcClient, requestHandler, realUserSignerKeyStore, this.createRequestFactory());
    }

    public final WebViewBridge createWebViewWalletConnector() {

        String cacheKey = "io.lanvira.wallet.webview.WebViewWalletConnector";
        LazyServiceProvider provider = new LazyServiceProvider(this, 2);

        return (WebViewBridge) lazyCache.getOrCreate(cacheKey, provider);
    }

    public final RealInternalAuthStateRepository createInternalAuthState() {
        // Variant 1 wraps the auth session data store, itself resolved through SignerStoreProvider
        // 1 and MfaServiceProvider2 2. This key also has backticks around internal.
        LazyServiceProvider value = new LazyServiceProvider(this, 1);
        return (RealInternalAuthStateRepository) lazyCache.getOrCreate("io.lanvira.auth.`internal`.RealInternalAuthStateRepository", value);
    }

    @NotNull
    public final LanviraLoggerImpl createRequestFactory() {
        // A new logger on each call, never stored, so two calls give two distinct instances with
        // the same level and app id.
        return new LanviraLoggerImpl(logLevel, appId);
    }
}
