package com.landaza.grid.repo;

import com.landaza.grid.repo.net.GridBotStrategyPo;

import kotlin.jvm.functions.Function1;

/**
 * Maps each GridBotStrategyPo through filterStrategyByTime (null when outside the window), using the repository, start time
 * and end time captured at construction. The end time may be null.
 */
public final class HistoryStrategyMapper implements Function1 {
    public final GridRepositoryImpl $self$inlined;
    public final long $startTime$inlined;
    public final Long $endTime$inlined;

    public HistoryStrategyMapper(GridRepositoryImpl $receiver, long startTime, Long endTime) {
        this.$self$inlined = $receiver;
        this.$startTime$inlined = startTime;
        this.$endTime$inlined = endTime;
    }

    @Override
    public final Object invoke(Object gridBotStrategyPo) {
        Long endTime = this.$endTime$inlined;
        GridBotStrategyPo po = (GridBotStrategyPo) gridBotStrategyPo;
        return HistoryStrategiesKt.filterStrategyByTime($self$inlined, $startTime$inlined, endTime, po);
    }
}
