/*
 * Runs one of three fixed actions on a shared target, chosen by kind each time it is invoked.
 */
package com.landaza.launcher.dex.feature.featurehub.privacy;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// kind 0：将确认操作设为 CLEAR；kind 1：将状态设为 true；其他：调用回调
public final class StateSetterAction implements Function0 {
    public final int kind;
    /**
     * Its type must match kind: a MutableState for kinds 0 and 1, and a Function0 for every other
     * kind. Otherwise the cast throws ClassCastException.
     */
    public final Object target;

    public StateSetterAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(ViewerPassConfirmAction.CLEAR);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1, such as 2 or -1, lands here.
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
