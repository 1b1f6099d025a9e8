package com.landaza.grid.perp.share;

import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ellezo.ElleZoComposablesKt;
import app.ellezo.ElleZoTokenItem;

/**
 * The types of item and onAction depend on classId. Branch 0 needs a String and a Function1; the
 * other needs a ElleZoTokenItem and a Function0. A mismatch throws ClassCastException.
 */
public final class ShareLinkLambda implements Function2 {
    // 0 = share option row, anything else = stable swap coin option
    public final int classId;
    public final Object item;
    public final boolean selected;
    public final Function onAction;

    /**
     * changed is accepted but not stored, and both branches build the last int from 1.
     */
    public ShareLinkLambda(Object item, boolean selected, Function onAction, int changed, int classId) {
        this.classId = classId;
        this.item = item;
        this.selected = selected;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PerpGridShareSheetKt.ShareOptionRow((String) this.item, this.selected, (Function1) this.onAction, composer, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ElleZoComposablesKt.CoinOptionItem((ElleZoTokenItem) this.item, this.selected, (Function0) this.onAction, composer2, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
        }
    }
}
