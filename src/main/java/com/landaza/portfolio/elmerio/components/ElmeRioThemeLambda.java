/*
 * Function2 that serves two composition callbacks, chosen by kind. Kind 0 is built from a
 * PnlDayCell and reruns ElmeRioKt.DayCell with its stored cell, selection flag, click handler and
 * modifier. Kind 1 is built from an AppKitTheme.Mode, an overrides map, an AppKitSheet and a flag;
 * it builds two colour sets and passes them, with the mode and the sheet content, to
 * com.valtatix.appkit.ui.f_2.a. The three Object slots hold different types per kind, so each
 * branch casts them back in the order its constructor stored them.
 */
package com.landaza.portfolio.elmerio.components;

import androidx.compose.foundation.layout.q1_2;
import androidx.compose.ui.graphics.h0_2;

import com.landaza.grid.perp.detail.PerpGridActionLambda;
import com.valtatix.appkit.ui.AppKitSheet;
import com.valtatix.appkit.ui.AppKitTheme;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import palette.Palette;
import app.elmerio.PnlDayCell;

public final class ElmeRioThemeLambda implements Function2 {
    /**
     * Read by invoke: 0 selects the day-cell rerun, and any other value, here 1 from the theme
     * constructor, takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For kind 0 this is the cell's selected state; for kind 1 it is passed to
     * PerpGridActionLambda together with the sheet.
     */
    public final boolean flag;

    public ElmeRioThemeLambda(AppKitTheme.Mode mode, Map overrides, AppKitSheet sheet, boolean flag) {
        kind = 1;
        first = mode;
        second = overrides;
        this.third = sheet;
        this.flag = flag;
    }

    /**
     * The changed argument is accepted but not stored, so invoke rebuilds the flags itself on
     * every rerun.
     */
    public ElmeRioThemeLambda(PnlDayCell cell, boolean selected, Function0 onClick, q1_2 modifier, int changed) {
        kind = 0;
        first = cell;
        this.flag = selected;
        second = onClick;
        this.third = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Restarts the day cell composable
                    PnlDayCell cell = (PnlDayCell) first;
                    Function0 onClick = (Function0) second;
                    q1_2 modifier = (q1_2) third;
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
                    ((Integer) o1).getClass();
                    // The second argument must be a non-null Integer, or the cast above throws.
                    // Its value is not used: the flags passed to DayCell come from
                    // com.google.firebase.b_2.p(1).
                    int changed = com.google.firebase.b_2.p(1);
                    ElmeRioKt.DayCell(cell, flag, onClick, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Wraps the sheet in the AppKit theme, applying any colour overrides from the map
                    AppKitTheme.Mode mode = (AppKitTheme.Mode) first;
                    Map overrides = (Map) second;
                    AppKitSheet sheet = (AppKitSheet) third;
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
                    int changed = (Integer) o1;
                    // composer.o receives the low bit of changed and whether the low two bits
                    // differ from 2. When it returns false, only composer.D() runs and no theme is
                    // built.
                    if (composer.o(changed & 1, (changed & 3) != 2)) {
                        Object themeDefaults = com.valtatix.appkit.ui.d_2.a;
                        // The first colour set starts from AppKitTheme.b(). The Pair from
                        // com.valtatix.appkit.ui.d_2.a(overrides, baseColors) supplies its two
                        // palettes.
                        com.valtatix.appkit.ui.g_2 baseColors = AppKitTheme.b();
                        Pair palettes = com.valtatix.appkit.ui.d_2.a(overrides, baseColors);
                        Palette firstPalette = (Palette) palettes.component1();
                        Palette secondPalette = (Palette) palettes.component2();
                        int modalAccent100 = com.valtatix.appkit.R.attr.modalAccent100;
                        // Overrides are keyed by com.valtatix.appkit.R.attr ids and must map to h0_2 values, or the
                        // cast throws. A missing key falls back to the matching base field:
                        // accent100 to a, accent90 to b, accent80 to c, grayGlass to f, success to
                        // g and error to h.
                        h0_2 accent100Override = (h0_2) overrides.get(modalAccent100);
                        long accent100 = accent100Override != null ? accent100Override.a : baseColors.a;
                        int modalAccent90 = com.valtatix.appkit.R.attr.modalAccent90;
                        h0_2 accent90Override = (h0_2) overrides.get(modalAccent90);
                        long accent90 = accent90Override != null ? accent90Override.a : baseColors.b;
                        int modalAccent80 = com.valtatix.appkit.R.attr.modalAccent80;
                        h0_2 accent80Override = (h0_2) overrides.get(modalAccent80);
                        long accent80 = accent80Override != null ? accent80Override.a : baseColors.c;
                        int modalGrayGlass = com.valtatix.appkit.R.attr.modalGrayGlass;
                        h0_2 grayGlassOverride = (h0_2) overrides.get(modalGrayGlass);
                        long grayGlass;
                        if (grayGlassOverride != null) {
                            grayGlass = grayGlassOverride.a;
                        } else {
                            grayGlass = baseColors.f;
                        }
                        int modalSuccess = com.valtatix.appkit.R.attr.modalSuccess;
                        h0_2 successOverride = (h0_2) overrides.get(modalSuccess);
                        long success;
                        if (successOverride != null) {
                            success = successOverride.a;
                        } else {
                            success = baseColors.g;
                        }
                        int modalError = com.valtatix.appkit.R.attr.modalError;
                        h0_2 errorOverride = (h0_2) overrides.get(modalError);
                        long error;
                        if (errorOverride != null) {
                            error = errorOverride.a;
                        } else {
                            error = baseColors.h;
                        }
                        // Example: if overrides holds only a modalSuccess entry, success takes
                        // that entry's a field, while accent100, accent90, accent80, grayGlass and
                        // error keep the baseColors values.
                        com.valtatix.appkit.ui.g_2 colors = new com.valtatix.appkit.ui.g_2(accent100, accent90, accent80,
                                firstPalette, secondPalette, grayGlass, success, error);
                        // The second set repeats the same six lookups against AppKitTheme.a(), so
                        // a single override entry changes both sets at once.
                        com.valtatix.appkit.ui.g_2 altBaseColors = AppKitTheme.a();
                        Pair altPalettes = com.valtatix.appkit.ui.d_2.a(overrides, altBaseColors);
                        Palette altFirstPalette = (Palette) altPalettes.component1();
                        Palette altSecondPalette = (Palette) altPalettes.component2();
                        h0_2 altAccent100Override = (h0_2) overrides.get(modalAccent100);
                        long altAccent100 = altAccent100Override != null ? altAccent100Override.a : altBaseColors.a;
                        h0_2 altAccent90Override = (h0_2) overrides.get(modalAccent90);
                        long altAccent90 = altAccent90Override != null ? altAccent90Override.a : altBaseColors.b;
                        h0_2 altAccent80Override = (h0_2) overrides.get(modalAccent80);
                        long altAccent80 = altAccent80Override != null ? altAccent80Override.a : altBaseColors.c;
                        h0_2 altGrayGlassOverride = (h0_2) overrides.get(modalGrayGlass);
                        long altGrayGlass = altGrayGlassOverride != null ? altGrayGlassOverride.a : altBaseColors.f;
                        h0_2 altSuccessOverride = (h0_2) overrides.get(modalSuccess);
                        long altSuccess = altSuccessOverride != null ? altSuccessOverride.a : altBaseColors.g;
                        h0_2 altErrorOverride = (h0_2) overrides.get(modalError);
                        long altError = altErrorOverride != null ? altErrorOverride.a : altBaseColors.h;
                        // The mode and both colour sets go to com.valtatix.appkit.ui.f_2.a. The
                        // fourth argument is l_2.c(-68087433, PerpGridActionLambda(sheet, flag),
                        // composer), followed by the composer and 3072.
                        com.valtatix.appkit.ui.f_2.a(mode, colors,
                                new com.valtatix.appkit.ui.g_2(altAccent100, altAccent90, altAccent80, altFirstPalette,
                                        altSecondPalette, altGrayGlass, altSuccess, altError),
                                androidx.compose.runtime.internal.l_2.c(-68087433,
                                new PerpGridActionLambda(sheet, flag), composer), composer, 3072);
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
