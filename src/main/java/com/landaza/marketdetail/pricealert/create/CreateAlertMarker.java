/*
 * Declares an empty marker interface with no members.
 */
package com.landaza.marketdetail.pricealert.create;

public interface CreateAlertMarker {
}
