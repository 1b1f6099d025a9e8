/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package com.landaza.marketdetail.pricealert;

public interface PriceAlertsCallbacks {}
