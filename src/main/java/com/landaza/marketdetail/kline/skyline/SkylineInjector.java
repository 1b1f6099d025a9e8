/*
 * Type that Hilt_BaseSkylineFragment casts its generated component to on first attach.
 */
package com.landaza.marketdetail.kline.skyline;

public interface SkylineInjector {}
