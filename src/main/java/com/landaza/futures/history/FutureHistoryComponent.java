/*
 * Marker interface with no members; HiltActivityInjector casts the history activity's generated
 * component to it.
 */
package com.landaza.futures.history;

public interface FutureHistoryComponent {}
