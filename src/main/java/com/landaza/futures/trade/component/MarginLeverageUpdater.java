/*
 * Observer callbacks that keep the trade header's margin-mode and leverage labels in step with
 * incoming lists. The kind field, fixed at construction, chooses the behaviour: 0 sets the
 * cross/isolated label, and any other value picks a FutureUserLeverage for the current symbol and
 * sets the leverage label. Both paths stop early when the host is no longer alive and always
 * return Unit.
 */
package com.landaza.futures.trade.component;

import android.widget.TextView;

import app.binding2.FundingRateBinding;
import app.kline.AlnoNorNavigator;
import com.landaza.base.ext.ViewExt;
import com.landaza.common.R;
import com.landaza.futures.common.bean.FutureUserLeverage;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarginLeverageUpdater implements Function1 {
    /**
     * 0 selects the margin-mode label update; every other value selects the leverage label update.
     */
    public final int kind;
    public final TradeHeaderComponent component;

    public MarginLeverageUpdater(TradeHeaderComponent tradeHeaderComponent, int kind) {
        this.kind = kind;
        this.component = tradeHeaderComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) obj;
                TradeHeaderComponent tradeHeaderComponent = this.component;
                // Once the host is no longer alive the label is left as it was.
                if (!tradeHeaderComponent.isHostAlive()) {
                    return Unit.INSTANCE;
                }
                FundingRateBinding binding = tradeHeaderComponent.binding;
                if (binding == null) {
                    return Unit.INSTANCE;
                }
                TextView crossText = binding.crossText;
                // Isolated is shown only when the list is non-null and non-empty and the view
                // model reports isolated for the symbol from AlnoNorNavigator.getLastAlnoNor(). A
                // null or empty list shows cross even for an isolated symbol.
                if (copyOnWriteArrayList != null && !copyOnWriteArrayList.isEmpty() && tradeHeaderComponent.getKlineViewModel().isIsolated(AlnoNorNavigator.getLastAlnoNor())) {
                    crossText.setText(ViewExt.getStringOrEmpty(R.string._isolated));
                } else {
                    crossText.setText(ViewExt.getStringOrEmpty(R.string._cross));
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                TradeHeaderComponent tradeHeaderComponent2 = this.component;
                if (!tradeHeaderComponent2.isHostAlive()) {
                    return Unit.INSTANCE;
                }
                // An empty list leaves the leverage label unchanged; a non-empty list always
                // rewrites it, with a match or with the fallback.
                if (!list.isEmpty()) {
                    // First leverage entry that belongs to the current trade pair
                    FutureUserLeverage futureUserLeverage = null;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        FutureUserLeverage candidate = (FutureUserLeverage) iterator.next();
                        // Matching uses exact string equality with the last symbol from
                        // AlnoNorNavigator, and the first match wins.
                        if (AlnoNorNavigator.getLastAlnoNor().equals(candidate.getSymbol())) {
                            futureUserLeverage = candidate;
                            break;
                        }
                    }
                    FundingRateBinding binding2 = tradeHeaderComponent2.binding;
                    if (binding2 != null) {
                        TextView leverageText = binding2.leverageText;
                        if (leverageText != null) {
                            // Example: an entry with leverage 10 shows "10" followed by the
                            // leverage unit string. With no matching entry the label falls back to
                            // "20" plus the unit.
                            if (futureUserLeverage != null) {
                                leverageText.setText(futureUserLeverage.getLeverage() + ViewExt.getStringOrEmpty(com.landaza.futures.common.R.string.leverage_unit));
                            } else {
                                leverageText.setText("20".concat(ViewExt.getStringOrEmpty(com.landaza.futures.common.R.string.leverage_unit)));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
