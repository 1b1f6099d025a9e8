/*
 * Finds the futures market pair that matches the view model's current symbol and opens the futures
 * detail route for it. The pair list comes from the FutureMarketDataBlock obtained through
 * ServiceLocator. If the block, its value, the list or a match is missing, nothing is navigated
 * and the action just returns Unit. PerpGridSymbolBarContent creates it as the header's
 * open-detail callback.
 */
package com.landaza.grid.perp.trade;

import android.content.Context;

import com.data.datacentral.SimpleDataBlock;
import com.landaza.data.beans.FutureMarketData;
import com.landaza.data.beans.FutureMarketPair;

import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import locator.ServiceLocator;
import app.currency.FutureMarketDataBlock;
import router.RouteBuilder;

public final class OpenFuturesDetailAction implements Function0 {
    public final Context context;
    public final PerpGridTradeViewModel viewModel;

    public OpenFuturesDetailAction(Context context, PerpGridTradeViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        PerpGridTradeViewModel viewModel = this.viewModel;
        SimpleDataBlock block = ServiceLocator.get(FutureMarketDataBlock.class);
        FutureMarketPair pair = null;
        if (block != null) {
            FutureMarketData value = (FutureMarketData) block.getValue();
            if (value != null) {
                List<FutureMarketPair> pairs = value.getPairs();
                if (pairs != null) {
                    // last pair whose symbol matches the current one, ignoring case
                    ListIterator<FutureMarketPair> iterator = pairs.listIterator(pairs.size());
                    while (iterator.hasPrevious()) {
                        FutureMarketPair candidate = iterator.previous();
                        // The third argument makes the comparison case-insensitive, so a pair
                        // listed as "btcusdt" matches a current symbol of "BTCUSDT".
                        if (StringsKt.equals(candidate.getSymbol(), viewModel.getSymbol().getValue(), true)) {
                            pair = candidate;
                            break;
                        }
                    }
                }
            }
        }
        if (pair != null) {
            RouteBuilder route = new RouteBuilder();
            route.path("/marketsDetail/futuresDetail");
            // The matched pair object itself travels as bundle_data, next to string and boolean
            // extras naming the caller; navigate uses the stored context.
            route.withObject("bundle_data", pair);
            route.withString("bundle_from", "future");
            route.withString("bundle_from_page", "perp_grid_page");
            route.withBoolean("bundle_show_depth", true);
            route.navigate(context);
        }
        return Unit.INSTANCE;
    }
}
