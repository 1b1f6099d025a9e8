/*
 * Builds the outer content of the position dialog. It reads the secondary background colour from
 * ThemeLocals, builds a modifier with SizeKt.f using 600 and with BackgroundKt.b using that colour
 * and k1_2.a, and calls the material t3_2.a with both. The body passed to t3_2.a is a
 * PositionDialogContent built from the same eight values this object holds. amountText and checked
 * are passed on as the same instances, so the inner content reads and shares them.
 */
package com.landaza.futures.position.dialog;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.k1_2;

import com.landaza.finance.bean.FuturePosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import colors.AppColorScheme;
import theme.ThemeLocals;

public final class PositionDialogSurface implements Function2 {
    /**
     * May be null; PositionDialogContent then leaves out the header.
     */
    public final FuturePosition position;
    public final FuturePositionCardData headerContent;
    public final FuturePositionCardData bodyContent;
    public final Function1<Boolean, Unit> onCheckedChange;
    public final t3_2<String> amountText;
    public final long labelColor;
    public final long valueColor;
    /**
     * Passed on to PositionDialogContent, where both the checkbox row and the confirm action use
     * it.
     */
    public final MutableState<Boolean> checked;

    public PositionDialogSurface(FuturePosition position,
                                 FuturePositionCardData headerContent,
                                 FuturePositionCardData bodyContent,
                                 Function1<? super Boolean, Unit> onCheckedChange,
                                 t3_2<String> amountText,
                                 long labelColor,
                                 long valueColor,
                                 MutableState<Boolean> checked) {
        this.position = position;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.onCheckedChange = (Function1<Boolean, Unit>) onCheckedChange;
        this.amountText = amountText;
        this.labelColor = labelColor;
        this.valueColor = valueColor;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Content is emitted unless the low two bits of changedArg equal 2 and composer.i()
        // returns true. For example, changedArg 2 with i() true leads only to composer.D(), while
        // 0 or 1 always emits.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.i()) {
            p0_2 colorsLocal = ThemeLocals.colorsLocal;
            long backgroundColor = ((AppColorScheme) composer.M(colorsLocal)).backgroundColors.secondary;
            Modifier modifier = BackgroundKt.b(SizeKt.f(Modifier.Companion.a, 0.0f, 600, 1), ((AppColorScheme) composer.M(colorsLocal)).backgroundColors.secondary, k1_2.a);
            FuturePosition futurePosition = this.position;
            FuturePositionCardData headerContent = this.headerContent;
            FuturePositionCardData bodyContent = this.bodyContent;
            Function1<Boolean, Unit> onCheckedChange = this.onCheckedChange;
            t3_2<String> amountText = this.amountText;
            long labelColor = this.labelColor;
            long valueColor = this.valueColor;
            MutableState<Boolean> mutableState = this.checked;
            // A new PositionDialogContent is built from the local copies above on each pass that
            // reaches this line and is wrapped with l_2.c.
            androidx.compose.material.t3_2.a(modifier, null, null, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L, androidx.compose.runtime.internal.l_2.c(2093265122, new PositionDialogContent(futurePosition, headerContent, bodyContent, onCheckedChange, amountText, labelColor, valueColor, mutableState), composer), composer, 0, 98302);
            return Unit.INSTANCE;
        }
        composer.D();
        return Unit.INSTANCE;
    }
}
