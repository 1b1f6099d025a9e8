/*
 * Applies the continuous-drawing state held in KlineDisplayFlags. It sends the visible flag to the
 * drawing channel as "enableContinuousDrawing" and mirrors it on the continuous button's selected
 * state. Only when highlighted is set does it also show a toast saying drawing was enabled or
 * cancelled. It returns Unit so it can serve as a Kotlin Function0.
 */
package com.landaza.marketdetail.kline.skyline;

import android.content.Context;

import com.finance.skylinef.plugin.SkylinefKlinePlugin;
import com.velnenor.android.uikit.toast.KitToast;
import com.landaza.marketdetail.kline.vm.KlineDisplayFlags;

import app.binding.DrawToolsBinding;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import flutterplugin.BasePlugin;

public final class ContinuousDrawingAction implements Function0 {
    public final SkylinefKlinePlugin plugin;
    public final KlineDisplayFlags viewModel;
    public final DrawToolsBinding binding;
    public final Context context;

    public ContinuousDrawingAction(SkylinefKlinePlugin plugin, KlineDisplayFlags viewModel, DrawToolsBinding binding, Context context) {
        this.plugin = plugin;
        this.viewModel = viewModel;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        BasePlugin plugin = this.plugin.drawingHandler;
        KlineDisplayFlags viewModel = this.viewModel;
        // visible is read once, and that one value drives the channel call, the button state and
        // the toast choice, so all three agree.
        boolean booleanValue = viewModel.visible;
        MethodChannel channel = plugin.getChannel();
        // With no channel, the Flutter side is not told, but the button and toast still update.
        if (channel != null) {
            channel.invokeMethod("enableContinuousDrawing", Boolean.valueOf(booleanValue));
        }

        binding.continuousButton.setSelected(booleanValue);
        boolean highlighted = viewModel.highlighted;
        // highlighted gates only the toast. When it is false the state changes without any
        // message.
        if (highlighted) {
            if (booleanValue) {
                Context context = this.context;
                String message = context.getString(com.landaza.marketdetail.R.string.marketdetail_continuous_drawing_is_enabled);
                KitToast.Companion.show(context, message, null, 0, 0, null, null, 956);
            } else {
                Context context = this.context;
                String message2 = context.getString(com.landaza.marketdetail.R.string.marketdetail_continuous_drawing_canceled);
                KitToast.Companion.show(context, message2, null, 0, 0, null, null, 956);
            }
        }

        return Unit.INSTANCE;
    }
}
