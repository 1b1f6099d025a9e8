/*
 * Turns a Flutter MethodChannel reply into an RxJava MaybeEmitter of DrawingData. A JSONObject
 * success becomes one DrawingData of type trend. Any other outcome, including error and
 * notImplemented, completes the Maybe with no value, so subscribers never get onError from this
 * handler.
 */
package com.landaza.marketdetail.kline.vm;

import com.finance.skylinef.plugin.plugins.DrawingType;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.MaybeEmitter;

import kline.DrawingData;

import org.json.JSONObject;

public final class DrawingStyleResultHandler implements MethodChannel.Result {
    public final MaybeEmitter<DrawingData> emitter;

    public DrawingStyleResultHandler(MaybeEmitter<DrawingData> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void success(Object result) {
        DrawingData data = null;
        // A null or non-JSONObject result leaves data null. Missing keys read as 0 for the int
        // fields and NaN for the double fields, as optInt and optDouble return.
        JSONObject item = result instanceof JSONObject obj ? obj : null;
        if (item != null) {
            data = new DrawingData(DrawingType.trend,
                    false,
                    false,
                    item.optInt("color"),
                    item.optInt("width"),
                    item.optInt("fillColor"),
                    item.optDouble("dashGap"),
                    item.optDouble("dashWidth"));
        }
        if (data != null) {
            this.emitter.onSuccess(data);
        } else {
            this.emitter.onComplete();
        }
    }

    @Override
    public final void error(String errorCode, String errorMessage, Object errorDetails) {
        this.emitter.onComplete();
    }

    @Override
    public final void notImplemented() {
        this.emitter.onComplete();
    }
}
