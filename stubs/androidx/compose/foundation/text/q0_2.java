// Stand-in for Compose (androidx.compose.foundation.text): `q0_2` is the R8 name of BasicTextKt; `b` is BasicText for
// a String (text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color, autoSize) in the
// compiled form the app's Java calls. Like the stand-in's BasicText it lays out and draws nothing. `d` is
// measureWithTextRangeMeasureConstraints (the text's link measurables, placed by animation/core/v1_2 kind 3).
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class q0_2 {
    private q0_2() {
    }

    public static void b(String text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, Object color, k_2 autoSize, Composer composer, int changed,
            int defaults) {
    }

    /**
     * Measures the text's link measurables into (placeable, position) pairs while [shouldMeasureLinks] holds;
     * the stand-in measures nothing, so there is nothing to place (null).
     */
    public static List<?> d(List<?> measurables, Function0<Boolean> shouldMeasureLinks) {
        return null;
    }
}
