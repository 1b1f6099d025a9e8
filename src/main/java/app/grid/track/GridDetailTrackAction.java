/*
 * Writes the full parameter set of a grid order being placed into an analytics event. The fields
 * are symbol, mode, direction, margin mode, leverage, grid type and count, price range, initial
 * margin, the two amount strings and the trigger settings. Enum fields map to lowercase labels,
 * and any constant without a label throws NoWhenBranchMatchedException. The amount strings are
 * optional: each is left out when it is null or does not parse as a number.
 */
package app.grid.track;

import com.landaza.base.track.TrackParams;
import com.landaza.grid.perp.trade.panel.PerpGridPanelMode;

import app.grid.data.PlaceGridParams;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.text.r_2;

public final class GridDetailTrackAction implements Function1<TrackParams, Unit> {
    public final String $qtyPerOrder;
    public final PlaceGridParams $request;
    public final PerpGridPanelMode $mode;
    public final String $totalInvestment;

    public GridDetailTrackAction(PlaceGridParams placeGridParams, PerpGridPanelMode perpGridPanelMode, String totalInvestment, String qtyPerOrder) {
        this.$request = placeGridParams;
        this.$mode = perpGridPanelMode;
        this.$totalInvestment = totalInvestment;
        this.$qtyPerOrder = qtyPerOrder;
    }

    @Override
    public final Unit invoke(TrackParams receiver) {
        PlaceGridParams placeGridParams = this.$request;
        receiver.putString("symbol", placeGridParams.symbol);
        receiver.putString("config_mode", GridTrackHelpers.configModeName(this.$mode, placeGridParams.copyType));
        receiver.putString("direction", GridTrackHelpers.directionName(placeGridParams.direction));
        String marginMode;
        switch (placeGridParams.marginMode) {
            case CROSS:
                marginMode = "cross";
                break;
            case ISOLATED:
                marginMode = "isolated";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        receiver.putString("margin_mode", marginMode);
        // putInt takes the value first and the key second, the reverse of putString and putDouble.
        receiver.putInt(placeGridParams.leverage, "leverage");
        String gridType;
        switch (placeGridParams.stepType) {
            case ARITHMETIC:
                gridType = "arithmetic";
                break;
            case GEOMETRIC:
                gridType = "geometric";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        receiver.putString("grid_type", gridType);
        receiver.putInt(placeGridParams.gridCount, "grid_number");
        // Prices and margin are BigDecimal values converted to double, so digits beyond double
        // precision are lost in the event.
        receiver.putDouble("lower_price", placeGridParams.lowerPrice.doubleValue());
        receiver.putDouble("upper_price", placeGridParams.upperPrice.doubleValue());
        receiver.putDouble("initial_margin", placeGridParams.initialMargin.doubleValue());
        // Amounts arrive formatted with thousands separators.
        String totalInvestmentText = this.$totalInvestment;
        Number qtyPerOrder = null;
        String cleanedInvestment;
        Number totalInvestment = (totalInvestmentText == null || (cleanedInvestment = r_2.s(totalInvestmentText, ",", "")) == null) ? null : StringsKt.toDoubleOrNull(cleanedInvestment);
        if (totalInvestment != null) {
            receiver.putDouble("total_investment", totalInvestment.doubleValue());
        }
        String qtyPerOrderText = this.$qtyPerOrder;
        if (qtyPerOrderText != null) {
            // Same handling as the total investment: a null or non-numeric result means
            // qty_per_order is simply not written.
            String cleanedQty = r_2.s(qtyPerOrderText, ",", "");
            if (cleanedQty != null) {
                qtyPerOrder = StringsKt.toDoubleOrNull(cleanedQty);
            }
        }
        if (qtyPerOrder != null) {
            receiver.putDouble("qty_per_order", qtyPerOrder.doubleValue());
        }
        // A stop trigger counts as present when either stop bound is set, while the grid trigger
        // depends only on triggerPrice.
        boolean hasStopTrigger = (placeGridParams.stopUpperPrice == null && placeGridParams.stopLowerPrice == null) ? false : true;
        boolean hasGridTrigger = placeGridParams.triggerPrice != null;
        boolean closePositionOnStop = placeGridParams.closePositionOnStop;
        GridTrackHelpers.trackTriggers(receiver, hasGridTrigger, placeGridParams.triggerPriceType, hasStopTrigger, placeGridParams.stopPriceType, closePositionOnStop);
        return Unit.INSTANCE;
    }
}
