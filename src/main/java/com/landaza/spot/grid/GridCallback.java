/*
 * Declares an empty interface in the grid package with no methods.
 */
package com.landaza.spot.grid;

public interface GridCallback {}
