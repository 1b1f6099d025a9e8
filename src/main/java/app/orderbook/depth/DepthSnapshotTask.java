package app.orderbook.depth;

import android.util.SparseArray;

import com.google.android.gms.internal.auth.m_2;
import com.google.android.gms.internal.fido.p0_2;
import com.landaza.finance.widgets.orderbook.bean.DepthItem;
import com.landaza.util.AppConfig;

import app.depth2.OrderBookSnapshot;
import orderbook.DepthRanker;
import math.DecimalMath;

import app.format.FormatUtils;
import app.format.NumberParser;

import io.reactivex.Observable;
import io.sentry.android.core.b1_2;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.d0_2;

/**
 * Turns bid and ask maps (price string to quantity string) into two fixed-size row lists. Prices
 * are grouped by precision, quantities are summed per group, each row gets a running total, and
 * bar percentages use denominators shared by both sides. For non-negative limits, each list ends
 * with exactly bidLimit or askLimit rows.
 */
public final class DepthSnapshotTask
    implements Callable {
    public final DepthCalculator owner;
    public final int precision;
    public final NavigableMap bids;
    public final NavigableMap asks;
    public final int bidLimit, askLimit;
    public final int scale;


    /**
     * Keeps references to the live skip-list maps, not copies. Their iterators are weakly
     * consistent, so updates made while call() runs may or may not be seen, but iteration never
     * throws ConcurrentModificationException.
     */
    public DepthSnapshotTask(DepthCalculator owner, int precision, ConcurrentSkipListMap bids, ConcurrentSkipListMap asks, int bidLimit, int askLimit, int scale) {
        this.owner = owner;
        this.precision = precision;
        this.bids = bids;
        this.asks = asks;
        this.bidLimit = bidLimit;
        this.askLimit = askLimit;
        this.scale = scale;
    }

    @Override
    public final Object call() {
        DepthCalculator owner = this.owner;
        // Every owner call below (adjustValue, roundValue, formatAmount) happens between this and
        // endBatch.
        owner.beginBatch();

        SparseArray<DepthItem> bidList = new SparseArray<>();
        SparseArray<DepthItem> askList = new SparseArray<>();

        int p = precision;


        OrderBookSnapshot.BidsAsks bids1asks = null;

        NavigableMap bidInput = bids;
        NavigableMap askInput = asks;

        int bidSize = bidLimit;
        int askSize = askLimit;


        // The sign picks the grouping: zero or more groups by decimal places, below zero groups by
        // whole-number steps of -precision.
        if (p >= 0) {
            // Precision is "decimal scale". 0 = whole number.
            TreeMap bidsRankingMap = new TreeMap<>(new p0_2(9));
            // A TreeMap merges keys its comparator treats as equal. So which prices share a row
            // follows these comparators, not String.equals, and their order is also the display
            // order.
            TreeMap asksRankingMap = new TreeMap<>(new com.google.android.gms.auth.api.signin.e_2(11));
            Iterator iterator = bidInput.entrySet().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) iterator.next();

                // Truncate down to the requested scale (decimal places)
                String bigDecimalPrice = FormatUtils.truncateToScale(
                        p,
                        (String) entry.getKey()
                );

                String quantityString = (String) entry.getValue();
                // Null or empty means the bucket is new, and its first quantity is stored as the
                // raw input string, unnormalised.
                String query = (String) bidsRankingMap.get(bigDecimalPrice);
                if (query == null || query.length() == 0) {
                    query = quantityString;
                } else {
                    try {
                        // Sums are done in double, so merged amounts can pick up binary error: 0.1
                        // + 0.2 stores 0.30000000000000004. String.valueOf may also write values
                        // in exponent form such as 1.0E-5.
                        double queryBigDecimal = Double.parseDouble(query);
                        double quantityBigDecimal = Double.parseDouble(quantityString);
                        double requestBigDecimal = queryBigDecimal + quantityBigDecimal;
                        double tempValue = requestBigDecimal;
                        // An overflowing or NaN sum sets the whole bucket to 0.0, discarding what
                        // it had gathered.
                        if (Double.isInfinite(tempValue) || Double.isNaN(tempValue)) {
                            tempValue = 0.0;
                        }
                        query = String.valueOf(tempValue);
                    } catch (Exception error) {
                        String tag = DecimalMath.class.getSimpleName();
                        String content = error.toString();
                        boolean query2 = AppConfig.debugEnabled;
                        if (query2) {
                            b1_2.c(tag, content);
                        }
                        // An unparsable quantity on either side also resets the bucket to "0", and
                        // later entries then add onto zero.
                        query = "0";
                    }
                }
                bidsRankingMap.put(bigDecimalPrice, query);

                // At most bidSize + 1 buckets are collected. Running on until a further bucket
                // starts lets the last shown bucket take in all of its entries when input and
                // bucket order agree. The extra bucket is dropped by the row loop below, which
                // stops at bidLimit.
                if (bidsRankingMap.size() > bidSize) {
                    break;
                }
            }
            Iterator iterator2 = askInput.entrySet().iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) iterator2.next();


                // Round up to the requested scale (decimal places)
                String n = FormatUtils.roundUpToScale(
                        p,
                        (String) entry.getKey()
                );

                String num = (String) entry.getValue();
                String amount3 = (String) asksRankingMap.get(n);
                if (amount3 != null && amount3.length() != 0) {
                    try {
                        double queryBigDecimal = Double.parseDouble(amount3);
                        double quantityBigDecimal = Double.parseDouble(num);
                        double resultBigDecimal = queryBigDecimal + quantityBigDecimal;
                        double d = resultBigDecimal;
                        if (Double.isInfinite(d) || Double.isNaN(d)) {
                            d = 0.0;
                        }
                        amount3 = String.valueOf(d);
                    } catch (Exception e5) {
                        String simpleName = DecimalMath.class.getSimpleName();
                        String queryString = e5.toString();
                        if (AppConfig.debugEnabled) {
                            b1_2.c(simpleName, queryString);
                        }
                        amount3 = "0";
                    }
                } else {
                    amount3 = num;
                }
                asksRankingMap.put(n, amount3);
                // Same cap as for bids: one bucket beyond askSize.
                if (asksRankingMap.size() > askSize) {
                    break;
                }
            }

            bids1asks = new OrderBookSnapshot.BidsAsks(bidsRankingMap, asksRankingMap);

        } else if (p < 0) {
            // Negative precision = price buckets of step size -p.
            // Group orders into fixed buckets like: -10 => $10, $20, $30...
            // Bid price keys from the highest down, as in the decimal branch above.
            TreeMap bidsRankingMap = new TreeMap<>(new p0_2(9));

            TreeMap asksRankingMap = new TreeMap<>(new m_2(7));
            Iterator iterator3 = bidInput.entrySet().iterator();
            while (true) {
                if (!iterator3.hasNext()) {
                    break;
                }
                // The cast binds before the division, so the price is first truncated to an int,
                // then integer division by the negative step truncates toward zero. With precision
                // -10: 37.8 -> 37 -> 37 / -10 = -3 -> -3 * -10 = 30, so bids fall to the bucket
                // floor and keys are whole-number strings. Prices beyond the int range clamp to
                // Integer.MAX_VALUE.
                Map.Entry entry = (Map.Entry) iterator3.next();

                // Bucket price (key) and quantity (num).
                // This parses the price string into a double and rounds to an integer number (no extra decimal places).
                String current2 = String.valueOf(
                        (int) NumberParser.parseDouble((String) entry.getKey()) / p * p
                );

                // Quantity string (liquidity).
                String num = (String) entry.getValue();
                // Current accumulated quantity for this current2 bucket (if already seen)
                String zw = (String) bidsRankingMap.get(current2);
                if (zw != null && zw.length() != 0) {
                    // This price bucket is already in the map, so we add the quantity to it.
                    String queryString = zw;
                    try {
                        double queryBigDecimal = Double.parseDouble(queryString);
                        double quantityBigDecimal = Double.parseDouble(num);
                        double resultBigDecimal = queryBigDecimal + quantityBigDecimal;
                        double d3 = resultBigDecimal;
                        if (Double.isInfinite(d3) || Double.isNaN(d3)) {
                            d3 = 0.0;
                        }
                        zw = String.valueOf(d3);
                    } catch (Exception e6) {
                        String simpleName = DecimalMath.class.getSimpleName();
                        String queryString2 = e6.toString();
                        if (AppConfig.debugEnabled) {
                            b1_2.c(simpleName, queryString2);
                        }
                        zw = "0";
                    }
                } else {
                    // New price bucket (current2 hasn't been placed before), so we use the current quantity (num)
                    zw = num;
                }
                bidsRankingMap.put(current2, zw);
                // Same one-extra-bucket cap as in the decimal branch.
                if (bidsRankingMap.size() > bidSize) {
                    break;
                }
            }
            Iterator iterator4 = askInput.entrySet().iterator();
            while (true) {
                if (!iterator4.hasNext()) {
                    break;
                }
                // A price on a step boundary keeps its bucket, and anything else moves up one
                // step. The remainder test uses the full double. With precision -10, 40.0 stays
                // 40; 37.8 gives (37 + 10) / -10 = -4, times -10 = 40; 40.5 gives (40 + 10) / -10
                // = -5, i.e. 50.
                Map.Entry entry = (Map.Entry) iterator4.next();

                // Bucket price (key) and quantity (amount).
                // This parses the price string into a double and rounds to an integer number (no extra decimal places).
                // For asks, we round up to the next bucket rather than down.
                String asks = String.valueOf(
                        (NumberParser.parseDouble((String) entry.getKey()) % (double) p == 0.0d
                                ? (int) NumberParser.parseDouble((String) entry.getKey()) / p
                                : ((int) NumberParser.parseDouble((String) entry.getKey())
                                - p) / p) * p
                );

                // Quantity string (liquidity).
                String amount2 = (String) entry.getValue();
                // Current accumulated amount for this asks bucket (if already seen)
                String zv = (String) asksRankingMap.get(asks);
                if (zv != null && zv.length() != 0) {
                    String queryString3 = zv;
                    try {
                        double queryBigDecimal2 = Double.parseDouble(queryString3);
                        double quantityBigDecimal2 = Double.parseDouble(amount2);
                        double resultBigDecimal2 = queryBigDecimal2 + quantityBigDecimal2;
                        double d5 = resultBigDecimal2;
                        if (Double.isInfinite(d5) || Double.isNaN(d5)) {
                            d5 = 0.0;
                        }
                        zv = String.valueOf(d5);
                    } catch (Exception e7) {
                        String simpleName2 = DecimalMath.class.getSimpleName();
                        String queryString4 = e7.toString();
                        if (AppConfig.debugEnabled) {
                            b1_2.c(simpleName2, queryString4);
                        }
                        zv = "0";
                    }
                } else {
                    // New price bucket, so we use the current amount
                    zv = amount2;
                }
                asksRankingMap.put(asks, zv);
            }
            // The ask buckets are not limited here.
            // Index-based limiting happens later when building the final depth lists.
            bidsRankingMap.size();

            bids1asks = new OrderBookSnapshot.BidsAsks(bidsRankingMap, asksRankingMap);

        } else {
            // No precision bucketing. Use raw order book as-is.
            bids1asks = new OrderBookSnapshot.BidsAsks(bidInput, askInput);
        }


        Map<String, String> bids = bids1asks.getBids();
        Map<String, String> asks = bids1asks.getAsks();

        // Build bids: accumulate quantities so each bid level stores the running total.
        double currentBidTotal = 0.0d; // Running total for bids
        int i = 0;
        for (Map.Entry<String, String> entry : bids.entrySet()) {
            if (i >= bidLimit) { // Limit the number of bid rows displayed
                break;
            }
            String bidPrice = entry.getKey(); // Bid price string
            String bidAmountQ = entry.getValue(); // Quantity string

            // The quantity is replaced by the owner's adjusted value first, so the running total,
            // the shown amount and the bar sizes all follow the adjusted figure.
            bidAmountQ = owner.adjustValue(scale, entry.getValue(), bidPrice);

            currentBidTotal += NumberParser.parseDouble(bidAmountQ); // Add to total

            // Bids round down and asks up, the same directions as the decimal grouping. With
            // negative precision DefaultDepthCalculator.roundValue returns the whole-number key
            // unchanged, and CustomDepthCalculator never rounds.
            String adjustedBidPrice = owner.roundValue(bidPrice, precision, RoundingMode.DOWN); // Round down price to required precision
            String fullFormattedPrice = owner.formatAmount(scale, bidAmountQ); // Format amount for display
            double bidPriceForProgress = NumberParser.parseDouble(bidPrice); // Price as double
            double bidSizeForProgress = NumberParser.parseDouble(bidAmountQ); // Size for this level (as double)
            String formattedBidTotal = owner.formatAmount(scale, String.valueOf(currentBidTotal)); // Formatted cumulative total for display


            // Create item for UI depth list
            DepthItem bidItem = new DepthItem(false, adjustedBidPrice, fullFormattedPrice, bidPriceForProgress, bidSizeForProgress, formattedBidTotal, currentBidTotal, 0.0, 0.0, false, 0.0f, 0.0f);
            bidList.put(i, bidItem); // Put bid item into map
            i++;
        }

        // Row indices run 0..i-1 without gaps, so size() is the next free index and padding
        // continues from it. The result holds exactly bidLimit rows, or none for a limit of zero
        // or less.
        if (bidList.size() < bidLimit) { // Fill missing bid rows with empty lines
            for (int iSize = bidList.size(); iSize < bidLimit; iSize++) {
                bidList.put(iSize, DepthCalculator.emptyLine()); // Add empty line
            }
        }


        // Build asks: accumulate quantities so each ask level stores the running total.
        double currentAskTotal = 0.0d; // Running total for asks
        int askIndex = 0;
        for (Map.Entry<String, String> entry : asks.entrySet()) {
            if (askIndex >= askLimit) { // Limit number of ask rows displayed
                break;
            }

            String askPriceS = entry.getKey(); // Ask price string
            String askQuantityS = entry.getValue(); // Quantity string

            askQuantityS = owner.adjustValue(scale, entry.getValue(), askPriceS);

            currentAskTotal += NumberParser.parseDouble(askQuantityS); // Add to cumulative total

            String adjustedAskPrice = owner.roundValue(askPriceS, precision, RoundingMode.UP); // Round up price to required precision
            String fullFormattedAskPrice = owner.formatAmount(scale, askQuantityS); // Format amount for display
            double askPriceForProgress = NumberParser.parseDouble(askPriceS); // Price as double
            double askSizeForProgress = NumberParser.parseDouble(askQuantityS); // Size for this level (as double)
            String formattedAskTotal = owner.formatAmount(scale, String.valueOf(currentAskTotal)); // Formatted cumulative total for display


            // Create item for UI depth list
            DepthItem askItem = new DepthItem(false, adjustedAskPrice, fullFormattedAskPrice, askPriceForProgress, askSizeForProgress, formattedAskTotal, currentAskTotal, 0.0, 0.0, false, 0.0f, 0.0f);
            askList.put(askIndex, askItem); // Put ask item into map
            askIndex++;
        }

        if (askList.size() < askLimit) { // Fill missing ask rows with empty lines
            for (int iSize2 = askList.size(); iSize2 < askLimit; iSize2++) {
                askList.put(iSize2, DepthCalculator.emptyLine()); // Add empty line
            }
        }


        // Convert sparse arrays (indexed by row index) to ArrayLists for easier iteration
        // so we can compute per-step cumulative progress/percent values.
        List listA = DepthRanker.rank(askList); // Ask levels in render order
        ArrayList doubles_1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(listA, 10)); // Holds ask amounts
        Iterator it_1 = listA.iterator();
        while (it_1.hasNext()) { // Extract ask amounts for chart computation
            // Padding rows stay in the list, keeping list positions equal to row indices.
            doubles_1.add(((DepthItem) it_1.next()).getAmountD());
        }

        List listBids = DepthRanker.rank(bidList); // Bid levels in render order
        ArrayList doublesBids = new ArrayList(CollectionsKt.collectionSizeOrDefault(listBids, 10)); // Holds bid amounts
        Iterator iBids = listBids.iterator();
        while (iBids.hasNext()) {
            doublesBids.add(((DepthItem) iBids.next()).getAmountD());
        }

        // Denominator for cumulative percent: total depth across displayed rows (at least 0.0)
        // We use MAX so it always covers at least the largest side.
        double sum = CollectionsKt.sumOfDouble(doubles_1);
        double endTotal = 0.0d;
        // Bids and asks share one denominator, the larger side's total, so bar lengths compare
        // across sides. If asks sum to 40 and bids to 25, totalCap is 40, and a bid row with
        // running total 10 shows 25.
        double totalCap = sum > (double) 0 ? sum : endTotal;
        double totalBids = CollectionsKt.sumOfDouble(doublesBids);
        if (totalCap < totalBids) {
            totalCap = totalBids;
        }

        // Denominator for amount ratio: chart max amount (largest single row)
        Double max = d0_2.U(doublesBids); // May be null if empty
        double maxAmountBids = max != null ? max.doubleValue() : endTotal;
        Double max2 = d0_2.U(doubles_1); // May be null if empty
        double maxAmountAsks = max2 != null ? max2.doubleValue() : endTotal;
        // One maximum across both sides, so equal amounts draw equal bars on either side.
        double maxAmount = Math.max(maxAmountBids, maxAmountAsks);


        int incIndex1 = 0;
        for (Object element : listBids) {
            int innerIndex = incIndex1 + 1;

            // Defensive: ensure the loop index never becomes negative
            if (incIndex1 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            // Current row being updated
            DepthItem itemBids = (DepthItem) element;

            // Empty rows should display 0 progress and 0 amount ratio
            if (itemBids.isEmptyLine()) {
                itemBids.setProgress(0.0d);
                itemBids.setAmountProgress(0.0d);
            } else {
                // Convert doubles list to prefix-sum at incIndex1
                // "Cumulative percent" means share of cumulative quantity at this row vs totalCap.
                double progress = PercentUtilsKt.cumulativePercent(
                        incIndex1,
                        totalCap,
                        doublesBids
                );
                // Padding only follows real rows, so every prefix summed here covers real rows
                // alone.
                itemBids.setProgress(progress);

                // "Amount ratio" means share of this row's amount vs maxAmount.
                double amountProgress = PercentUtilsKt.ratioPercent(itemBids.getAmountD(), maxAmount);
                itemBids.setAmountProgress(amountProgress);
            }
            incIndex1 = innerIndex;
        }


        int incIndex = 0;
        for (Object element : listA) {
            int innerIndex2 = incIndex + 1;

            // Defensive: ensure the loop index never becomes negative
            if (incIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Current row being updated
            DepthItem itemA = (DepthItem) element;
            // Empty rows should display 0 progress and 0 amount ratio
            if (itemA.isEmptyLine()) {
                itemA.setProgress(0.0d);
                itemA.setAmountProgress(0.0d);
            } else {
                // Convert doubles list to prefix-sum at incIndex
                // "Cumulative percent" means share of cumulative quantity at this row vs totalCap.
                double progress = PercentUtilsKt.cumulativePercent(
                        incIndex,
                        totalCap,
                        doubles_1
                );
                itemA.setProgress(progress);

                // "Amount ratio" means share of this row's amount vs maxAmount.
                double amountProgress = PercentUtilsKt.ratioPercent(itemA.getAmountD(), maxAmount);
                itemA.setAmountProgress(amountProgress);
            }
            incIndex = innerIndex2;
        }



        // Pairs with beginBatch at the top of call().
        owner.endBatch();
        // Each array holds exactly its limit of rows keyed from 0, with real rows first and
        // padding after.
        return Observable.just(new OrderBookSnapshot.DepthListDataPack(bidList, askList));
    }

}
