/*
 * Builds styled tab views. The plain tab gets subtitle text, third-level normal color, primary
 * selected color and a 61 dp minimum width. The raised footer tab gets padding and a selected
 * background that differs for the first tab.
 */
package com.landaza.base.ext;

import android.content.Context;

import com.landaza.widget.tablayout.tabs.RaisedTab;
import com.landaza.widget.tablayout.tabs.SimpleTab;

import org.jetbrains.annotations.NotNull;

import text.emoji.TextUtils2;

public final class TabFactory {

    @NotNull
    public static final SimpleTab createSimpleTab(@NotNull Context context, @NotNull String text) {
        SimpleTab tab = new SimpleTab(context);
        tab.setText((CharSequence) text);
        tab.setTextAppearance(context, com.velnenor.android.uikit.R.style.Text_Subtitle2);
        // Colors here come from the tab's own resources, while createRaisedTab reads them from the
        // context.
        tab.setNormalColor(tab.getResources().getColor(com.velnenor.android.uikit.R.color.color_t_third));
        tab.setSelectedColor(tab.getResources().getColor(com.velnenor.android.uikit.R.color.Color_PrimaryText));
        tab.setMinWidth(TextUtils2.dpToPx(61));
        return tab;
    }

    @NotNull
    public static final RaisedTab createRaisedTab(@NotNull Context context, @NotNull String text, boolean isFirst) {
        RaisedTab tab = new RaisedTab(context);
        tab.position = 4;
        tab.setText((CharSequence) text);
        tab.setTextAppearance(com.velnenor.android.uikit.R.style.Text_Subtitle6);
        tab.setNormalColor(context.getColor(com.velnenor.android.uikit.R.color.color_t_third));
        tab.setSelectedColor(context.getColor(com.velnenor.android.uikit.R.color.color_t_primary));
        tab.setSelectedBackgroundResId(isFirst ? com.landaza.base.R.drawable.bg_trade_footer_tab_selected_first : com.landaza.base.R.drawable.bg_trade_footer_tab_selected);
        // Padding is 16 dp horizontally and 10 dp vertically, each converted to pixels by
        // TextUtils2.dpToPx.
        int px16 = TextUtils2.dpToPx(16);
        int px10 = TextUtils2.dpToPx(10);
        tab.setPadding(px16, px10, px16, px10);
        return tab;
    }

}
