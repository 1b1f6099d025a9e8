/*
 * One callback class whose behaviour depends on the kind code passed with its target. Code 0
 * disposes an AgentSigner, 2 cancels a CancellableTask, and 3 forwards a webview event to
 * RealWebViewHandler. Codes outside 0 to 3 add the argument to a CompactSet. Each branch casts
 * target, so it must match the chosen kind or a ClassCastException follows.
 */
package com.landaza.dexasset.withdraw.viewmodel;

import common.CompactSet;

import io.lanvira.sdk.webview.RealWebViewHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tasks.CancellableTask;

public final class WithdrawMultiAction implements Function1 {
    public final int kind;
    public final Object target;

    public WithdrawMultiAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The Throwable is not examined. Any error simply disposes the signer.
                Throwable it = (Throwable) obj;
                ((AgentSigner) this.target).dispose();
                return Unit.INSTANCE;
            case 1:
                int i = ((Number) obj).intValue();
                Object obj2 = ((List) this.target).get(i);
                return null;
            case 2:
                // As with code 0, the error is not examined and the task is cancelled.
                Throwable it2 = (Throwable) obj;
                ((CancellableTask) this.target).cancel();
                return Unit.INSTANCE;
            case 3:
                io.lanvira.wallet.webview.Result2 event = (io.lanvira.wallet.webview.Result2) obj;
                return RealWebViewHandler.e((RealWebViewHandler) this.target, event);
            default:
                CompactSet tasks = (CompactSet) this.target;
                tasks.add(obj);
                return Unit.INSTANCE;
        }
    }
}
