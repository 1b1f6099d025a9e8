/*
 * Renders either the coin logo or the APY badge for one DexDepositAsset, chosen by kind. The
 * Composer is cast and the Integer is unboxed before the switch, so both checks run whatever the
 * kind. Each branch passes b_2.p(changed | 1) as the flags.
 */
package com.landaza.dexasset.deposit;

import androidx.compose.runtime.Composer;

import com.google.firebase.b_2;
import com.landaza.dexasset.deposit.model.DexDepositAsset;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DepositAssetContent implements Function2 {
    public final int kind;
    public final DexDepositAsset asset;
    public final int changed;

    /**
     * The arguments come in the order asset, changed, kind, and the body assigns kind first.
     */
    public DepositAssetContent(DexDepositAsset asset, int changed, int kind) {
        this.kind = kind;
        this.asset = asset;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only kind 0 selects CoinLogo. Every other value, for example 1 or 7, selects
        // DepositApyBadge.
        switch (kind) {
            case 0:
                {
                    int flags = b_2.p(changed | 1);
                    DepositAssetComposablesKt.CoinLogo(asset, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = b_2.p(changed | 1);
                    DepositAssetComposablesKt.DepositApyBadge(asset, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
