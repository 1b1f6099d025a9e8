/*
 * Builds a year-and-month picker dialog from Compose layout nodes. YearMonthPickerDialog keeps the
 * shown year and the selected month in composer-remembered state, both seeded from currentMonth.
 * It renders a title with a close icon, a year row with previous and next arrows, a four-by-three
 * grid of MonthItem cells, and reset and confirm buttons. maxMonth both disables cells later than
 * it and blocks the next-year arrow once its year is reached. Each composable function stores a
 * restart object on its composer scope that holds all of its arguments, so the call can be
 * repeated with the same inputs.
 */
package com.landaza.portfolio.elmerio.components;

import android.view.View;

import androidx.compose.animation.w_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.k3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.lazy.grid.q_2;
import androidx.compose.foundation.o0_2;
import androidx.compose.foundation.text.a4_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.t_2;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import app.theme3.AsterColorScheme;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

import com.landaza.dexaccount.conncet.navigation.NavLambda;
import com.landaza.dexasset.withdraw.compose.StateMutator;
import com.landaza.ui.components.button.AsterButtonKt;
import com.landaza.ui.components.button.AsterButtonStyle;
import com.landaza.ui.components.button.AsterButtonType;

import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Iterator;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the two picker composables as static methods; it has no fields or instance state.
 */
public final class ElmeRioDialogKt {
    /**
     * Renders one month cell: the short localized month name inside a rounded, clickable box.
     * Colors come from the theme in LocalAsterColors. The caller's modifier starts the chain, so a
     * weight given by the grid stays outermost. onClick and enabled are passed together into the
     * same modifier call, so a disabled cell carries its own flag rather than having its callback
     * removed.
     */
    public static final void MonthItem(YearMonth yearMonth, boolean enabled, boolean selected, Function0<Unit> onClick, q1_2 modifier, Composer composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(-1790563626);
        // Each argument adds one of two bit values depending on whether the composer reports it as
        // changed. Only when the masked sum equals 9362 and composerImpl.i() is true does the
        // method take the skip branch and emit nothing new.
        if (((changed | (composerImpl.y(yearMonth) ? 4 : 2) | (composerImpl.a(enabled) ? 32 : 16)
                | (composerImpl.a(selected) ? 256 : 128) | (composerImpl.y(onClick) ? 2048 : 1024)
                | (composerImpl.K(modifier) ? 16384 : 8192)) & 0x2493) == 9362 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // Reading the color scheme through the composer ties this cell to the current theme
            // values.
            AsterColorScheme colorScheme = composerImpl.M(AsterThemeProviders.LocalAsterColors);
            long background = selected ? colorScheme.primaryColors.getPrimary() : h0_2.f;
            // Selected is tested first, so a cell that is both selected and disabled still uses
            // onColor. For example, selected=false and enabled=false gives the disabled color,
            // while selected=false and enabled=true gives the secondary color.
            long textColor = selected ? colorScheme.textColors.getOnColor() : !enabled ? colorScheme.textColors.getDisabled() : colorScheme.textColors.getSecondary();
            // The label depends on the device's default locale at composition time; in an English
            // locale, TextStyle.SHORT yields abbreviations such as "Jan".
            String displayName = yearMonth.getMonth().getDisplayName(TextStyle.SHORT, Locale.getDefault());
            // The same value 8 serves as the corner size and as the vertical spacing argument of
            // the outer call.
            float spacing = 8;
            androidx.compose.ui.j_2 cellModifier = d2.h(b0_2.d(14,
                    BackgroundKt.b(androidx.compose.ui.draw.h_2.a(modifier, v.i_2.b(spacing)), background, k1_2.a), null, onClick, enabled),
                    0.0F, spacing, 1);
            // The box content is centered by the alignment passed here, and the month text is its
            // only child.
            n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            // The key hash, the current locals and the materialized modifier are captured before
            // the node starts, because they are written onto the node right after it is opened.
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(composerImpl, cellModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composerImpl.B();
            // While the composer is inserting, a new node is built from the factory; otherwise the
            // node from the previous composition is reused and only updated.
            if (composerImpl.S) {
                composerImpl.C(nodeFactory);
            } else {
                composerImpl.n();
            }
            // The setters run in a fixed order: measure policy, locals, key hash, the update hook,
            // then the modifier.
            x3_2.d(composerImpl, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materializedModifier, ComposeUiNode.Companion.d);
            v0_2 textStyle = composerImpl.M(AsterThemeProviders.LocalAsterTypography).body2;
            // Passes the month name, its computed color and the body2 style from
            // LocalAsterTypography; every other argument is left at its default through the
            // trailing mask.
            x6_2.b(displayName, null, textColor, 0L, null, 0L, new i1.g_2(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65018);
            // Closes the node opened by B(); without this call, later siblings would be nested
            // inside this cell.
            composerImpl.V(true);
        }
        // X() returns the scope for this call, or null when there is none to restart.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart object keeps the original changed value, so a restart sees the same
            // flags this call received.
            scope.d = new MonthCellContent(yearMonth, enabled, selected, onClick, modifier, changed);
        }
    }

    /**
     * Shows the picker as a dialog. Dismissal goes through onDismiss from both the backdrop and
     * the close icon. Reset and confirm hand their callbacks onConfirm plus either maxMonth or the
     * selected-month state. currentMonth only seeds the initial state: once remembered, a later
     * currentMonth does not move the shown year or the selection while the dialog stays composed.
     */
    public static final void YearMonthPickerDialog(@NotNull YearMonth currentMonth, @NotNull YearMonth maxMonth, @NotNull Function1<? super YearMonth, Unit> onConfirm, @NotNull Function0<Unit> onDismiss, @Nullable Composer composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(-83733785);
        // Only currentMonth, maxMonth and onConfirm enter this skip check; onDismiss is not part
        // of the masked sum.
        if (((changed | (composerImpl.y(currentMonth) ? 4 : 2) | (composerImpl.y(maxMonth) ? 32 : 16)
                | (composerImpl.y(onConfirm) ? 256 : 128)) & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.D();
        } else {
            composerImpl.L(-936086410);
            Object cachedYear = composerImpl.w();
            Composer.a_2.a empty = Composer.a_2.a;
            // The year state is created only when the slot is empty, so it survives recompositions
            // and user changes are not overwritten by currentMonth.
            if (cachedYear == empty) {
                // Holds just the year number, for example the year of currentMonth; this is the
                // year whose twelve cells the grid shows.
                cachedYear = androidx.compose.runtime.i_2.h(currentMonth.getYear());
                composerImpl.p(cachedYear);
            }
            n1_2 yearState = (n1_2) cachedYear;
            Object cachedMonth = androidx.core.view.e_2.l(-936084303, composerImpl, false);
            // Seeded with currentMonth itself, so that month starts out highlighted if it falls in
            // the shown year.
            if (cachedMonth == empty) {
                cachedMonth = androidx.compose.runtime.i_2.h(currentMonth);
                composerImpl.p(cachedMonth);
            }
            n1_2 selectedMonthState = (n1_2) cachedMonth;
            composerImpl.V(false);
            // onDismiss is handed to the dialog as well as to the clickables inside it; the
            // content lambda is wrapped with a key so the composer can track it across
            // recompositions.
            AndroidDialog_androidKt.a(onDismiss, new androidx.compose.ui.window.g_2(true, true, false), androidx.compose.runtime.internal.l_2.c(-824998864, new Function2<Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(Composer dialogComposer, Integer changedFlags) {
                    // The sheet is rebuilt unless the low two bits equal 2 and the composer allows
                    // skipping, in which case D() skips the whole content.
                    if ((changedFlags.intValue() & 3) != 2 || !dialogComposer.i()) {
                        FillElement fillMaxSize = SizeKt.c;
                        dialogComposer.L(1803141330);
                        // The backdrop's interaction source is read from the current slot and
                        // reused when present, so it stays the same object across recompositions.
                        Object cachedScrimSource = dialogComposer.w();
                        Composer.a_2.a emptyValue = Composer.a_2.a;
                        androidx.compose.foundation.interaction.j_2 scrimInteractionSource = (androidx.compose.foundation.interaction.j_2) (cachedScrimSource
                                == emptyValue ? w_2.h(dialogComposer) : cachedScrimSource);
                        dialogComposer.F();
                        // Tapping outside the sheet dismisses the dialog
                        androidx.compose.ui.j_2 scrimModifier = b0_2.b(fillMaxSize, scrimInteractionSource, null, false, null, onDismiss, 28);
                        // This box fills the dialog, and its alignment argument decides where the
                        // sheet sits inside it.
                        n0_2 scrimPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.h, false);
                        int scrimKeyHash = Long.hashCode(dialogComposer.k());
                        b2_2 scrimLocals = dialogComposer.m();
                        androidx.compose.ui.j_2 scrimMaterialized = ComposedModifierKt.c(dialogComposer, scrimModifier);
                        ComposeUiNode.P.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                        // A node can only be started when j() is non-null; otherwise z2_2.a() is
                        // called, and the throw follows if it returns.
                        if (dialogComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        dialogComposer.B();
                        if (dialogComposer.f()) {
                            dialogComposer.C(nodeFactory);
                        } else {
                            dialogComposer.n();
                        }
                        // The five setters are kept in locals because every later node in this
                        // sheet reuses the same ones.
                        Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                        x3_2.d(dialogComposer, scrimPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
                        x3_2.d(dialogComposer, scrimLocals, setLocals);
                        Integer scrimKeyHashValue = scrimKeyHash;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
                        x3_2.a(dialogComposer, scrimKeyHashValue, setKeyHash);
                        Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.h;
                        x3_2.c(dialogComposer, nodeUpdate);
                        Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
                        x3_2.d(dialogComposer, scrimMaterialized, setModifier);
                        androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
                        // The sheet spans the full width; its height comes from its contents.
                        androidx.compose.ui.j_2 sheetWidth = SizeKt.c(modifierCompanion, 1.0F);
                        // 24 is used both as the size of the close and arrow icons and as the
                        // first two corner values of the sheet's clip shape, whose last two values
                        // are 0.
                        float iconSize = 24;
                        androidx.compose.ui.j_2 sheetClip = androidx.compose.ui.draw.h_2.a(sheetWidth,
                                v.i_2.c(iconSize, iconSize, 0.0F, 0.0F, 12));
                        p0_2 localColors = AsterThemeProviders.LocalAsterColors;
                        // The sheet background is interactiveBg, painted after the clip so it
                        // follows the clip's outline.
                        androidx.compose.ui.j_2 sheetBackground = BackgroundKt.b(sheetClip, ((AsterColorScheme) dialogComposer.M(localColors)).backgroundColors.getInteractiveBg(), k1_2.a);
                        dialogComposer.L(-1859908079);
                        Object cachedSheetSource = dialogComposer.w();
                        androidx.compose.foundation.interaction.j_2 sheetInteractionSource = (androidx.compose.foundation.interaction.j_2) (cachedSheetSource
                                == emptyValue ? w_2.h(dialogComposer) : cachedSheetSource);
                        // The sheet's own click callback is created once and then stored, so the
                        // same instance is passed on every recomposition.
                        Object cachedSheetClick = android.support.v4.media.session.b_2.f(dialogComposer, -1859904340);
                        if (cachedSheetClick == emptyValue) {
                            cachedSheetClick = new a4_2(14);
                            dialogComposer.p(cachedSheetClick);
                        }
                        Function0 sheetClick = (Function0) cachedSheetClick;
                        dialogComposer.F();
                        // The sheet gets its own clickable with a separate interaction source,
                        // distinct from the backdrop's onDismiss clickable.
                        androidx.compose.ui.j_2 sheetClickable = b0_2.b(sheetBackground, sheetInteractionSource, null, false, null, sheetClick, 28);
                        WeakHashMap<View, k3_2> insetsByView = k3_2.v;
                        // Window insets are applied before the padding, so the 16 padding is added
                        // on top of any inset space.
                        androidx.compose.ui.j_2 sheetInsets = androidx.compose.foundation.layout.h_2.d(sheetClickable, k3_2.a_2.c(dialogComposer).e);
                        float contentPadding = 16;
                        androidx.compose.ui.j_2 sheetPadding = d2.i(sheetInsets, contentPadding, contentPadding, contentPadding, 32);
                        // The column places its children 16 apart, and these are the title, the
                        // year row, the four month rows and the button row.
                        z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(contentPadding), androidx.compose.ui.d_2.a_2.m, dialogComposer,
                                6);
                        int columnKeyHash = Long.hashCode(dialogComposer.k());
                        b2_2 columnLocals = dialogComposer.m();
                        androidx.compose.ui.j_2 columnMaterialized = ComposedModifierKt.c(dialogComposer, sheetPadding);
                        if (dialogComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        dialogComposer.B();
                        if (dialogComposer.f()) {
                            dialogComposer.C(nodeFactory);
                        } else {
                            dialogComposer.n();
                        }
                        x3_2.d(dialogComposer, columnPolicy, setMeasurePolicy);
                        x3_2.d(dialogComposer, columnLocals, setLocals);
                        androidx.core.view.e_2.r(columnKeyHash, dialogComposer, setKeyHash, dialogComposer, nodeUpdate);
                        x3_2.d(dialogComposer, columnMaterialized, setModifier);
                        // The title box spans the full width, so the title and the close icon can
                        // be aligned within it independently.
                        androidx.compose.ui.j_2 titleWidth = SizeKt.c(modifierCompanion, 1.0F);
                        n0_2 titlePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
                        int titleKeyHash = Long.hashCode(dialogComposer.k());
                        b2_2 titleLocals = dialogComposer.m();
                        androidx.compose.ui.j_2 titleMaterialized = ComposedModifierKt.c(dialogComposer, titleWidth);
                        if (dialogComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        dialogComposer.B();
                        if (dialogComposer.f()) {
                            dialogComposer.C(nodeFactory);
                        } else {
                            dialogComposer.n();
                        }
                        x3_2.d(dialogComposer, titlePolicy, setMeasurePolicy);
                        x3_2.d(dialogComposer, titleLocals, setLocals);
                        androidx.core.view.e_2.r(titleKeyHash, dialogComposer, setKeyHash, dialogComposer, nodeUpdate);
                        x3_2.d(dialogComposer, titleMaterialized, setModifier);
                        // Title text comes from string resources and so follows the app's current
                        // locale.
                        String title = z0.f_2.b(dialogComposer, com.landaza.common.R.string.dex_pnl_calendar_select_date);
                        p0_2 localTypography = AsterThemeProviders.LocalAsterTypography;
                        v0_2 titleStyle = ((AsterTypography) dialogComposer.M(localTypography)).subtitle4;
                        long titleColor = ((AsterColorScheme) dialogComposer.M(localColors)).textColors.getPrimary();
                        androidx.compose.ui.f_2 center = androidx.compose.ui.d_2.a_2.e;
                        BoxScopeInstance boxScope = BoxScopeInstance.a;
                        // The title is aligned to the center of the box via the box scope.
                        x6_2.b(title, boxScope.h(modifierCompanion, center), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, dialogComposer, 0, 0, 65528);
                        Painter closeIcon = z0.d_2.a(com.landaza.base.R.drawable.icon_close, 0, dialogComposer);
                        long closeTint = ((AsterColorScheme) dialogComposer.M(localColors)).textColors.getPrimary();
                        // The close icon is aligned to its own side of the box, sized 24, and
                        // calls onDismiss, the same callback the backdrop uses.
                        o1_2.a(closeIcon, null,
                                b0_2.d(15, SizeKt.j(boxScope.h(modifierCompanion, androidx.compose.ui.d_2.a_2.f), iconSize), null, onDismiss, false), closeTint,
                                dialogComposer, 56, 0);
                        // Closes the title box; the next node becomes the column's second child.
                        dialogComposer.q();
                        androidx.compose.ui.j_2 yearRowWidth = SizeKt.c(modifierCompanion, 1.0F);
                        // The year row lays out the previous arrow, the year text and the next
                        // arrow with the arrangement passed here.
                        r2_2 yearRowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.f, androidx.compose.ui.d_2.a_2.k, dialogComposer,
                                54);
                        int yearRowKeyHash = Long.hashCode(dialogComposer.k());
                        b2_2 yearRowLocals = dialogComposer.m();
                        androidx.compose.ui.j_2 yearRowMaterialized = ComposedModifierKt.c(dialogComposer, yearRowWidth);
                        if (dialogComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        dialogComposer.B();
                        if (dialogComposer.f()) {
                            dialogComposer.C(nodeFactory);
                        } else {
                            dialogComposer.n();
                        }
                        x3_2.d(dialogComposer, yearRowPolicy, setMeasurePolicy);
                        x3_2.d(dialogComposer, yearRowLocals, setLocals);
                        androidx.core.view.e_2.r(yearRowKeyHash, dialogComposer, setKeyHash, dialogComposer, nodeUpdate);
                        x3_2.d(dialogComposer, yearRowMaterialized, setModifier);
                        int chevronIcon = com.landaza.base.R.drawable.icon_chevron_left;
                        Painter previousIcon = z0.d_2.a(chevronIcon, 0, dialogComposer);
                        long previousTint = ((AsterColorScheme) dialogComposer.M(localColors)).textColors.getPrimary();
                        androidx.compose.ui.j_2 previousSize = SizeKt.j(modifierCompanion, iconSize);
                        // The previous-year callback is created once from the year state; since
                        // that state object is itself remembered, the cached callback always
                        // refers to the current state.
                        dialogComposer.L(73326393);
                        Object cachedPrevious = dialogComposer.w();
                        n1_2<Integer> year = yearState;
                        if (cachedPrevious == emptyValue) {
                            cachedPrevious = new StateMutator(year, 9);
                            dialogComposer.p(cachedPrevious);
                        }
                        Function0 previousYear = (Function0) cachedPrevious;
                        dialogComposer.F();
                        o1_2.a(previousIcon, null, b0_2.d(15, previousSize, null, previousYear, false), previousTint, dialogComposer, 56, 0);
                        // Reading year.getValue() here means any change to the year state
                        // recomposes this text.
                        String yearText = String.valueOf(((Number) year.getValue()).intValue());
                        v0_2 yearStyle = ((AsterTypography) dialogComposer.M(localTypography)).subtitle4;
                        x6_2.b(yearText, null, ((AsterColorScheme) dialogComposer.M(localColors)).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, yearStyle,
                                dialogComposer, 0, 0, 65530);
                        // Forward navigation depends only on the year. For example, if the shown
                        // year equals maxMonth's year, canGoForward is false; one year earlier, it
                        // is true.
                        int shownYear = ((Number) year.getValue()).intValue();
                        YearMonth latestMonth = maxMonth;
                        boolean canGoForward;
                        if (shownYear < latestMonth.getYear()) {
                            canGoForward = true;
                        } else {
                            canGoForward = false;
                        }
                        // The same chevron drawable is reused for the next arrow; the rotation
                        // below turns it around.
                        Painter nextIcon = z0.d_2.a(chevronIcon, 0, dialogComposer);
                        long nextTint;
                        // Each tint branch opens its own keyed group, so switching between them
                        // does not confuse the composer's slot table.
                        if (canGoForward) {
                            dialogComposer.L(73343823);
                            nextTint = ((AsterColorScheme) dialogComposer.M(localColors)).textColors.getPrimary();
                            dialogComposer.F();
                        } else {
                            dialogComposer.L(73345968);
                            nextTint = ((AsterColorScheme) dialogComposer.M(localColors)).textColors.getDisabled();
                            dialogComposer.F();
                        }
                        // The left chevron turned around serves as the "next year" arrow
                        androidx.compose.ui.j_2 nextModifier = t_2.a(SizeKt.j(modifierCompanion, iconSize), 180.0F);
                        dialogComposer.L(73350233);
                        Object cachedNext = dialogComposer.w();
                        n1_2<Integer> shownYearState;
                        if (cachedNext == emptyValue) {
                            // Like the previous arrow, the next callback is created once and bound
                            // to the same remembered year state.
                            cachedNext = new q_2(shownYearState = year, 11);
                            dialogComposer.p(cachedNext);
                        } else {
                            shownYearState = year;
                        }
                        Function0 nextYear = (Function0) cachedNext;
                        dialogComposer.F();
                        // canGoForward is passed next to the callback, so the arrow's click state
                        // and its tint stay in step.
                        o1_2.a(nextIcon, null, b0_2.d(14, nextModifier, null, nextYear, canGoForward), nextTint, dialogComposer, 56, 0);
                        dialogComposer.q();
                        // Month grid: 4 rows of 3 months
                        dialogComposer.L(1980371281);
                        // The loop runs for rows 0 to 3; verticalCenter and selectedMonth are
                        // assigned on every pass, including the final one that breaks, because the
                        // button row after the loop uses both.
                        Iterator rows = kotlin.ranges.RangesKt.until(0, 4).iterator();
                        androidx.compose.ui.f_2.b_2 verticalCenter;
                        t3_2 selectedMonth;
                        while (true) {
                            boolean hasNextRow = rows.hasNext();
                            verticalCenter = androidx.compose.ui.d_2.a_2.j;
                            selectedMonth = selectedMonthState;
                            if (!hasNextRow) {
                                break;
                            }
                            int row = ((kotlin.collections.IntIterator) rows).nextInt();
                            androidx.compose.ui.j_2 rowWidth = SizeKt.c(modifierCompanion, 1.0F);
                            // Cells in one row sit 12 apart.
                            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(12), verticalCenter, dialogComposer, 6);
                            int rowKeyHash = Long.hashCode(dialogComposer.k());
                            b2_2 rowLocals = dialogComposer.m();
                            androidx.compose.ui.j_2 rowMaterialized = ComposedModifierKt.c(dialogComposer, rowWidth);
                            ComposeUiNode.P.getClass();
                            Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.b;
                            if (dialogComposer.j() == null) {
                                z2_2.a();
                                throw null;
                            }
                            dialogComposer.B();
                            if (dialogComposer.f()) {
                                dialogComposer.C(rowFactory);
                            } else {
                                dialogComposer.n();
                            }
                            x3_2.d(dialogComposer, rowPolicy, ComposeUiNode.Companion.f);
                            x3_2.d(dialogComposer, rowLocals, ComposeUiNode.Companion.e);
                            x3_2.a(dialogComposer, rowKeyHash, ComposeUiNode.Companion.g);
                            x3_2.c(dialogComposer, ComposeUiNode.Companion.h);
                            x3_2.d(dialogComposer, rowMaterialized, ComposeUiNode.Companion.d);
                            dialogComposer.L(-1011163596);
                            // Columns run from 0 to 2, so each row emits three MonthItem calls.
                            Iterator columns = kotlin.ranges.RangesKt.until(0, 3).iterator();
                            while (columns.hasNext()) {
                                // Month number (1-12) of this cell
                                int monthNumber = row * 3 + ((kotlin.collections.IntIterator) columns).nextInt() + 1;
                                // For example, row 2 and column 1 give 2*3+1+1 = 8, so the cell
                                // shows the eighth month of the shown year; the values run from 1
                                // to 12, which is the range YearMonth.of accepts.
                                YearMonth cellMonth = YearMonth.of(((Number) shownYearState.getValue()).intValue(), monthNumber);
                                // A cell is enabled when its month is not after maxMonth. For
                                // example, if maxMonth is the fifth month of the shown year,
                                // months 6 through 12 are disabled, and in any earlier year all
                                // twelve are enabled.
                                boolean cellEnabled = !cellMonth.isAfter(latestMonth);
                                // The selection can belong to another year; after the year
                                // changes, no cell in the grid shows as selected until one is
                                // picked.
                                boolean cellSelected = cellMonth.equals((YearMonth) selectedMonth.getValue());
                                dialogComposer.L(-921536166);
                                // The cached callback is rebuilt whenever cellMonth changes, for
                                // example after a year change, so it always holds the month the
                                // cell currently displays.
                                boolean monthChanged = dialogComposer.y(cellMonth);
                                Object cachedSelect = dialogComposer.w();
                                if (monthChanged || cachedSelect == emptyValue) {
                                    cachedSelect = new o0_2(20, cellMonth, selectedMonth);
                                    dialogComposer.p(cachedSelect);
                                }
                                Function0 selectMonth = (Function0) cachedSelect;
                                dialogComposer.F();
                                // The weight is the constant 1.0, so this condition is never met
                                // and each cell gets the same weight.
                                if (!(1.0F > 0.0)) {
                                    u.a_2.a("invalid weight; must be greater than zero");
                                }
                                // Passing 0 as changed gives MonthItem no flags from here, so it
                                // decides for itself whether each argument changed.
                                ElmeRioDialogKt.MonthItem(cellMonth, cellEnabled, cellSelected, selectMonth, new q1_2(1.0F, true), dialogComposer, 0);
                            }
                            // F() ends the cells' group, then q() closes this row's node before
                            // the next row starts.
                            dialogComposer.F();
                            dialogComposer.q();
                        }
                        // Ends the group that surrounds the whole grid.
                        dialogComposer.F();
                        androidx.compose.ui.j_2 buttonRowWidth = SizeKt.c(modifierCompanion, 1.0F);
                        // Button spacing is 8, and verticalCenter is reused from the last pass of
                        // the row loop.
                        r2_2 buttonRowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(8), verticalCenter, dialogComposer, 6);
                        int buttonRowKeyHash = Long.hashCode(dialogComposer.k());
                        b2_2 buttonRowLocals = dialogComposer.m();
                        androidx.compose.ui.j_2 buttonRowMaterialized = ComposedModifierKt.c(dialogComposer, buttonRowWidth);
                        ComposeUiNode.P.getClass();
                        Function0<ComposeUiNode> buttonRowFactory = ComposeUiNode.Companion.b;
                        if (dialogComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        dialogComposer.B();
                        if (dialogComposer.f()) {
                            dialogComposer.C(buttonRowFactory);
                        } else {
                            dialogComposer.n();
                        }
                        x3_2.d(dialogComposer, buttonRowPolicy, ComposeUiNode.Companion.f);
                        x3_2.d(dialogComposer, buttonRowLocals, ComposeUiNode.Companion.e);
                        x3_2.a(dialogComposer, buttonRowKeyHash, ComposeUiNode.Companion.g);
                        x3_2.c(dialogComposer, ComposeUiNode.Companion.h);
                        x3_2.d(dialogComposer, buttonRowMaterialized, ComposeUiNode.Companion.d);
                        // Reset uses the Third button type, while confirm passes null and so takes
                        // AsterButton's default type.
                        AsterButtonType resetType = AsterButtonType.Third;
                        String resetLabel = z0.f_2.b(dialogComposer, com.landaza.common.R.string.dex_pnl_calendar_reset);
                        // The large button: the filled style, 44dp high (ghost 24, tonal 32, outlined 36).
                        AsterButtonStyle buttonSize = AsterButtonStyle.FilledStyle.defaults;
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The clamp to Float.MAX_VALUE leaves the constant 1.0 unchanged, so reset
                        // and confirm split the row equally.
                        q1_2 resetWeight = new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        dialogComposer.L(73390112);
                        Function1<? super YearMonth, Unit> confirm = onConfirm;
                        // The reset callback is rebuilt when onConfirm or maxMonth changes,
                        // because it is built from those two values and not from the
                        // selected-month state.
                        boolean resetChanged = dialogComposer.K(confirm) | dialogComposer.y(latestMonth);
                        Object cachedReset = dialogComposer.w();
                        if (resetChanged || cachedReset == emptyValue) {
                            cachedReset = new androidx.compose.foundation.text.contextmenu.internal.f_2(9, confirm, latestMonth);
                            dialogComposer.p(cachedReset);
                        }
                        Function0 reset = (Function0) cachedReset;
                        dialogComposer.F();
                        // Besides its label and callback, the reset button receives the
                        // equal-share weight, the Third type and the shared style; the remaining
                        // arguments use defaults via the trailing mask.
                        AsterButtonKt.AsterButton(resetLabel, reset, resetWeight, resetType, buttonSize, null, false, 0.0F, null,
                                dialogComposer, 3072, 0, 2016);
                        String confirmLabel = z0.f_2.b(dialogComposer, com.landaza.common.R.string.dex_pnl_calendar_confirm);
                        if (!(1.0F > 0.0)) {
                            u.a_2.a("invalid weight; must be greater than zero");
                        }
                        q1_2 confirmWeight = new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        dialogComposer.L(73399810);
                        // Only onConfirm is checked here: selectedMonth is the remembered state
                        // object, which stays the same, so the callback reads its current value
                        // without being rebuilt.
                        boolean confirmChanged = dialogComposer.K(confirm);
                        Object cachedConfirm = dialogComposer.w();
                        if (confirmChanged || cachedConfirm == emptyValue) {
                            // The confirm callback is built from onConfirm and the selected-month
                            // state, so it sees whatever month was picked last.
                            cachedConfirm = new androidx.compose.runtime.l_2(9, confirm, selectedMonth);
                            dialogComposer.p(cachedConfirm);
                        }
                        Function0 confirmSelection = (Function0) cachedConfirm;
                        dialogComposer.F();
                        AsterButtonKt.AsterButton(confirmLabel, confirmSelection, confirmWeight, null, buttonSize, null, false, 0.0F,
                                null, dialogComposer, 0, 0, 2024);
                        // These three calls close, in order, the button row, the column and the
                        // backdrop box; this reverses the order in which they were opened.
                        dialogComposer.q();
                        dialogComposer.q();
                        dialogComposer.q();
                    } else {
                        // In the skip branch the composer keeps the previously emitted sheet
                        // unchanged.
                        dialogComposer.D();
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, 438, 0);
        }
        // A restart here rebuilds the whole dialog call from the stored arguments, including
        // onDismiss.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart object stores all four arguments plus the original changed value; the
            // trailing 2 selects which variant of NavLambda this is.
            scope.d = new NavLambda(currentMonth, maxMonth, onConfirm, onDismiss, changed, 2);
        }
    }
}
