/*
 * Function1 with three fragment handlers chosen by mode, all wrapped so that checked exceptions
 * escape as they are. Mode 0 takes a live candle and, while the chart view model's fetching flag
 * is set, posts a CandleAutoUpdateRunnable to the activity's UI thread. Mode 1 parses a raw
 * chart-type string and stores the resulting MainChartType on the view model. Any other mode takes
 * an AppStyle, stores it as pageData, and sends its text colors and fill flags to the flavor
 * channel as a JSON object under "updateCreaseFlavor".
 */
package com.landaza.marketdetail.kline.skyline;

import android.app.Activity;

import app.core2.AppStyle;

import kline.Candle;

import com.landaza.marketdetail.kline.setting.vm.DoubleClickSettingViewModel;

import io.flutter.plugin.common.MethodChannel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import flutterplugin.BasePlugin;

public final class SkylineFragmentHandler implements Function1 {
    public final int mode;
    public final BaseSkylineFragment fragment;

    public SkylineFragmentHandler(BaseSkylineFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            BaseSkylineFragment fragment = this.fragment;
            switch (mode) {
                case 0:
                    Candle candleData = (Candle) o;
                    Set<String> set = BaseSkylineFragment.ENGINE_IDS;
                    if (candleData != null) {
                        // fetching gates the push. Candles that arrive while it is false are
                        // dropped, not queued.
                        boolean shouldUpdate = fragment.getChartViewModel().fetching;
                        if (shouldUpdate) {
                            Activity activity = fragment.getActivity();
                            // A detached fragment has no activity, so the candle is dropped.
                            if (activity != null) {
                                Runnable runnable = new CandleAutoUpdateRunnable(fragment, candleData);
                                // Posted to the UI thread because Flutter method channel calls
                                // must be made on the platform main thread.
                                activity.runOnUiThread(runnable);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 1:
                    String type = (String) o;
                    Set<String> set2 = fragment.ENGINE_IDS;
                    // A null type keeps the current main chart type.
                    if (type != null) {
                        fragment.getChartViewModel().mainChartType = DoubleClickSettingViewModel.MainChartType.Companion.fromRawValue(type);
                    }

                    return Unit.INSTANCE;
                default:
                    AppStyle appStyle = (AppStyle) o;
                    Set<String> set3 = fragment.ENGINE_IDS;
                    if (appStyle != null) {
                        // pageData is replaced before the values are read, so the channel gets the
                        // new style's colors and fills.
                        fragment.pageData = appStyle;
                        BasePlugin flavorHandler = fragment.plugin.flavorHandler;
                        int green = fragment.pageData.getIncreasingTextColor();
                        int red = fragment.pageData.getDecreasingTextColor();
                        boolean increasingFill = fragment.pageData.increasingFill;
                        boolean decreasingFill = fragment.pageData.decreasingFill;
                        // Default-argument mask; none of the bits checked below are set.
                        byte param4 = 0x30;
                        Number success = green;
                        Number failure = red;
                        // The local names do not match their contents: complete holds decreaseFill
                        // and cancel holds increaseFill, and the JSON keys below follow those
                        // contents.
                        Boolean complete = decreasingFill;
                        Boolean cancel = increasingFill;
                        // Each bit clears one field: 1 the increase color, 2 the decrease color, 4
                        // the decrease fill and 8 the increase fill. A cleared field is left out
                        // of the JSON.
                        if ((param4 & 1) != 0) {
                            success = null;
                        }

                        if ((param4 & 2) != 0) {
                            failure = null;
                        }

                        if ((param4 & 4) != 0) {
                            complete = null;
                        }

                        if ((param4 & 8) != 0) {
                            cancel = null;
                        }

                        MethodChannel channel = flavorHandler.getChannel();
                        if (channel != null) {
                            // JSONObject.put can throw the checked JSONException, which the catch
                            // below lets out of invoke.
                            JSONObject object = new JSONObject();
                            if (success != null) {
                                object.put("increaseColor", success.intValue());
                            }

                            if (failure != null) {
                                object.put("decreaseColor", failure.intValue());
                            }

                            if (complete != null) {
                                object.put("decreaseFill", complete.booleanValue());
                            }

                            if (cancel != null) {
                                object.put("increaseFill", cancel.booleanValue());
                            }

                            channel.invokeMethod("updateCreaseFlavor", object);
                        }
                    }

                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Every throwable, checked or not, propagates to the caller unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
