package io.lanvira.network;

import io.ktor.client.plugins.api.ClientPluginBuilder;

import renrarex.LanviraLoggerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Body of the logger client plugin: registers the logger's two hook handlers on the plugin
 * builder.
 */
public final class LoggerPluginInstaller implements Function1 {
    public LoggerPluginInstaller(LanviraLoggerImpl lanviraLogger) {
        this.logger = lanviraLogger;
    }

    public final LanviraLoggerImpl logger;

    @Override
    public final Object invoke(Object createClientPlugin) {
        // The argument must be a ClientPluginBuilder. Any other type fails with
        // ClassCastException.
        ClientPluginBuilder pluginBuilder = (ClientPluginBuilder) createClientPlugin;

        // Both handlers share this installer's logger: the first runs on each request, the second
        // on each response.
        NetworkBindings$createLoggerPlugin$1$1 firstHandler =
                new NetworkBindings$createLoggerPlugin$1$1(this.logger, null);
        pluginBuilder.on(io.ktor.client.plugins.api.RequestHook.INSTANCE, firstHandler);

        NetworkBindings$createLoggerPlugin$1$2 secondHandler =
                new NetworkBindings$createLoggerPlugin$1$2(this.logger, null);
        pluginBuilder.on(io.ktor.client.plugins.api.ResponseHook.INSTANCE, secondHandler);

        // Returns Unit, as the Kotlin function body expects.
        return Unit.INSTANCE;
    }
}
