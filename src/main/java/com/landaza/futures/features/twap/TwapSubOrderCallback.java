/*
 * Folds one page of TWAP sub-order results into the shared TwapViewModel. On success, each
 * response entry becomes a display bean: precision comes from the pair found in the market-pair
 * registry, and the JSON fee string becomes text. Page 1 replaces the list and records the total
 * count, while later pages are appended to a copy of the current list. On failure, the list is
 * emptied when the view model's page index is 1, or that index is decremented. Both paths reset
 * loading2 to false.
 */
package com.landaza.futures.features.twap;

import androidx.lifecycle.MutableLiveData;

import app.core2.PriceFormatter;
import app.observer2.ResultObserver;
import app.lorvono.TwapSubOrderBean;

import com.teltevo.exception.AquariusNetworkException;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.Symbol;
import com.landaza.futures.common.bean.TwapSubOrderDataPo;
import com.landaza.futures.common.bean.TwapSubOrdersResponse;
import com.landaza.util.ext.StringExt;
import com.landaza.util.factory.GsonFactory;

import futures.FutureMarketPairRegistryHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;

public final class TwapSubOrderCallback extends ResultObserver<TwapSubOrdersResponse> {

    public final int pageNum;
    public final TwapViewModel viewModel;

    public TwapSubOrderCallback(int pageNum, TwapViewModel twapViewModel) {
        this.pageNum = pageNum;
        this.viewModel = twapViewModel;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        TwapViewModel twapViewModel = this.viewModel;
        int pageIndex = twapViewModel.pageIndex;
        // The check reads the view model's pageIndex, not this callback's pageNum. On page 1 the
        // list is reset to empty; otherwise the index moves back one, e.g. 3 becomes 2.
        if (pageIndex == 1) {
            twapViewModel.orderItems.setValue(EmptyList.INSTANCE);
        } else {
            twapViewModel.pageIndex = pageIndex - 1;
        }
        twapViewModel.loading2 = false;
        // Only AquariusNetworkException reaches setError; any other throwable just resets the
        // paging and loading state above.
        if (throwable instanceof AquariusNetworkException) {
            twapViewModel.setError(throwable);
        }
    }

    @Override
    public final void onSuccess(TwapSubOrdersResponse response) {
        List newItems;
        TwapViewModel twapViewModel = this.viewModel;
        int pageNum = this.pageNum;
        // The total is recorded only from the first page, so later pages cannot overwrite it; a
        // null response records 0.
        if (pageNum == 1) {
            twapViewModel.pageCount.setValue(response != null ? Integer.valueOf(response.getTotal()) : Integer.valueOf(0));
        }
        twapViewModel.loading2 = false;
        MutableLiveData orderItems = twapViewModel.orderItems;
        Iterable subOrders;
        if (response != null && (subOrders = response.getData()) != null) {
            // The list is presized to the data's size, or to 10 when collectionSizeOrDefault
            // cannot read a size.
            ArrayList itemList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(subOrders, 10));
            for (TwapSubOrderDataPo twapSubOrderDataPo : (Iterable<TwapSubOrderDataPo>) subOrders) {
                // The lookup is by the entry's symbol. When no pair is found, both asset names
                // become "" and the precision falls back to 4 for quantity and 8 for price.
                FutureMarketPair marketPair = FutureMarketPairRegistryHolder.registry.findPair(twapSubOrderDataPo.getSymbol());
                String baseAsset = marketPair != null ? marketPair.getBaseAsset() : null;
                String quoteAsset = marketPair != null ? marketPair.getQuoteAsset() : null;
                Symbol exchangeInfo2 = marketPair != null ? marketPair.getExchangeInfo() : null;
                int quantityPrecision = exchangeInfo2 != null ? exchangeInfo2.getQuantityPrecision() : 4;
                Symbol exchangeInfo3 = marketPair != null ? marketPair.getExchangeInfo() : null;
                int priceTickSize = exchangeInfo3 != null ? exchangeInfo3.getPriceTickSize() : 8;
                String fee = twapSubOrderDataPo.getFee();
                // A fee string that fails isValidString is treated as absent, so it is never
                // handed to Gson.
                if (!StringExt.isValidString(fee)) {
                    fee = null;
                }
                // The fee JSON is parsed into a map using the FeeMapType type token.
                Map map = fee != null ? (Map) GsonFactory.getGson().fromJson(fee, new FeeMapType()) : null;
                String subOrderId = twapSubOrderDataPo.getSubOrderId();
                long triggerTime = twapSubOrderDataPo.getTriggerTime();
                String side = twapSubOrderDataPo.getSide();
                String positionSide = twapSubOrderDataPo.getPositionSide();
                // The comparison ignores case, so "buy" and "Buy" also count as a buy.
                boolean isBuy = kotlin.text.StringsKt.equals(twapSubOrderDataPo.getSide(), "BUY", true);
                String base = baseAsset == null ? "" : baseAsset;
                String quote = quoteAsset == null ? "" : quoteAsset;
                String avgPrice = PriceFormatter.formatStringDecimal(priceTickSize, priceTickSize, twapSubOrderDataPo.getAvgPrice());
                String executedQuantity = PriceFormatter.formatStringDecimal(quantityPrecision, quantityPrecision, twapSubOrderDataPo.getExecutedQuantity());
                String executedQuoteQty = PriceFormatter.formatStringDecimal(priceTickSize, priceTickSize, twapSubOrderDataPo.getExecutedQuoteQty());
                // An empty fee map is handled like a missing one, so the item shows "--" rather
                // than blank text.
                if (map != null && map.isEmpty()) {
                    map = null;
                }
                String feeText;
                if (map != null) {
                    ArrayList feeLines = new ArrayList(map.size());
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // Each entry is rendered as value then key; for example, key "USDT" with
                        // value "0.5" gives "0.5 USDT".
                        feeLines.add(entry.getValue() + " " + entry.getKey());
                    }
                    feeText = kotlin.collections.d0_2.P(feeLines, "\n", null, null, null, 62);
                    if (feeText == null) {
                        feeText = "--";
                    }
                } else {
                    feeText = "--";
                }
                itemList.add(new TwapSubOrderBean(subOrderId, triggerTime, side, positionSide, isBuy, base, quote, avgPrice, executedQuantity, executedQuoteQty, feeText));
            }
            newItems = itemList;
        } else {
            // When the response or its data is null, newItems stays null; page 1 then shows an
            // empty list, and later pages keep the current list unchanged.
            newItems = null;
        }
        if (pageNum == 1) {
            orderItems.setValue(newItems != null ? newItems : EmptyList.INSTANCE);
        } else {
            // The current list is copied before appending, so setValue receives a new list
            // instance rather than a mutated old one.
            List current = (List) orderItems.getValue();
            List list = current != null ? new ArrayList<>(current) : new ArrayList<>();
            if (newItems != null) {
                list.addAll(newItems);
            }
            orderItems.setValue(list);
        }
    }
}
