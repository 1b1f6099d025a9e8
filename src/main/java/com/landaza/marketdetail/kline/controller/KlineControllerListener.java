/*
 * Receives kline controller updates: a nullable title, a nullable subtitle and visibility changes.
 */
package com.landaza.marketdetail.kline.controller;

import org.jetbrains.annotations.Nullable;

public interface KlineControllerListener {
    void onSubtitleChanged(@Nullable String str);

    void onTitleChanged(@Nullable String str);

    void onVisibilityChanged(boolean z);
}
