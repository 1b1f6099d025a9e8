/*
 * Tells web content which chart color scheme to use, as JSON with themeCandlesticks, currency and
 * project_type. The scheme comes from the stored "colorPref" value, which defaults to
 * "greenIncreasing". Currency is always "USD" and project_type is always "pro". Any exception
 * reports fail.
 */
package com.landaza.hybrid.plugins;

import android.content.Context;
import android.content.MutableContextWrapper;

import com.landaza.base.activity.BaseActivity;
import com.landaza.util.ext.SingletonHolder;
import com.landaza.util.factory.GsonFactory;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin.JsPlugin;

import app.settings2.StorageManager;

/**
 * 获取主题色
 */
public final class JSThemeColorPlugin extends JsPlugin {

    /**
     * The two values sent as themeCandlesticks.
     */
    @NotNull
    public final String themeGreenUpRedDown = "greenUpRedDown";

    @NotNull
    public final String themeRedUpGreenDown = "redUpGreenDown";


    @NotNull
    public final String projectType = "pro";

    @Override
    public final void handle(@Nullable final String callbackId, @Nullable final String data) {
        try {
            Map<String, Object> map = new HashMap<>();
            Context context = getContext();
            Context baseContext = null;
            BaseActivity activity = null;
            if (context instanceof MutableContextWrapper) {
                MutableContextWrapper mcw = (MutableContextWrapper) context;
                baseContext = mcw.getBaseContext();
            }
            if (baseContext instanceof BaseActivity) {
                activity = (BaseActivity) baseContext;
            }
            if (activity != null) {
                activity.getBaseContext();
            }
            StorageManager.Initializer.getInstance();
            String colorPref = SingletonHolder.getInstance().getString("colorPref", "greenIncreasing");
            boolean isGreenIncreasing = colorPref.equals("greenIncreasing");

            String themeCandlesticks = "";
            // Only a stored "greenDecreasing" selects redUpGreenDown. "greenIncreasing", the
            // default and any other value give greenUpRedDown.
            if (!isGreenIncreasing && colorPref.equals("greenDecreasing")) {
                themeCandlesticks = themeRedUpGreenDown;
            } else {
                themeCandlesticks = themeGreenUpRedDown;
            }
            map.put("themeCandlesticks", themeCandlesticks + "");

            StorageManager.Initializer.getInstance();
            map.put("currency", "USD");

            map.put("project_type", projectType);

            // HashMap does not fix key order, so the JSON may read
            // {"currency":"USD","project_type":"pro","themeCandlesticks":"greenUpRedDown"} or
            // another ordering.
            String json = GsonFactory.getStringGson().toJson(map);
            success(callbackId, json);
        } catch (Exception e) {
            fail(callbackId, null);
        }
    }
}
