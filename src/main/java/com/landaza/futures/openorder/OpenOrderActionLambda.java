/*
 * Serves as a one-argument callback with two unrelated jobs, chosen by the constructor used. The
 * fragment constructor sets kind 0: given a chase order, it builds the text for the current chase
 * price and for its maximum or minimum bound, then shows them in a ChaseOrderDetailDialog. The
 * notification constructor sets kind 1, which takes the default branch and writes the stored int
 * and the tab's tracking name into the TraceParams it is given.
 */
package com.landaza.futures.openorder;

import android.content.Context;

import androidx.appcompat.widget.v_2;

import chase.ChaseOrderDetailParams;

import com.landaza.base.track.TraceParams;
import com.landaza.common.R;
import com.landaza.futures.common.bean.ChaseOrderHistoryItemPo;
import com.landaza.futures.common.utils.PercentTypes;
import com.landaza.futures.trade.dialog.ChaseOrderDetailDialog;
import com.landaza.notification.NotificationTab;

import app.format.FormatUtils;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.d0_2;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class OpenOrderActionLambda implements Function1 {
    /**
     * Fixed by the constructor: 0 for the open-order fragment, 1 for the notification tab.
     */
    public final int kind;
    public final int precision;
    /**
     * This is either an UmBaseOpenOrderFragment or a NotificationTab, matching kind, and is cast
     * back in the matching branch.
     */
    public final Object target;

    public OpenOrderActionLambda(int precision, NotificationTab notificationTab) {
        this.kind = 1;
        this.precision = precision;
        this.target = notificationTab;
    }

    public OpenOrderActionLambda(UmBaseOpenOrderFragment umBaseOpenOrderFragment, int precision) {
        this.kind = 0;
        this.target = umBaseOpenOrderFragment;
        this.precision = precision;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PercentTypes.MaxBoundRow maxBoundRow;
        int kind = this.kind;
        Object target = this.target;
        int precision = this.precision;
        switch (kind) {
            case 0:
                UmBaseOpenOrderFragment umBaseOpenOrderFragment = (UmBaseOpenOrderFragment) target;
                ChaseOrderHistoryItemPo chaseOrder = (ChaseOrderHistoryItemPo) obj;
                Context context = umBaseOpenOrderFragment.getContext();
                // Nothing is shown if the fragment has no context.
                if (context != null) {
                    Set set = PercentTypes.percentTypes;
                    String side = chaseOrder.getSide();
                    String chaseOffset = chaseOrder.getChaseOffset();
                    String chaseOffsetType = chaseOrder.getChaseOffsetType();
                    // Any side other than "BUY", including null, is treated as the ask side.
                    String chasePriceText = "BUY".equalsIgnoreCase(side) ? context.getString(R.string.future_chase_best_bid) : context.getString(R.string.future_chase_best_ask);
                    if (chaseOffset != null && !StringsKt.isBlank(chaseOffset)) {
                        // A zero offset adds nothing; one that does not parse is still shown.
                        boolean zeroOffset = false;
                        try {
                            zeroOffset = new BigDecimal(chaseOffset).signum() == 0;
                        } catch (NumberFormatException unused) {
                        }
                        if (!zeroOffset) {
                            // The chase offset moves a buy below the best bid and a sell above the
                            // best ask, so the sign is reversed from the one used for the bound
                            // further down.
                            String sign = "BUY".equalsIgnoreCase(side) ? "-" : "+";
                            // When d0_2.C accepts the upper-cased offset type together with the
                            // percent-type set, the offset is written as a factor. For example, a
                            // BUY with offset "0.5" reads "best bid × (1 - 0.5%)". Otherwise the
                            // label, sign and offset are passed to v_2.o.
                            if (d0_2.C(chaseOffsetType != null ? chaseOffsetType.toUpperCase(Locale.ROOT) : null, set)) {
                                chasePriceText = chasePriceText + " × (1 " + sign + " " + chaseOffset + "%)";
                            } else {
                                chasePriceText = v_2.o(chasePriceText, " ", sign, " ", chaseOffset);
                            }
                        }
                    }
                    boolean isBuy = "BUY".equalsIgnoreCase(chaseOrder.getSide());
                    String maxChasePrice = chaseOrder.getMaxChasePrice();
                    String maxLabel;
                    String maxValue;
                    // A fixed maximum chase price takes priority. The offset-based bound is used
                    // only when that price is null or blank.
                    if (maxChasePrice == null || StringsKt.isBlank(maxChasePrice)) {
                        String side2 = chaseOrder.getSide();
                        String maxChaseOffset = chaseOrder.getMaxChaseOffset();
                        String maxChaseOffsetType = chaseOrder.getMaxChaseOffsetType();
                        // With neither a price nor an offset there is no bound, and both the label
                        // and the value stay null.
                        if (maxChaseOffset == null || StringsKt.isBlank(maxChaseOffset)) {
                            maxBoundRow = null;
                        } else {
                            boolean isBuySide = "BUY".equalsIgnoreCase(side2);
                            int labelResId = isBuySide ? R.string.future_chase_confirm_max_bid_price : R.string.future_chase_min_ask_price;
                            String basePrice = "BUY".equalsIgnoreCase(side2) ? context.getString(R.string.future_chase_best_bid) : context.getString(R.string.future_chase_best_ask);
                            // The bound sits above the best bid for a buy and below the best ask
                            // for a sell. For example, a SELL with offset "10" of a non-percent
                            // type gives the best-ask label, "-" and "10".
                            String sign = isBuySide ? "+" : "-";
                            if (d0_2.C(maxChaseOffsetType != null ? maxChaseOffsetType.toUpperCase(Locale.ROOT) : null, set)) {
                                basePrice = basePrice + " × (1 " + sign + " " + maxChaseOffset + "%)";
                            } else {
                                basePrice = v_2.o(basePrice, " ", sign, " ", maxChaseOffset);
                            }
                            maxBoundRow = new PercentTypes.MaxBoundRow(labelResId, basePrice);
                        }
                        maxLabel = maxBoundRow != null ? context.getString(maxBoundRow.getLabelResId()) : null;
                        maxValue = maxBoundRow != null ? maxBoundRow.getText() : null;
                    } else {
                        maxLabel = context.getString(isBuy ? R.string.future_chase_confirm_max_bid_price : R.string.future_chase_min_ask_price);
                        FormatUtils.DecimalFormatThreadLocal decimalFormatThreadLocal = FormatUtils.wholeNumberFormat;
                        // The fixed price is formatted with grouping at the precision supplied to
                        // the constructor.
                        maxValue = FormatUtils.formatWithGrouping(precision, chaseOrder.getMaxChasePrice());
                    }
                    ChaseOrderDetailParams detailParams = new ChaseOrderDetailParams(chasePriceText, maxLabel, maxValue);
                    ChaseOrderDetailDialog chaseOrderDetailDialog = new ChaseOrderDetailDialog();
                    chaseOrderDetailDialog.detailInfo = detailParams;
                    chaseOrderDetailDialog.showDialog(umBaseOpenOrderFragment.getChildFragmentManager(), "ChaseOrderDetailDialog");
                }
                return Unit.INSTANCE;
            default:
                NotificationTab notificationTab = (NotificationTab) target;
                TraceParams params = (TraceParams) obj;
                // In this branch the int from the constructor is recorded as the unread count, not
                // as a precision.
                params.putInt(precision, "unread_count");
                params.putString("notification_type", notificationTab.getTrackName());
                return Unit.INSTANCE;
        }
    }
}
