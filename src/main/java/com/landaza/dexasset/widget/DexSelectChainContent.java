/*
 * Renders the chain list inside a chain-selection bottom sheet. Each rendering invoke passes the
 * dialog's title, its list of WalletConnectSession entries and the selected chain id to
 * WalletComposablesKt.WalletList, together with one Function1 callback. That callback is a
 * CallbackDispatcher bound to the dialog. It is kept across invokes unless composer.y reports true
 * for the dialog or the stored object equals Composer.Companion.a.
 */
package com.landaza.dexasset.widget;

import app.account.WalletComposablesKt;

import androidx.compose.runtime.Composer;

import com.landaza.dex.walletconnect.v2.WalletConnectSession;
import com.landaza.trade.sdk.component.CallbackDispatcher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DexSelectChainContent implements Function2 {
    public final DexSelectChainBottomSheetDialog dialog;

    public DexSelectChainContent(DexSelectChainBottomSheetDialog dexSelectChainBottomSheetDialog) {
        this.dialog = dexSelectChainBottomSheetDialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // All reads are skipped when changedArg & 3 is 2 and composer.i() is true.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            DexSelectChainBottomSheetDialog dexSelectChainBottomSheetDialog = this.dialog;
            String titleText = dexSelectChainBottomSheetDialog.titleText;
            // The list is handed to WalletList unchanged, so an empty list reaches it as empty.
            List<WalletConnectSession> list = dexSelectChainBottomSheetDialog.chains;
            String selectedChainId = dexSelectChainBottomSheetDialog.selectedChainId;
            composer.L(681680655);
            boolean changedInstance = composer.y(dexSelectChainBottomSheetDialog);
            Object nextSlot = composer.w();
            if (changedInstance || nextSlot == Composer.Companion.a) {
                nextSlot = new CallbackDispatcher(dexSelectChainBottomSheetDialog, 24);
                composer.p(nextSlot);
            }
            Function1 function1 = (Function1) nextSlot;
            composer.F();
            WalletComposablesKt.WalletList(titleText, list, selectedChainId, function1, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
