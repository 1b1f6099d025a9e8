/*
 * Replays a DepositComposablesKt.ClickableText call with the captured label, click handler, line
 * height and style. The composer comes from the invoke argument, and the flags come from $$changed
 * with its lowest bit set.
 */
package deposit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextWithStyleContent implements Function2 {
    public final String $label;
    public final v0_2 $labelStyle;
    public final long $lineHeight;
    public final Function0 $onClick;
    public final int $$changed;
    public final int $$default;

    /**
     * Parameters arrive in ClickableText's order (label, onClick, lineHeight, labelStyle), which
     * differs from the order of the fields above.
     */
    public TextWithStyleContent(String label, Function0 onClick, long lineHeight, v0_2 labelStyle, int changed, int defaults) {
        this.$label = label;
        this.$onClick = onClick;
        this.$lineHeight = lineHeight;
        this.$labelStyle = labelStyle;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int pr = com.google.firebase.b_2.p(this.$$changed | 1);
        DepositComposablesKt.ClickableText(this.$label, this.$onClick, this.$lineHeight, this.$labelStyle, composer, pr, this.$$default);
        return Unit.INSTANCE;
    }
}
