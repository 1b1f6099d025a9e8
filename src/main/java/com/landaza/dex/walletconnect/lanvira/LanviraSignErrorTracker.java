/*
 * Fills an analytics EventParams from a caught Throwable for signing failures, chosen by kind.
 * Kind 0 tags the sign_message stage with the wallet name, and kind 1 tags the permitToken stage.
 * Any other kind writes only the message under data and sets no stage key.
 */
package com.landaza.dex.walletconnect.lanvira;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LanviraSignErrorTracker implements Function1 {
    public final int kind;
    public final Throwable error;

    public LanviraSignErrorTracker(int kind, Throwable error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke(Object eventParams) {
        // Negative kinds and any kind above 1 go to trackData.
        switch (this.kind) {
            case 0:
                return trackSignMessage((EventParams) eventParams);
            case 1:
                return trackPermitToken((EventParams) eventParams);
            default:
                return trackData((EventParams) eventParams);
        }
    }

    private final Unit trackSignMessage(EventParams eventParams) {
        eventParams.putString("error_stage", "sign_message");
        eventParams.putString("wallet_name", "lanvira");
        String message = this.error.getMessage();
        eventParams.putString("data", message != null ? message : "");
        return Unit.INSTANCE;
    }

    private final Unit trackPermitToken(EventParams eventParams) {
        eventParams.putString("error_stage", "permitToken");
        String message = this.error.getMessage();
        eventParams.putString("data", message != null ? message : "Unknown error");
        return Unit.INSTANCE;
    }

    private final Unit trackData(EventParams eventParams) {
        String message = this.error.getMessage();
        // No error_stage is put here, so the event carries only data; a null message is replaced
        // by a fixed fallback text.
        eventParams.putString("data", message != null ? message : "Unknow error");
        return Unit.INSTANCE;
    }
}
