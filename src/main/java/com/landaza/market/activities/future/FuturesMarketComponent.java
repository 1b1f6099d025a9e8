/*
 * Empty interface that the Hilt fragment casts its generated component to on first attach.
 */
package com.landaza.market.activities.future;

public interface FuturesMarketComponent {
}
