/*
 * Holds a chain name and a message as a two-argument Kotlin function with two modes. The
 * two-string constructor (kind 0) makes invoke send a Solana sign-message request through
 * DappDelegate, reporting back through the two callbacks it is given. The three-argument
 * constructor (kind 1) makes invoke draw an info row from the same pair on the composer passed
 * first.
 */
package com.landaza.dex.walletconnect.di;

import androidx.compose.runtime.k_2;

import com.landaza.dex.walletconnect.v2.dapp.DappDelegate;
import com.landaza.futures.position.dialog.PositionDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DappSendAction implements Function2 {
    public final int kind;
    public final String chainName;
    public final String message;

    public DappSendAction(String chainName, String message) {
        this.kind = 0;
        this.chainName = chainName;
        this.message = message;
    }

    public DappSendAction(String chainName, String message, int i) {
        this.kind = 1;
        this.chainName = chainName;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 sends; every other kind draws.
        switch (this.kind) {
            case 0:
                return sendSignRequest((Function1) obj, (Function1) obj2);
            default:
                return showInfoRow((k_2) obj);
        }
    }

    private final Unit sendSignRequest(Function1 onSuccess, Function1 onError) {
        // The third argument is null. invoke itself returns Unit, so the signing outcome reaches
        // the caller only through onSuccess or onError.
        DappDelegate.INSTANCE.solanaSignMessage(this.chainName, this.message, null, onSuccess, onError);
        return Unit.INSTANCE;
    }

    private final Unit showInfoRow(k_2 composer) {
        PositionDialogKt.InfoRow(this.chainName, this.message, composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }
}
