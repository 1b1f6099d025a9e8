/*
 * Draws a clickable text span in a color taken from its style holder, with no underline, and hands
 * taps to the holder's onClick callback.
 */
package com.landaza.finance.trade.instruction.model;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableColorSpan extends ClickableSpan {
    public final InstructionPage.TextSpanStyle.ClickableSpanStyle holder;

    public ClickableColorSpan(InstructionPage.TextSpanStyle.ClickableSpanStyle clickableSpanStyle) {
        this.holder = clickableSpanStyle;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The superclass sets the link color and turns the underline on, so the two lines after it
        // must run afterwards to override both.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        // The int from getSpanId is used directly as the ARGB paint color.
        textPaint.setColor(this.holder.getSpanId());
    }

    @Override
    public final void onClick(View view) {
        this.holder.getOnClick().invoke();
    }
}
