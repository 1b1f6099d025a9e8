/*
 * Text field transformation that shows the field's text with "x" appended, while
 * TrailingXOffsetMapping converts cursor positions between the raw and displayed strings.
 */
package com.landaza.grid.perp.trade.panel;

import androidx.compose.foundation.text.input.internal.TrailingXOffsetMapping;

// Shows non-empty input with a trailing "x"
public final class TrailingXTransformation implements androidx.compose.ui.text.input.n0_2 {
    @Override
    public final androidx.compose.ui.text.input.l0_2 a(androidx.compose.ui.text.b_2 text) {
        String str = text.b;
        TrailingXOffsetMapping offsetMapping = new TrailingXOffsetMapping(str, 2);
        if (str.length() == 0) {
            str = "";
        } else {
            str = str + "x";
        }
        return new androidx.compose.ui.text.input.l0_2(new androidx.compose.ui.text.b_2(str), offsetMapping);
    }
}
