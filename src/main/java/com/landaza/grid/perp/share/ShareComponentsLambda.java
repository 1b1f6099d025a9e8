/*
 * Composable callback for one of three pieces chosen by classId: the share card background icon,
 * the leverage warning dialog or a slider tooltip. intArg and target carry each piece's input.
 * target must be a Modifier for branch 0, a Function0 for branch 1 and a String otherwise, or the
 * cast throws.
 */
package com.landaza.grid.perp.share;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.landaza.grid.perp.trade.panel.LeverageWarningDialogKt;
import com.landaza.ui.components.AsterSliderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShareComponentsLambda implements Function2 {
    // 0 = share card background icon, 1 = leverage warning dialog, anything else = slider tooltip
    public final int classId;
    public final int intArg;
    public final Object target;

    /**
     * The mask argument is not stored.
     */
    public ShareComponentsLambda(int intArg, int mask, int classId, Object target) {
        this.classId = classId;
        this.intArg = intArg;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Branches 0 and 1 pass a fixed b_2.p(1), while the tooltip ORs 1 into intArg,
                // which there holds the caller's changed bits.
                ShareCardKt.BackgroundIcon(this.intArg, com.google.firebase.b_2.p(1), composer, (Modifier) this.target);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                LeverageWarningDialogKt.LeverageWarningDialog(this.intArg, (Function0) this.target, (androidx.compose.runtime.k_2) composer2, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                AsterSliderKt.SliderTooltip((String) this.target, (androidx.compose.runtime.k_2) composer3, com.google.firebase.b_2.p(this.intArg | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the tooltip branch directly: classId 2 selects the default case, and changed is kept
     * in intArg.
     */
    public ShareComponentsLambda(String str, int changed) {
        this.classId = 2;
        this.target = str;
        this.intArg = changed;
    }
}
