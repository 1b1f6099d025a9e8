/*
 * An empty interface: implementing it adds no methods.
 */
package com.landaza.futures.common.history;

public interface HistoryMarker {
}
