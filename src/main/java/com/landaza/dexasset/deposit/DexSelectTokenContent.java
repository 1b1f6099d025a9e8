/*
 * Shows the token picker list inside DexSelectTokenBottomSheetDialogFragment. On each pass that is
 * not skipped, it reads the fragment's tokenList and passes it, with the asset given at
 * construction, to AssetList. The selection callback is a y_2 built from the fragment and 12. It
 * is kept in the composer's slot and reused unless composer.y(fragment) returns true or the slot
 * returns the Composer.a_2.a marker. tokenList is read fresh on each pass, so later changes to the
 * list reach AssetList.
 */
package com.landaza.dexasset.deposit;

import androidx.compose.foundation.y_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.landaza.dexasset.deposit.model.DexDepositAsset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DexSelectTokenContent implements Function2 {
    public final DexSelectTokenBottomSheetDialogFragment fragment;
    public final DexDepositAsset asset;

    public DexSelectTokenContent(DexSelectTokenBottomSheetDialogFragment fragment, DexDepositAsset asset) {
        this.fragment = fragment;
        this.asset = asset;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Skip the group when nothing changed and the composer allows skipping
        if ((((Number) p1).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            DexSelectTokenBottomSheetDialogFragment fragment = this.fragment;
            SnapshotStateList<DexDepositAsset> tokens = fragment.tokenList;
            if (tokens == null) {
                tokens = null;
            }
            // The key 646193007 is used for the composer.L call that comes before the remembered
            // callback, and composer.F follows it.
            composer.L(646193007);
            boolean changed = composer.y(fragment);
            Object remembered = composer.w();
            if (changed || remembered == Composer.a_2.a) {
                // The new callback is passed to composer.p before it is used, so the next pass can
                // read it back from composer.w.
                remembered = new y_2(fragment, 12);
                composer.p(remembered);
            }
            Function1 onSelect = (Function1) remembered;
            composer.F();
            // The asset given at construction is passed along with the tokens, and the flags are
            // 0.
            DepositAssetComposablesKt.AssetList(tokens, asset, onSelect, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
