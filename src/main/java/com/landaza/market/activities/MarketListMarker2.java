/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package com.landaza.market.activities;

public interface MarketListMarker2 {
}
