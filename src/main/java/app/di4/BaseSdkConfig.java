/*
 * Holds the eleven settings an SDK container is configured with as public final fields. Each is
 * set once in the constructor and read directly by the provider classes in this package, for
 * example application, appId, environment and webViewHandler. Nothing here validates input: the
 * @NotNull annotations mark intent, but the constructor assigns each argument as given.
 */
package app.di4;

import android.app.Application;

import io.lanvira.logging.LanviraLogLevel;
import io.lanvira.network.LanviraEnvironment;
import io.lanvira.sdk.webview.RealWebViewHandler;

import org.jetbrains.annotations.NotNull;

import lanvira.ApplicationHolder;
import lanvira.PkceGenerator;

public abstract class BaseSdkConfig {
    @NotNull
    public final Application application;
    @NotNull
    public final LanviraLogLevel logLevel;
    @NotNull
    public final String appId;
    @NotNull
    public final String clientId;
    @NotNull
    public final String redirectScheme;
    @NotNull
    public final RealWebViewHandler webViewHandler;
    @NotNull
    public final io.lanvira.sdk.passkey.RealPasskeyHandler passkeyProvider;
    @NotNull
    public final LanviraEnvironment environment;
    @NotNull
    public final io.lanvira.network.NetworkStateManager networkConfig;
    @NotNull
    public final PkceGenerator telemetry;
    @NotNull
    public final ApplicationHolder storageFactory;

    /**
     * Arguments are positional and their order differs from the field order. logLevel is the
     * fourth parameter, after appId and clientId, while the field is declared second. Callers,
     * including ServiceContainer's super call, must follow this parameter list.
     */
    public BaseSdkConfig(@NotNull Application application, @NotNull String appId, @NotNull String clientId,
                           @NotNull LanviraLogLevel logLevel, @NotNull String redirectScheme, @NotNull RealWebViewHandler webViewHandler, @NotNull io.lanvira.sdk.passkey.RealPasskeyHandler passkeyProvider,
                           @NotNull LanviraEnvironment environment, @NotNull io.lanvira.network.NetworkStateManager networkConfig, @NotNull PkceGenerator telemetry, @NotNull ApplicationHolder storageFactory) {
        this.application = application;
        this.appId = appId;
        this.clientId = clientId;
        this.logLevel = logLevel;
        this.redirectScheme = redirectScheme;
        this.webViewHandler = webViewHandler;
        this.passkeyProvider = passkeyProvider;
        this.environment = environment;
        this.networkConfig = networkConfig;
        this.telemetry = telemetry;
        this.storageFactory = storageFactory;
    }
}
