/*
 * Composable body for the fragment's market panel. It reads the fragment's loading flag, market
 * list and refreshing flag through i_2.c, builds four callbacks bound to the fragment, and passes
 * them all to MarketListView. Each callback is cached through the composer. A new one is created
 * only when composer.y(fragment) returns true or composer.w() returns the empty marker. Otherwise
 * the stored object is reused.
 */
package com.landaza.market.activities.spot.exchange.item;

import androidx.compose.material.k5_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i_2;

import com.landaza.compose.components.market.MarketListViewKt;
import com.landaza.futures.features.twap.TwapCallbackDispatcher;
import com.landaza.grid.perp.account.PerpGridAccountCallback2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MarketPanelContent implements Function2 {

    public final AsterSpotMarketFragment fragment;

    public MarketPanelContent(AsterSpotMarketFragment FragmentName) {
        this.fragment = FragmentName;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // The body is skipped through composer.D() only when the low two bits of the second
        // argument equal 2 and composer.i() is true. For example, 2 or 6 give 2 and can skip,
        // while 3 gives 3 and always takes the else branch.
        if ((((Number) o2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            boolean booleanValue = i_2.c(this.fragment.isLoading, composer, 0).getValue().booleanValue();
            List list = (List) i_2.c((MutableStateFlow) this.fragment.getMarketListFlow(), composer, 0).getValue();
            boolean booleanValue2 = i_2.c(this.fragment.isRefreshing, composer, 0).getValue().booleanValue();
            composer.L(-1742389611);
            boolean y = composer.y(this.fragment);
            Object o3 = composer.w();
            Object empty = Composer.a_2.a;
            if (y || o3 == empty) {
                // Built with tag 6 and stored through p. Later passes reuse it unless the y check
                // or the empty check fires again.
                o3 = new k5_2(this.fragment, 6);
                composer.p(o3);
            }
            Function2 function2 = (Function2) o3;
            composer.F();
            composer.L(-1742370010);
            boolean y2 = composer.y(this.fragment);
            Object o4 = composer.w();
            if (y2 || o4 == empty) {
                // Same caching pattern as above, with tag 6; the result is cast to Function1
                // below.
                o4 = new PerpGridAccountCallback2(this.fragment, 6);
                composer.p(o4);
            }
            Function1 function1 = (Function1) o4;
            composer.F();
            composer.L(-1742340612);
            boolean y3 = composer.y(this.fragment);
            Object o5 = composer.w();
            if (y3 || o5 == empty) {
                // Tag 1 here; the stored object is used as MarketListView's Function0 argument.
                o5 = new SpotMarketInit(this.fragment, 1);
                composer.p(o5);
            }
            Function0 function0 = (Function0) o5;
            composer.F();
            composer.L(-1742337154);
            boolean y4 = composer.y(this.fragment);
            Object o6 = composer.w();
            if (y4 || o6 == empty) {
                o6 = new TwapCallbackDispatcher(this.fragment, 23);
                composer.p(o6);
            }
            Function1 function12 = (Function1) o6;
            composer.F();
            // Argument order is the list, the loading flag, a fixed false, the Function2, null,
            // the first Function1, the refreshing flag, the Function0, the second Function1, and
            // then the composer, 0 and 20.
            MarketListViewKt.MarketListView(list, booleanValue, false, function2, null, function1, booleanValue2, function0, function12, composer, 0, 20);
        }
        return Unit.INSTANCE;
    }
}
