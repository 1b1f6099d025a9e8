/*
 * Declares an empty interface; implementers have no methods to supply.
 */
package com.landaza.grid.perp.detail;

public interface PerpGridDetailMarker {
}
