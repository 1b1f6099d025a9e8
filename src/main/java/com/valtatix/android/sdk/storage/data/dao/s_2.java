package com.valtatix.android.sdk.storage.data.dao;

import android.util.Log;

import com.landaza.util.AppConfig;

import io.ktor.http.ContentType;
import io.ktor.serialization.Configuration;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Many unrelated lambdas share this class, and the kind picks one: 11 configures the HTTP client's
 * content negotiation (NetworkClientProvider), 12 is the compliance dialog's OK button
 * (ComplianceDialogs), 17 the error callback of the push token registration (FcmTokenManager),
 * 18 the default value-change callback of the grid metric menu (PerpGridMetricCell) and 22 the
 * place-order view's default price listener (PlaceOrderView).
 */
public final class s_2 implements Function1 {
    // Selects which of the merged bodies invoke runs.
    public final int a;

    public s_2(int kind) {
        a = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (a) {
            case 11:
                // JSON bodies decode with kotlinx-serialization; unknown keys are skipped, as the
                // SDK's other Json instances do.
                JsonSupportKt.json((Configuration) o,
                        JsonKt.Json(Json.Default, builder -> {
                            builder.setIgnoreUnknownKeys(true);
                            return Unit.INSTANCE;
                        }),
                        ContentType.Application.INSTANCE.getJson());
                return Unit.INSTANCE;
            case 12:
                // The OK button only closes the dialog (the listener dismisses it after this call);
                // callers mark the compliance notice as shown themselves.
                return Unit.INSTANCE;
            case 17:
                // A failed registration is only logged, and only in debug builds, as the success
                // callback (SdkCallbackDispatcher kind 16) does.
                if (AppConfig.debugEnabled) {
                    Log.d("FcmTokenManager", "Token register failed", (Throwable) o);
                }
                return Unit.INSTANCE;
            case 18:
                // An omitted value-change callback ignores the chosen spec.
                return Unit.INSTANCE;
            default:
                // Kind 22: with no listener set, a price change is not reported anywhere.
                return Unit.INSTANCE;
        }
    }
}
