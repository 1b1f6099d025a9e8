/*
 * Empty marker type that a0() is cast to during setup.
 */
package com.landaza.market.activities.search;

public interface MarketSearchEntryPoint {
}
