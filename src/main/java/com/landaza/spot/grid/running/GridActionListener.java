/*
 * Callback that tells its implementer a running grid has changed, always passing a non-null grid.
 */
package com.landaza.spot.grid.running;

import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid;

import org.jetbrains.annotations.NotNull;

public interface GridActionListener {
    void onGridChanged(@NotNull OpenGrid grid);
}
