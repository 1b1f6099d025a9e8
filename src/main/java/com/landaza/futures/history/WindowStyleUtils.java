/*
 * Styles an activity window from the card background color and hands out the light or dark tab
 * list. Each list is built on first access through its Lazy, and the same instance is returned
 * afterwards, so changes to a returned list are seen by later callers.
 */
package com.landaza.futures.history;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.compose.animation.core.y1_2;

import com.landaza.base.R;

import java.util.ArrayList;

import app.json.SwitchSupplier0;
import com.landaza.finance.bean.TabPageBean;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class WindowStyleUtils {
    @NotNull
    public static final Lazy lightItems = LazyKt.lazy(new y1_2(9));
    @NotNull
    public static final Lazy darkItems = LazyKt.lazy(new SwitchSupplier0(14));

    public static void applyStatusBarStyle(@NotNull Window window) {
        Context context = window.getContext();
        int color = context.getColor(R.color.Color_CardBg);
        window.setStatusBarColor(color);
        // For example, a white card color has luminance 1.0 and takes the first branch below,
        // while black has 0.0 and takes the second.
        boolean lightBackground = Color.luminance(color) >= 0.5f;
        View decor = window.getDecorView();
        // a light status bar background gets dark icons
        if (lightBackground) {
            // Only bit 8192 is set or cleared here, since -8193 is its complement; all other
            // visibility bits are kept.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | 8192);
        } else {
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & -8193);
        }
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }

    @NotNull
    public static ArrayList<TabPageBean> getTabItems(boolean isDark) {
        if (isDark) {
            return (ArrayList<TabPageBean>) darkItems.getValue();
        }
        return (ArrayList<TabPageBean>) lightItems.getValue();
    }
}
