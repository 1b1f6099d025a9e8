/*
 * LiveData observer shared by two fragments, with the behaviour chosen by kind. Kind 0 receives a
 * CommonConfig and calls the position fragment's getViewModel when the business config carries a
 * web URL. Any other kind receives a map of trade info keyed by symbol. It looks up the entry for
 * the orders fragment's position and runs that mark price through a comma-tolerant parse, logging
 * any failure.
 */
package com.landaza.futures.position;

import androidx.lifecycle.Observer;

import com.landaza.base.fragment.BaseAppFragment;
import com.landaza.data.beans.BusinessAndroidConfig;
import com.landaza.data.beans.CnWebUrlConfig;
import com.landaza.data.beans.CommonConfig;
import com.landaza.data.beans.FutureTradeInfo;
import com.landaza.finance.bean.FuturePosition;

import java.math.BigDecimal;
import java.util.Map;

import logging.AppLogger;

public final class PositionLiveDataObserver implements Observer {
    public final int kind;
    public final BaseAppFragment fragment;

    public PositionLiveDataObserver(BaseAppFragment baseAppFragment, int kind) {
        this.kind = kind;
        this.fragment = baseAppFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                {
                    FuturePositionFragment positionFragment = (FuturePositionFragment) fragment;
                    // obj must be a non-null CommonConfig; only the nested business config and its
                    // URL are null-checked.
                    BusinessAndroidConfig businessAndroidConfig = ((CommonConfig) obj).getBusinessAndroidConfig();
                    if (businessAndroidConfig != null) {
                        CnWebUrlConfig cnWebviewURL = businessAndroidConfig.getCnWebviewURL();
                        if (cnWebviewURL != null && cnWebviewURL.getUrl() != null) {
                            positionFragment.getViewModel();
                        }
                    }
                    return;
                }
            default:
                {
                    FutureTpSlOpenOrdersFragment ordersFragment = (FutureTpSlOpenOrdersFragment) fragment;
                    Map map = (Map) obj;
                    FuturePosition position = ordersFragment.getPosition();
                    String markPrice = null;
                    // With no position the lookup key is null. A missing entry leaves markPrice
                    // null, and parsing is then skipped.
                    FutureTradeInfo info = (FutureTradeInfo) map.get(position != null ? position.getSymbol() : null);
                    if (info != null) {
                        markPrice = info.getMarkPrice();
                    }
                    new BigDecimal(0);
                    // Parses the mark price, accepting a comma as decimal separator; the result is not used.
                    if (markPrice != null && !kotlin.text.StringsKt.isBlank(markPrice) && !markPrice.equals(".") && !markPrice.equals(",")) {
                        String normalized = kotlin.text.StringsKt.contains(markPrice, ",", false) ? kotlin.text.r_2.s(markPrice, ",", ".") : markPrice;
                        try {
                            new BigDecimal(normalized);
                        } catch (Exception e) {
                            // Any other unparsable text is only logged under the NumberParser tag;
                            // the observer does not rethrow.
                            AppLogger.logError("NumberParser", e);
                        }
                    }
                    return;
                }
        }
    }
}
