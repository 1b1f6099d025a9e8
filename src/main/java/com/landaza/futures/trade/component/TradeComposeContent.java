/*
 * Compose content lambdas that receive a Composer and an integer of changed flags. Branch 0 wraps
 * a SymbolComponentLambda (selector 0) for a UmTradeSymbolComponent inside AppTheme, passing false
 * as AppTheme's first argument. Any other branch draws a LabeledIconButton labelled with the
 * push_settings_title string. Its click action is f$0.
 */
package com.landaza.futures.trade.component;

import androidx.compose.runtime.Composer;

import com.landaza.ui.components.ButtonsKt;
import resources.StringResources;
import theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TradeComposeContent implements Function2 {
    public final int $r8$classId;
    /**
     * Typed as Object because branch 0 casts it to UmTradeSymbolComponent and the other branch to
     * Function0; a value of the wrong type for the selector throws ClassCastException at invoke.
     */
    public final Object f$0;

    public TradeComposeContent(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // The group is skipped only when the low two bits of the flags equal 2 and the
                // composer reports skipping. For example, flags 6 (binary 110) give 2 and may
                // skip, while flags 7 give 3 and always compose.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppThemeKt.AppTheme(false,
                            androidx.compose.runtime.internal.l_2.c(2031893139,
                            new SymbolComponentLambda((UmTradeSymbolComponent) this.f$0, 0), composer), composer, 48);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The label is resolved through the composer on each composition, and f$0 is
                    // handed over as the click callback without being invoked here.
                    ButtonsKt.LabeledIconButton(StringResources.stringResource(composer2, com.landaza.common.R.string.push_settings_title), (Function0) this.f$0, composer2, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
