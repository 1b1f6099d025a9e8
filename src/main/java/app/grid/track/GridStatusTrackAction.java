/*
 * Records a grid strategy's id, symbol, direction, lifecycle status and entry source in an
 * analytics event. Each GridStatus constant maps to its name in lowercase snake case, e.g.
 * PENDING_TRIGGER becomes pending_trigger. A constant not listed in the switch throws
 * NoWhenBranchMatchedException, so adding a status to the enum requires a matching case here.
 */
package app.grid.track;

import com.landaza.base.track.TrackParams;
import com.landaza.grid.model.GridDirection;
import com.landaza.grid.model.GridStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridStatusTrackAction implements Function1<TrackParams, Unit> {
    public final String $strategyId;
    public final String $symbol;
    public final GridDirection $direction;
    public final GridStatus $status;
    public final String $entrySource;

    public GridStatusTrackAction(String strategyId, String symbol, GridDirection gridDirection, GridStatus gridStatus, String entrySource) {
        this.$strategyId = strategyId;
        this.$symbol = symbol;
        this.$direction = gridDirection;
        this.$status = gridStatus;
        this.$entrySource = entrySource;
    }

    @Override
    public final Unit invoke(TrackParams receiver) {
        // Strategy id and entry source are passed as given with no null check, unlike
        // ConfigTrackAction, which skips a null id.
        receiver.putString("strategy_id", this.$strategyId);
        receiver.putString("symbol", this.$symbol);
        receiver.putString("direction", GridTrackHelpers.directionName(this.$direction));
        String status;
        switch (this.$status) {
            case NEW:
                status = "new";
                break;
            case PENDING_TRIGGER:
                status = "pending_trigger";
                break;
            case WORKING:
                status = "working";
                break;
            case STOPPED_POSITION_OPEN:
                status = "stopped_position_open";
                break;
            case CLOSING_POSITION:
                status = "closing_position";
                break;
            case AWAITING_SETTLE:
                status = "awaiting_settle";
                break;
            case FINALIZING:
                status = "finalizing";
                break;
            case TERMINATED:
                status = "terminated";
                break;
            case CANCELLED:
                status = "cancelled";
                break;
            case EXPIRED:
                status = "expired";
                break;
            // UNKNOWN is an explicit enum constant reported as unknown. It is not a fallback for
            // unmatched values, which throw instead.
            case UNKNOWN:
                status = "unknown";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        receiver.putString("grid_status", status);
        receiver.putString("entry_source", this.$entrySource);
        return Unit.INSTANCE;
    }
}
