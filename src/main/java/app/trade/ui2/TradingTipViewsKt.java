/*
 * Fills two trading tip TextViews from string resources. bindDexRestrictTip shows or hides the
 * view, then builds the region restriction tip followed by a bold, underlined, clickable terms
 * text, colours the view as an error banner and adds a tinted error icon. bindEnableTradingTips
 * shows or hides a two-part message with an underlined second part and a small info icon. When
 * their flag is false, both only set the view to gone.
 */
package app.trade.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import res.DrawableUtils;

import com.velnenor.android.uikit.R;
import com.landaza.base.ext.ViewExt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TradingTipViewsKt {

    public static final void bindDexRestrictTip(@NotNull final TextView textView, boolean enableTradeTips, @Nullable final Function1<? super Context, Unit> onClick) {
        Unit unit;
        Drawable drawable;
        // 0 is View.VISIBLE and 8 is View.GONE. A hidden view keeps whatever text and icon it had
        // before.
        textView.setVisibility(enableTradeTips ? 0 : 8);
        if (enableTradeTips) {
            String stringOrEmpty = ViewExt.getStringOrEmpty(com.landaza.common.R.string.dex_restrict_region_tip);
            String stringOrEmpty2 = ViewExt.getStringOrEmpty(com.landaza.common.R.string.terms_and_conditions);
            SpannableStringBuilder append = new SpannableStringBuilder().append((CharSequence) stringOrEmpty).append((CharSequence) " ").append((CharSequence) stringOrEmpty2);
            // The clickable terms text starts after the tip and the separating space
            final int length = stringOrEmpty.length() + 1;
            // For example, a 2-character tip gives a span start of 3. With a 3-character terms
            // text the total is 6, so the spans cover 3 to 6, exactly the terms. If both strings
            // are empty, start and end are both 1.
            final int length2 = append.length();
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and StyleSpan(1) is bold. The clickable span
            // below also sets underline and bold, so the range looks the same even if one span
            // were removed.
            append.setSpan(new UnderlineSpan(), length, length2, 33);
            append.setSpan(new StyleSpan(1), length, length2, 33);
            append.setSpan(new ClickableSpan() {
                @Override // android.text.style.ClickableSpan
                public void updateDrawState(TextPaint textPaint) {
                    // The base call applies the default link colour and underline first. The lines
                    // after it override the colour with color_primary.
                    super.updateDrawState(textPaint);
                    textPaint.setColor(textView.getContext().getColor(R.color.color_primary));
                    textPaint.setUnderlineText(true);
                    textPaint.setFakeBoldText(true);
                }

                @Override // android.text.style.ClickableSpan
                public void onClick(View widget) {
                    // With a null onClick the terms text is still styled as a link, but tapping it
                    // does nothing.
                    Function1 function1 = onClick;
                    if (function1 != null) {
                        function1.invoke(widget.getContext());
                    }
                }
            }, length, length2, 33);
            textView.setText(append);
            // A ClickableSpan only receives taps when the TextView has a link movement method.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setBackgroundColor(textView.getContext().getColor(com.landaza.base.R.color.color_toast_error));
            textView.setTextColor(textView.getContext().getColor(R.color.color_t_primary));
            Drawable errorIcon = DrawableUtils.getDrawable(textView.getContext(), com.landaza.base.R.drawable.icon_error);
            if (errorIcon != null) {
                // mutate keeps the tint below from changing other users of the same drawable
                // resource.
                drawable = errorIcon.mutate();
            } else {
                drawable = null;
            }
            if (drawable != null) {
                int color = textView.getContext().getColor(R.color.color_t_error);
                drawable.setTint(color);
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
                // The same colour is also set as the compound drawable tint list, so it applies
                // alongside the direct setTint.
                textView.setCompoundDrawableTintList(ColorStateList.valueOf(color));
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // Fall back to the untinted resource when the drawable could not be loaded
            if (unit == null) {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(com.landaza.base.R.drawable.icon_error, 0, 0, 0);
            }
            // This padding is set in both icon paths.
            textView.setCompoundDrawablePadding(textView.getResources().getDimensionPixelSize(com.landaza.base.R.dimen.dp_4));
        }
    }

    /**
     * Unlike the restriction tip, this sets no colours and no click handling.
     */
    public static final void bindEnableTradingTips(@NotNull TextView textView, boolean visible) {
        textView.setVisibility(visible ? 0 : 8);
        if (visible) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(ViewExt.getStringOrEmpty(com.landaza.common.R.string.enable_trading_tips_start));
            // Flag 33 limits the underline to the appended end text, leaving the start text plain.
            spannableStringBuilder.append(ViewExt.getStringOrEmpty(com.landaza.common.R.string.enable_trading_tips_end), new UnderlineSpan(), 33);
            textView.setText(new SpannedString(spannableStringBuilder));
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(com.landaza.base.R.drawable.icon_info_small, 0, 0, 0);
        }
    }
}
