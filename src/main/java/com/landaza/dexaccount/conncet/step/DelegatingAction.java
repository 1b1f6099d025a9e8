/*
 * Function0 that forwards to a wrapped action. Every switch case, 0 to 5 and the default, calls
 * action.invoke() once, so index never changes what happens. Whatever the action returns is
 * dropped, and Unit.INSTANCE is returned.
 */
package com.landaza.dexaccount.conncet.step;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int index;
    public final Function0 action;

    /**
     * The argument order is action, then index. A null action makes invoke throw
     * NullPointerException for any index.
     */
    public DelegatingAction(Function0 action, int index) {
        this.index = index;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (index) {
            case 0:
                {
                    action.invoke();
                    break;
                }
            case 1:
                {
                    action.invoke();
                    break;
                }
            case 2:
                {
                    action.invoke();
                    break;
                }
            case 3:
                {
                    action.invoke();
                    break;
                }
            case 4:
                {
                    action.invoke();
                    break;
                }
            case 5:
                {
                    action.invoke();
                    break;
                }
            default:
                {
                    action.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
