/*
 * Shows a Snackbar styled as a toast at the top of the screen. showStyledToast checks the anchor
 * and message, then sets the message font and text appearance. It picks the background color and
 * icon tint from the ToastStyle and optionally adds a leading icon. Finally it places the bar
 * below the status bar with side margins before showing it. The two overloads route to it with no
 * icon.
 */
package com.landaza.base.ext;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.config4.ColorResolver;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.landaza.util.ScreenUtils;

import fonts.FontLoader;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.emoji.TextUtils2;

public final class ToastHelper {

    public static final void showStyledToast(@Nullable View anchorView, @Nullable String message,
            @NotNull ToastStyle style, @Nullable Integer icon) {
        // Nothing is shown when the anchor is null or detached from its window, when the message
        // is null, or when StringsKt.isBlank accepts the message.
        if (anchorView != null && message != null && !StringsKt.isBlank(message) && anchorView.isAttachedToWindow()) {
            // Duration 0 equals Snackbar.LENGTH_LONG.
            Snackbar snackbar = Snackbar.make(anchorView, message, 0);

            View layout = snackbar.getView();
            TextView tvMessage = (TextView) layout.findViewById(com.google.android.material.R.id.snackbar_text);
            tvMessage.setTypeface(FontLoader.getFont(anchorView.getContext(), com.velnenor.android.uikit.R.font.uikit_plex_light));
            tvMessage.setTextAppearance(anchorView.getContext(), com.velnenor.android.uikit.R.style.Text_Body2);

            int iconTintColor;

            // Each style sets its own background color and the tint resource for the icon; the
            // text color set afterwards is the same primary color for every style.
            switch (style) {
                case DEFAULT:
                    layout.setBackground(new ColorDrawable(anchorView.getContext().getColor(com.velnenor.android.uikit.R.color.color_interactivePopup)));
                    iconTintColor = com.velnenor.android.uikit.R.color.color_t_primary;
                    break;
                case WARNING:
                    layout.setBackground(new ColorDrawable(anchorView.getContext().getColor(com.landaza.base.R.color.color_toast_warning)));
                    iconTintColor = com.velnenor.android.uikit.R.color.color_primary;
                    break;
                case ERROR:
                    layout.setBackground(new ColorDrawable(anchorView.getContext().getColor(com.landaza.base.R.color.color_toast_error)));
                    iconTintColor = com.velnenor.android.uikit.R.color.color_t_error;
                    break;
                case SUCCESS:
                    layout.setBackground(new ColorDrawable(anchorView.getContext().getColor(com.landaza.base.R.color.color_toast_success)));
                    iconTintColor = com.velnenor.android.uikit.R.color.color_t_buy;
                    break;
                default:
                    // Reached only by a style value outside the four handled cases.
                    throw new NoWhenBranchMatchedException();
            }

            tvMessage.setTextColor(anchorView.getContext().getColor(com.velnenor.android.uikit.R.color.color_t_primary));
            // The tint list is applied even when no icon is given.
            tvMessage.setCompoundDrawableTintList(ColorResolver.getColorStateList(anchorView.getContext(), iconTintColor));
            if (icon != null) {
                tvMessage.setCompoundDrawablesWithIntrinsicBounds(icon.intValue(), 0, 0, 0);
                tvMessage.setCompoundDrawablePadding(TextUtils2.dpToPx(5));
            } else {
                // Without an icon, all four compound drawables are cleared.
                tvMessage.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(layout.getLayoutParams());
            // -1 is MATCH_PARENT and 48 is Gravity.TOP, so the bar spans the width less 15 dp on
            // each side and sits 12 dp below the status bar. For example, a 24 px status bar at 2x
            // density gives a top margin of 24 + 24 = 48 px.
            lp.width = -1;
            lp.gravity = 48;
            lp.leftMargin = TextUtils2.dpToPx(15);
            lp.rightMargin = TextUtils2.dpToPx(15);
            int offset = ScreenUtils.getStatusBarHeight();
            lp.topMargin = TextUtils2.dpToPx(12) + offset;

            layout.setLayoutParams(lp);
            snackbar.show();
        }
    }

    // Uses the default style when bit 2 of the mask is set.
    public static void showDefaultStyleToast(View anchorView, String message) {
        showStyledToast(anchorView, message, ToastStyle.DEFAULT, null);
    }

    /**
     * A mask with the bit value 2 set replaces the given style with DEFAULT: mask 2 or 3 gives
     * DEFAULT, while mask 1 keeps the style.
     */
    public static void showDefaultStyleToast(View anchorView, String message, ToastStyle style, int mask) {
        showStyledToast(anchorView, message, (mask & 2) != 0 ? ToastStyle.DEFAULT : style, null);
    }
}
