/*
 * Fills an analytics event with the outcome of configuring a grid: result and error code, an
 * optional strategy id, symbol, configuration mode, direction and source type. All values are
 * captured at construction and written when the function runs against a TrackParams receiver.
 */
package app.grid.track;

import com.landaza.base.track.TrackParams;
import com.landaza.grid.model.GridCopyType;
import com.landaza.grid.model.GridDirection;
import com.landaza.grid.perp.trade.panel.PerpGridPanelMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigTrackAction implements Function1<TrackParams, Unit> {
    public final boolean $isSuccess;
    public final GridCopyType $copyType;
    public final GridDirection $direction;
    public final String $errorCode;
    public final PerpGridPanelMode $mode;
    public final String $strategyId;
    public final String $symbol;

    public ConfigTrackAction(boolean isSuccess, String errorCode, String strategyId, String symbol, PerpGridPanelMode perpGridPanelMode, GridCopyType gridCopyType, GridDirection gridDirection) {
        this.$isSuccess = isSuccess;
        this.$errorCode = errorCode;
        this.$strategyId = strategyId;
        this.$symbol = symbol;
        this.$mode = perpGridPanelMode;
        this.$copyType = gridCopyType;
        this.$direction = gridDirection;
    }

    @Override
    public final Unit invoke(TrackParams receiver) {
        GridTrackHelpers.trackResult(receiver, this.$isSuccess, this.$errorCode);
        String strategyId = this.$strategyId;
        // A null strategy id leaves the strategy_id key out entirely rather than writing null.
        if (strategyId != null) {
            receiver.putString("strategy_id", strategyId);
        }
        receiver.putString("symbol", this.$symbol);
        // A non-null copy type makes the mode report as marketplace, whatever $mode holds.
        receiver.putString("config_mode", GridTrackHelpers.configModeName(this.$mode, this.$copyType));
        receiver.putString("direction", GridTrackHelpers.directionName(this.$direction));
        GridCopyType gridCopyType = this.$copyType;
        // With no copy type the source is reported as ORGANIC; otherwise it is the copy type's
        // enum constant name.
        String sourceType = gridCopyType != null ? gridCopyType.name() : null;
        if (sourceType == null) {
            sourceType = "ORGANIC";
        }
        receiver.putString("source_type", sourceType);
        return Unit.INSTANCE;
    }
}
