/*
 * A single Kotlin Function1 whose behaviour is fixed by the type given at construction, so each
 * instance plays one role: a value mapping, a recovery value for a failure, or a side effect. Most
 * branches are small conversions or callbacks that return Unit. Branch 12 does the real work. It
 * parses a grid strategy websocket update into a GridWsPatch and merges it field by field with the
 * patch already stored for that strategy id in OrderStatusStore.mutableStatuses. It then publishes
 * the result through a compare-and-set loop and passes the status to the store. The argument must
 * have the type its branch casts to, or invoke throws ClassCastException.
 */
package app.futures.helpers;

import androidx.appcompat.widget.v_2;
import androidx.compose.ui.graphics.v0_2;
import androidx.datastore.core.CorruptionException;

import app.coin2.CoinImages;
import app.grid.ws.GridWsPatch;
import app.grid.ws.GridWsPendingOrder;
import app.grid.ws.OrderStatusStore;
import app.grid.ws.PositionEditKt;
import com.landaza.data.beans.BaseMarketPair;
import com.landaza.futures.common.bean.GridUpdateOpenItemWsBean;
import com.landaza.futures.common.bean.GridUpdateWsBean;
import com.landaza.futures.common.widget.FuturesTradeAnalysisDatePickerPeriodView;
import com.landaza.grid.model.MarginMode;
import com.landaza.grid.perp.ws.GridWsOrderSide;
import com.landaza.marketdetail.header.futures.um.view.UMMarketDetailHeaderFragment;
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface;

import finance.FinanceViewModel;
import finance.NestedFinanceViewModel;

import io.ktor.util.CaseInsensitiveString;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import ui.orderdetail.OrderDetailViewHolder;

import response.ResponseWrapper;

public final class GridStateHandler implements Function1 {

    /**
     * Chooses the branch of invoke: 0 to 14 have their own cases and any other value falls to the
     * default branch.
     */
    public final int type;

    public GridStateHandler(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int type = this.type;
        OrderDetailViewHolder.ViewHolderSubItem emptyMarker = null;
        switch (type) {
            case 0:
                Pair pair = (Pair) obj;
                int dayOffset = FuturesTradeAnalysisDatePickerPeriodView.$stable;
                return Unit.INSTANCE;
            case 1:
                // Returns the parent only when it is itself a NestedFinanceViewModel; a plain
                // FinanceViewModel parent or a null parent gives null, since instanceof is false
                // for null.
                FinanceViewModel parentModel = ((NestedFinanceViewModel) obj).parent;
                return parentModel instanceof NestedFinanceViewModel ? (NestedFinanceViewModel) parentModel : null;
            case 2:
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3; a null
                // argument throws while unboxing.
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 3:
                // Replaces the case-insensitive key with its plain content string and keeps the
                // value, so the returned entry has an ordinary String key.
                Map.Entry entry = (Map.Entry) obj;
                String content = ((CaseInsensitiveString) entry.getKey()).getContent();
                return new java.util.AbstractMap.SimpleEntry<>(content, entry.getValue());
            case 4: {
                // Recovers from a corrupt preferences file by handing back a new empty Preferences
                // instead of rethrowing; the exception itself is not inspected.
                CorruptionException corruption = (CorruptionException) obj;
                return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
            }
            case 5: {
                // Same recovery as branch 4.
                CorruptionException corruption = (CorruptionException) obj;
                return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
            }
            case 6:
                return RelayJsonRpcInteractorInterface.h((Throwable) obj);
            // Branches 7, 9 and 10 differ only in the fixed name passed to the callback, and each
            // returns Unit.
            case 7:
                ((Function1) obj).invoke("AuthenticateResponseTopicDao");
                return Unit.INSTANCE;
            case 8:
                // A null pair yields null rather than throwing.
                BaseMarketPair it = (BaseMarketPair) obj;
                return it != null ? it.getSymbolString() : null;
            case 9:
                ((Function1) obj).invoke("NamespaceDao");
                return Unit.INSTANCE;
            case 10:
                ((Function1) obj).invoke("ProposalNamespaceDao");
                return Unit.INSTANCE;
            case 11:
                Pair keyValue = (Pair) obj;
                String key = (String) keyValue.getFirst();
                // A null value gives the key alone; otherwise '=', the key and the value's string
                // form are passed to v_2.h.
                return keyValue.getSecond() != null ? v_2.h('=', key, String.valueOf(keyValue.getSecond())) : key;
            case 12:
                // Turns the websocket update into a patch, merges it into the stored strategy unless it is older, then reports its status.
                final GridUpdateWsBean update = (GridUpdateWsBean) obj;
                OrderStatusStore store = OrderStatusStore.INSTANCE;
                // A null update is ignored, and the branch still returns Unit.
                if (update != null) {
                    Long strategyId = update.getStrategyId();
                    GridWsPatch patch;
                    // Without a strategy id there is no key to store under, so no patch is built
                    // and nothing is published or reported.
                    if (strategyId != null) {
                        String idString = String.valueOf(strategyId.longValue());
                        Long updateTime = update.getUpdateTime();
                        String strategyStatus = update.getStrategyStatus();
                        // Blank strings count as absent, so the merge below keeps the stored
                        // status instead of overwriting it with whitespace; the symbol is handled
                        // the same way.
                        String statusValue = strategyStatus != null && !StringsKt.isBlank(strategyStatus) ? strategyStatus : null;
                        String symbol = update.getSymbol();
                        String symbolValue = symbol != null && !StringsKt.isBlank(symbol) ? symbol : null;
                        Long subAccountId = update.getSubAccountId();
                        String marginModeName = update.getMarginMode();
                        MarginMode parsedMarginMode = null;
                        if (marginModeName != null) {
                            // Matches the enum constant name while ignoring case, so "cross" would
                            // match a constant named CROSS; an unknown or missing name leaves the
                            // margin mode null.
                            for (MarginMode candidate : MarginMode.getEntries()) {
                                if (StringsKt.equals(candidate.name(), marginModeName, true)) {
                                    parsedMarginMode = candidate;
                                    break;
                                }
                            }
                        }
                        String realizedPnl = update.getRealizedPnl();
                        // Each numeric field goes through toBigDecimalOrNull, so an unparsable
                        // string such as "abc" becomes null and counts as absent in the merge,
                        // just like a missing field.
                        BigDecimal realizedPnlValue = realizedPnl != null ? StringsKt.toBigDecimalOrNull(realizedPnl) : null;
                        String matchedPnl = update.getMatchedPnl();
                        BigDecimal matchedPnlValue = matchedPnl != null ? StringsKt.toBigDecimalOrNull(matchedPnl) : null;
                        String unmatchedQty = update.getUnmatchedQty();
                        BigDecimal unmatchedQtyValue = unmatchedQty != null ? StringsKt.toBigDecimalOrNull(unmatchedQty) : null;
                        String unmatchedAvgPrice = update.getUnmatchedAvgPrice();
                        BigDecimal unmatchedAvgPriceValue = unmatchedAvgPrice != null ? StringsKt.toBigDecimalOrNull(unmatchedAvgPrice) : null;
                        String unmatchedFee = update.getUnmatchedFee();
                        BigDecimal unmatchedFeeValue = unmatchedFee != null ? StringsKt.toBigDecimalOrNull(unmatchedFee) : null;
                        String positionAmount = update.getPositionAmount();
                        BigDecimal positionAmountValue = positionAmount != null ? StringsKt.toBigDecimalOrNull(positionAmount) : null;
                        String entryPrice = update.getEntryPrice();
                        BigDecimal entryPriceValue = entryPrice != null ? StringsKt.toBigDecimalOrNull(entryPrice) : null;
                        String unrealizedPnl = update.getUnrealizedPnl();
                        BigDecimal unrealizedPnlValue = unrealizedPnl != null ? StringsKt.toBigDecimalOrNull(unrealizedPnl) : null;
                        String walletBalance = update.getWalletBalance();
                        BigDecimal walletBalanceValue = walletBalance != null ? StringsKt.toBigDecimalOrNull(walletBalance) : null;
                        String marginRatio = update.getMarginRatio();
                        BigDecimal marginRatioValue = marginRatio != null ? StringsKt.toBigDecimalOrNull(marginRatio) : null;
                        String totalFee = update.getTotalFee();
                        BigDecimal totalFeeValue = totalFee != null ? StringsKt.toBigDecimalOrNull(totalFee) : null;
                        Integer matchedCount = update.getMatchedCount();
                        Iterable openItems = update.getOpenItems();
                        ArrayList<GridWsPendingOrder> pendingOrders;
                        // A null open-items list leaves pendingOrders null, while a present list
                        // gives a list even when it is empty; the merge treats both null and empty
                        // as no change to the stored orders.
                        if (openItems != null) {
                            pendingOrders = new ArrayList<>();
                            for (GridUpdateOpenItemWsBean item : (Iterable<GridUpdateOpenItemWsBean>) openItems) {
                                // An item becomes an order only if its price and quantity both
                                // parse, its side is BUY or SELL ignoring case, and its quantity
                                // is above zero. For example, side "buy", price "100" and qty "0"
                                // is dropped, and so is any side other than these two.
                                GridWsPendingOrder pendingOrder = null;
                                String price = item.getPrice();
                                BigDecimal priceValue = price != null ? StringsKt.toBigDecimalOrNull(price) : null;
                                if (priceValue != null) {
                                    String qty = item.getQty();
                                    BigDecimal qtyValue = qty != null ? StringsKt.toBigDecimalOrNull(qty) : null;
                                    if (qtyValue != null) {
                                        GridWsOrderSide side;
                                        if (StringsKt.equals(item.getSide(), "BUY", true)) {
                                            side = GridWsOrderSide.BUY;
                                        } else if (StringsKt.equals(item.getSide(), "SELL", true)) {
                                            side = GridWsOrderSide.SELL;
                                        } else {
                                            side = null;
                                        }
                                        if (side != null && qtyValue.signum() > 0) {
                                            pendingOrder = new GridWsPendingOrder(priceValue, qtyValue, side);
                                        }
                                    }
                                }
                                if (pendingOrder != null) {
                                    pendingOrders.add(pendingOrder);
                                }
                            }
                        } else {
                            pendingOrders = null;
                        }
                        // The patch holds null for every field the update lacked or failed to
                        // parse, and the merge reads null as "keep the stored value".
                        patch = new GridWsPatch(idString, updateTime, statusValue, symbolValue, subAccountId, parsedMarginMode, realizedPnlValue, matchedPnlValue, unmatchedQtyValue, unmatchedAvgPriceValue, unmatchedFeeValue, positionAmountValue, entryPriceValue, unrealizedPnlValue, walletBalanceValue, marginRatioValue, totalFeeValue, matchedCount, pendingOrders);
                    } else {
                        patch = null;
                    }
                    if (patch != null) {
                        String statusOrNull = patch.getStrategyStatus();
                        String id = patch.getStrategyId();
                        // A shared map from strategy id to the last merged patch; this lookup and
                        // the compare-and-set below both go through the same flow.
                        MutableStateFlow statuses = OrderStatusStore.mutableStatuses;
                        // With no stored patch for this id, the new patch is published as it is.
                        GridWsPatch previous = (GridWsPatch) ((Map) statuses.getValue()).get(id);
                        if (previous != null) {
                            Long previousTime = previous.getUpdateTime();
                            Long newTime = patch.getUpdateTime();
                            // The update is dropped only when both timestamps exist and the new
                            // one is strictly older. A stored 1000 with a new 999 is dropped;
                            // equal times, or either time missing, are accepted.
                            if (previousTime != null && newTime != null && newTime.longValue() < previousTime.longValue()) {
                                patch = null;
                            } else {
                                // Each field takes the update's value when it is non-null and the
                                // stored value otherwise. For example, a stored realized PnL of 5
                                // survives an update that carries no realized PnL; an absent new
                                // time keeps the stored time.
                                String mergedId = patch.getStrategyId();
                                Long mergedTime = newTime == null ? previousTime : newTime;
                                String mergedStatus = statusOrNull == null ? previous.getStrategyStatus() : statusOrNull;
                                String newSymbol = patch.getSymbol();
                                String mergedSymbol = newSymbol == null ? previous.getSymbol() : newSymbol;
                                Long newSubAccountId = patch.getSubAccountId();
                                Long mergedSubAccountId = newSubAccountId == null ? previous.getSubAccountId() : newSubAccountId;
                                MarginMode newMarginMode = patch.getMarginMode();
                                MarginMode mergedMarginMode = newMarginMode == null ? previous.getMarginMode() : newMarginMode;
                                BigDecimal newRealizedPnl = patch.getRealizedPnl();
                                BigDecimal mergedRealizedPnl = newRealizedPnl == null ? previous.getRealizedPnl() : newRealizedPnl;
                                BigDecimal newMatchedPnl = patch.getMatchedPnl();
                                BigDecimal mergedMatchedPnl = newMatchedPnl == null ? previous.getMatchedPnl() : newMatchedPnl;
                                BigDecimal newUnmatchedQty = patch.getUnmatchedQty();
                                BigDecimal mergedUnmatchedQty = newUnmatchedQty == null ? previous.getUnmatchedQty() : newUnmatchedQty;
                                BigDecimal newUnmatchedAvgPrice = patch.getUnmatchedAvgPrice();
                                BigDecimal mergedUnmatchedAvgPrice = newUnmatchedAvgPrice == null ? previous.getUnmatchedAvgPrice() : newUnmatchedAvgPrice;
                                BigDecimal newUnmatchedFee = patch.getUnmatchedFee();
                                BigDecimal mergedUnmatchedFee = newUnmatchedFee == null ? previous.getUnmatchedFee() : newUnmatchedFee;
                                BigDecimal newPositionAmount = patch.getPositionAmount();
                                BigDecimal mergedPositionAmount = newPositionAmount == null ? previous.getPositionAmount() : newPositionAmount;
                                BigDecimal newEntryPrice = patch.getEntryPrice();
                                BigDecimal mergedEntryPrice = newEntryPrice == null ? previous.getEntryPrice() : newEntryPrice;
                                BigDecimal newUnrealizedPnl = patch.getUnrealizedPnl();
                                BigDecimal mergedUnrealizedPnl = newUnrealizedPnl == null ? previous.getUnrealizedPnl() : newUnrealizedPnl;
                                BigDecimal newWalletBalance = patch.getWalletBalance();
                                BigDecimal mergedWalletBalance = newWalletBalance == null ? previous.getWalletBalance() : newWalletBalance;
                                BigDecimal newMarginRatio = patch.getMarginRatio();
                                BigDecimal mergedMarginRatio = newMarginRatio == null ? previous.getMarginRatio() : newMarginRatio;
                                BigDecimal newTotalFee = patch.getTotalFee();
                                BigDecimal mergedTotalFee = newTotalFee == null ? previous.getTotalFee() : newTotalFee;
                                Integer newMatchedCount = patch.getMatchedCount();
                                Integer mergedMatchedCount = newMatchedCount == null ? previous.getMatchedCount() : newMatchedCount;
                                List mergedOrders = previous.pendingOrders;
                                List<GridWsPendingOrder> newOrders = patch.pendingOrders;
                                // A null or empty order list from the update leaves the stored
                                // orders in place.
                                if (newOrders != null && !newOrders.isEmpty()) {
                                    // Newer orders replace older ones at the same price.
                                    LinkedHashMap ordersByPrice = new LinkedHashMap<>();
                                    if (mergedOrders != null) {
                                        for (GridWsPendingOrder order : (List<GridWsPendingOrder>) mergedOrders) {
                                            // Both lists are keyed by the price's plain key, and
                                            // the newer order wins. LinkedHashMap keeps the
                                            // original slot when a key is overwritten, so stored
                                            // keys A,B plus new B,C give A, new B, C.
                                            ordersByPrice.put(PositionEditKt.toPlainKey(order.getPrice()), order);
                                        }
                                    }
                                    for (GridWsPendingOrder order : newOrders) {
                                        // Orders whose prices produce the same plain key replace
                                        // one another, so each price level appears at most once.
                                        ordersByPrice.put(PositionEditKt.toPlainKey(order.getPrice()), order);
                                    }
                                    // The merged list follows the map's key order: stored price
                                    // levels first, in their stored order, then the levels that
                                    // only the update has.
                                    mergedOrders = CollectionsKt.toList((Iterable) ordersByPrice.values());
                                }
                                // Rebuilds the patch from the merged values; the id is unchanged
                                // because it was the lookup key.
                                patch = new GridWsPatch(mergedId, mergedTime, mergedStatus, mergedSymbol, mergedSubAccountId, mergedMarginMode, mergedRealizedPnl, mergedMatchedPnl, mergedUnmatchedQty, mergedUnmatchedAvgPrice, mergedUnmatchedFee, mergedPositionAmount, mergedEntryPrice, mergedUnrealizedPnl, mergedWalletBalance, mergedMarginRatio, mergedTotalFee, mergedMatchedCount, mergedOrders);
                            }
                        }
                        if (patch != null) {
                            Object current;
                            Map updated;
                            // Builds a new map instead of changing the current one. If another
                            // writer replaced the flow's value between the read and compareAndSet,
                            // it retries from the fresh value, so a concurrent update is not
                            // overwritten.
                            do {
                                current = statuses.getValue();
                                Map currentMap = (Map) current;
                                Pair entryPair = new Pair<>(id, patch);
                                if (currentMap.isEmpty()) {
                                    // An empty map becomes an immutable single-entry map;
                                    // otherwise a LinkedHashMap copy keeps the existing entry
                                    // order and overwrites this id where it already sits.
                                    updated = Collections.singletonMap(entryPair.getFirst(), entryPair.getSecond());
                                } else {
                                    AbstractMap copy = new LinkedHashMap<>(currentMap);
                                    copy.put(entryPair.getFirst(), entryPair.getSecond());
                                    updated = copy;
                                }
                            } while (!statuses.compareAndSet(current, updated));
                        }
                        // Runs even when the update was dropped as stale, and passes the update's
                        // own status, which may be null, rather than the merged status.
                        store.updateStatus(id, statusOrNull);
                    }
                }
                return Unit.INSTANCE;
            case 13:
                OrderDetailViewHolder.RowItem rowItem = (OrderDetailViewHolder.RowItem) obj;
                // A null row yields null.
                return rowItem != null ? rowItem.getTag() : emptyMarker;
            case 14:
                v0_2 graphicsScope = (v0_2) obj;
                graphicsScope.x1(CoinImages.INSTANCE.getHexagonShape());
                graphicsScope.t(true);
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) obj;
                // Any other type ignores the throwable and yields a wrapper with null data and
                // code 200.
                return new ResponseWrapper<>(null, 200);
        }
    }
}
