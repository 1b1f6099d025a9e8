/*
 * Empty marker interface that declares no members and adds no behavior.
 */
package com.landaza.marketdetail.activity;

public interface MarketDetailMarker {
}
