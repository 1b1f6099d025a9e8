/*
 * Implemented by a kline fragment that reacts when the controller's setting type changes.
 */
package com.landaza.marketdetail.kline.controller;

import com.landaza.marketdetail.kline.setting.vm.AbstractSettingViewModel;

import org.jetbrains.annotations.NotNull;

public interface SettingTypeListener {
    void onSettingTypeChanged(@NotNull AbstractSettingViewModel.Type type);
}
