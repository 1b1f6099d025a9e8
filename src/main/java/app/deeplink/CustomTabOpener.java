/*
 * Opens a URL in a Custom Tab whose toolbar and navigation bar match the app's background colour.
 * The colour scheme is chosen from that colour's luminance. Any failure while building or starting
 * the intent is caught, held in a Kotlin Result and logged with the URL, so no exception leaves
 * the method.
 */
package app.deeplink;

import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import app.bridge.PluginBridge;
import android.graphics.Color;
import app.log.AsterLogger;
import logging.AppLogger;
import logging.LogSink;

import com.landaza.base.activity.BaseAppActivity;

import kotlin.Result;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class CustomTabOpener {
    @NotNull
    public static final CustomTabOpener INSTANCE = new CustomTabOpener();

    public static void openCustomTab(@NotNull BaseAppActivity activity, @NotNull String str) {
        int colorScheme;
        int intValue = activity.getColor(com.velnenor.android.uikit.R.color.color_bg1);
        // Dark scheme on dark backgrounds, light scheme otherwise
        if (Color.luminance(intValue) < 0.5d) {
            // The values 2 and 1 are the Custom Tabs dark and light scheme constants; for example,
            // a black background has luminance 0, which gives 2.
            colorScheme = 2;
        } else {
            colorScheme = 1;
        }
        // 255 << 24 sets the top byte (alpha) to 0xFF; OR-ing it in makes the colour fully opaque,
        // so 0x80123456 becomes 0xFF123456.
        int alphaMask = 255 << 24;
        int opaqueColor = intValue | alphaMask;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

            builder.setShowTitle(true);
            builder.setColorScheme(colorScheme);
            builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(opaqueColor).setNavigationBarColor(opaqueColor).build());
            CustomTabsIntent customTabsIntent = builder.build();
            Intent intent = customTabsIntent.intent;
            // The new-task flag lets the activity start even when the context has no task of its
            // own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(str));
            activity.startActivity(intent, customTabsIntent.startAnimationBundle);
            result = kotlin.ResultImpls.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = PluginBridge.toFailure(th);
        }
        // exceptionOrNull returns the caught throwable on failure and null on success, so only a
        // failed open is logged.
        Throwable error = kotlin.ResultImpls.exceptionOrNull_impl(result);
        if (error != null) {
            LogSink logSink = AsterLogger.logger;
            AppLogger.logError("CustomTabOpener open failed for " + str + " message: " + error.getMessage(), error);
        }
    }
}
