/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package com.landaza.marketdetail.activityland;

public interface LandMarketEntryPoint {

}
