/*
 * Reacts to draw-type selection by enabling the manager's kline type view only when no draw option
 * is selected, and disabling it while one is active.
 */
package com.landaza.marketdetail.kline.controller;

import com.landaza.marketdetail.kline.KLineTypeControllerView;
import com.landaza.marketdetail.kline.dialog.DrawTypeOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawTypeOptionListener implements Function1 {
    public final KLineTypeOptionManager manager;

    public DrawTypeOptionListener(KLineTypeOptionManager kLineTypeOptionManager) {
        this.manager = kLineTypeOptionManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawTypeOption drawTypeOption = (DrawTypeOption) obj;
        KLineTypeControllerView kLineTypeControllerView = this.manager.klineTypeView;
        // If the view is not yet set the change is ignored; Unit is returned either way.
        if (kLineTypeControllerView != null) {
            kLineTypeControllerView.setEnabled(drawTypeOption == null);
        }
        return Unit.INSTANCE;
    }
}
