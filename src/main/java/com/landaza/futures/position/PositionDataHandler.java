/*
 * Function callback for the close-profit fragment, with two behaviours chosen by kind. Kind 0
 * receives a contract unit type; when it differs from the fragment's current one, it is stored and
 * the amount input is refreshed. Any other kind receives market data and looks for the pair whose
 * symbol matches the fragment's position. If found, the pair is stored, and the content and total
 * text are rebound while the fragment is not in amount mode. Both paths ignore null input and
 * return Unit.
 */
package com.landaza.futures.position;

import com.landaza.data.beans.FutureMarketData;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.futures.api.bean.FutureContractUnitType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ui.binding.LimitOrderTriggerBinding;

public final class PositionDataHandler implements Function1 {
    public final int kind;
    public final UmCloseProfitFragment fragment;

    public PositionDataHandler(UmCloseProfitFragment umCloseProfitFragment, int kind) {
        this.kind = kind;
        this.fragment = umCloseProfitFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The kind must match the argument type: kind 0 casts obj to FutureContractUnitType, and
        // every other kind casts it to FutureMarketData.
        switch (kind) {
            case 0:
                {
                    FutureContractUnitType type = (FutureContractUnitType) obj;
                    if (type != null) {
                        UmCloseProfitFragment fragment = this.fragment;
                        // Only react when the unit type actually changes.
                        if (type == fragment.contractUnitType) {
                            // Setting type to null lets the single check below skip both the store
                            // and the refresh when the same instance arrives again.
                            type = null;
                        }
                        if (type != null) {
                            fragment.contractUnitType = type;
                            fragment.refreshAmountInput();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    FutureMarketData data = (FutureMarketData) obj;
                    if (data != null) {
                        Iterable pairs = data.getPairs();
                        if (pairs != null) {
                            UmCloseProfitFragment fragment = this.fragment;
                            // Finds the market pair matching the position's symbol, ignoring case.
                            FutureMarketPair found = null;
                            for (Object item : pairs) {
                                String symbol = ((FutureMarketPair) item).getSymbol();
                                // The position is read inside the loop for each pair. With no
                                // position, the symbol to match is null, and StringsKt.equals with
                                // ignoreCase then matches only a pair whose own symbol is also
                                // null.
                                FuturePosition position = fragment.position;
                                String positionSymbol = position != null ? position.getSymbol() : null;
                                if (kotlin.text.StringsKt.equals(symbol, positionSymbol, true)) {
                                    found = (FutureMarketPair) item;
                                    break;
                                }
                            }
                            if (found != null) {
                                fragment.marketPair = found;
                                LimitOrderTriggerBinding binding = fragment.binding;
                                // Views refresh only outside amount mode (amounts in coins), as
                                // TpSlDialogLauncher 2 does for the partial TP/SL dialog.
                                if (binding != null && !fragment.isAmountMode()) {
                                    fragment.bindContent(binding);
                                    fragment.updateTotalText(binding);
                                }
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
