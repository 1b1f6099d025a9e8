/*
 * Implements the grid bridge on top of a grid repository. It exposes fragment class names for
 * embedding and opens the grid bots history screen. It also clears shared grid caches on reset,
 * forwards non-blank event strings to the grid event channel, and wraps the repository's
 * running-strategy flow as a count flow.
 */
package com.landaza.grid.di;

import android.content.Context;

import app.grid.GridBridge;
import app.grid.data.GridRunningFilter;
import app.grid.ws.OrderStatusStore;

import com.landaza.grid.perp.GridEventChannel;
import com.landaza.grid.perp.PerpGridContainerFragment;
import com.landaza.grid.perp.action.GridLaunchHelper;
import com.landaza.grid.perp.embed.PerpGridBotsEmbedFragment;
import com.landaza.grid.perp.trade.bots.PerpGridBotsTab;
import com.landaza.grid.repo.GridMakerFeeRate;
import com.landaza.grid.repo.GridRepository;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;

public final class GridFeatureEntry implements GridBridge {
    public final GridRepository repository;

    public GridFeatureEntry(GridRepository gridRepository) {
        this.repository = gridRepository;
    }

    @Override
    public final String getStatus() {
        return PerpGridBotsEmbedFragment.class.getName();
    }

    @Override
    public final String getSummary() {
        return PerpGridContainerFragment.class.getName();
    }

    @Override
    public final void attach(Context context) {
        GridLaunchHelper.openGridBots(context, PerpGridBotsTab.HISTORY);
    }

    @Override
    public final void reset() {
        GridMakerFeeRate.cache.clear();
        // Holding the store's lock for both steps clears the status map and the per-id history
        // together, so code synchronized on the same object never sees one emptied and the other
        // not.
        synchronized (OrderStatusStore.INSTANCE) {
            OrderStatusStore.mutableStatuses.setValue(MapsKt.emptyMap());
            OrderStatusStore.lastStatusById.clear();
        }
    }

    @Override
    public final void setStatus(final String str) {
        // Null, empty and whitespace-only strings are dropped, so " " never reaches the channel.
        if (str == null || !(!StringsKt.isBlank(str))) {
            return;
        }
        GridEventChannel.INSTANCE.send(str);
    }

    @Override
    public final ObserveRunningGridCountFlow observeRunningGrids() {
        Flow flow = this.repository.runningStrategies(new GridRunningFilter(null, null, null));
        return new ObserveRunningGridCountFlow(flow);
    }
}
