package io.lanvira.network;

import io.ktor.client.plugins.api.OnResponseContext;
import io.ktor.client.statement.HttpResponse;

import renrarex.LanviraLoggerImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The logger plugin's response handler (LoggerPluginInstaller registers it on the response hook):
 * writes each response's status and the URL of its request to the SDK's logger.
 */
public final class NetworkBindings$createLoggerPlugin$1$2
        implements Function3<OnResponseContext, HttpResponse, Continuation<? super Unit>, Object> {
    private final LanviraLoggerImpl logger;

    public NetworkBindings$createLoggerPlugin$1$2(LanviraLoggerImpl logger, Continuation<? super Unit> completion) {
        this.logger = logger;
    }

    @Override
    public Object invoke(OnResponseContext context, HttpResponse response, Continuation<? super Unit> continuation) {
        logger.debug("Response: " + response.getStatus() + " " + response.getCall().getRequest().getUrl());
        return Unit.INSTANCE;
    }
}
