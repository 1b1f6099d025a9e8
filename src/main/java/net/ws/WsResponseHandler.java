/*
 * Function1 that receives a WsMsg, logs a status with tag to the market logger, then invokes
 * exactly one callback. On error that is onError with a new ApiServiceException and the message,
 * and otherwise onSuccess with the message. Logging always runs before the callback, and each log
 * fetches the logger anew from WsTracking.
 */
package net.ws;

import app.analytics2.Tracker;

import app.telemetry.TelemetryUtils;

import com.cloud.ws.messages.protobuf.com.WsMsg;
import com.cloud.ws.messages.protobuf.com.WsRespError;
import com.finance.happywss.exception.ApiServiceException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// 处理WebSocket响应：有错误时上报并回调onError，否则上报成功并回调onSuccess
public final class WsResponseHandler implements Function1 {
    public final String tag;
    public final Function2 onError;
    public final Function1 onSuccess;

    public WsResponseHandler(String tag, Function2 onError, Function1 onSuccess) {
        this.tag = tag;
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke(Object message) {
        WsMsg wsMsg = (WsMsg) message;
        boolean hasRespError = wsMsg.getWsResp().hasRespError();
        String tag = this.tag;
        Function2 onError = this.onError;
        if (hasRespError) {
            TelemetryUtils.logDebug("[wrapOnSuccess] hasRespError WsMsg:" + wsMsg);
            WsRespError respError = wsMsg.getWsResp().getRespError();
            // SERVICE_ERROR, INVALID_TOKEN and INVALID_REQUEST are logged by their names with only
            // the tag. Any other error is logged as ERROR with its value appended to the third
            // argument's text.
            if (respError == WsRespError.SERVICE_ERROR) {
                WsTracking.access$getMarketLogger().getLogger().addStatus("SERVICE_ERROR", null, null, null, tag, null);
            } else if (respError == WsRespError.INVALID_TOKEN) {
                WsTracking.access$getMarketLogger().getLogger().addStatus("INVALID_TOKEN", null, null, null, tag, null);
            } else if (respError == WsRespError.INVALID_REQUEST) {
                WsTracking.access$getMarketLogger().getLogger().addStatus("INVALID_REQUEST", null, null, null, tag, null);
            } else {
                WsTracking.access$getMarketLogger().getLogger().addStatus("ERROR", null, "error from service:" + wsMsg.getWsResp().getRespError(), null, tag, null);
            }
            // The exception carries nothing from respError; onError receives the original WsMsg as
            // its second argument.
            ApiServiceException apiServiceException = new ApiServiceException();
            onError.invoke(apiServiceException, wsMsg);
        } else {
            // The success status is public_success, with tag in the fifth argument as in the error
            // cases.
            WsTracking.access$getMarketLogger().getLogger().addStatus("public_success", null, null, null, tag, null);
            Function1 onSuccess = this.onSuccess;
            onSuccess.invoke(wsMsg);
        }
        return Unit.INSTANCE;
    }
}
