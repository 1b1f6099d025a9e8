/*
 * Single-method callback that a caller implements to be told to reload.
 */
package com.landaza.spot.grid.running;

public interface GridRefreshListener {
    void onRefresh();
}
