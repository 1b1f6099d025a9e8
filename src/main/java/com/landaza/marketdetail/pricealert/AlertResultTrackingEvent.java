/*
 * Writes the outcome of an alert change into tracking parameters: the result as "success" or
 * "failure", the alert id as text, the changed fields inside "[" and "]", and an error code only
 * when one is present.
 */
package com.landaza.marketdetail.pricealert;

import androidx.compose.foundation.gestures.e_2;

import com.landaza.base.track.EventParams;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.d0_2;
import kotlin.jvm.functions.Function1;

public final class AlertResultTrackingEvent implements Function1 {
    public final boolean success;
    public final long alertId;
    public final List changedFields;
    public final String errorCode;

    public AlertResultTrackingEvent(boolean success, long alertId, List changedFields, String errorCode) {
        this.success = success;
        this.alertId = alertId;
        this.changedFields = changedFields;
        this.errorCode = errorCode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventParams track = (EventParams) obj;
        track.putString("result", this.success ? "success" : "failure");
        // The id is sent as a string, as AlertTrackingEvent also does, so both events use the same
        // type for "alert_id".
        track.putString("alert_id", String.valueOf(this.alertId));
        track.putString("changed_fields", d0_2.P(this.changedFields, null, "[", "]", new e_2(21), 25));
        String str = this.errorCode;
        // error_code is left out when the code is null, empty or only whitespace. For example, "
        // " is blank, so str becomes null and no key is written.
        if (str != null) {
            if (kotlin.text.StringsKt.isBlank(str)) {
                str = null;
            }
            if (str != null) {
                track.putString("error_code", str);
            }
        }
        return Unit.INSTANCE;
    }
}
