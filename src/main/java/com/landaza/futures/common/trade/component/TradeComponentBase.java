package com.landaza.futures.common.trade.component;

import androidx.viewpager2.widget.ViewPager2;

import com.landaza.finance.bean.TradeKlineSwitchBean;

import finance.trade.panels.KlineSwitchPanel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passes the layout id through to KlineSwitchPanel. The futures trade components built on it take
 * no part in the kline switch (their variant never observes it), so they have no pager to report.
 */
public abstract class TradeComponentBase extends KlineSwitchPanel {
    public TradeComponentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public boolean onKlineSwitch(@NotNull TradeKlineSwitchBean tradeKlineSwitchBean) {
        return false;
    }

    @Override
    @Nullable
    public ViewPager2 getViewPager() {
        return null;
    }
}
