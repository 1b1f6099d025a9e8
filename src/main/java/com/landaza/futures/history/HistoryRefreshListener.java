/*
 * Callback invoked to request a reload; it takes no arguments and returns nothing.
 */
package com.landaza.futures.history;

public interface HistoryRefreshListener {

    void onRefresh();
}
