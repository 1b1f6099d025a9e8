/*
 * Adapts four handlers to a one-argument function, and the stored id chooses among them. The first
 * constructor fixes the id at 3. The second constructor stores its values in the order each branch
 * needs, so the field names fit only the id-3 branch. Ids 0 to 2 forward the fields and the
 * argument to the approve, disconnect and reject helpers. Every other id handles a failed
 * subscription for session authentication inline.
 */
package com.valtatix.sign.engine.use_case.calls;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.messaging.Topic;

import rejection.RejectionData;

public final class a_2 implements Function1 {
    public final Object callback;
    public final Object topicData;
    public final Object useCase;
    public final int $r8$classId;

    public a_2(SessionAuthenticateUseCase sessionAuthenticateUseCase, Topic topic, Function1 callback) {
        this.$r8$classId = 3;
        this.useCase = sessionAuthenticateUseCase;
        this.topicData = topic;
        this.callback = callback;
    }

    public a_2(Object useCase, int i, Object callback, Object topicData) {
        this.$r8$classId = i;
        this.useCase = useCase;
        this.callback = callback;
        this.topicData = topicData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // For id 0, useCase holds an ArrayList and callback holds the use case, and the
                // argument is a Topic.
                return ApproveSessionAuthenticateUseCase$approveSessionAuthenticate$2.b((ArrayList) this.useCase, (ApproveSessionAuthenticateUseCase) this.callback, (Topic) this.topicData, (Topic) obj);
            case 1:
                return DisconnectSessionUseCase$disconnect$2.c((DisconnectSessionUseCase) this.useCase, (String) this.callback, (Function1) this.topicData, (Throwable) obj);
            case 2:
                return RejectSessionUseCase$reject$2.b((RejectSessionUseCase) this.useCase, (RejectionData) this.callback, (Function1) this.topicData, (Throwable) obj);
            default:
                SessionAuthenticateUseCase sessionAuthenticateUseCase = (SessionAuthenticateUseCase) this.useCase;
                Topic topic = (Topic) this.topicData;
                Function1 function1 = (Function1) this.callback;
                Throwable th = (Throwable) obj;
                // The topic and the throwable go to l.error first, and then the stored callback
                // receives the same throwable.
                sessionAuthenticateUseCase.l.error("Session authenticate subscribing on topic error: " + topic + ", " + th);
                function1.invoke(th);
                return Unit.INSTANCE;
        }
    }
}
