package app.grid.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.landaza.grid.model.GridDirection;
import com.landaza.grid.model.GridStatus;
import com.landaza.grid.model.MarginMode;
import org.junit.Test;

public class RemainingQuantityTest {
    private static GridStrategy grid(GridStatus status, Long triggeredAt, Long endedAt) {
        return new GridStrategy("7", "BTCUSDT", "BTC", "USDT", GridDirection.LONG, MarginMode.CROSS, false, 5, status,
                0L, endedAt, null, null, null, triggeredAt, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null);
    }

    // The running-time metric of a grid: from its trigger to its end, or to now while it runs.
    @Test
    public void runningTimeCountsFromTheTriggerToTheEndOrToNow() {
        assertEquals(Long.valueOf(4_000L), RemainingQuantity.remainingQuantity(grid(GridStatus.WORKING, 1_000L, null), 5_000L));
        assertEquals(Long.valueOf(2_000L), RemainingQuantity.remainingQuantity(grid(GridStatus.TERMINATED, 1_000L, 3_000L), 5_000L));
        // an ended grid without its end time is not measured up to now
        assertNull(RemainingQuantity.remainingQuantity(grid(GridStatus.TERMINATED, 1_000L, null), 5_000L));
        // a grid still waiting for its trigger has not run
        assertNull(RemainingQuantity.remainingQuantity(grid(GridStatus.PENDING_TRIGGER, null, null), 5_000L));
        assertNull(RemainingQuantity.remainingQuantity(grid(GridStatus.PENDING_TRIGGER, 0L, null), 5_000L));
        assertNull(RemainingQuantity.remainingQuantity(grid(GridStatus.WORKING, 6_000L, null), 5_000L));
    }
}
