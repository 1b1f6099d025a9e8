/*
 * Empty interface that serves as the cast target for the fragment's component on first attach.
 */
package com.landaza.grid.perp;

public interface PerpGridMarker {
}
