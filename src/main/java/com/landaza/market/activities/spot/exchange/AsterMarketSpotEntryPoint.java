/*
 * Empty marker type that a0() is cast to when the fragment attaches.
 */
package com.landaza.market.activities.spot.exchange;

public interface AsterMarketSpotEntryPoint {
}
