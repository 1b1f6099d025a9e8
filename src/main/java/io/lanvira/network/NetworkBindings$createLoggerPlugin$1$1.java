package io.lanvira.network;

import io.ktor.client.plugins.api.OnRequestContext;
import io.ktor.client.request.HttpRequestBuilder;

import renrarex.LanviraLoggerImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

/**
 * The logger plugin's request handler (LoggerPluginInstaller registers it on the request hook):
 * writes each outgoing request's method and URL to the SDK's logger.
 */
public final class NetworkBindings$createLoggerPlugin$1$1
        implements Function4<OnRequestContext, HttpRequestBuilder, Object, Continuation<? super Unit>, Object> {
    private final LanviraLoggerImpl logger;

    public NetworkBindings$createLoggerPlugin$1$1(LanviraLoggerImpl logger, Continuation<? super Unit> completion) {
        this.logger = logger;
    }

    @Override
    public Object invoke(OnRequestContext context, HttpRequestBuilder request, Object content,
                         Continuation<? super Unit> continuation) {
        logger.debug("Request: " + request.getMethod().getValue() + " " + request.getUrl().buildString());
        return Unit.INSTANCE;
    }
}
