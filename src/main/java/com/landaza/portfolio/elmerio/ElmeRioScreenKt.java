/*
 * Draws a monthly profit-and-loss screen from an ElmeRioUiState: a top bar with a back icon and
 * title, then a card with the month total and account scope, a row with a view-mode picker and
 * month navigation, a chart area and a caption. ElmeRioScreen keeps three remembered boolean flags
 * that decide whether the account-scope bottom sheet, the month picker or the tips dialog is shown
 * at the end of the pass. User choices leave only through the lambda parameters; uiState is only
 * read here. ColorSwatch paints a blurred glow behind the card, tinted by the sign of the total,
 * and ContentBox gives the error and loading content a fixed-height box. Each composable ends by
 * handing the current scope a lambda that holds its own arguments.
 */
package com.landaza.portfolio.elmerio;

import android.content.Context;

import androidx.compose.animation.core.q0_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.lazy.grid.q_2;
import androidx.compose.foundation.text.contextmenu.internal.a0_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.l_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.j0_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.v0_2;

import accountscreen.TextLambda;
import checks.Preconditions;
import colors.AppColors;
import functions.TriFunction;
import nodes.NodeUpdates;
import app.elmerio.ElmeRioUiState;
import resources.ImageResources;
import resources.StringResources;
import app.compose.shape.ShapeFromBuilder;
import app.core2.TextColorHelper;
import textstyle.TextOverflowOption;
import theme.ThemeAccessors;
import theme.ThemeProviders;
import typography.AppTypography;

import com.landaza.common.R;
import com.landaza.compose.components.chart.ChartSelectionHandler;
import com.landaza.grid.perp.detail.PerpGridStateResetter;
import com.landaza.growth.points.ResetFlagAction;
import com.landaza.portfolio.elmerio.components.BarChart;
import com.landaza.portfolio.elmerio.components.ElmeRioDialogKt;
import com.landaza.portfolio.elmerio.components.ElmeRioKt;
import com.landaza.portfolio.elmerio.components.PnlScopeSelectorKt;
import com.landaza.portfolio.elmerio.components.PnlNavControlsKt;
import com.landaza.portfolio.elmerio.components.PnlViewModePicker;
import com.landaza.portfolio.elmerio.model.PnlAccountScope;
import com.landaza.portfolio.elmerio.model.PnlLoadState;
import com.landaza.portfolio.elmerio.model.PnlViewMode;
import com.landaza.ui.components.dialog.DialogKt;
import com.landaza.ui.components.dialog.SelectOneBottomSheetKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.d0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.s_2;
import kotlin.text.u_2;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the screen's composables and one shared formatter, all static.
 */
public final class ElmeRioScreenKt {
    /**
     * Formats a YearMonth as an abbreviated month followed by a four-digit year, in the default
     * locale read once when the class loads. Only the month-total title uses it; the navigation
     * label builds its own year-first pattern on every pass.
     */
    @NotNull
    public static final DateTimeFormatter monthYearFormatter = DateTimeFormatter.ofPattern("MMM yyyy", Locale.getDefault());

    /**
     * Paints a blurred, tinted box near the top centre of its enclosing box. It aligns itself
     * through BoxScopeInstance, so it is meant to be placed directly inside a box, as
     * ElmeRioScreen does before drawing the card over it. The box has no children and only shows a
     * background.
     */
    public static final void ColorSwatch(long color, @Nullable Composer $composer, int $changed) {
        m_2 $composer2 = $composer.h(371844900);
        // The 16/32 bits of $changed record whether color differs from the last pass. When the
        // masked value is 18, color is unchanged, and the composer allows skipping, the whole body
        // is skipped.
        if (((($composer2.e(color) ? 32 : 16) | $changed) & 0x13) == 18 && $composer2.i()) {
            $composer2.D();
        } else {
            // Nothing is drawn for an unspecified color
            if (h0_2.c(color, h0_2.f)) {
                // The early exit still hands the scope a lambda built from color and $changed, so
                // this path keeps a re-run hook like the normal one, though through a different
                // lambda class.
                k2_2 scope = $composer2.X();
                if (scope != null) {
                    scope.d = new ColorContentLambda(color, $changed);
                    return;
                }
                return;
            }
            // Full-width box whose sizing and padding are set here; alignment and blur are added
            // in the next steps.
            Modifier glowModifier = u1_2.c(androidx.compose.foundation.layout.h_2.a(d2.h(SizeKt.c(Modifier.Companion.a,
                    1.0F), 30, 0.0F, 2), 0.7F), 0.0F, 50, 1);
            androidx.compose.ui.f_2 topCenter = androidx.compose.ui.d_2.a_2.b;
            Modifier alignedModifier = BoxScopeInstance.a.h(glowModifier, topCenter);
            // One radius is passed for both axes of blurredModifier.
            float blurRadius = 150;
            Modifier blurredModifier = androidx.compose.ui.draw.d_2.a(alignedModifier, blurRadius, blurRadius);
            // The tint comes from the caller's color with the factor 0.2. ElmeRioScreen already
            // applies the same factor when it picks that color.
            long glowColor = h0_2.b(0.2F, color);
            $composer2.L(1883861865);
            // The shape builder is created only when the slot read back from the composer is still
            // the empty marker, and is then stored. Later passes reuse the same TriFunction
            // instead of allocating a new one.
            Object rememberedShape = $composer2.w();
            if (rememberedShape == Composer.Companion.a) {
                rememberedShape = new TextLambda(3);
                $composer2.p(rememberedShape);
            }
            TriFunction shapeBuilder = (TriFunction) rememberedShape;
            $composer2.V(false);
            // Lays out the blurred modifier with glowColor as its background in a ShapeFromBuilder
            // shape, with nothing inside.
            androidx.compose.foundation.layout.m_2.a(BackgroundKt.b(blurredModifier, glowColor,
                    new ShapeFromBuilder(shapeBuilder)), $composer2, 0);
        }
        // Reached after both the skip and the draw paths. The lambda keeps color and $changed so
        // the swatch can run again with the same inputs.
        k2_2 scope = $composer2.X();
        if (scope != null) {
            scope.d = new SwitchingContentLambda($changed, 0, color);
        }
    }

    /**
     * Wraps content in a full-width box with a fixed height of 260. The screen uses it for the
     * error message and the loading placeholder, so both keep one height. Whatever content emits
     * becomes a child of this box.
     */
    public static final void ContentBox(ComposableLambdaImpl content, Composer $composer, int $changed) {
        m_2 $composer2 = $composer.h(1606446953);
        // Skips only when the low two bits of $changed equal 2, marking content as unchanged, and
        // the composer allows skipping.
        if (($changed & 3) == 2 && $composer2.i()) {
            $composer2.D();
        } else {
            Modifier modifier = SizeKt.d(SizeKt.c(Modifier.Companion.a, 1.0F), 260);
            n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            // The key hash, the current locals and the materialized modifier are read before the
            // node is set up. They are then applied in a fixed order: measure policy, locals, key
            // hash, node update, modifier.
            int keyHash = Long.hashCode($composer2.T);
            b2_2 localMap = $composer2.Q();
            Modifier materialized = ComposedModifierKt.c($composer2, modifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            $composer2.B();
            // A new node is made from nodeFactory or the existing one is reused, depending on the
            // composer's flag. Both branches then apply the same setters.
            if ($composer2.S) {
                $composer2.C(nodeFactory);
            } else {
                $composer2.n();
            }
            x3_2.d($composer2, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d($composer2, localMap, ComposeUiNode.Companion.e);
            x3_2.a($composer2, keyHash, ComposeUiNode.Companion.g);
            x3_2.c($composer2, ComposeUiNode.Companion.h);
            x3_2.d($composer2, materialized, ComposeUiNode.Companion.d);
            // Invoked between the node setup and the closing call, so its output is nested in this
            // box.
            content.invoke($composer2, Integer.valueOf(6));
            // Closes the node started above; every node opened in this file needs exactly one such
            // call.
            $composer2.V(true);
        }
        k2_2 scope = $composer2.X();
        if (scope != null) {
            scope.d = new ComposableWrapperLambda(content, $changed);
        }
    }

    /**
     * Renders the whole screen from uiState and routes each user action to one of the seven
     * callbacks. It keeps no data of its own beyond three dialog flags. monthTotal, yearMonth,
     * loadState, viewMode, bars and cells are read directly from uiState, along with the scope and
     * canGoNext getters, so all of them must be set before this runs.
     */
    public static final void ElmeRioScreen(@NotNull ElmeRioUiState uiState, @NotNull Function0<Unit> onBack,
            @NotNull Function1<? super PnlAccountScope, Unit> onScopeChange,
            @NotNull Function1<? super PnlViewMode, Unit> onViewModeChange, @NotNull Function0<Unit> onPrevMonth,
            @NotNull Function0<Unit> onNextMonth, @NotNull Function1<? super YearMonth, Unit> onMonthSelected,
            @NotNull Function0<Unit> onRetry, @Nullable Composer $composer, int $changed) {
        m_2 $composer2 = $composer.h(1095343300);
        // $dirty gives each parameter a field three bits wide. uiState uses 4 (changed) or 2
        // (same), onBack 32 or 16, onScopeChange 256 or 128, and so on up to onRetry at 8388608 or
        // 4194304. For example, if only onScopeChange differs, its field holds 256 instead of 128.
        int $dirty = $changed | ($composer2.y(uiState) ? 4 : 2) | ($composer2.y(onBack) ? 32 : 16)
                | ($composer2.y(onScopeChange) ? 256 : 128) | ($composer2.y(onViewModeChange) ? 2048 : 1024)
                | ($composer2.y(onPrevMonth) ? 16384 : 8192) | ($composer2.y(onNextMonth) ? 131072 : 65536)
                | ($composer2.y(onMonthSelected) ? 1048576 : 524288) | ($composer2.y(onRetry) ? 8388608 : 4194304);
        // The mask 0x492493 keeps the two low bits of every field plus bit 0. 4793490 is that mask
        // without bit 0, meaning every field reports "same". So the body is skipped only when no
        // parameter changed and the composer allows it.
        if ((0x492493 & $dirty) == 4793490 && $composer2.i()) {
            $composer2.D();
        } else {
            // Context is needed only for TextColorHelper.getChangeColor further down.
            Context context = $composer2.M(AndroidCompositionLocals_androidKt.b);
            $composer2.L(434887910);
            // Each of the three flags starts as FALSE and is stored the first time its slot is
            // empty, so it survives later passes. Each one gates an overlay near the end of this
            // method: the account sheet, the month picker or the tips dialog.
            Object object = $composer2.w();
            Composer.Companion.a empty = Composer.Companion.a;
            if (object == empty) {
                object = androidx.compose.runtime.i_2.h(Boolean.FALSE);
                $composer2.p(object);
            }
            n1_2 showAccountDialog = (n1_2) object;
            Object object2 = androidx.core.view.e_2.l(434889894, $composer2, false);
            if (object2 == empty) {
                object2 = androidx.compose.runtime.i_2.h(Boolean.FALSE);
                $composer2.p(object2);
            }
            n1_2 showMonthPicker = (n1_2) object2;
            Object object3 = androidx.core.view.e_2.l(434891622, $composer2, false);
            if (object3 == empty) {
                object3 = androidx.compose.runtime.i_2.h(Boolean.FALSE);
                $composer2.p(object3);
            }
            n1_2 showTipsDialog = (n1_2) object3;
            $composer2.V(false);
            BigDecimal monthTotal = uiState.monthTotal;
            PnlLoadState loadState = uiState.loadState;
            PnlViewMode viewMode = uiState.viewMode;
            YearMonth yearMonth = uiState.yearMonth;
            // The same field as monthTotal. The sign checks below read both names, so they always
            // see one value.
            BigDecimal totalAmount = uiState.monthTotal;
            // Glow tinted by the sign of the month's total
            long glowColor;
            // Positive totals use the theme's profit color and negative ones the loss color, both
            // with the factor 0.2. Zero falls through to the value ColorSwatch tests first, so no
            // glow is drawn. Examples: 12.50 picks profit, -3 picks loss, and 0.00 picks neither,
            // because signum ignores the scale.
            if (monthTotal.signum() > 0) {
                $composer2.L(434896375);
                glowColor = h0_2.b(0.2F, ((AppColors) $composer2.M(ThemeProviders.colorsLocal)).textColors.profit);
                $composer2.V(false);
            } else if (totalAmount.signum() < 0) {
                $composer2.L(434899575);
                glowColor = h0_2.b(0.2F, ((AppColors) $composer2.M(ThemeProviders.colorsLocal)).textColors.loss);
                $composer2.V(false);
            } else {
                $composer2.L(434900911);
                $composer2.V(false);
                glowColor = h0_2.f;
            }
            // Root box that fills the screen with the primary background in a rectangle shape.
            // Every later node nests inside it.
            FillElement fillMaxSize = SizeKt.c;
            long backgroundColor = ThemeAccessors.colors($composer2).backgroundColors.primary;
            k1_2.a rectangleShape = k1_2.a;
            Modifier rootModifier = BackgroundKt.b(fillMaxSize, backgroundColor, rectangleShape);
            androidx.compose.ui.f_2 topStart = androidx.compose.ui.d_2.a_2.a;
            n0_2 rootPolicy = androidx.compose.foundation.layout.m_2.d(topStart, false);
            int rootKeyHash = Long.hashCode($composer2.k());
            b2_2 rootLocals = $composer2.Q();
            Modifier rootMaterialized = ComposedModifierKt.c($composer2, rootModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            $composer2.B();
            if ($composer2.S) {
                $composer2.C(nodeFactory);
            } else {
                $composer2.n();
            }
            // nodeFactory and the four setters are kept in locals so every nested node below
            // applies them in the same order.
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d($composer2, rootPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setCompositionLocals = ComposeUiNode.Companion.e;
            x3_2.d($composer2, rootLocals, setCompositionLocals);
            Integer rootHash = rootKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            x3_2.a($composer2, rootHash, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> updateNode = ComposeUiNode.Companion.h;
            x3_2.c($composer2, updateNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d($composer2, rootMaterialized, setModifier);
            // Column filling the root; its modifier is wrapped by WindowInsetsPadding_androidKt,
            // and its children stack from the top, aligned to the start edge.
            Modifier columnModifier = WindowInsetsPadding_androidKt.c(fillMaxSize);
            androidx.compose.foundation.layout.f_2.k top = androidx.compose.foundation.layout.f_2.b;
            androidx.compose.ui.f_2.a_2 start = androidx.compose.ui.d_2.a_2.m;
            z_2 columnPolicy = x_2.a(top, start, $composer2, 0);
            int columnKeyHash = Long.hashCode($composer2.k());
            b2_2 columnLocals = $composer2.Q();
            Modifier columnMaterialized = ComposedModifierKt.c($composer2, columnModifier);
            $composer2.B();
            if ($composer2.S) {
                $composer2.C(nodeFactory);
            } else {
                $composer2.n();
            }
            x3_2.d($composer2, columnPolicy, setMeasurePolicy);
            x3_2.d($composer2, columnLocals, setCompositionLocals);
            // Does the key-hash and node-update steps that ContentBox performs as two separate
            // calls, keeping the same order.
            NodeUpdates.updateKeyHash(columnKeyHash, $composer2, setCompositeKeyHash, $composer2, updateNode);
            x3_2.d($composer2, columnMaterialized, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            // Top bar box: full width, 54 high, with horizontalPadding (16) passed as its side
            // padding.
            Modifier topBarModifier = SizeKt.d(SizeKt.c(modifierCompanion, 1.0F), 54);
            float horizontalPadding = 16;
            Modifier paddedTopBar = d2.h(topBarModifier, horizontalPadding, 0.0F, 2);
            n0_2 topBarPolicy = androidx.compose.foundation.layout.m_2.d(topStart, false);
            int topBarKeyHash = Long.hashCode($composer2.k());
            b2_2 topBarLocals = $composer2.Q();
            Modifier topBarMaterialized = ComposedModifierKt.c($composer2, paddedTopBar);
            $composer2.B();
            if ($composer2.S) {
                $composer2.C(nodeFactory);
            } else {
                $composer2.n();
            }
            x3_2.d($composer2, topBarPolicy, setMeasurePolicy);
            x3_2.d($composer2, topBarLocals, setCompositionLocals);
            NodeUpdates.updateKeyHash(topBarKeyHash, $composer2, setCompositeKeyHash, $composer2, updateNode);
            x3_2.d($composer2, topBarMaterialized, setModifier);
            // Back chevron in the primary text color, placed at the start edge, centred
            // vertically, at size 24; onBack is passed into its modifier.
            Painter backIcon = ImageResources.painterResource(com.landaza.base.R.drawable.icon_chevron_left, 0,
                    $composer2);
            long iconColor = ThemeAccessors.colors($composer2).textColors.primary;
            androidx.compose.ui.f_2 centerStart = androidx.compose.ui.d_2.a_2.d;
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Modifier backModifier = boxScope.h(modifierCompanion, centerStart);
            float iconSize = 24;
            o1_2.a(backIcon, null, androidx.compose.foundation.b0_2.d(15, SizeKt.j(backModifier, iconSize), null,
                    onBack, false), iconColor, $composer2, 56, 0);
            String title = StringResources.stringResource($composer2, R.string.dex_pnl_calendar_title);
            v0_2 titleStyle = ThemeAccessors.typography($composer2).title;
            long titleColor = ThemeAccessors.colors($composer2).textColors.primary;
            // The title sits in the same top-bar box as the icon, with its own alignment.
            x6_2.b(title, boxScope.h(modifierCompanion, androidx.compose.ui.d_2.a_2.e), titleColor, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, titleStyle, $composer2, 0, 0, 65528);
            // Closes the top bar; the next node is the column's second child.
            $composer2.V(true);
            Modifier contentModifier = SizeKt.c(modifierCompanion, 1.0F);
            // The constant weight 1.0 passes this positivity check.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // This weighted box holds the glow and the card; weight 1.0 in the column gives it the
            // height left after the 54-high top bar.
            Modifier weightedModifier = contentModifier.T0(new q1_2(1.0F, true));
            n0_2 contentPolicy = androidx.compose.foundation.layout.m_2.d(topStart, false);
            int contentKeyHash = Long.hashCode($composer2.k());
            b2_2 contentLocals = $composer2.Q();
            Modifier contentMaterialized = ComposedModifierKt.c($composer2, weightedModifier);
            $composer2.B();
            if ($composer2.S) {
                $composer2.C(nodeFactory);
            } else {
                $composer2.n();
            }
            x3_2.d($composer2, contentPolicy, setMeasurePolicy);
            x3_2.d($composer2, contentLocals, setCompositionLocals);
            NodeUpdates.updateKeyHash(contentKeyHash, $composer2, setCompositeKeyHash, $composer2, updateNode);
            x3_2.d($composer2, contentMaterialized, setModifier);
            // Drawn first so the card, emitted after it in the same box, paints over the glow.
            ColorSwatch(glowColor, $composer2, 6);
            // Card modifier chain: padded by 16, full width, clipped to the theme card shape,
            // bordered with a 1-wide divider-colored line, filled with the secondary background,
            // then padded again. iconSize is reused as one of those padding values.
            Modifier clippedCard = androidx.compose.ui.draw.h_2.a(SizeKt.c(d2.f(modifierCompanion, horizontalPadding),
                    1.0F), ThemeAccessors.shapes($composer2).card);
            float lineWidth = 1;
            Modifier cardModifier = d2.j(BackgroundKt.b(androidx.compose.foundation.n_2.a(lineWidth,
                    ThemeAccessors.colors($composer2).borderColors.divider, clippedCard,
                    ThemeAccessors.shapes($composer2).card), ThemeAccessors.colors($composer2).backgroundColors.secondary,
                    rectangleShape), 0.0F, 18, 0.0F, iconSize, 5);
            // The card's column gets horizontalPadding as its arrangement argument and aligns its
            // children to the start edge.
            z_2 cardPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(horizontalPadding), start, $composer2, 6);
            int cardKeyHash = Long.hashCode($composer2.k());
            b2_2 cardLocals = $composer2.Q();
            Modifier cardMaterialized = ComposedModifierKt.c($composer2, cardModifier);
            $composer2.B();
            if ($composer2.S) {
                $composer2.C(nodeFactory);
            } else {
                $composer2.n();
            }
            x3_2.d($composer2, cardPolicy, setMeasurePolicy);
            x3_2.d($composer2, cardLocals, setCompositionLocals);
            NodeUpdates.updateKeyHash(cardKeyHash, $composer2, setCompositeKeyHash, $composer2, updateNode);
            x3_2.d($composer2, cardMaterialized, setModifier);
            // Rounds to two places HALF_UP before formatting, and the sign is taken from this
            // rounded value. For example, -0.004 becomes 0.00 with signum 0, so the text has no
            // minus sign while the glow above still uses the loss color.
            BigDecimal rounded = totalAmount.setScale(2, RoundingMode.HALF_UP);
            List parts = s_2.T(rounded.abs().toPlainString(), new String[]{"."}, 6);
            // Groups the integer digits in threes, separated by commas
            String integerPart = StringsKt.reversed(d0_2.P(u_2.g0(3, StringsKt.reversed((String) parts.get(0)).toString()), ",", null, null,
                    null, 62)).toString();
            // toPlainString avoids exponent notation, and with scale 2 the text always carries two
            // fraction digits. For example, 1234567.89 becomes 1,234,567.89.
            String digits = parts.size() > 1 ? integerPart + "." + parts.get(1) : integerPart;
            // The sign prefix is "+" for positive, "-" for negative and empty for zero, combined
            // with "$" and the grouped digits.
            String amountText = androidx.appcompat.widget.x_2.p(rounded.signum() > 0 ? "+" : rounded.signum() < 0 ? "-" : "",
                    "$", digits);
            // The color comes from the unrounded total, so it can differ from the sign shown in
            // the text when a tiny value rounds to zero.
            long amountColor = j0_2.b(TextColorHelper.getChangeColor(context, totalAmount, true));
            int dex_pnl_calendar_month_total = R.string.dex_pnl_calendar_month_total;
            Object[] formatArgs = new Object[1];
            // The month-total title embeds yearMonth formatted with the shared month-then-year
            // pattern.
            formatArgs[0] = yearMonth.format(ElmeRioScreenKt.monthYearFormatter);
            String monthTotalTitle = StringResources.formattedStringResource(dex_pnl_calendar_month_total, formatArgs,
                    $composer2);
            PnlAccountScope accountScope = uiState.getScope();
            $composer2.L(-1699311598);
            // Both click lambdas capture only a dialog flag, so they are built once and never
            // rebuilt.
            Object object4 = $composer2.w();
            if (object4 == empty) {
                object4 = new androidx.compose.foundation.text.contextmenu.provider.e_2(showTipsDialog, 5);
                $composer2.p(object4);
            }
            Function0 onTipClick = (Function0) object4;
            Object object5 = androidx.core.view.e_2.l(-1699309829, $composer2, false);
            if (object5 == empty) {
                object5 = new q_2(showAccountDialog, 10);
                $composer2.p(object5);
            }
            Function0 onScopeClick = (Function0) object5;
            $composer2.V(false);
            // The selector receives the title, amount text, color and current scope, plus the tip
            // and scope click lambdas that drive the tips dialog and the account sheet.
            PnlScopeSelectorKt.PnlScopeSelector(monthTotalTitle, amountText, amountColor, accountScope, onTipClick,
                    onScopeClick, SizeKt.c(modifierCompanion, 1.0F), $composer2, 1794048);
            // A full-width, 1-high box in the divider color, separating the selector from the
            // controls row.
            androidx.compose.foundation.layout.m_2.a(BackgroundKt.b(SizeKt.d(SizeKt.c(modifierCompanion, 1.0F),
                    lineWidth), ThemeAccessors.colors($composer2).borderColors.divider, rectangleShape), $composer2, 0);
            // Controls row: full width, padded by 16 at the sides, with children centred
            // vertically.
            Modifier rowModifier = d2.h(SizeKt.c(modifierCompanion, 1.0F), horizontalPadding, 0.0F, 2);
            androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.f, centerVertically, $composer2, 54);
            int rowKeyHash = Long.hashCode($composer2.k());
            b2_2 rowLocals = $composer2.Q();
            Modifier rowMaterialized = ComposedModifierKt.c($composer2, rowModifier);
            $composer2.B();
            if ($composer2.S) {
                $composer2.C(nodeFactory);
            } else {
                $composer2.n();
            }
            x3_2.d($composer2, rowPolicy, setMeasurePolicy);
            x3_2.d($composer2, rowLocals, setCompositionLocals);
            NodeUpdates.updateKeyHash(rowKeyHash, $composer2, setCompositeKeyHash, $composer2, updateNode);
            x3_2.d($composer2, rowMaterialized, setModifier);
            // Shifting right by 6 moves onViewModeChange's field from 1024/2048 to 16/32, which
            // mask 0x70 keeps as the callee's second parameter. The same shift moves onPrevMonth
            // to 128/256, which mask 0x380 keeps for the nav button's third parameter.
            int shiftedDirty = $dirty >> 6;
            PnlViewModePicker.ViewModePicker(viewMode, onViewModeChange, null, $composer2, shiftedDirty & 0x70);
            // The label uses a year-first pattern that is created on each pass, unlike the shared
            // month-year formatter.
            String monthLabel = yearMonth.format(DateTimeFormatter.ofPattern("yyyy MMM", Locale.getDefault()));
            boolean nextMonthEnabled = uiState.getCanGoNext();
            $composer2.L(-641885511);
            Object object6 = $composer2.w();
            if (object6 == empty) {
                object6 = new a0_2(showMonthPicker, 6);
                $composer2.p(object6);
            }
            Function0 onMonthClick = (Function0) object6;
            $composer2.V(false);
            // $dirty >> 3 moves onNextMonth's field from 65536/131072 to 8192/16384, and mask
            // 0xe000 keeps it for the nav button's fifth parameter. Next is enabled only when
            // uiState.getCanGoNext() is true.
            PnlNavControlsKt.LabeledNavButton(monthLabel, nextMonthEnabled, onPrevMonth, onMonthClick, onNextMonth, null,
                    $composer2, shiftedDirty & 0x380 | 0xc00 | $dirty >> 3 & 0xe000);
            $composer2.V(true);
            // Chart box: full width, padded by 16 at the sides. Exactly one of the four branches
            // below fills it.
            Modifier chartModifier = d2.h(SizeKt.c(modifierCompanion, 1.0F), horizontalPadding, 0.0F, 2);
            n0_2 chartPolicy = androidx.compose.foundation.layout.m_2.d(topStart, false);
            int chartKeyHash = Long.hashCode($composer2.k());
            b2_2 chartLocals = $composer2.Q();
            Modifier chartMaterialized = ComposedModifierKt.c($composer2, chartModifier);
            $composer2.B();
            if ($composer2.S) {
                $composer2.C(nodeFactory);
            } else {
                $composer2.n();
            }
            x3_2.d($composer2, chartPolicy, setMeasurePolicy);
            x3_2.d($composer2, chartLocals, setCompositionLocals);
            NodeUpdates.updateKeyHash(chartKeyHash, $composer2, setCompositeKeyHash, $composer2, updateNode);
            x3_2.d($composer2, chartMaterialized, setModifier);
            // Order matters. ERROR wins over any view mode. BARS shows the chart even while
            // loading, passing a loading flag. Only grid mode shows the LOADING placeholder, and
            // otherwise the grid is shown. For example, BARS with LOADING gives BarChart(…, true),
            // grid with LOADING gives the placeholder, and ERROR with BARS gives the error text.
            if (loadState == PnlLoadState.ERROR) {
                $composer2.L(-641875656);
                // Error content: the error string in secondary body2 style. onRetry is captured
                // from the enclosing parameter and passed into the text's modifier.
                ContentBox(l_2.c(-1388297291, new Function2() {
                    @Override
                    public final Object invoke(Object composerArg, Object changedArg) {
                        Composer composer = (Composer) composerArg;
                        // Skips when the lambda's change bits mark it unchanged and the composer
                        // allows skipping.
                        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
                            composer.D();
                        } else {
                            String errorText = StringResources.stringResource(composer, R.string.dex_pnl_calendar_error);
                            v0_2 body2 = ((AppTypography) composer.M(ThemeProviders.typographyLocal)).body2;
                            long errorColor = ((AppColors) composer.M(ThemeProviders.colorsLocal)).textColors.secondary;
                            Function0<Unit> retry = onRetry;
                            x6_2.b(errorText,
                                    androidx.compose.foundation.b0_2.d(15, Modifier.Companion.a, null,
                                    retry, false), errorColor, 0L, null, 0L, new TextOverflowOption(3), 0L, 0, false, 0,
                                    0, null, body2, composer, 0, 0, 65016);
                        }
                        return Unit.INSTANCE;
                    }
                }, $composer2), $composer2, 6);
                $composer2.V(false);
            } else if (viewMode == PnlViewMode.BARS) {
                $composer2.L(1577253672);
                // The chart always gets the bars and the month; only its loading flag depends on
                // loadState.
                BarChart.BarChart(uiState.bars, uiState.yearMonth, loadState == PnlLoadState.LOADING, null,
                        $composer2, 0);
                $composer2.V(false);
            } else if (loadState == PnlLoadState.LOADING) {
                $composer2.L(-641840568);
                ContentBox(ElmeRioComposables.PlaceholderLambda, $composer2, 6);
                $composer2.V(false);
            } else {
                $composer2.L(-641838200);
                // Grid mode with data shows uiState.cells in PnlMonthGrid.
                ElmeRioKt.PnlMonthGrid(uiState.cells, null, $composer2, 0);
                $composer2.V(false);
            }
            // Closes the chart box; the caption that follows is still inside the card.
            $composer2.V(true);
            String updatesDelay = StringResources.stringResource($composer2, R.string.dex_pnl_calendar_updates_delay);
            v0_2 caption1 = ThemeAccessors.typography($composer2).caption1;
            long captionColor = ThemeAccessors.colors($composer2).textColors.secondary;
            // Caption under the chart in caption1 style and secondary color, padded by 16 at the
            // sides.
            x6_2.b(updatesDelay, d2.h(SizeKt.c(modifierCompanion, 1.0F), horizontalPadding, 0.0F, 2), captionColor, 0L,
                    null, 0L, new TextOverflowOption(5), 0L, 0, false, 0, 0, null, caption1, $composer2, 48, 0, 65016);
            // These four closing calls end the card, the weighted content box, the column and the
            // root, in that order. The overlays below are emitted after the root.
            $composer2.V(true);
            $composer2.V(true);
            $composer2.V(true);
            $composer2.V(true);
            $composer2.L(435080875);
            // The account sheet lists every PnlAccountScope entry. Its selection test captures
            // uiState and is rebuilt whenever uiState changes, so it never holds an older state.
            if ((Boolean) showAccountDialog.getValue()) {
                String accountTitle = StringResources.stringResource($composer2, R.string.dex_pnl_calendar_account);
                List options = CollectionsKt.toList(PnlAccountScope.getEntries());
                $composer2.L(435087577);
                boolean uiStateChanged = $composer2.y(uiState);
                Object object7 = $composer2.w();
                if (uiStateChanged || object7 == empty) {
                    object7 = new SwitchLambda(uiState, 0);
                    $composer2.p(object7);
                }
                Function1 isSelected = (Function1) object7;
                $composer2.V(false);
                $composer2.L(435089120);
                // True when onScopeChange's field reads 256 (changed). A new selection callback is
                // then stored, capturing the current onScopeChange together with the sheet flag.
                boolean scopeCallbackChanged = ($dirty & 0x380) == 256;
                Object object8 = $composer2.w();
                if (scopeCallbackChanged || object8 == empty) {
                    object8 = new q0_2(19, onScopeChange, showAccountDialog);
                    $composer2.p(object8);
                }
                Function1 onSelectOne = (Function1) object8;
                // The dismiss callback captures only the sheet flag, so it is built once.
                Object object9 = androidx.core.view.e_2.l(435092832, $composer2, false);
                if (object9 == empty) {
                    object9 = new androidx.compose.foundation.text.contextmenu.provider.e_2(showAccountDialog, 6);
                    $composer2.p(object9);
                }
                Function0 onDismiss = (Function0) object9;
                $composer2.V(false);
                SelectOneBottomSheetKt.showSelectOneBottomSheet(accountTitle, options, isSelected, onSelectOne,
                        onDismiss, ElmeRioComposables.ScopeLabelLambda, null, null, null, $composer2, 221184, 448);
            }
            $composer2.V(false);
            $composer2.L(435103467);
            if ((Boolean) showMonthPicker.getValue()) {
                YearMonth selectedMonth = uiState.yearMonth;
                // The picker gets the selected month and the present month, read in the device's
                // default time zone on each pass while it is shown.
                YearMonth currentMonth = YearMonth.now(ZoneId.systemDefault());
                $composer2.L(435109597);
                // True when onMonthSelected's field reads 1048576 (changed); the callback that
                // pairs it with the picker flag is then rebuilt.
                boolean monthCallbackChanged = ($dirty & 0x380000) == 1048576;
                Object object10 = $composer2.w();
                if (monthCallbackChanged || object10 == empty) {
                    object10 = new ChartSelectionHandler(onMonthSelected, showMonthPicker, 2);
                    $composer2.p(object10);
                }
                Function1 onMonthPicked = (Function1) object10;
                Object object11 = androidx.core.view.e_2.l(435113215, $composer2, false);
                if (object11 == empty) {
                    object11 = new ResetFlagAction(showMonthPicker, 4);
                    $composer2.p(object11);
                }
                Function0 onPickerDismiss = (Function0) object11;
                $composer2.V(false);
                ElmeRioDialogKt.YearMonthPickerDialog(selectedMonth, currentMonth, onMonthPicked, onPickerDismiss,
                        $composer2, 3072);
            }
            $composer2.V(false);
            // The tips dialog shows the tip title and text with a confirm label; its confirm
            // callback captures only the tips flag, so it is created once.
            if ((Boolean) showTipsDialog.getValue()) {
                String tipTitle = StringResources.stringResource($composer2, R.string.dex_over_view_pnl_title);
                String tipText = StringResources.stringResource($composer2, R.string.dex_over_view_pnl_tip);
                String confirmText = StringResources.stringResource($composer2, R.string.dex_pnl_calendar_confirm);
                $composer2.L(435126007);
                Object object12 = $composer2.w();
                if (object12 == empty) {
                    object12 = new PerpGridStateResetter(showTipsDialog, 4);
                    $composer2.p(object12);
                }
                Function0 onConfirm = (Function0) object12;
                $composer2.V(false);
                DialogKt.Dialog(tipTitle, tipText, confirmText, onConfirm, false, $composer2, 3072, 16);
            }
        }
        // The lambda keeps all eight arguments and $changed so the screen can run again with the
        // same inputs.
        k2_2 scope = $composer2.X();
        if (scope != null) {
            scope.d = new DualModeLambda(uiState, onBack, onScopeChange, onViewModeChange, onPrevMonth, onNextMonth,
                    onMonthSelected, onRetry, $changed);
        }
    }
}
