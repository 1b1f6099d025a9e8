/*
 * Renders the futures market list from three fragment states and four callbacks bound to the
 * fragment. It reads loadingState, the list held by the flow inside marketListFlow, and
 * refreshTrigger, which the data observer clears on each snapshot. Each callback is built with the
 * fragment and a fixed integer. It is kept in the composer until y(container) reports a change or
 * w() returns the Companion.a marker.
 */
package com.landaza.market.activities.future.item;

import androidx.compose.foundation.text.q_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i_2;

import com.landaza.compose.components.market.MarketListViewKt;
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher;
import com.landaza.futures.features.twap.TwapCallbackDispatcher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FuturesMarketListContent implements Function2 {
    public final AsterFuturesMarketFragment fragment;

    public FuturesMarketListContent(AsterFuturesMarketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composer2 = (Composer) composer;
        // When the low two bits of the flags are 2 and composer2.i() is true, only D() runs. For
        // example, flags 2 or 6 can skip, and flags 0 never do.
        if ((((Number) integer).intValue() & 3) == 2
                && composer2.i()) {
            composer2.D();
        } else {
            AsterFuturesMarketFragment container = fragment;
            boolean value = i_2.c(container.loadingState, composer2, 0).getValue();
            // marketListFlow is unwrapped first and its content is cast to MutableStateFlow. If a
            // different flow is stored there, the next composition reads from that flow.
            List marketList = (List) i_2.c((MutableStateFlow) container.marketListFlow.getValue(), composer2, 0).getValue();
            boolean value2 = i_2.c(container.refreshTrigger, composer2, 0).getValue();
            composer2.L(-1634074094);
            boolean changed = composer2.y(container);
            Object rememberedValue = composer2.w();
            Object empty = Composer.Companion.a;
            // A new q_2 is made only on a change or on the marker; otherwise the object from w()
            // is reused. The following three blocks follow the same rule.
            if (changed || rememberedValue == empty) {
                rememberedValue = new q_2(container, 3);
                composer2.p(rememberedValue);
            }
            // The callbacks have different shapes: sort takes two arguments, twap and tpsl take
            // one, and market takes none. Each cast must match the class built above or it throws.
            Function2 sortAction = (Function2) rememberedValue;
            composer2.F();
            composer2.L(-1634051685);
            boolean changed1 = composer2.y(container);
            Object rememberedValue1 = composer2.w();
            if (changed1 || rememberedValue1 == empty) {
                rememberedValue1 = new TwapCallbackDispatcher(container, 22);
                composer2.p(rememberedValue1);
            }
            Function1 twapAction = (Function1) rememberedValue1;
            composer2.F();
            composer2.L(-1634020768);
            boolean changed2 = composer2.y(container);
            Object rememberedValue2 = composer2.w();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new FutureMarketLambda(container, 2);
                composer2.p(rememberedValue2);
            }
            Function0 marketAction = (Function0) rememberedValue2;
            composer2.F();
            composer2.L(-1634017339);
            boolean changed3 = composer2.y(container);
            Object rememberedValue3 = composer2.w();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new LambdaDispatcher(container, 23);
                composer2.p(rememberedValue3);
            }
            Function1 tpslAction = (Function1) rememberedValue3;
            composer2.F();
            // The loading flag goes second and the refresh flag seventh. Both are booleans, so
            // swapping them would compile and silently exchange their meaning.
            MarketListViewKt.MarketListView(marketList, value, false, sortAction, null, twapAction, value2, marketAction, tpslAction, composer2, 0,
                    20);
        }
        return Unit.INSTANCE;
    }
}
