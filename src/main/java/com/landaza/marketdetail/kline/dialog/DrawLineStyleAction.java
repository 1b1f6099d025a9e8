/*
 * Callback with two roles, chosen by kind. Kind 0 takes a colour int and stores it as the fill
 * colour of the draw-line view model's drawing config, building a default trend config from
 * errorColor when none exists. Any other kind passes a possibly null Integer to the top card's
 * setFilledColor.
 */
package com.landaza.marketdetail.kline.dialog;

import com.finance.skylinef.plugin.plugins.DrawingType;
import com.landaza.marketdetail.kline.vm.DrawLineViewModel;

import app.binding.ExtendableCardBinding;
import kline.DrawingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawLineStyleAction implements Function1 {
    public final int kind;
    public final DrawLineFloatToolDialog dialog;

    public DrawLineStyleAction(DrawLineFloatToolDialog drawLineFloatToolDialog, int kind) {
        this.kind = kind;
        this.dialog = drawLineFloatToolDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                DrawLineViewModel viewModel = this.dialog.getViewModel();
                DrawingData value = viewModel.drawConfig.getValue();
                if (value == null) {
                    int defaultColor = viewModel.errorColor;
                    value = new DrawingData(DrawingType.trend, false, false, defaultColor, 1, defaultColor, 0.0d, 5.0d);
                }
                // Only fillColor changes. The rest of the existing or default config goes back
                // unchanged through setDrawConfig.
                value.fillColor = intValue;
                viewModel.setDrawConfig(value);
                return Unit.INSTANCE;
            default:
                Integer num = (Integer) obj;
                ExtendableCardBinding extendableCardBinding = this.dialog.binding;
                extendableCardBinding.topExtendable.setFilledColor(num);
                return Unit.INSTANCE;
        }
    }
}
