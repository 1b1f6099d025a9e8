/*
 * One Function1 that serves two drawing-toolbar callbacks chosen by mode. Mode 0 takes a Boolean
 * hide flag: it hands HideAllDrawingAction, wrapped in a DelayedLaunchAction with 100L, to
 * runWhenAttached, then updates the hide button's selection and tinted icon. Any other mode takes
 * a DrawTypeOption that may be null: it queues an o0_2 action built from the option and plugin,
 * reapplies the option styles, then selects the button that matches the option's drawing type.
 */
package com.landaza.marketdetail.kline.skyline;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.text.o0_2;

import com.finance.skylinef.plugin.SkylinefKlinePlugin;
import com.finance.skylinef.plugin.plugins.DrawingType;
import com.landaza.marketdetail.kline.dialog.DrawTypeOption;
import com.landaza.marketdetail.kline.skyline.util.DelayedLaunchAction;

import app.binding.DrawToolsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawToolbarHandler implements Function1 {
    public final int mode;
    public final SkylinefKlinePlugin plugin;
    public final DrawToolsBinding binding;
    public final Context context;

    public DrawToolbarHandler(SkylinefKlinePlugin plugin, DrawToolsBinding binding, Context context, int mode) {
        this.mode = mode;
        this.plugin = plugin;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o) {
        SkylinefKlinePlugin plugin = this.plugin;
        DrawToolsBinding binding = this.binding;
        Context context = this.context;
        switch (mode) {
            case 0:
                // Unboxing throws NullPointerException if a null Boolean arrives, before anything
                // is queued.
                boolean isVisible = ((Boolean) o).booleanValue();
                HideAllDrawingAction action = new HideAllDrawingAction(plugin, isVisible);
                plugin.runWhenAttached(new DelayedLaunchAction(100L, action));
                binding.hide.setSelected(isVisible);
                // The selected icon variant is used while hiding is on, and the plain one
                // otherwise.
                int resId = isVisible ? com.landaza.marketdetail.R.drawable.market_ic_kline_drawing_option_hide_all_selected : com.landaza.marketdetail.R.drawable.market_ic_kline_drawing_option_hide_all;
                Drawable drawable = context.getDrawable(resId);
                // getDrawable may return null. Then no tint is applied and setImageDrawable
                // receives null, which clears the icon.
                if (drawable != null) {
                    int color = context.getColor(com.landaza.marketdetail.R.color.market_color_drawline_option);
                    drawable.setTint(color);
                }

                binding.hide.setImageDrawable(drawable);
                return Unit.INSTANCE;
            default:
                DrawTypeOption option = (DrawTypeOption) o;
                plugin.runWhenAttached((Function0) new o0_2(13, option, plugin));
                // Runs before the per-type selection below, so the setSelected calls that follow
                // come after the style reset.
                SkylineDrawingBinder.applyDrawingOptionStyles(binding, context);
                // A null option still queues the action and reapplies the styles, but selects no
                // button.
                DrawingType type = option != null ? option.getType() : null;
                if (type != null) {
                    switch (type) {
                        case rect:
                            binding.drawCloseLine.setSelected(true);
                            break;
                        case fibonacci:
                            binding.drawFibonacci.setSelected(true);
                            break;
                        default:
                            // For types other than rect and fibonacci, a wave option is checked
                            // before a line option. An option that is neither leaves the buttons
                            // as applyDrawingOptionStyles left them.
                            if (option.isWaveType()) {
                                binding.drawWave.setSelected(true);
                                binding.drawWave.setImageDrawable(option.getDrawable(context));
                                binding.drawWaveArrow.setSelected(true);
                            } else if (option.isLineType()) {
                                binding.drawSingleLine.setSelected(true);
                                // The line button also takes the option's own icon, so it shows
                                // the line kind picked last.
                                binding.drawSingleLine.setImageDrawable(option.getDrawable(context));
                                binding.drawSingleLineArrow.setSelected(true);
                            }
                            break;
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
