/*
 * Composable callback that draws either the share sheet header or the coin switch button, chosen
 * by classId, and hands the captured click callback to it. In both branches the captured changed
 * value is ORed with 1 and passed through b_2.p as the last argument.
 */
package com.landaza.grid.perp.share;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.transfer.TransferScreen;

public final class ShareActionLambda implements Function2 {
    // 0 = share sheet header, anything else = coin switch button
    public final int classId;
    public final Function0 onClick;
    public final int changed;

    public ShareActionLambda(int changed, int classId, Function0 onClick) {
        this.classId = classId;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PerpGridShareSheetKt.ShareSheetHeader(this.onClick, composer, com.google.firebase.b_2.p(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                TransferScreen.CoinSwitchButton(this.onClick, composer2, com.google.firebase.b_2.p(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
