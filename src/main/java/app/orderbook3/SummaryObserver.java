/*
 * Turns a list of trade details into one OrderDetailModel and posts it to the owner's
 * itemsLiveData; failures are posted to the owner's error value. It sums each detail's total quota
 * in BigDecimal and sums fees separately per fee asset. Both are formatted to 8 decimals, rounded
 * HALF_UP. The total's asset is the first non-empty quote asset found in the list.
 */
package app.orderbook3;

import app.core2.PriceFormatter;
import app.format.FormatUtils;
import app.format.NumberParser;
import app.observer2.ResultObserver;
import app.resp.model.OrderDetailModel;
import app.resp.model.TradeDetail;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SummaryObserver extends ResultObserver<List<TradeDetail>> {
    public final FundsListViewModel owner;

    public SummaryObserver(FundsListViewModel fundsListViewModel) {
        this.owner = fundsListViewModel;
    }

    @Override // app.observer2.ResultObserver
    public final void onFailure(Throwable apiError) {
        this.owner.getError().postValue(apiError);
    }

    @Override // app.observer2.ResultObserver
    public final void onResult(List<TradeDetail> data) {
        List details = (List) data;
        // A null list posts nothing, while an empty list posts a model with an empty fee text, an
        // empty asset and a zero total.
        if (details != null) {
            String totalFeeText = "";
            String assets_String = "";
            BigDecimal totalAmount = new BigDecimal(0);
            HashMap<String, BigDecimal> totalFee = new HashMap<>();
            Iterator<TradeDetail> it = details.iterator();
            while (it.hasNext()) {
                TradeDetail detail = it.next();
                if (assets_String.length() == 0) {
                    assets_String = detail.getQuoteAsset();
                }
                totalAmount = totalAmount.add(NumberParser.parseBigDecimal(detail.getTotalQuota()));
                // A detail with an empty fee asset still counts toward the total amount but toward
                // no fee.
                if (detail.getFeeAsset().length() > 0) {
                    // Fees in the same asset add up: 0.1 followed by 0.05 gives 0.15.
                    if (totalFee.containsKey(detail.getFeeAsset())) {
                        BigDecimal it2 = totalFee.get(detail.getFeeAsset());
                        if (it2 != null) {
                            totalFee.put(detail.getFeeAsset(), NumberParser.parseBigDecimal(detail.getFee()).add(it2));
                        }
                    } else {
                        totalFee.put(detail.getFeeAsset(), NumberParser.parseBigDecimal(detail.getFee()));
                    }
                }
            }
            // Fee lines follow HashMap iteration order, not list order. The first line has no
            // prefix, and each later line starts on a new line with "+ ", so the text reads "F1
            // A", then "+ F2 B".
            for (Map.Entry<String, BigDecimal> next : totalFee.entrySet()) {
                FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal = FormatUtils.wholeNumberFormat;
                String entry = PriceFormatter.formatWithScale(FormatUtils.normalizeDecimal(next.getValue().toPlainString()), 8, RoundingMode.HALF_UP);
                if (totalFeeText.length() == 0) {
                    totalFeeText = entry + " " + ((Object) next.getKey());
                } else {
                    totalFeeText = totalFeeText + "\n+ " + entry + " " + ((Object) next.getKey());
                }
            }
            OrderDetailModel order = new OrderDetailModel();
            order.setTotalFee(totalFeeText);
            FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal2 = FormatUtils.wholeNumberFormat;
            order.setTotalMoney(PriceFormatter.formatWithScale(FormatUtils.normalizeDecimal(totalAmount.toPlainString()), 8, RoundingMode.HALF_UP));
            order.setTotalAsset(assets_String);
            order.setDetails(details);
            this.owner.itemsLiveData.postValue(order);
        }
    }
}
