/*
 * Fills an analytics EventParams with details of a caught Throwable for one of two failure stages,
 * chosen by kind. Kind 0 records the create_wallet stage and the wallet name, and any other kind
 * records the getPermitTokens stage. Both write the error message under data.
 */
package com.landaza.dex.walletconnect.lanvira;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LanviraCreateWalletErrorTracker implements Function1 {
    public final int kind;
    public final Throwable error;

    public LanviraCreateWalletErrorTracker(int kind, Throwable error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke(Object eventParams) {
        switch (this.kind) {
            case 0:
                return trackCreateWallet((EventParams) eventParams);
            default:
                return trackPermitTokens((EventParams) eventParams);
        }
    }

    private final Unit trackCreateWallet(EventParams eventParams) {
        eventParams.putString("error_stage", "create_wallet");
        eventParams.putString("wallet_name", "lanvira");
        String message = this.error.getMessage();
        // A null message becomes an empty string here but "Unknown error" in the permit branch;
        // either way the data key is always written.
        eventParams.putString("data", message != null ? message : "");
        return Unit.INSTANCE;
    }

    private final Unit trackPermitTokens(EventParams eventParams) {
        eventParams.putString("error_stage", "getPermitTokens");
        String message = this.error.getMessage();
        eventParams.putString("data", message != null ? message : "Unknown error");
        return Unit.INSTANCE;
    }
}
