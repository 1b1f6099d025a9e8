/*
 * Binds a use case, a payload and an error callback into a function that receives a Throwable. Id
 * 0 casts them to EmitEventUseCase and String for EmitEventUseCase$emit$2.b. Any other id casts
 * them to RespondSessionRequestUseCase and JsonRpcResponse for
 * RespondSessionRequestUseCase$respondSessionRequest$2.a. The constructor takes onError before the
 * id and takes the payload last.
 */
package com.valtatix.sign.engine.use_case.calls;

import com.valtatix.android.internal.common.JsonRpcResponse;

import kotlin.jvm.functions.Function1;

public final class j_2 implements Function1 {
    public final Function1 onError;
    public final Object payload;
    public final Object useCase;
    public final int $r8$classId;

    public j_2(Object useCase, Function1 onError, int i, Object payload) {
        this.$r8$classId = i;
        this.useCase = useCase;
        this.payload = payload;
        this.onError = onError;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return EmitEventUseCase$emit$2.b((EmitEventUseCase) this.useCase, (String) this.payload, this.onError, (Throwable) obj);
            default:
                return RespondSessionRequestUseCase$respondSessionRequest$2.a((RespondSessionRequestUseCase) this.useCase, (JsonRpcResponse) this.payload, this.onError, (Throwable) obj);
        }
    }
}
