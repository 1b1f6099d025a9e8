/*
 * Measures how long a strategy has run since it was triggered: from triggeredAt to endedAt, or to
 * nowMillis while no end time exists. It returns null for a missing or non-positive trigger time,
 * for an ended strategy without endedAt, or for a span that is not positive. For example,
 * triggeredAt 1000 with no end and nowMillis 4500 gives 3500.
 */
package app.grid.data;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemainingQuantity {

    @Nullable
    public static final Long remainingQuantity(@NotNull GridStrategy strategy, long nowMillis) {
        Long triggered = strategy.getTriggeredAt();
        Long ended = strategy.getEndedAt();
        if (triggered == null) {
            return null;
        }
        if (triggered.longValue() <= 0) {
            triggered = null;
        }
        if (triggered == null) {
            return null;
        }
        long triggeredAt = triggered.longValue();
        if (strategy.getStatus().getHasEnded() && ended == null) {
            return null;
        }
        if (ended == null) {
            ended = Long.valueOf(nowMillis);
        }
        Long keepTime = ended.longValue() - triggeredAt;
        return keepTime.longValue() > 0 ? keepTime : null;
    }
}
