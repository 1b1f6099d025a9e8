/*
 * Two single-argument callbacks keyed by classId share the enabled flag. Id 0 maps an
 * advanced-edit UI state to a copy with the stop section switched on or off, and every other id
 * writes notification-toggle tracking parameters. Case 0 hands the change back as its return
 * value, while the tracking case returns Unit.
 */
package com.landaza.grid.perp.detail;

import com.landaza.base.track.EventParams;
import com.landaza.grid.model.GridStatus;
import com.landaza.notification.NotificationTab;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PerpGridNotificationToggleLambda implements Function1 {
    public final int classId;
    public final boolean enabled;

    public PerpGridNotificationToggleLambda(boolean enabled, int classId) {
        this.classId = classId;
        this.enabled = enabled;
    }

    /**
     * A classId of 0 edits a PerpGridEditAdvancedUi; any other id fills tracking params. The enabled
     * flag drives both branches.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        boolean z = this.enabled;
        switch (i) {
            case 0:
                // Apart from the stop switch and, when disabling, the two stop price inputs, every
                // argument is copied from the current state. That includes the two stop errors,
                // which are kept even when the prices are cleared.
                PerpGridEditAdvancedUi perpEditAdvancedUi = (PerpGridEditAdvancedUi) obj;
                Set<GridStatus> set = PerpGridOrderDetailViewModel.NEW_STATUSES;
                // Enabling turns the stop section on; disabling turns it off and clears both stop
                // prices.
                return z 
          ? perpEditAdvancedUi.copy(perpEditAdvancedUi.getQuoteAsset(), perpEditAdvancedUi.lastPrice, perpEditAdvancedUi.markPrice, perpEditAdvancedUi.priceRange, perpEditAdvancedUi.getTriggerEnabled(), perpEditAdvancedUi.getTriggerPriceInput(), perpEditAdvancedUi.getTriggerPriceType(), perpEditAdvancedUi.getTriggerEditable(), true, perpEditAdvancedUi.getStopBottomPriceInput(), perpEditAdvancedUi.getStopTopPriceInput(), perpEditAdvancedUi.stopPriceType, perpEditAdvancedUi.getCloseAllPositionsOnStop(), perpEditAdvancedUi.getPriceDecimals(), perpEditAdvancedUi.submitting, perpEditAdvancedUi.stopBounds, perpEditAdvancedUi.getStopBottomError(), perpEditAdvancedUi.getStopTopError()) : perpEditAdvancedUi.copy(perpEditAdvancedUi.getQuoteAsset(), perpEditAdvancedUi.lastPrice, perpEditAdvancedUi.markPrice, perpEditAdvancedUi.priceRange, perpEditAdvancedUi.getTriggerEnabled(), perpEditAdvancedUi.getTriggerPriceInput(), perpEditAdvancedUi.getTriggerPriceType(), perpEditAdvancedUi.getTriggerEditable(), false, "", "", perpEditAdvancedUi.stopPriceType, perpEditAdvancedUi.getCloseAllPositionsOnStop(), perpEditAdvancedUi.getPriceDecimals(), perpEditAdvancedUi.submitting, perpEditAdvancedUi.stopBounds, perpEditAdvancedUi.getStopBottomError(), perpEditAdvancedUi.getStopTopError());
            default:
                EventParams eventParams = (EventParams) obj;
                // The type comes from NotificationTab.ORDER_UPDATE, so this id always reports the
                // order-update tab whatever the argument.
                eventParams.putString("notification_type", NotificationTab.ORDER_UPDATE.getTrackName());
                eventParams.putBoolean("enabled", z);
                return Unit.INSTANCE;
        }
    }
}
