// Stand-in for the WalletConnect verify use case (not rebuilt): only the bodies of the callbacks
// the compiled lambdas hand on, each passing the resolved VerifyContext (or result, or error) to the caller's callback.
package com.valtatix.android.verify.domain;

import com.valtatix.android.internal.common.model.WCRequest;
import com.valtatix.android.verify.model.VerifyContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ResolveAttestationIdUseCase {
    private static Unit forward(Function1 onResolved, VerifyContext context) {
        onResolved.invoke(context);
        return Unit.INSTANCE;
    }

    public static Unit a(Function1 onResolved, VerifyContext context) {
        return forward(onResolved, context);
    }

    public static Unit b(Function1 onResolved, VerifyContext context) {
        return forward(onResolved, context);
    }

    public static Unit d(Function1 onResolved, VerifyContext context) {
        return forward(onResolved, context);
    }

    public static Unit f(Function1 onResolved, VerifyContext context) {
        return forward(onResolved, context);
    }

    public static Unit g(Function1 onResolved, VerifyContext context) {
        return forward(onResolved, context);
    }

    public static Unit h(Function1 onResolved, VerifyContext context) {
        return forward(onResolved, context);
    }

    /** The verify server's error for [request]: the error's message goes to [onError] (SwapTrackEvent.kt kind 8). */
    public static Unit c(ResolveAttestationIdUseCase useCase, WCRequest request, Function1<? super String, Unit> onError, Throwable error) {
        onError.invoke(String.valueOf(error.getMessage()));
        return Unit.INSTANCE;
    }

    /** The verify server's [result] for [request] goes on to [onResolved] (KlineActionHandler.kt kind 3). */
    public static Unit e(ResolveAttestationIdUseCase useCase, WCRequest request, Function1<? super VerifyResult, Unit> onResolved, VerifyResult result) {
        onResolved.invoke(result);
        return Unit.INSTANCE;
    }
}
