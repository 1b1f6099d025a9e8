/*
 * Composable body for the Tpsl dialog content. It is called with a Composer and an int flags
 * value, and either renders TpslNote with header data obtained from the fragment's uiState or
 * takes the composer's alternate path.
 */
package com.landaza.futures.common.position.dialog;

import androidx.compose.runtime.Composer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.FuturesTpSlHeaderData;
import app.compose.TpslNoteKt;

public final class TpslContentComposable implements Function2 {
    public final FutureTpslParentDialogFragment fragment;

    public TpslContentComposable(FutureTpslParentDialogFragment futureTpslParentDialogFragment) {
        this.fragment = futureTpslParentDialogFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        // Example: flags 6 gives 6 & 3 = 2, so when the composer's i() check also holds, D() is
        // called and nothing is rendered. Flags 7 gives 3 and always renders.
        if ((((Number) o1).intValue() & 3) == 2 && $composer.i()) {
            $composer.D();
        } else {
            // uiState is read through the composer on each pass, so the note is built from its
            // current value.
            FuturesTpSlHeaderData value = androidx.compose.runtime.i_2.c(this.fragment.uiState, $composer, 0).getValue();
            Lazy<FuturesTpSlHeaderData> defaultHeader = FuturesTpSlHeaderData.Companion.getLazyHeaderDataSaver();
            TpslNoteKt.TpslNote(value, (androidx.compose.runtime.k_2) $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
