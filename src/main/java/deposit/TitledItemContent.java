/*
 * Stores a title, a subtitle and two click handlers and, when invoked, hands them with the given
 * Composer to DepositComposablesKt.BalanceMaxRow.
 */
package deposit;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures BalanceMaxRow's arguments (its restart lambda) so the row can be run again with the same values.
 */
public final class TitledItemContent implements Function2 {
    /**
     * Flags from the original call. invoke sets the lowest bit (for example, 2 becomes 3) before
     * b_2.p, and the integer passed to invoke does not affect them.
     */
    public final int $$changed;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final String $subtitle;
    public final String $title;

    public TitledItemContent(String title, String subtitle, Function0 onClick, Function0 onLongClick, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$$changed = changed;
    }

    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int pr = com.google.firebase.b_2.p(this.$$changed | 1);
        DepositComposablesKt.BalanceMaxRow(this.$title, this.$subtitle, this.$onClick, this.$onLongClick, composer, pr);
        return Unit.INSTANCE;
    }
}
