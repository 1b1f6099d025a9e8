/*
 * Empty marker type; ShareActivityContextListener casts the activity's a0() result to it during
 * one-time setup.
 */
package com.landaza.futures.common.share;

public interface FutureShareEntryPoint {
}
