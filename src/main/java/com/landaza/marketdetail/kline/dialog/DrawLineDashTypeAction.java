/*
 * One callback class with two roles, chosen by kind. Kind 0 takes a colour int and writes it into
 * the draw-line view model's drawing config. Any other kind takes a dash value and shows the
 * matching dash-style icon on the floating tool's middle card. Both branches return Unit, as a
 * Kotlin Function1 must.
 */
package com.landaza.marketdetail.kline.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.finance.skylinef.plugin.plugins.DrawingType;
import com.landaza.marketdetail.kline.vm.DrawLineViewModel;

import app.binding.ExtendableCardBinding;
import kline.DrawingData;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class DrawLineDashTypeAction implements Function1 {
    /**
     * Selects the branch in invoke: 0 for the line colour, any other value for the dash icon.
     */
    public final int kind;
    public final DrawLineFloatToolDialog dialog;

    public DrawLineDashTypeAction(DrawLineFloatToolDialog drawLineFloatToolDialog, int kind) {
        this.kind = kind;
        this.dialog = drawLineFloatToolDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Drawable drawable = null;
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                DrawLineViewModel viewModel = this.dialog.getViewModel();
                DrawingData value = viewModel.drawConfig.getValue();
                // When no config has been set yet, a default trend drawing is built from the view
                // model's errorColor, so picking a colour first still yields a complete config.
                if (value == null) {
                    int defaultColor = viewModel.errorColor;
                    value = new DrawingData(DrawingType.trend, false, false, defaultColor, 1, defaultColor, 0.0d, 5.0d);
                }
                value.color = intValue;
                viewModel.setDrawConfig(value);
                return Unit.INSTANCE;
            default:
                Double dashType = (Double) obj;
                // Dash values 1.0, 2.0, 4.0 and 0.0 map to the four dash icons. The lookup uses
                // Double equality, so 2.0 finds dash_type_2, while 3.0 or a null value finds
                // nothing.
                Map dashTypeIcons = MapsKt.mapOf(new Pair(Double.valueOf(1.0d), Integer.valueOf(com.landaza.marketdetail.R.drawable.market_kline_draw_line_dash_type_1)), new Pair(Double.valueOf(2.0d), Integer.valueOf(com.landaza.marketdetail.R.drawable.market_kline_draw_line_dash_type_2)), new Pair(Double.valueOf(4.0d), Integer.valueOf(com.landaza.marketdetail.R.drawable.market_kline_draw_line_dash_type_3)), new Pair(Double.valueOf(0.0d), Integer.valueOf(com.landaza.marketdetail.R.drawable.market_kline_draw_line_dash_type_4)));
                DrawLineFloatToolDialog drawLineFloatToolDialog = this.dialog;
                if (dashType != null) {
                    Integer num = (Integer) dashTypeIcons.get(Double.valueOf(dashType.doubleValue()));
                    if (num != null) {
                        int drawableRes = num.intValue();
                        Context context = drawLineFloatToolDialog.getContext();
                        // With no context, no drawable is loaded and it stays null.
                        Drawable dashDrawable = context != null ? context.getDrawable(drawableRes) : drawable;
                        if (dashDrawable != null) {
                            Context tintContext = drawLineFloatToolDialog.getContext();
                            if (tintContext != null) {
                                // The icon is tinted with a common colour resource, but only when
                                // a context is available again at this point.
                                dashDrawable.setTint(tintContext.getColor(com.landaza.common.R.color.color_202630_EAECEF));
                            }
                        }
                        drawable = dashDrawable;
                    }
                }
                ExtendableCardBinding extendableCardBinding = drawLineFloatToolDialog.binding;
                AppCompatImageView icon = extendableCardBinding.middleExtendable.getImageView();
                if (icon != null) {
                    // A null drawable clears the icon rather than keeping the old one. This
                    // happens for an unmapped dash value, a null value or a missing context.
                    icon.setImageDrawable(drawable);
                }
                return Unit.INSTANCE;
        }
    }
}
