/*
 * Empty marker interface; it declares no methods or constants to implement.
 */
package com.landaza.futures.history;

public interface HistoryMarker
{
}
