/*
 * Adapts three different composable calls to one two-argument lambda shape, with the kind field
 * picking the target. Each branch casts the first argument to Composer, only unboxes the second,
 * and passes the stored content, flag and callback along with a changed value computed from 1.
 * Kind 0 shows the announcement detail screen for a String, and kind 1 shows the spot-funds
 * low-balance toggle row for a Function1. Any other kind shows a wallet item for a
 * WalletConnectSession.
 */
package com.landaza.notification.announcement;

import app.account.WalletComposablesKt;
import com.landaza.dex.walletconnect.v2.WalletConnectSession;
import com.landaza.portfolio.asset.spotfunds.SpotFundsActions;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnouncementComposableWrapper implements Function2 {
    public final int kind;

    public final boolean flag;

    /**
     * Its runtime type must match kind: String for 0, Function1 for 1 and WalletConnectSession
     * otherwise, or invoke throws a ClassCastException.
     */
    public final Object content;

    public final Function0 callback;

    public AnnouncementComposableWrapper(Object content, boolean z, Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.flag = z;
        this.callback = callback;
    }

    /**
     * Fixes kind to 1, so content is always used as the Function1 of the low-balance row.
     */
    public AnnouncementComposableWrapper(boolean z, Function1 content, Function0 callback, int changed) {
        this.kind = 1;
        this.flag = z;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which composable this shared lambda class renders
        switch (this.kind) {
            case 0: {
                Composer content = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = com.google.firebase.b_2.p(1);
                AnnouncementDetailScreenKt.AnnouncementDetailScreen((String) this.content, this.flag, this.callback, content, changed);
                return Unit.INSTANCE;
            }

            case 1: {
                Composer content2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = com.google.firebase.b_2.p(1);
                SpotFundsActions.showHideLowBalancesRow(this.flag, (Function1) this.content, this.callback, content2, changed);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = com.google.firebase.b_2.p(1);
                WalletComposablesKt.WalletItem((WalletConnectSession) this.content, this.flag, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
