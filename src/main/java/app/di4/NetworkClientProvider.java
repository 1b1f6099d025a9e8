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
import io.lanvira.wallet.webview.WebViewWalletConnector;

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

    public NetworkClientProvider(ServiceContainer serviceContainer, int i) {
        this.variant = i;
        this.container = serviceContainer;
    }

    @Override
    public final Object invoke() {
        // Variant 0 builds the HTTP client provider. Any other number builds the web view wallet
        // executor.
        switch (this.variant) {
            case 0:
                // Cached under the KtorProvider key by createNetworkClient, so this client is
                // built once and shared by every network wrapper.
                LanviraEnvironment lanviraEnvironment = this.container.environment;

                LanviraLoggerImpl lanviraLogger = this.container.createRequestFactory();

                String applicationId = this.container.appId;
                String clientId = this.container.clientId;

                String packageName = this.container.redirectScheme;


                io.lanvira.network.f_2 installer = new io.lanvira.network.f_2(lanviraLogger);

                SwitchFactory configBlock = new SwitchFactory(5);

                // Built around the container's logger. It must be installed on clientConfig before
                // the HttpClient below is constructed from that config.
                io.ktor.client.plugins.api.c loggerPlugin = new io.ktor.client.plugins.api.c<>(

                        "CustomLoggerPlugin",
                        configBlock,
                        installer
                );

                io.ktor.client.engine.okhttp.a_2 engineFactory = io.ktor.client.c.a;
                io.ktor.client.a_2 clientConfig = new io.ktor.client.a_2<>();

                clientConfig.g = true;
                // Plugins go onto clientConfig in this order. All of them must be added before the
                // HttpClient is built from it.
                clientConfig.a(HttpTimeoutKt.b, new SdkCallbackDispatcher(12));

                clientConfig.a(ResourcesPlugin.INSTANCE, new com.valtatix.android.sdk.storage.data.dao.q_2(8));

                clientConfig.a(loggerPlugin, new com.valtatix.android.sdk.storage.data.dao.q_2(8));

                d1_2 headerConfig = new d1_2(lanviraEnvironment, applicationId, clientId, packageName, 6);
                Logger ktorLogger = io.ktor.client.plugins.e_2.a;
                clientConfig.a(io.ktor.client.plugins.d_2.b, new ShieldDialogLambda(headerConfig, 28));

                clientConfig.a(
                        ContentNegotiationKt.c,
                        new com.valtatix.android.sdk.storage.data.dao.s_2(11)
                );
                Unit unit = Unit.INSTANCE;
                engineFactory.getClass();
                Object engineState = OkHttpEngine.i;
                io.ktor.client.engine.okhttp.c engineConfig = new io.ktor.client.engine.okhttp.c();
                clientConfig.d.invoke(engineConfig);
                OkHttpEngine engine = new OkHttpEngine(engineConfig);
                // The client takes both the engine and the finished config, so no plugin added
                // after this line reaches it.
                HttpClient client = new HttpClient(engine, clientConfig);
                // Release the engine once the client's job completes.
                client.d.get(Job.Key).invokeOnCompletion(new DialogCallbackDispatcher(engine, 28));

                return new KtorProvider(client);
            default:


                // The connector comes from the registry and is shared. The network wrapper and the
                // three loggers here are new objects.
                WebViewWalletConnector webViewConnector = this.container.createWebViewWalletConnector();


                RealWebViewHandler webViewHandler = this.container.webViewHandler;


                LanviraLoggerImpl loggerFactory = this.container.createRequestFactory();


                LanviraLoggerImpl loggerForSigner = this.container.createRequestFactory();


                io.lanvira.wallet.solana.g_2 transactionSigner = new io.lanvira.wallet.solana.g_2(loggerForSigner);


                io.lanvira.network.e_2 networkClient = this.container.createNetworkClient();

                LanviraLoggerImpl loggerForRpc = this.container.createRequestFactory();

                io.lanvira.wallet.solana.f_2 rpcClient = new io.lanvira.wallet.solana.f_2(
                        networkClient,
                        loggerForRpc
                );

                // Not cached by this provider: each invocation yields a new executor.
                return new io.lanvira.wallet.webview.p_2(
                        webViewConnector,
                        webViewHandler,
                        loggerFactory,
                        transactionSigner,
                        rpcClient
                );
        }
    }
}
