// Stand-in for the WalletConnect sign engine's handler of a subscribed approved session (not rebuilt):
// without the relay no response is published on the topic, so nothing follows.
package com.valtatix.sign.engine.use_case.calls;

import java.util.ArrayList;

import app.messaging.Topic;
import kotlin.Unit;

public final class ApproveSessionAuthenticateUseCase$approveSessionAuthenticate$2 {
    private ApproveSessionAuthenticateUseCase$approveSessionAuthenticate$2() {
    }

    public static Object b(ArrayList sessions, ApproveSessionAuthenticateUseCase useCase, Topic responseTopic, Topic topic) {
        return Unit.INSTANCE;
    }
}
