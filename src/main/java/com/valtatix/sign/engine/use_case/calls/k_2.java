/*
 * Packs a use case, a topic value and a completion object into a zero-argument function, and the
 * id picks the body. Ids 0 and 1 cast the third value to Function0 and pass all three values to
 * the extend helper or the session-update helper. Any other id expects a
 * SessionAuthenticateUseCase, a Core.Model.Pairing and a CompletableDeferred.
 */
package com.valtatix.sign.engine.use_case.calls;

import com.valtatix.android.Core;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableDeferred;

public final class k_2 implements Function0 {
    public final Object deferred;
    public final Object topic;
    public final Object useCase;
    public final int $r8$classId;

    public k_2(Object useCase, int i, Object topic, Object deferred) {
        this.$r8$classId = i;
        this.useCase = useCase;
        this.topic = topic;
        this.deferred = deferred;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return ExtendSessionUseCase$extend$2.b((ExtendSessionUseCase) this.useCase, (String) this.topic, (Function0) this.deferred);
            case 1:
                return SessionUpdateUseCase$sessionUpdate$2.a((SessionUpdateUseCase) this.useCase, (String) this.topic, (Function0) this.deferred);
            default:
                SessionAuthenticateUseCase sessionAuthenticateUseCase = (SessionAuthenticateUseCase) this.useCase;
                Core.Model.Pairing pairing = (Core.Model.Pairing) this.topic;
                CompletableDeferred completableDeferred2 = (CompletableDeferred) this.deferred;
                // The pairing's topic goes to l.log. The deferred is then completed with a boxed
                // successful Result of Unit, so anyone awaiting it sees success.
                sessionAuthenticateUseCase.l.log("Session proposal as a fallback sent successfully on topic: " + pairing.getTopic());
                completableDeferred2.complete(kotlin.ResultImpls.box_impl(kotlin.ResultImpls.constructor_impl(Unit.INSTANCE)));
                return Unit.INSTANCE;
        }
    }
}
