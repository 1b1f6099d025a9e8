/*
 * Span that draws its text in a fixed color, with or without underline, and runs a stored action
 * when clicked.
 */
package app.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickableColorSpan extends ClickableSpan {
    public final int color;
    public final Function0<Unit> onClickAction;
    public final boolean underlined;

    public ClickableColorSpan(int color, Function0 onClickAction, boolean underlined) {
        this.color = color;
        this.underlined = underlined;
        this.onClickAction = onClickAction;
    }

    @Override
    public final void onClick(View view) {
        this.onClickAction.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(this.color);
        // super is not called, so ClickableSpan's default link color and underline are replaced by
        // these values.
        textPaint.setUnderlineText(this.underlined);
    }
}
