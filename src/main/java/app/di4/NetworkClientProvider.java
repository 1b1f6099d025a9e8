/*
 * Variant 0 assembles the SDK's Ktor HttpClient on the OkHttp engine, with timeout, resources, a
 * custom logger, default request and content negotiation plugins, and wraps it in a KtorProvider.
 * ServiceContainer.createNetworkClient asks lazyCache for it under the KtorProvider key. Any other
 * value builds the web view wallet RPC executor from the cached connector, the web view handler, a
 * SolanaTransactionSigner and a Solana RPC client. That branch calls createNetworkClient, so it
 * reaches variant 0 through the registry.
 */
package app.di4;

import androidx.compose.foundation.gestures.d1_2;

import com.landaza.notification.SdkCallbackDispatcher;
import com.landaza.shield.dialog.DialogCallbackDispatcher;
import com.landaza.shield.dialog.ShieldDialogLambda;

import app.wallet.types.SwitchFactory;

import io.ktor.client.HttpClient;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.lanvira.network.KtorProvider;
import io.lanvira.network.LanviraEnvironment;
import io.lanvira.sdk.webview.RealWebViewHandler;
import io.lanvira.wallet.webview.WebViewBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

import renrarex.LanviraLoggerImpl;

import org.slf4j.Logger;

import resources.ResourcesPlugin;

// Builds the Ktor HTTP client provider or the web view wallet RPC executor, by variant.
public final class NetworkClientProvider implements Function0 {

    public final int variant;
    public final ServiceContainer container;

    public NetworkClientProvider(ServiceContainer serviceContainer, int variant) {
        this.variant = variant;
        this.container = serviceContainer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LanviraEnvironment lanviraEnvironment = this.container.environment;

                LanviraLoggerImpl lanviraLogger = this.container.createRequestFactory();

                String applicationId = this.container.appId;
                String clientId = this.container.clientId;

                // redirectScheme is used here under the name packageName and goes into the default
                // request config with the environment and ids.
                String packageName = this.container.redirectScheme;


                io.lanvira.network.LoggerPluginInstaller installer = new io.lanvira.network.LoggerPluginInstaller(lanviraLogger);

                SwitchFactory configBlock = new SwitchFactory(5);

                // Ktor's createClientPlugin takes a name, a factory for the plugin's config
                // (configBlock) and the body that installs the plugin (installer, holding the
                // logger).
                io.ktor.client.plugins.api.ClientPlugin loggerPlugin = io.ktor.client.plugins.api.CreatePluginUtilsKt.createClientPlugin(

                        "CustomLoggerPlugin",
                        configBlock,
                        installer
                );

                io.ktor.client.engine.okhttp.OkHttp engineFactory = io.ktor.client.engine.okhttp.OkHttp.INSTANCE;
                io.ktor.client.HttpClientConfig<io.ktor.client.engine.okhttp.OkHttpConfig> clientConfig = new io.ktor.client.HttpClientConfig<>();

                // With expectSuccess on, Ktor's default validation throws a response exception for
                // any status of 300 or above. Callers of this client therefore see such responses
                // as exceptions, not as results to inspect.
                clientConfig.setExpectSuccess(true);
                clientConfig.install(HttpTimeoutKt.getHttpTimeout(), new SdkCallbackDispatcher(12));

                clientConfig.install(io.ktor.client.plugins.resources.Resources.INSTANCE, new com.valtatix.android.sdk.storage.data.dao.SwitchFunction1(8));

                clientConfig.install(loggerPlugin, new com.valtatix.android.sdk.storage.data.dao.SwitchFunction1(8));

                d1_2 headerConfig = new d1_2(lanviraEnvironment, applicationId, clientId, packageName, 6);
                // headerConfig carries the environment, the app id, the client id and packageName
                // into the DefaultRequest block, which Ktor applies to every outgoing request from
                // this client.
                clientConfig.install(io.ktor.client.plugins.DefaultRequest.Plugin, (kotlin.jvm.functions.Function1) new ShieldDialogLambda(headerConfig, 28));

                clientConfig.install(
                        ContentNegotiationKt.getContentNegotiation(),
                        new com.valtatix.android.sdk.storage.data.dao.s_2(11)
                );
                Unit unit = Unit.INSTANCE;
                engineFactory.getClass();
                // No engine block is set on clientConfig, so the engine runs with the default config.
                io.ktor.client.engine.okhttp.OkHttpConfig engineConfig = new io.ktor.client.engine.okhttp.OkHttpConfig();
                OkHttpEngine engine = new OkHttpEngine(engineConfig);
                HttpClient client = new HttpClient(engine, clientConfig);
                // Release the engine once the client's job completes.
                client.getCoroutineContext().get(Job.Key).invokeOnCompletion(new DialogCallbackDispatcher(engine, 28));

                return new KtorProvider(client);
            default:


                // The connector comes from lazyCache under the WebViewWalletConnector key, the
                // same entry RepositoryProvider's wallet creator uses.
                WebViewBridge webViewConnector = this.container.createWebViewWalletConnector();


                RealWebViewHandler webViewHandler = this.container.webViewHandler;


                // createRequestFactory makes a new logger on each call. The executor, the signer
                // and the RPC client each hold their own instance with the same level and app id.
                LanviraLoggerImpl loggerFactory = this.container.createRequestFactory();


                LanviraLoggerImpl loggerForSigner = this.container.createRequestFactory();


                io.lanvira.wallet.solana.SolanaTransactionSigner transactionSigner = new io.lanvira.wallet.solana.SolanaTransactionSigner(loggerForSigner);


                // A new KtorWrapper over the cached KtorProvider. Building it also resolves the
                // analytics id repository through lazyCache.
                io.lanvira.network.KtorWrapper networkClient = this.container.createNetworkClient();

                LanviraLoggerImpl loggerForRpc = this.container.createRequestFactory();

                io.lanvira.wallet.solana.RealSolanaRpcClient rpcClient = new io.lanvira.wallet.solana.RealSolanaRpcClient(
                        networkClient,
                        loggerForRpc
                );

                return new io.lanvira.wallet.webview.RealWebViewWalletRpcExecutor(
                        webViewConnector,
                        webViewHandler,
                        loggerFactory,
                        transactionSigner,
                        rpcClient
                );
        }
    }
}
