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

    public PerpGridNotificationToggleLambda(boolean z, int i) {
        this.classId = i;
        this.enabled = z;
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
                PerpGridEditAdvancedUi perpEditAdvancedUi = (PerpGridEditAdvancedUi) obj;
                Set<GridStatus> set = PerpGridOrderDetailViewModel.NEW_STATUSES;
                // When enabled, true goes in the fourth slot. When disabled, false goes there and
                // empty strings go in the fifth and sixth. Each literal mask belongs to its own
                // argument list, so change a mask and its list together.
                return z 
          ? PerpGridEditAdvancedUi.copy$default(perpEditAdvancedUi, false, null, null, true, null, null, null, false, false, false, 261887) : PerpGridEditAdvancedUi.copy$default(perpEditAdvancedUi, false, null, null, false, "", "", null, false, false, false, 260351);
            default:
                EventParams eventParams = (EventParams) obj;
                // This fills the tracking params and always returns Unit.
                eventParams.putString("notification_type", NotificationTab.ORDER_UPDATE.getTrackName());
                eventParams.putBoolean("enabled", z);
                return Unit.INSTANCE;
        }
    }
}
