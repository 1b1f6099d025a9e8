/*
 * Stores the arguments of one PnlDayPopup.DayPopup call and replays that call when invoked with a
 * composer. The amount, date, click callback and selection flag are captured at construction, so
 * each replay receives exactly the same inputs. The int passed to invoke does not affect what gets
 * forwarded.
 */
package com.landaza.portfolio.elmerio.components;

import java.math.BigDecimal;
import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DayCellContent implements Function2 {
    public final BigDecimal $amount;
    public final int $changed;
    public final int $default;
    public final LocalDate $date;
    public final Function0 $onClick;
    public final boolean $selected;

    public DayCellContent(BigDecimal bigDecimal, LocalDate localDate, Function0 function0, boolean z, int i2, int i3) {
        this.$amount = bigDecimal;
        this.$date = localDate;
        this.$onClick = function0;
        this.$selected = z;
        this.$changed = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Forwards the stored $changed with its lowest bit forced on, together with the stored
        // $default, so the replayed call receives the original flags plus that bit.
        PnlDayPopup.DayPopup(this.$amount, this.$date, this.$onClick, this.$selected, (androidx.compose.runtime.k_2) composer, com.google.firebase.b_2.p(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
