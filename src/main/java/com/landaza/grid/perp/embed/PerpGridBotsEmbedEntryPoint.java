/*
 * Marker interface with no members, to which the fragment's component is cast during attach.
 */
package com.landaza.grid.perp.embed;

public interface PerpGridBotsEmbedEntryPoint {
}
