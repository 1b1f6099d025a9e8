/*
 * Empty interface that ActivityInjectListener casts the UM market activity's generated component
 * to.
 */
package com.landaza.marketdetail.activityland;

public interface LandMarketHost {
}
