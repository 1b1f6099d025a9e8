/*
 * Empty interface that HiltContextListener casts the activity's generated component to.
 */
package com.landaza.grid.perp.account;

public interface PerpGridAccountComponent {
}
