/*
 * Abstract KlineSwitchPanel subclass that only forwards its int constructor argument to the
 * superclass.
 */
package com.landaza.futures.common.trade.component;

import finance.trade.panels.KlineSwitchPanel;

public abstract class TradeComponentBase2 extends KlineSwitchPanel {
    public TradeComponentBase2(int i2) {
        super(i2);
    }
}
