/*
 * Captures a PerpGridLimitNotice, its TextContextMenuParams, a modifier and two flag ints, and
 * replays PerpGridPanelContent.LimitNoticeBanner with them each time it is invoked with a
 * Composer.
 */
package com.landaza.grid.perp.trade.panel.shared;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.j_2;

import com.landaza.grid.perp.trade.panel.PerpGridLimitNotice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PerpGridLimitNoticeContent implements Function2 {
    public final PerpGridLimitNotice $notice;
    public final j_2 $modifier;
    public final TextContextMenuParams $menuParams;
    public final int $$changed;
    public final int $$default;

    public PerpGridLimitNoticeContent(PerpGridLimitNotice $notice, TextContextMenuParams $menuParams, j_2 $modifier, int $$changed, int $$default) {
        this.$notice = $notice;
        this.$menuParams = $menuParams;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Only $$changed is altered, with bit 0 ORed in before b_2.p, so for example 4 becomes 5;
        // $$default goes through as stored and p1 is unused.
        int changed = com.google.firebase.b_2.p(this.$$changed | 1);
        PerpGridPanelContent.LimitNoticeBanner($notice, $menuParams, $modifier, (androidx.compose.runtime.k_2) composer, changed, $$default);
        return Unit.INSTANCE;
    }
}
