/*
 * Renders one position row for each list index in the lazy list that SpotFundsLazyContent builds.
 * For the given index it takes the AssetRow from the captured list and looks up its PnlDisplay by
 * asset id in the asset-details map. It also reads the hide-balance flag and passes all of these,
 * with a click action, to SpotFundsActions.showAssetItem. The click action is a case-0
 * DeferredActionLambda that binds the click callback to that row. It is rebuilt when
 * composer.K(callback) or composer.y(row) returns true, or when the slot holds Composer.a_2.a.
 */
package com.landaza.portfolio.asset.spotfunds;

import app.pnl.PnlCalculator;
import app.wallet.AssetRow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.t3_2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpotFundsPositionItems implements functions.ComposableLambda4 {
    public final List positions;
    public final Function1 onPositionClick;
    public final t3_2 assetDetailsState;
    public final t3_2 hideBalanceState;

    public SpotFundsPositionItems(List positions, Function1 onPositionClick, t3_2 assetDetailsState, t3_2 hideBalanceState) {
        this.positions = positions;
        this.onPositionClick = onPositionClick;
        this.assetDetailsState = assetDetailsState;
        this.hideBalanceState = hideBalanceState;
    }

    @Override
    public final Object invoke(Object arg3, Object arg4, Object arg5, Object arg6) {
        androidx.compose.foundation.lazy.g_2 itemScope = (androidx.compose.foundation.lazy.g_2)arg3;
        int n4 = ((Number)arg4).intValue();
        Composer composer2 = (Composer)arg5;
        int changedFlags = ((Number)arg6).intValue();
        int n;
        // Work out which parameters changed unless the caller already knows.
        if ((changedFlags & 6) == 0) {
            // When bits 0x6 are clear, the scope bits are filled in: 4 if composer.K(itemScope) is
            // true, else 2. For example, changedFlags 0 with K true gives n = 4.
            n = (composer2.K(itemScope) ? 4 : 2) | changedFlags;
        } else {
            n = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // The index bits 0x30 are filled in the same way, with 32 or 16 depending on
            // composer.d(n4).
            n |= composer2.d(n4) ? 32 : 16;
        }
        // With n = 0x92 the masked value equals 146, so the second argument is false. With n =
        // 0x94 it is 0x90, so the second argument is true.
        if (composer2.o(n & 1, (n & 0x93) != 146)) {
            AssetRow assetRow = (AssetRow)this.positions.get(n4);
            composer2.L(5973538);
            // An asset id missing from the map yields a null PnlDisplay, which is passed on as it
            // is. The state's value itself must be a non-null Map.
            PnlCalculator.PnlDisplay pnlDisplay = (PnlCalculator.PnlDisplay)((Map)this.assetDetailsState.getValue()).get(assetRow.assetId);
            // Unboxing throws if the holder contains null.
            boolean hideBalance = (Boolean)this.hideBalanceState.getValue();
            composer2.L(-1800916202);
            Function1 onPositionClick = this.onPositionClick;
            boolean changed = composer2.K(onPositionClick) | composer2.y(assetRow);
            Object object5 = composer2.w();
            if (changed || object5 == Composer.a_2.a) {
                object5 = new DeferredActionLambda(0, onPositionClick, assetRow);
                composer2.p(object5);
            }
            Function0 function = (Function0)object5;
            composer2.F();
            SpotFundsActions.showAssetItem(assetRow, pnlDisplay, hideBalance, function, composer2, 0);
            // This composer.F pairs with the outer composer.L, just as the inner composer.F pairs
            // with the inner one.
            composer2.F();
        } else {
            composer2.D();
        }
        return Unit.INSTANCE;
    }
}
