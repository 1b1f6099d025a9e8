/*
 * Captures every argument of a DepositComposablesKt.SwitchableActionButtons call and, when invoked
 * with a Composer, makes that call again with the same values. The integer given as the second
 * argument is read, but the flags sent come only from the captured fields.
 */
package deposit;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final String $buttonText;
    public final int $buttonTextRes;
    public final String $contentDescription;
    public final androidx.compose.ui.j_2 $icon;
    public final int $iconSizeDp;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final boolean $showText;
    public final androidx.compose.ui.graphics.vector.c $vectorIcon;
    /**
     * Flags recorded from the original call; invoke sets their lowest bit before passing them on.
     */
    public final int $$changed;
    /**
     * Forwarded unchanged as the last argument of the call.
     */
    public final int $$changed1;

    public ButtonContent(String buttonText, int buttonTextRes, String contentDescription, androidx.compose.ui.j_2 icon, int iconSizeDp, Function0 onClick, Function0 onLongClick, boolean showText, androidx.compose.ui.graphics.vector.c vectorIcon, int changed, int changed1) {
        this.$buttonText = buttonText;
        this.$buttonTextRes = buttonTextRes;
        this.$contentDescription = contentDescription;
        this.$icon = icon;
        this.$iconSizeDp = iconSizeDp;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$showText = showText;
        this.$vectorIcon = vectorIcon;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The low bit is forced on before b_2.p, so 0 becomes 1, 6 becomes 7, and a value that is
        // already odd is unchanged.
        int pr = com.google.firebase.b_2.p(this.$$changed | 1);
        DepositComposablesKt.SwitchableActionButtons(this.$buttonText, this.$buttonTextRes, this.$contentDescription, this.$icon, this.$iconSizeDp, this.$onClick, this.$onLongClick, this.$showText, this.$vectorIcon, composer, pr, this.$$changed1);
        return Unit.INSTANCE;
    }
}
