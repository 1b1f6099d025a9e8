/*
 * Holds the arguments of a DepositComposablesKt.IconImage call and repeats it when invoked with a
 * Composer. The captured flags are sent with their lowest bit set, through b_2.p.
 */
package deposit;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    public final int $icon;
    public final String $iconData;
    public final int $iconSizeDp;
    public final int $$changed;

    /**
     * Parameter order matches IconImage's (data, icon, size) rather than the order of the fields
     * above.
     */
    public IconContent(String iconData, int icon, int iconSizeDp, int changed) {
        this.$iconData = iconData;
        this.$icon = icon;
        this.$iconSizeDp = iconSizeDp;
        this.$$changed = changed;
    }

    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int pr = com.google.firebase.b_2.p(this.$$changed | 1);
        DepositComposablesKt.IconImage(this.$iconData, this.$icon, this.$iconSizeDp, composer, pr);
        return Unit.INSTANCE;
    }
}
