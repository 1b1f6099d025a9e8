/*
 * Empty marker interface; Hilt_AsterSpotMarketFragment casts its generated component to it.
 */
package com.landaza.market.activities.spot.exchange.item;

public interface AsterSpotMarketFragment_GeneratedInjector { }
