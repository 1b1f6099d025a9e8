/*
 * Runs the wrapped Function0, discards whatever it returns and always returns Unit.INSTANCE. The
 * classId is kept in a field and is read only by the switch in invoke.
 */
package com.landaza.launcher.dex.feature.featurehub;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackWrapper implements Function0 {
    public final int classId;
    public final Function0 callback;

    public CallbackWrapper(Function0 callback, int classId) {
        this.classId = classId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Every branch, the default included, makes the same single call and the same return, so
        // any classId, whether 0 or 7, gives the same result.
        switch (this.classId) {
            case 0:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
