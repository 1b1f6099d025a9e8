/*
 * Prepares the popup that displays a KitSlider's indicator text. The constructor records the
 * colors, a 2 dp offset and whether the default locale is right-to-left, then inflates the given
 * layout. It tints the slider indicator drawable with color and uses it as the background. It
 * writes the slider's indicator text and the text color into the tvProcess view, then builds the
 * window through createPopupWindow.
 */
package com.velnenor.android.uikit.slider;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;


import app.span.DimenUtils;
import res.DrawableUtils;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IndicatorPopup {

    @NotNull
    public final Context context;
    public final View contentView;
    @Nullable
    public final TextView processText;

    public final int offsetPx;

    @NotNull
    public final KitSlider slider;

    public final boolean rtl;
    public int textColor;
    public int color;
    @Nullable
    public PopupWindow popupWindow;

    public IndicatorPopup(
            @NotNull Context context,
            @NotNull KitSlider slider, int layoutResId,
            int color, int textColor) {
        this.context = context;
        this.slider = slider;
        this.color = color;
        this.textColor = textColor;

        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        if (display != null) {
            display.getWidth();
        }

        offsetPx = DimenUtils.dpToPx(context, 2.0F);

        rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;

        this.contentView = View.inflate(context, layoutResId, null);

        // The drawable is cast to GradientDrawable so setColor can tint it; a different drawable
        // type for this resource would throw ClassCastException.
        GradientDrawable background = (GradientDrawable) DrawableUtils.getDrawable(context, com.velnenor.android.uikit.R.drawable.uikit_slider_indicator);
        background.setColor(this.color);
        (this.contentView == null ? null : this.contentView).setBackground(background);

        // processText is null when the layout has no tvProcess view, so both text updates are
        // guarded.
        processText = (TextView) (this.contentView != null
                ? this.contentView
                : null).findViewById(com.velnenor.android.uikit.R.id.tvProcess);

        if (processText != null) {
            processText.setText(slider.getIndicatorTextString());
        }
        if (processText != null) {
            processText.setTextColor(this.textColor);
        }
        createPopupWindow();
    }

    /**
     * Builds the window only once, and later calls do nothing while popupWindow is set. The
     * content is measured with unspecified specs first. The window wraps its content in both
     * directions and is created non-focusable, so it does not take input focus.
     */
    public final void createPopupWindow() {
        if (popupWindow == null) {
            View view = this.contentView != null
                    ? this.contentView
                    : null;
            if (view != null) {
                view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

                View view1 = this.contentView;
                popupWindow = new PopupWindow(view1 != null ? view1 : null,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        false);
            }
        }
    }
}
