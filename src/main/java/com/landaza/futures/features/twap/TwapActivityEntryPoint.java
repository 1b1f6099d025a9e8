/*
 * Type that the TWAP order-details activity's generated component is cast to during injection.
 */
package com.landaza.futures.features.twap;

public interface TwapActivityEntryPoint {
}
