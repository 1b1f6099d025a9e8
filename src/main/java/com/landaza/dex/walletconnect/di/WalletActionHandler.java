/*
 * Wraps one chain-name string in a two-argument Kotlin function whose behavior depends on kind.
 * Kind 0 asks DappDelegate to sign a Solana transaction for that string and reports back through
 * the two callbacks. Kind 1 draws a bottom-sheet title, kind 2 draws an appkit element unless the
 * composer lets it skip, and any other value draws a grid tag label. Both constructors take kind
 * from the caller, so the same string can feed any of the four paths.
 */
package com.landaza.dex.walletconnect.di;

import androidx.compose.runtime.k_2;

import com.landaza.dex.walletconnect.v2.dapp.DappDelegate;
import com.landaza.ui.components.dialog.SelectOneBottomSheetKt;
import com.valtatix.appkit.ui.components.internal.commons.l0_2;
import app.grid.header.GridPerpComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WalletActionHandler implements Function2 {
    public final int kind;
    public final String chainName;

    public WalletActionHandler(String chainName, int kind) {
        this.kind = kind;
        this.chainName = chainName;
    }

    public WalletActionHandler(String chainName, int i, int kind) {
        this.kind = kind;
        this.chainName = chainName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // For kind 2 the second argument must be a boxed Integer, which is unboxed into
        // showAppKitItem's int; kinds 1 and 3 and up ignore it.
        switch (this.kind) {
            case 0:
                return sendParamRequest((Function1) obj, (Function1) obj2);
            case 1:
                return showSheetTitle((k_2) obj);
            case 2:
                return showAppKitItem((k_2) obj, (Integer) obj2);
            default:
                return showGridPerpTitle((k_2) obj);
        }
    }

    private final Unit sendParamRequest(Function1 onSuccess, Function1 onError) {
        DappDelegate.INSTANCE.solanaSignTransaction(DappDelegate.INSTANCE, this.chainName, onSuccess, onError);
        return Unit.INSTANCE;
    }

    private final Unit showSheetTitle(k_2 composer) {
        SelectOneBottomSheetKt.showTitle(this.chainName, composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }

    private final Unit showAppKitItem(k_2 composer, int i) {
        // The composer's o() receives i & 1 and whether i & 3 differs from 2. For example, i = 2
        // gives (0, false) and i = 3 gives (1, true). When o() returns false, the else branch
        // calls D() and nothing is drawn.
        if (composer.o(i & 1, (i & 3) != 2)) {
            // This branch passes 0 as the trailing int, not b_2.p(1) as the other drawing branches
            // do.
            l0_2.b(this.chainName, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }

    private final Unit showGridPerpTitle(k_2 composer) {
        GridPerpComposables.TagLabel(this.chainName, composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }
}
