package com.landaza.futures.common.trade.component;

import finance.trade.panels.KlineSwitchPanel;

/**
 * Adds nothing to KlineSwitchPanel beyond passing the layout id through.
 */
public abstract class TradeComponentBase extends KlineSwitchPanel {
    public TradeComponentBase(int layoutId) {
        super(layoutId);
    }
}
