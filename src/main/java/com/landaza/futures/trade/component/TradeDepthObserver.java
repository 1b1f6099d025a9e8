/*
 * Function1 observers for a UmTradePlaceOrderComponent, chosen by the constructor's selector.
 * Branch 0 hides the stop-loss tip when it receives false. Branch 1 takes an order-book snapshot
 * and parses its top ask and bid prices into the order view model's margin and available. It
 * remembers the raw strings in lastBidPrice and lastAskPrice so repeated prices are ignored. When
 * a price changes it refreshes panels, local currency and chase-order ranges. In percent mode it
 * also fills price inputs by BBO type. The default branch reloads TWAP orders on each list.
 */
package com.landaza.futures.trade.component;

import android.util.SparseArray;
import android.view.View;

import app.binding2.OrderFormFullBinding;
import com.landaza.data.beans.FutureMarketPair;
import com.landaza.data.beans.Symbol;
import com.landaza.finance.bean.UmPlaceOrderBBOType;
import com.landaza.finance.widgets.FutureUmOrderBBOEditText;
import com.landaza.finance.widgets.orderbook.bean.DepthItem;
import com.landaza.futures.trade.vu.ordertype.FutureChaseOrder;
import com.landaza.util.ext.BigDecimalExt;
import app.depth2.OrderBookSnapshot;
import app.format.FormatUtils;
import log.Logger;
import app.trade.FutureOrderViewModel;
import futures.order.ui.OrderInput;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TradeDepthObserver implements Function1 {
    public final int $r8$classId;
    public final UmTradePlaceOrderComponent f$0;

    public TradeDepthObserver(UmTradePlaceOrderComponent umTradePlaceOrderComponent, int i) {
        this.$r8$classId = i;
        this.f$0 = umTradePlaceOrderComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int classId = this.$r8$classId;
        UmTradePlaceOrderComponent umTradePlaceOrderComponent = this.f$0;
        switch (classId) {
            case 0:
                // Unboxing makes a null value throw; true leaves the tip as it is, because this
                // branch only ever hides it.
                if (!(Boolean) obj) {
                    OrderFormFullBinding orderFormFullBinding = umTradePlaceOrderComponent.binding;
                    if (orderFormFullBinding != null) {
                        View view = orderFormFullBinding.stopLossTip;
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1: {
                OrderBookSnapshot.DepthListDataPack depthListDataPack = (OrderBookSnapshot.DepthListDataPack) obj;
                // Both arrays are kept as received, because priceAt reads them again at the end
                // whatever happened to the top-price lookups.
                SparseArray<DepthItem> asks = depthListDataPack.asks;
                SparseArray<DepthItem> bids = depthListDataPack.bids;
                SparseArray<DepthItem> sparseArray;
                // An empty array becomes null so the lookup below yields null; get(0) looks up key
                // 0 and also yields null when no item has that key.
                if (asks.size() != 0) {
                    sparseArray = asks;
                } else {
                    sparseArray = null;
                }
                int depthIndex = 0;
                DepthItem depthItem;
                String str;
                if (sparseArray != null && (depthItem = sparseArray.get(0)) != null) {
                    str = depthItem.getPrice();
                } else {
                    str = null;
                }
                // An empty string stands for "no price" and fails the length check below, so
                // margin and lastBidPrice keep their previous values.
                if (str == null) {
                    str = "";
                }
                SparseArray<DepthItem> sparseArray2;
                if (bids.size() != 0) {
                    sparseArray2 = bids;
                } else {
                    sparseArray2 = null;
                }
                DepthItem depthItem2;
                String price;
                if (sparseArray2 != null && (depthItem2 = sparseArray2.get(0)) != null) {
                    price = depthItem2.getPrice();
                } else {
                    price = null;
                }
                if (price == null) {
                    price = "";
                }
                int updated;
                // Only a non-empty ask price that differs from the remembered one is applied. For
                // example, a series of snapshots whose top ask stays "100.5" updates margin once
                // and then leaves it.
                if (str.length() > 0 && !str.equals(umTradePlaceOrderComponent.lastBidPrice)) {
                    FutureOrderViewModel orderViewModel = umTradePlaceOrderComponent.getOrderViewModel();
                    // Starting from zero means that ".", ",", a blank string or a failed parse
                    // stores 0, not the previous margin.
                    BigDecimal bigDecimal = new BigDecimal(0);
                    // Parse the price, accepting a comma as decimal separator
                    if (!kotlin.text.StringsKt.isBlank(str) && !str.equals(".") && !str.equals(",")) {
                        String normalized = kotlin.text.StringsKt.contains(str, ",", false) ? kotlin.text.r_2.s(str, ",", ".") : str;
                        try {
                            bigDecimal = new BigDecimal(normalized);
                        } catch (Exception e) {
                            // A failed parse is logged under "NumberParser" and does not stop the
                            // snapshot handling; margin then becomes 0.
                            Logger.logException("NumberParser", e);
                        }
                    }
                    orderViewModel.margin = bigDecimal;
                    umTradePlaceOrderComponent.lastBidPrice = str;
                    // updated records whether either side changed, so the refresh block below runs
                    // at most once per snapshot even when both prices move.
                    updated = 1;
                } else {
                    updated = 0;
                }
                // The top bid follows the same rules and feeds available and lastAskPrice.
                if (price.length() > 0 && !price.equals(umTradePlaceOrderComponent.lastAskPrice)) {
                    FutureOrderViewModel orderViewModel = umTradePlaceOrderComponent.getOrderViewModel();
                    BigDecimal bigDecimal = new BigDecimal(0);
                    if (!kotlin.text.StringsKt.isBlank(price) && !price.equals(".") && !price.equals(",")) {
                        String normalized = kotlin.text.StringsKt.contains(price, ",", false) ? kotlin.text.r_2.s(price, ",", ".")
                                : price;
                        try {
                            bigDecimal = new BigDecimal(normalized);
                        } catch (Exception e) {
                            Logger.logException("NumberParser", e);
                        }
                    }
                    orderViewModel.available = bigDecimal;
                    umTradePlaceOrderComponent.lastAskPrice = price;
                    updated = 1;
                }
                // Only on a change are panels refreshed and local currency updated. For a
                // FutureChaseOrder input, updateOffsetValues runs before updatePriceRange.
                if (updated != 0) {
                    umTradePlaceOrderComponent.refreshPanels();
                    umTradePlaceOrderComponent.updateLocalCurrency();
                    OrderInput orderInput = umTradePlaceOrderComponent.orderInput;
                    FutureChaseOrder futureChaseOrder;
                    if (orderInput instanceof FutureChaseOrder) {
                        futureChaseOrder = (FutureChaseOrder) orderInput;
                    } else {
                        futureChaseOrder = null;
                    }
                    if (futureChaseOrder != null) {
                        futureChaseOrder.updateOffsetValues();
                        futureChaseOrder.updatePriceRange();
                    }
                }
                UmPlaceOrderBBOType type = umTradePlaceOrderComponent.getOrderViewModel().bboType;
                Unit unit;
                // Outside percent mode no price input is touched. Inside it, the steps below run
                // on every snapshot, even when neither top price changed.
                if (!umTradePlaceOrderComponent.getOrderViewModel().percentMode) {
                    unit = Unit.INSTANCE;
                } else {
                    // The QUEUE types write asks to stopInput and bids to quantityInput, the
                    // COUNTERPARTY types the reverse; depthIndex is 0 for QUEUE_1 or
                    // COUNTERPARTY_1 and 4 otherwise. A null type or MID_PRICE takes the midpoint.
                    if (type != UmPlaceOrderBBOType.QUEUE_1 && type != UmPlaceOrderBBOType.QUEUE_5) {
                        if (type != UmPlaceOrderBBOType.COUNTERPARTY_1 && type != UmPlaceOrderBBOType.COUNTERPARTY_5) {
                            FutureMarketPair marketPair = umTradePlaceOrderComponent.getOrderViewModel().marketPair;
                            Symbol exchangeInfo;
                            if (marketPair != null) {
                                exchangeInfo = marketPair.getExchangeInfo();
                            } else {
                                exchangeInfo = null;
                            }
                            int priceTickSize;
                            if (exchangeInfo != null) {
                                priceTickSize = exchangeInfo.getPriceTickSize();
                            } else {
                                // When no market pair or exchange info is present, 8 is used for
                                // the tick scale here and for the price precision below.
                                priceTickSize = 8;
                            }
                            FutureMarketPair marketPair2 = umTradePlaceOrderComponent.getOrderViewModel().marketPair;
                            Symbol exchangeInfo2;
                            int pricePrecision;
                            if (marketPair2 != null && (exchangeInfo2 = marketPair2.getExchangeInfo()) != null) {
                                pricePrecision = exchangeInfo2.getPricePrecision();
                            } else {
                                pricePrecision = 8;
                            }
                            // movePointLeft turns the tick scale into a tick size: scale 2 gives
                            // 0.01, and the fallback 8 gives 0.00000001.
                            BigDecimal bigDecimalMovePointLeft = BigDecimal.ONE.movePointLeft(priceTickSize);
                            BigDecimal margin = umTradePlaceOrderComponent.getOrderViewModel().margin;
                            BigDecimal bigDecimalAdd = BigDecimal.ZERO;
                            // Midpoint of both best prices, or one tick inside the only side present
                            if (margin.compareTo(bigDecimalAdd) > 0 && umTradePlaceOrderComponent.getOrderViewModel().available.compareTo(bigDecimalAdd) > 0) {
                                // Example: margin 100.50 and available 100.40 with precision 2
                                // give 200.90 / 2 at scale 4, HALF_UP, which is 100.4500.
                                bigDecimalAdd = umTradePlaceOrderComponent.getOrderViewModel().margin.add(umTradePlaceOrderComponent.getOrderViewModel().available)
                                        .divide(new BigDecimal(2), pricePrecision + 2, RoundingMode.HALF_UP);
                            } else if (umTradePlaceOrderComponent.getOrderViewModel().margin.compareTo(bigDecimalAdd) > 0) {
                                // Example: margin 100.50 alone with tick scale 2 gives 100.50 -
                                // 0.01 = 100.49.
                                bigDecimalAdd = umTradePlaceOrderComponent.getOrderViewModel().margin.subtract(bigDecimalMovePointLeft);
                            } else if (umTradePlaceOrderComponent.getOrderViewModel().available.compareTo(bigDecimalAdd) > 0) {
                                // Example: available 100.40 alone with tick scale 2 gives 100.41.
                                bigDecimalAdd = umTradePlaceOrderComponent.getOrderViewModel().available.add(bigDecimalMovePointLeft);
                            }
                            // Zero means neither side was positive, so the BBO field is cleared
                            // and unitLabel is set to "0" and not left holding an old price.
                            if (BigDecimalExt.isZero(bigDecimalAdd)) {
                                FutureUmOrderBBOEditText bboEditText = umTradePlaceOrderComponent.getBboField();
                                if (bboEditText != null) {
                                    int defaultValue = FutureUmOrderBBOEditText.DEFAULT_VALUE;
                                    bboEditText.setTextInternal("");
                                }
                                umTradePlaceOrderComponent.getOrderViewModel().unitLabel = "0";
                            } else {
                                umTradePlaceOrderComponent.getOrderViewModel().unitLabel = bigDecimalAdd.toPlainString();
                                FutureUmOrderBBOEditText bboEditText2 = umTradePlaceOrderComponent.getBboField();
                                if (bboEditText2 != null) {
                                    FormatUtils formatUtils = FormatUtils.INSTANCE;
                                    // unitLabel keeps the unrounded plain string, while the field
                                    // shows the value after formatCeilingDigits with priceTickSize
                                    // digits.
                                    String string = FormatUtils.formatCeilingDigits(bigDecimalAdd.toString(), priceTickSize, Boolean.FALSE);
                                    int defaultValue = FutureUmOrderBBOEditText.DEFAULT_VALUE;
                                    bboEditText2.setTextInternal(string);
                                }
                            }
                        } else {
                            if (type != UmPlaceOrderBBOType.COUNTERPARTY_1) {
                                // Only COUNTERPARTY_1 and COUNTERPARTY_5 reach this branch, so
                                // COUNTERPARTY_5 is the case that passes 4 to priceAt.
                                depthIndex = 4;
                            }
                            umTradePlaceOrderComponent.getOrderViewModel().quantityInput = UmTradePlaceOrderComponent.priceAt(asks, depthIndex);
                            umTradePlaceOrderComponent.getOrderViewModel().stopInput = UmTradePlaceOrderComponent.priceAt(bids, depthIndex);
                        }
                    } else {
                        if (type != UmPlaceOrderBBOType.QUEUE_1) {
                            depthIndex = 4;
                        }
                        umTradePlaceOrderComponent.getOrderViewModel().stopInput = UmTradePlaceOrderComponent.priceAt(asks, depthIndex);
                        umTradePlaceOrderComponent.getOrderViewModel().quantityInput = UmTradePlaceOrderComponent.priceAt(bids, depthIndex);
                    }
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            default: {
                // The list contents are ignored; each emission calls loadOrders on the TWAP view
                // model.
                List list = (List) obj;
                umTradePlaceOrderComponent.getTwapViewModel().loadOrders();
                return Unit.INSTANCE;
            }
        }
    }
}
