/*
 * Empty interface with no members, usable only as a type tag.
 */
package com.landaza.portfolio.asset;

public interface FundsAssetMarker {
}
