/*
 * Marker interface with no members; PositionHistoryDetailInjector casts the activity's generated
 * component to it.
 */
package com.landaza.futures.history;

public interface PositionHistoryDetailComponent {}
