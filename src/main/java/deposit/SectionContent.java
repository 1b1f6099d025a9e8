/*
 * Captures the arguments of a DepositComposablesKt.SectionCard call, including its content and
 * icon lambdas, and replays that call when invoked with a Composer. The captured $$changed gets
 * its lowest bit set and goes through b_2.p, while $$default passes through as is.
 */
package deposit;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final String $title;
    public final androidx.compose.ui.j_2 $modifier;
    public final Function0 $onClick;
    public final h0_2 $blockTint;
    public final Function2 $content;
    public final ComposableLambdaImpl $icon;
    public final int $$changed;
    /**
     * Mask from the original call, passed unchanged to SectionCard as its last argument.
     */
    public final int $$default;

    public SectionContent(String title, androidx.compose.ui.j_2 modifier, Function0 onClick, h0_2 blockTint, Function2 content, ComposableLambdaImpl icon, int changed, int defaults) {
        this.$title = title;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$blockTint = blockTint;
        this.$content = content;
        this.$icon = icon;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int pr = com.google.firebase.b_2.p(this.$$changed | 1);
        DepositComposablesKt.SectionCard(this.$title, this.$modifier, this.$onClick, this.$blockTint, this.$content, this.$icon, composer, pr, this.$$default);
        return Unit.INSTANCE;
    }
}
