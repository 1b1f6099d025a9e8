/*
 * Single callback an owner calls to ask a listener to refresh.
 */
package com.landaza.marketdetail.utils;

public interface RefreshListener {
    void onRefresh();
}
