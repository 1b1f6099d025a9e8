/*
 * Gathers many unrelated one-argument callbacks into one class, with the branch picked by the kind
 * given to the constructor. invoke casts its argument to the type that branch expects and returns
 * that branch's result, or Unit when there is nothing to return. The branches cover filling event
 * parameters, delegating to static helpers in other packages, Ktor and JSON configuration,
 * serializer lookup, walking Android contexts and views, and building an animated content
 * transform. A value of the wrong type for the kind fails with a ClassCastException at the cast.
 */
package com.landaza.notification;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.datastore.core.CorruptionException;

import com.landaza.base.track.EventParams;
import com.landaza.util.AppConfig;
import com.valtatix.android.Core;
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.valtatix.android.internal.common.signing.cacao.CacaoKt;
import com.valtatix.android.pairing.handler.PairingControllerInterface;
import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueries;
import com.valtatix.android.sdk.storage.data.dao.MetaDataQueries;
import com.valtatix.android.sdk.storage.data.dao.PushMessageQueries;
import com.valtatix.foundation.network.RelayInterface;
import com.valtatix.sign.client.SignInterface;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import response.ResponseWrapper;

public final class SdkCallbackDispatcher implements Function1 {
    /**
     * Values 0 to 28 select specific branches; any other value, negatives included, falls to the
     * animation branch.
     */
    public final int kind;

    public SdkCallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                EventParams params = (EventParams) obj;
                int flag = PushSettingsActivity.$stable;
                // granted is always false here, and platform is fixed to android.
                params.putBoolean("granted", false);
                params.putString("platform", "android");
                return Unit.INSTANCE;
            }
            case 1: {
                ResponseWrapper response = (ResponseWrapper) obj;
                return Unit.INSTANCE;
            }
            case 2:
                return CacaoKt.a((String) obj);
            case 3:
                return IdentitiesQueries.d((y3.c) obj);
            case 4:
                return MetaDataQueries.k((Function1) obj);
            case 5:
                return PushMessageQueries.b((Function1) obj);
            case 6:
                return RelayInterface.c((Result) obj);
            case 7:
                return SignInterface.c((com.valtatix.sign.client.a_2.i_2) obj);
            case 8:
                ((Number) obj).intValue();
                return Unit.INSTANCE;
            case 9:
                // Returns the text form of the registered converter, as produced by its toString.
                return ((io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig.ConverterRegistration) obj).getConverter().toString();
            case 10:
                // Kinds 10 and 11 read the same nested field, so they return the same value for
                // the same input.
                return ((io.lanvira.auth.internal.c) obj).a.a;
            case 11:
                return ((io.lanvira.auth.internal.c) obj).a.a;
            case 12: {
                io.ktor.client.plugins.HttpTimeoutConfig timeoutConfig = (io.ktor.client.plugins.HttpTimeoutConfig) obj;
                // The socket and request timeouts both get the same 60000 ms; each setter checks
                // the value before it is assigned.
                Long timeout = 60000L;
                timeoutConfig.setSocketTimeoutMillis(timeout);
                timeoutConfig.setRequestTimeoutMillis(timeout);
                return Unit.INSTANCE;
            }
            case 13: {
                CorruptionException exception = (CorruptionException) obj;
                // The exception's details are not read; the result is always whatever PreferencesFactory.createEmpty()
                // returns.
                return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
            }
            case 14:
                return RelayJsonRpcInteractorInterface.b((Throwable) obj);
            case 15:
                return PairingControllerInterface.b((Core.Model.Error) obj);
            case 16: {
                ResponseWrapper response = (ResponseWrapper) obj;
                // The log line is written only when AppConfig.debugEnabled is set; the response
                // itself is not read.
                if (AppConfig.debugEnabled) {
                    Log.d("FcmTokenManager", "Token registered successfully");
                }
                return Unit.INSTANCE;
            }
            // Kinds 17 and 18 each pass one fixed name to the given callback and discard what the
            // callback returns.
            case 17:
                ((Function1) obj).invoke("ProposalDao");
                return Unit.INSTANCE;
            case 18:
                ((Function1) obj).invoke("ProposalNamespaceDao");
                return Unit.INSTANCE;
            case 19: {
                // The getLong(0) result is returned as the same Long; the longValue() call on the
                // next line makes a null result throw NullPointerException here.
                Long value = ((y3.c) obj).getLong(0);
                value.longValue();
                return value;
            }
            case 20: {
                ry.b_2.b_3 rowItem = (ry.b_2.b_3) obj;
                // A null row maps to null instead of throwing.
                if (rowItem != null) {
                    return rowItem.a;
                }
                return null;
            }
            // Lets JSON decoding skip keys that the target class does not declare instead of
            // failing.
            case 21:
                ((kotlinx.serialization.json.JsonBuilder) obj).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 22: {
                View view = (View) obj;
                return Unit.INSTANCE;
            }
            case 23:
                return uo.b_2.H((Throwable) obj);
            case 24: {
                String name = (String) obj;
                // The name is not consulted, so every call returns the same Companion serializer.
                return v70.b_2.e_2.Companion.serializer();
            }
            case 25: {
                KClass type = (KClass) obj;
                // Lookup order: first the type's own serializer, then a PolymorphicSerializer
                // when the type is an interface, otherwise null. Only a non-null serializer is
                // made nullable.
                kotlinx.serialization.KSerializer serializer = kotlinx.serialization.SerializersKt.serializerOrNull(type);
                if (serializer == null) {
                    if (kotlinx.serialization.internal.PlatformKt.isInterface(type)) {
                        serializer = new kotlinx.serialization.PolymorphicSerializer<>(type);
                    } else {
                        serializer = null;
                    }
                }
                if (serializer == null) {
                    return null;
                }
                // getNullable wraps the serializer so it also handles null; for example, a
                // serializer for List becomes one for List?.
                return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
            }
            case 26: {
                Context context = (Context) obj;
                // Unwraps a single ContextWrapper level
                if (context instanceof ContextWrapper) {
                    // A wrapper around another wrapper returns the inner wrapper rather than the
                    // innermost context, so reaching the bottom takes repeated calls.
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            }
            case 27: {
                ViewParent parent = ((View) obj).getParent();
                // A parent that is not a View, such as the ViewRootImpl above a root view, gives
                // null, so repeated calls stop at the top of the hierarchy.
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            }
            case 28:
                return wz.c.P((Throwable) obj);
            default: {
                androidx.compose.animation.e_2 transitionScope = (androidx.compose.animation.e_2) obj;
                // The transition scope argument is not read, and each call builds a new transform.
                return AnimatedContentKt.c(EnterExitTransitionKt.f(null, 3).b(EnterExitTransitionKt.n(null, new com.valtatix.android.sdk.storage.data.dao.g0_2(24), 1)), EnterExitTransitionKt.g(null, 3));
            }
        }
    }
}
