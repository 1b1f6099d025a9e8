/*
 * Renders a monthly profit-and-loss calendar with Jetpack Compose. PnlMonthGrid lays out a weekday
 * header row and one row per week, and calls DayCell for each PnlDayCell. DayCell picks its
 * background, amount and border colours from the sign of the day's pnl, then shows the day number
 * above a formatted amount. The grid remembers one selected date, which it hands to every cell's
 * click handler. When that date belongs to a cell with a pnl, a PnlDayPopup is added to the outer
 * box after the grid column. Both composables register restart lambdas that call them again with
 * their stored arguments.
 */
package com.landaza.portfolio.elmerio.components;

import androidx.appcompat.widget.w_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.text.selection.t0_2;
import androidx.compose.foundation.text.t_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import checks.Preconditions;
import colors.AppColorScheme;
import com.landaza.dexasset.withdraw.compose.StateMutator;
import nodes.NodeUpdates;
import app.elmerio.PnlDayCell;
import app.compose.shape.ShapeDefaults;
import textstyle.TextOverflowOption;
import theme.ThemeProviders;
import typography.AppTypography;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.d0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ElmeRioKt {
    /**
     * Seven header letters, one for each grid column; "S" and "T" each appear twice, so a label
     * alone does not identify its column.
     */
    @NotNull
    public static final List<String> weekdayLabels = Arrays.asList(new String[]{"S", "M", "T", "W", "T", "F", "S"});

    /**
     * Draws one calendar day: the day number, a spacer, then the amount, inside a column whose
     * modifier carries the fade, the shape, the fill, the optional border and the click handling.
     * The int i holds the caller's change flags, which are OR-ed with this call's own per-argument
     * checks in the test below.
     */
    public static final void DayCell(PnlDayCell cell, boolean selected, Function0 onClick, q1_2 modifier,
            androidx.compose.runtime.k_2 composer, int i) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(323791047);
        // Each argument adds 4, 32, 256 or 2048 when its check reports true, and 2, 16, 128 or
        // 1024 otherwise. Masking with 0x493 keeps those false bits plus the 1 bit, so the result
        // is 1170 only when all four false bits are set and the 1 bit is clear. Only in that case,
        // and only when composerImpl.i() is also true, does the branch run composerImpl.D() alone
        // and lay out nothing.
        if (((i | (composerImpl.y(cell) ? 4 : 2) | (composerImpl.a(selected) ? 32 : 16)
                | (composerImpl.y(onClick) ? 256 : 128) | (composerImpl.K(modifier) ? 2048 : 1024))
                & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.D();
        } else {
            AppColorScheme colors = (AppColorScheme) composerImpl.M(ThemeProviders.colorsLocal);
            BigDecimal pnl = cell.pnl;
            int signum;
            // A null pnl leaves signum at 0, so the selected-state and border choices below treat
            // a missing value the same as a flat day.
            if (pnl != null) {
                signum = pnl.signum();
            } else {
                signum = 0;
            }
            // Colours depend on whether the day closed in profit, in loss or flat
            long background = pnl != null && signum > 0 ? colors.trend.up
                    : pnl != null && signum < 0 ? colors.trend.down : colors.surface.neutral;
            long amountColor = pnl != null && signum > 0 ? colors.text.positive
                    : pnl != null && signum < 0 ? colors.text.negative : colors.text.secondary;
            // Example: a pnl of -12.50 gives signum -1, so the cell uses trend.down, text.negative
            // and border.negative, and when selected it uses h0_2.b(0.24F, trend.down) instead of
            // trend.down. A null or zero pnl falls through to neutralSelected.
            long selectedBackground = signum > 0 ? h0_2.b(0.24F, colors.trend.up)
                    : signum < 0 ? h0_2.b(0.24F, colors.trend.down) : colors.surface.neutralSelected;
            long borderColor = signum > 0 ? colors.border.positive
                    : signum < 0 ? colors.border.negative : colors.text.secondary;
            // Days outside the current month are faded
            androidx.compose.ui.j_2 baseModifier = !cell.inCurrentMonth
                    ? androidx.compose.ui.draw.a_2.a(modifier, 0.3F) : modifier;
            // This spacing of 4 feeds ShapeDefaults.dpShape for the corners, the value passed to
            // d2.h, and the SizeKt.d gap between the day number and the amount.
            float spacing = 4;
            // The fill is selectedBackground when selected and background otherwise. A selected
            // cell's modifier is then wrapped again with a width of 1, borderColor and the same
            // shape. The pnl != null result goes to b0_2.d together with onClick.
            androidx.compose.ui.j_2 backgroundModifier = BackgroundKt.b(
                    androidx.compose.ui.draw.h_2.a(baseModifier, ShapeDefaults.dpShape(spacing)),
                    selected ? selectedBackground : background, k1_2.a);
            // Only days with a PnL value are clickable
            androidx.compose.ui.j_2 cellModifier = d2.h(b0_2.d(14,
                    selected ? androidx.compose.foundation.n_2.a(1, borderColor, backgroundModifier,
                            ShapeDefaults.dpShape(spacing)) : backgroundModifier, null, onClick, pnl != null),
                    0.0F, spacing, 1);
            androidx.compose.ui.f_2.a_2 horizontalAlignment = androidx.compose.ui.d_2.a_2.n;
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, horizontalAlignment, composerImpl, 48);
            // The node block reads the key hash and the composition locals and materializes
            // cellModifier. It then passes ComposeUiNode's factory to C when composerImpl.S is
            // true, or calls n() otherwise. Only after that does it write the policy, locals, key
            // hash and modifier through the ComposeUiNode.Companion setters.
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 locals = composerImpl.Q();
            androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(composerImpl, cellModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeFactory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, locals, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materializedModifier, ComposeUiNode.Companion.d);
            // The day number always uses text.primary; only the amount line below takes the
            // sign-dependent amountColor.
            String dayText = String.valueOf(cell.day);
            p0_2 typographyLocal = ThemeProviders.typographyLocal;
            v0_2 dayStyle = ((AppTypography) composerImpl.M(typographyLocal)).caption1;
            x6_2.b(dayText, null, colors.text.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, dayStyle,
                    composerImpl, 0, 0, 65530);
            x2_2.a(composerImpl, SizeKt.d(androidx.compose.ui.j_2.a_2.a, spacing));
            String amountText;
            // A null pnl, or a null result from PnlDayPopup.formatAmount, shows "--". For a null
            // pnl that text is drawn in text.secondary.
            if (pnl == null || (amountText = PnlDayPopup.formatAmount(pnl, false)) == null) {
                amountText = "--";
            }
            x6_2.b(amountText, null, amountColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                    ((AppTypography) composerImpl.M(typographyLocal)).caption3, composerImpl, 0, 3504, 51194);
            composerImpl.V(true);
        }
        // Registers a rerun that calls DayCell again with the same arguments, through
        // ElmeRioThemeLambda kind 0.
        k2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            restartScope.d = new ElmeRioThemeLambda(cell, selected, onClick, modifier, i);
        }
    }

    /**
     * Lays out the grid for a list of PnlDayCell: an outer box holding a column with the weekday
     * header and the week rows, followed by the popup for the selected day. The list is walked
     * twice, once to find the selected cell and once to build the rows.
     */
    public static final void PnlMonthGrid(@NotNull List list, @Nullable androidx.compose.ui.j_2 modifier,
            @Nullable androidx.compose.runtime.k_2 composer, int i) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(1088321305);
        androidx.compose.ui.j_2 usedModifier;
        // OR-ing 0x30 always sets the 16 bit, so the modifier argument never changes this test.
        // Masking with 0x13 gives 18 only when the list check reported false (adding 2) and the 1
        // bit of i is clear. For example, a changed list adds 4, the masked value becomes 16, and
        // the body runs.
        if (((i | (composerImpl.y(list) ? 4 : 2) | 0x30) & 0x13) != 18 || !composerImpl.i()) {
            // Selected date, reset whenever the cell list changes
            composerImpl.L(-960446542);
            boolean listChanged = composerImpl.K(list);
            Object remembered = composerImpl.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            Object found = null;
            // The holder is rebuilt from null when composerImpl.K(list) reports a different list
            // or the slot still holds the empty marker, and it is stored with p so that later
            // passes reuse it.
            if (listChanged || remembered == empty) {
                remembered = androidx.compose.runtime.i_2.h(null);
                composerImpl.p(remembered);
            }
            n1_2 selectedDate = (n1_2) remembered;
            composerImpl.V(false);
            // Finds the first cell whose date equals the held date and whose pnl is not null. With
            // an empty list, a null held value (LocalDate.equals(null) is false) or a matching
            // cell without a pnl, found stays null and no popup is added.
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                PnlDayCell candidate = (PnlDayCell) next;
                if (candidate.date.equals((LocalDate) selectedDate.getValue()) && candidate.pnl != null) {
                    found = next;
                    break;
                }
            }
            PnlDayCell selectedCell = (PnlDayCell) found;
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 boxModifier = SizeKt.c(modifierCompanion, 1.0F);
            androidx.compose.ui.f_2 topStart = androidx.compose.ui.d_2.a_2.a;
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(topStart, false);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 locals = composerImpl.Q();
            androidx.compose.ui.j_2 materializedBox = ComposedModifierKt.c(composerImpl, boxModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // Every layout here follows the same node sequence. The key hash and locals are read
            // first. Then ComposeUiNode's factory goes to C when composerImpl.S is true, or n()
            // runs otherwise. After that come the policy, locals, key hash and modifier setters.
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeFactory);
            } else {
                composerImpl.n();
            }
            // The setter functions are kept in locals so that the column and header blocks below
            // reuse the same ones.
            Function2<ComposeUiNode, n0_2, Unit> setPolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, boxPolicy, setPolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> update = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, update);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, materializedBox, setModifier);
            androidx.compose.ui.j_2 columnModifier = SizeKt.c(modifierCompanion, 1.0F);
            float spacing = 4;
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(spacing), androidx.compose.ui.d_2.a_2.m,
                    composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            b2_2 columnLocals = composerImpl.Q();
            androidx.compose.ui.j_2 materializedColumn = ComposedModifierKt.c(composerImpl, columnModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeFactory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, setPolicy);
            x3_2.d(composerImpl, columnLocals, setLocals);
            // Takes the place of the separate key-hash and update calls used in the other blocks,
            // and receives the same setKeyHash and update functions.
            NodeUpdates.applyKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, update);
            x3_2.d(composerImpl, materializedColumn, setModifier);
            // Weekday header row
            androidx.compose.ui.j_2 headerModifier = SizeKt.c(modifierCompanion, 1.0F);
            androidx.compose.foundation.layout.f_2.j headerArrangement = androidx.compose.foundation.layout.f_2.a;
            androidx.compose.ui.f_2.b_2 verticalAlignment = androidx.compose.ui.d_2.a_2.j;
            r2_2 headerPolicy = p2_2.a(headerArrangement, verticalAlignment, composerImpl, 0);
            int headerKeyHash = Long.hashCode(composerImpl.T);
            b2_2 headerLocals = composerImpl.Q();
            androidx.compose.ui.j_2 materializedHeader = ComposedModifierKt.c(composerImpl, headerModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeFactory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, headerPolicy, setPolicy);
            x3_2.d(composerImpl, headerLocals, setLocals);
            NodeUpdates.applyKeyHash(headerKeyHash, composerImpl, setKeyHash, composerImpl, update);
            x3_2.d(composerImpl, materializedHeader, setModifier);
            composerImpl.L(1524195075);
            // Emits one text node for each of the seven labels, reading the typography and colour
            // locals again on every pass.
            for (String label : weekdayLabels) {
                v0_2 labelStyle = ((AppTypography) composerImpl.M(ThemeProviders.typographyLocal)).btnLink4;
                long labelColor = ((AppColorScheme) composerImpl.M(ThemeProviders.colorsLocal)).text.tertiary;
                // This guard compares the literal 1.0F with zero, so it never throws; the same
                // 1.0F goes into each label's q1_2.
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                x6_2.b(label, d2.h(new q1_2(1.0F, true), 0.0F, spacing, 1), labelColor, 0L, null, 0L,
                        new TextOverflowOption(3), 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65016);
            }
            // From here on usedModifier is the modifier companion, and that value goes to the week
            // rows, the popup box and the restart lambda.
            usedModifier = modifierCompanion;
            composerImpl.V(false);
            composerImpl.V(true);
            // One row per week
            composerImpl.L(-334311834);
            // Each element of d0_2.B(7, list), cast to ArrayList, is treated as one week and
            // becomes one row, spaced by 4 and using the header's vertical alignment.
            for (List week : (ArrayList<List>) d0_2.B(7, list)) {
                androidx.compose.ui.j_2 weekModifier = SizeKt.c(usedModifier, 1.0F);
                r2_2 weekPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(spacing), verticalAlignment,
                        composerImpl, 6);
                int weekKeyHash = Long.hashCode(composerImpl.T);
                b2_2 weekLocals = composerImpl.Q();
                androidx.compose.ui.j_2 materializedWeek = ComposedModifierKt.c(composerImpl, weekModifier);
                ComposeUiNode.P.getClass();
                Function0<ComposeUiNode> weekNodeFactory = ComposeUiNode.Companion.b;
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(weekNodeFactory);
                } else {
                    composerImpl.n();
                }
                x3_2.d(composerImpl, weekPolicy, ComposeUiNode.Companion.f);
                x3_2.d(composerImpl, weekLocals, ComposeUiNode.Companion.e);
                x3_2.a(composerImpl, weekKeyHash, ComposeUiNode.Companion.g);
                x3_2.c(composerImpl, ComposeUiNode.Companion.h);
                // Receives materializedWeek, the modifier setter and the week, and returns the
                // iterator that the day loop walks.
                Iterator dayIterator = w_2.u(composerImpl, materializedWeek, ComposeUiNode.Companion.d, 1060204912,
                        week);
                while (dayIterator.hasNext()) {
                    PnlDayCell day = (PnlDayCell) dayIterator.next();
                    // isSelected only compares dates, while selectedCell above also requires a
                    // pnl. A day without a pnl can therefore match the date but never opens the
                    // popup.
                    boolean isSelected = day.date.equals((LocalDate) selectedDate.getValue());
                    composerImpl.L(1945109438);
                    // The click handler is rebuilt only when the selectedDate holder or the day
                    // changes; otherwise the stored t_2 instance is reused across passes.
                    boolean inputsChanged = composerImpl.K(selectedDate) | composerImpl.y(day);
                    Object clickHandler = composerImpl.w();
                    if (inputsChanged || clickHandler == empty) {
                        clickHandler = new t_2(14, day, selectedDate);
                        composerImpl.p(clickHandler);
                    }
                    Function0 onClick = (Function0) clickHandler;
                    composerImpl.V(false);
                    // Same constant check as in the header loop; it cannot fail.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Each cell receives i = 0, so DayCell's test depends only on its own
                    // per-argument checks.
                    DayCell(day, isSelected, onClick, new q1_2(1.0F, true), composerImpl, 0);
                }
                composerImpl.V(false);
                composerImpl.V(true);
            }
            composerImpl.V(false);
            composerImpl.V(true);
            // Popup for the selected day, shown only when it has a PnL value
            composerImpl.L(-714627203);
            // The popup block runs only when the lookup above found a dated cell with a pnl.
            if (selectedCell != null) {
                androidx.compose.ui.f_2 popupAlignment = androidx.compose.ui.d_2.a_2.h;
                androidx.compose.ui.j_2 popupModifier = BoxScopeInstance.a.h(usedModifier, popupAlignment);
                n0_2 popupPolicy = androidx.compose.foundation.layout.m_2.d(topStart, false);
                int popupKeyHash = Long.hashCode(composerImpl.T);
                b2_2 popupLocals = composerImpl.Q();
                androidx.compose.ui.j_2 materializedPopup = ComposedModifierKt.c(composerImpl, popupModifier);
                ComposeUiNode.P.getClass();
                Function0<ComposeUiNode> popupNodeFactory = ComposeUiNode.Companion.b;
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(popupNodeFactory);
                } else {
                    composerImpl.n();
                }
                x3_2.d(composerImpl, popupPolicy, ComposeUiNode.Companion.f);
                x3_2.d(composerImpl, popupLocals, ComposeUiNode.Companion.e);
                x3_2.a(composerImpl, popupKeyHash, ComposeUiNode.Companion.g);
                x3_2.c(composerImpl, ComposeUiNode.Companion.h);
                x3_2.d(composerImpl, materializedPopup, ComposeUiNode.Companion.d);
                BigDecimal popupPnl = selectedCell.pnl;
                LocalDate popupDate = selectedCell.date;
                composerImpl.L(-334277485);
                // The dismiss handler is a StateMutator over the same selectedDate holder, cached
                // until that holder changes.
                boolean stateChanged = composerImpl.K(selectedDate);
                Object dismissHandler = composerImpl.w();
                if (stateChanged || dismissHandler == empty) {
                    dismissHandler = new StateMutator(selectedDate, 8);
                    composerImpl.p(dismissHandler);
                }
                Function0 onDismiss = (Function0) dismissHandler;
                composerImpl.V(false);
                // Passes the selected cell's pnl and date, the cached dismiss handler, false, 0
                // and 8.
                PnlDayPopup.DayPopup(popupPnl, popupDate, onDismiss, false, composerImpl, 0, 8);
                composerImpl.V(true);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        } else {
            composerImpl.D();
            usedModifier = modifier;
        }
        k2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            // A rerun hands the list, usedModifier and the original i to t0_2 together with 8.
            restartScope.d = new t0_2(list, usedModifier, i, 8);
        }
    }
}
