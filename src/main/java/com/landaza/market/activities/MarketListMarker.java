/*
 * Declares an empty interface; it adds no methods to the types that implement it.
 */
package com.landaza.market.activities;

public interface MarketListMarker {
}
