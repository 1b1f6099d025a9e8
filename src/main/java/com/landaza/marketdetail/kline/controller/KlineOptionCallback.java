/*
 * Handles two kline option callbacks for a KLineController, chosen by the mode given at
 * construction. Mode 0 passes the chosen TypeOptionItem to selectType, and any other mode records
 * a new setting type.
 */
package com.landaza.marketdetail.kline.controller;

import androidx.fragment.app.Fragment;

import com.landaza.finance.bean.TypeOptionItem;
import com.landaza.marketdetail.kline.setting.vm.AbstractSettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KlineOptionCallback implements Function1 {
    public final int mode;
    public final KLineController controller;

    public KlineOptionCallback(KLineController kLineControllerBase, int mode) {
        this.mode = mode;
        this.controller = kLineControllerBase;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        KLineController kLineControllerBase = this.controller;
        switch (this.mode) {
            case 0:
                kLineControllerBase.selectType((TypeOptionItem) obj);
                return unit;
            default:
                AbstractSettingViewModel.Type settingType = (AbstractSettingViewModel.Type) obj;
                AbstractSettingViewModel.Type type = kLineControllerBase.settingType;
                kLineControllerBase.settingType = settingType;
                // The new type is stored first, and the kline fragment is told only when the type
                // changed and the fragment implements SettingTypeListener; choosing Window while
                // already in Window stores it and notifies nobody.
                if (type != settingType) {
                    Fragment fragmentK = kLineControllerBase.getKlineFragment();
                    SettingTypeListener settingTypeListener = fragmentK instanceof SettingTypeListener ? (SettingTypeListener) fragmentK : null;
                    if (settingTypeListener != null) {
                        settingTypeListener.onSettingTypeChanged(settingType);
                    }
                }
                return unit;
        }
    }
}
