/*
 * Provides four stateless composable bodies, each a singleton Function3 wrapped once in a static
 * ComposableLambdaImpl so every caller reuses the same lambda instance. Three of them render one
 * option of an alert choice (an AlertType, an AlertPeriod or an AlertFrequency) from resource ids,
 * and one draws a fixed percent sign. Each body first checks its change flags and skips its group
 * when the flags allow it and the composer is skipping.
 */
package com.landaza.marketdetail.pricealert.create;

import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.v0_2;

import app.theme3.AsterColorScheme;

import com.landaza.marketdetail.pricealert.model.AlertFrequency;
import com.landaza.marketdetail.pricealert.model.AlertPeriod;
import com.landaza.marketdetail.pricealert.model.AlertType;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import app.theme2.AsterThemeProviders;

import app.typography.AsterTypography;

public final class CreateAlertComposables {

    @NotNull
    public static final ComposableLambdaImpl sheetBodyLambda = new ComposableLambdaImpl(1002381581, BottomSheetBodyLambda.INSTANCE, false);
    @NotNull
    public static final ComposableLambdaImpl alertTypeLambda = new ComposableLambdaImpl(-686531948, AlertTypeItemLambda.INSTANCE, false);
    @NotNull
    public static final ComposableLambdaImpl periodLabelLambda = new ComposableLambdaImpl(-258158318, AlertPeriodLabelLambda.INSTANCE, false);
    @NotNull
    public static final ComposableLambdaImpl frequencyLambda = new ComposableLambdaImpl(-1368269428, AlertFrequencyItemLambda.INSTANCE, false);

    public static final class BottomSheetBodyLambda implements kotlin.jvm.functions.Function3 {
        public static final BottomSheetBodyLambda INSTANCE = new BottomSheetBodyLambda();

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            Composer composer = (Composer) obj2;
            int flags = ((Number) obj3).intValue();
            // Only the Composer and the flags are read; the first argument is ignored. The body is
            // skipped when bit 0 is clear and bit 4 is set and the composer allows skipping, so
            // flags 16 skip while flags 17 redraw.
            if ((flags & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                CreateAlertBottomSheetKt.PrimaryText("%", composer, 6);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class AlertTypeItemLambda implements kotlin.jvm.functions.Function3 {
        public static final AlertTypeItemLambda INSTANCE = new AlertTypeItemLambda();

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            int $dirty;
            AlertType it = (AlertType) obj;
            Composer $composer = (Composer) obj2;
            $dirty = ((Number) obj3).intValue();
            // When bits 1 and 2 of $dirty are both zero, composer.changed(it) fills them with 4 if
            // the item changed or 2 if it did not. The group is skipped only when the masked
            // result is 18: incoming 16 with an unchanged item gives 16|2 = 18 and skips, while a
            // changed item gives 20 and redraws.
            if (((($dirty & 6) == 0  ? ($dirty | ($composer.changed(it) ? 4 : 2)) : $dirty) & 19) == 18 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                // Unlike the frequency item, the title comes from formatTypeLabel rather than
                // straight from a label resource id.
                CreateAlertBottomSheetKt.LabeledText(CreateAlertBottomSheetKt.formatTypeLabel(it, $composer, 0), z0.f_2.b($composer, it.getDescRes()), $composer, 0);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class AlertPeriodLabelLambda implements kotlin.jvm.functions.Function3 {
        public static final AlertPeriodLabelLambda INSTANCE = new AlertPeriodLabelLambda();

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            int $composer;
            AlertPeriod it = (AlertPeriod) obj;
            Composer $composer2 = (Composer) obj2;
            $composer = ((Number) obj3).intValue();
            // This uses the same flag check as the alert type item, but here the int named
            // $composer holds the flags and $composer2 is the Composer.
            if (((($composer & 6) == 0  ? ($composer | ($composer2.changed(it) ? 4 : 2)) : $composer) & 19) == 18 && $composer2.getSkipping()) {
                $composer2.skipToGroupEnd();
            } else {
                String label = z0.f_2.b($composer2, it.getLabelRes());
                v0_2 style = $composer2.consume(AsterThemeProviders.typographyLocal).body1;
                // The label is passed with the theme's body1 style and primary text colour, both
                // read through consume, so a theme change reaches this call.
                x6_2.b(label, null, $composer2.consume(AsterThemeProviders.colorsLocal).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, $composer2, 0, 0, 65530);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class AlertFrequencyItemLambda implements kotlin.jvm.functions.Function3 {
        public static final AlertFrequencyItemLambda INSTANCE = new AlertFrequencyItemLambda();

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            int $dirty;
            AlertFrequency it = (AlertFrequency) obj;
            Composer $composer = (Composer) obj2;
            $dirty = ((Number) obj3).intValue();
            if (((($dirty & 6) == 0  ? ($dirty | ($composer.changed(it) ? 4 : 2)) : $dirty) & 19) == 18 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                // Both the label and the description come straight from the frequency's resource
                // ids.
                CreateAlertBottomSheetKt.LabeledText(z0.f_2.b($composer, it.getLabelRes()), z0.f_2.b($composer, it.getDescRes()), $composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
