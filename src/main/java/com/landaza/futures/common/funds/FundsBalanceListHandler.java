/*
 * Callback that reacts to a new balance list for the funds fragment, chosen by caseIndex. Index 0
 * compares the incoming list with fragment.balanceList and refreshes the balance display only if
 * they differ. Any other index refreshes unconditionally. The comparison runs while holding the
 * lock on fragment.balanceList, and the display update runs only after that lock is released.
 */
package com.landaza.futures.common.funds;

import android.util.Log;

import com.landaza.util.AppConfig;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FundsBalanceListHandler implements Function1 {
    public final int caseIndex;
    public final FutureFundsFragment fragment;

    public FundsBalanceListHandler(FutureFundsFragment futureFundsFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = futureFundsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return onBalanceListReceived((CopyOnWriteArrayList) obj);
            default:
                return onBalanceListChanged((CopyOnWriteArrayList) obj);
        }
    }

    // Refreshes the balance display only when the received list differs from the current one.
    private final Unit onBalanceListReceived(final CopyOnWriteArrayList copyOnWriteArrayList) {
        boolean booleanValue;
        // The comparison holds the monitor of fragment.balanceList, so it is serialized with any
        // other block synchronized on that same list object.
        synchronized (fragment.balanceList) {
            long currentTimeMillis = System.currentTimeMillis();
            // A null incoming list counts as different, so it still triggers a refresh. The
            // elapsed time is measured only around equals and is logged with the result only when
            // debug logging is on.
            Boolean sameBalance = copyOnWriteArrayList != null ? copyOnWriteArrayList.equals(fragment.balanceList) : false;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            Pair pair = new Pair(sameBalance, Long.valueOf(currentTimeMillis2));
            booleanValue = ((Boolean) pair.component1()).booleanValue();
            currentTimeMillis = ((Number) pair.component2()).longValue();
            String str = fragment.simpleClassName;
            String str2 = "compare new received balance list cost " + currentTimeMillis + " millis, same balance: " + booleanValue;
            if (AppConfig.debugEnabled) {
                Log.d(str, str2);
            }
        }
        if (!booleanValue) {
            fragment.updateBalanceDisplay(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Refreshes without comparing, whatever list arrives, including null.
     */
    private final Unit onBalanceListChanged(final CopyOnWriteArrayList copyOnWriteArrayList) {
        fragment.updateBalanceDisplay(true);
        return Unit.INSTANCE;
    }
}
