/*
 * Draws a points page with Jetpack Compose: a background image, a header card with the user name
 * and total points, a summary card with current points, rank, share, team boost and a breakdown of
 * point sources, and two bottom sheets for picking a stage and an epoch. SelectionDialogs is the
 * stateful entry point. It turns view-model streams into Compose state, remembers two boolean
 * flags and a HazeState, hands them to PointsScreenContent inside the app theme, and shows each
 * sheet while its flag is true. The other composables take plain values and call one another:
 * PointsContent calls EpochSelector, InfoRow and StatRow, StatRow calls PointsTitle, and
 * HeaderCard calls LabeledValue. Each composable ends by storing a lambda that carries its own
 * arguments into the RecomposeScopeImpl returned by composerImpl.X(), and six icons are built on
 * first use and kept in static cached fields.
 */
package com.landaza.growth.points;

import android.os.Build;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.j2_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.q_2;
import androidx.compose.foundation.text.contextmenu.internal.i0_2;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.k5_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import com.landaza.common.R;
import com.landaza.compose.components.chart.ChartContentLambda;
import com.landaza.compose.components.market.DelegatingComposableLambda;
import com.landaza.finance.base.extensions.FormatExtensionsKt;
import com.landaza.futures.common.funds.positions.PositionActionHandler;
import com.landaza.futures.openorder.OpenOrderActionDispatcher;
import com.landaza.grid.perp.detail.tab.TabTitleLambda;
import com.landaza.ui.components.dialog.SelectOneBottomSheetKt;

import nodes.NodeUpdates;

import dev.chrisbanes.haze.HazeState;
import dev.chrisbanes.haze.w_2;

import app.core2.PriceFormatter;

import icons.ArrowRightIcon;
import icons.ChartLineDownIcon;
import icons.ChartLineUpIcon;
import app.icons.LiquidationIcon;
import icons.PieChartIcon;
import app.icons.ReferralIcon;
import icons.TradeEarnIcon;
import icons.UsdfIcon;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose2.LifecycleStateRemember;

import app.phase3.Phase3PersonRh;
import model.ReferralPoints;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.theme3.AngleGradientShader;
import palette.ColorScheme;
import palette.ColorSchemes;

import resources.ImageResources;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.shape.ShapeSet;
import app.compose.shape.ShapeDefaults;

import theme.ThemeProviders;

import app.format.TimeUtil;

import typography.Typography;

import checks.Preconditions;

/**
 * Groups the composables of this page as static methods, together with the accent colours of the
 * breakdown rows and a date helper. There are no instance fields. Mutable data is limited to the
 * static cached fields of the icon classes written from PointsContent and the Compose state
 * objects that SelectionDialogs creates.
 */
public final class PointsKt {

    /**
     * Draws the bg_points_page drawable through ImageKt.a with a null content description. Its
     * skip test looks only at bit 0 of i. When that bit is clear and composerImpl.i() returns
     * true, composerImpl.D() runs in place of the image call. A call with bit 0 set always reaches
     * the image call.
     */
    public static final void PointsBackground(final Modifier bgModifier, Composer composer, final int i)
    {
        ComposerImpl composerImpl = composer.h(283450065);
        if ((i & 1) == 0 && composerImpl.i())
        {
            composerImpl.D();
        }
        else
        {
            ImageKt.a(ImageResources.painterResource(com.landaza.growth.R.drawable.bg_points_page, 0, composerImpl), null, null, null, null, 0.0f, null, composerImpl, 56, 124);
        }
        // The closing lambda gets i, the constant 4 and bgModifier. The same shape (the caller's
        // flags, an integer constant and the original arguments) recurs in every closing lambda of
        // this file, so a new argument must be added to both the signature and that constructor
        // call.
        Function2 function2 = new k5_2(i, 4, bgModifier);
        // composerImpl.X() may return null. The lambda is written to field d only when a scope
        // object comes back; otherwise it is dropped and nothing else happens.
        RecomposeScopeImpl recomposeScopeImpl = composerImpl.X();
        if (recomposeScopeImpl != null)
        {
            recomposeScopeImpl.d = function2;
        }
    }

    /**
     * Shows title in the bodySmall style and the theme's secondary text colour. StatRow calls it
     * for the caption of every breakdown row, so a style change here changes all of those captions
     * at once.
     */
    public static final void PointsTitle(final String title, Composer composer, final int i)
    {
        ComposerImpl composerImpl = composer.h(1923344853);
        // title contributes 4 when composerImpl.K(title) is true and 2 otherwise. Example: with i
        // = 0 and K false, i2 = 2 and (i2 & 3) == 2, so the skip branch is possible. With K true,
        // i2 = 4 and (i2 & 3) == 0, so the text is emitted again.
        int i2 = i | (composerImpl.K(title) ? 4 : 2);
        if ((i2 & 3) == 2 && composerImpl.i())
        {
            composerImpl.D();
        }
        else
        {
            p0_2 colorsLocal = ThemeProviders.colorsLocal;
            colors.ColorGroup lineColors = ((ColorScheme) composerImpl.M(colorsLocal)).line;
            TextStyle textStyle = composerImpl.M(ThemeProviders.typographyLocal).bodySmall;
            // i2 & 14 forwards only the three low flag bits that belong to title, because title is
            // also the first argument of TextKt.b. A new argument placed before title would need a
            // shifted mask here.
            TextKt.b(
                title,
                null,
                ((ColorScheme) composerImpl.M(colorsLocal)).text.secondary,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composerImpl,
                i2 & 14,
                0,
                65530
            );
        }
        Function2 function2 = new TabTitleLambda(title, i, 1);
        RecomposeScopeImpl recomposeScopeImpl = composerImpl.X();
        if (recomposeScopeImpl != null)
        {
            recomposeScopeImpl.d = function2;
        }
    }

    /**
     * Builds a full-width row with a calendar icon, an epoch label that takes the remaining width,
     * and a dropdown arrow. onInfoClick is handed to b0_2.d with the flag data != null &&
     * data.isValid(), so an absent or invalid epoch still draws the row but with that flag false.
     * PointsContent calls it with the current epoch item and flags 0, so this method computes both
     * argument bits itself.
     */
    public static final void EpochSelector(final EpochItem data, final Function0<Unit> onInfoClick, Composer composer, final int i)
    {
        ComposerImpl composerImpl = composer.h(1443052525);
        // data adds 4 or 2 according to composerImpl.y(data), and onInfoClick adds 32 or 16.
        // Masking with 19 keeps bits 1, 2 and 16, and the result is 18 only when both arguments
        // give their low value and bit 0 is clear. Example: i = 0 with both checks false gives
        // 2|16 = 18 and allows skipping; a changed data gives 4|16 = 20, and 20 & 19 = 16, so the
        // row is rebuilt.
        if ((((composerImpl.y(data) ? 4 : 2) | i | (composerImpl.y(onInfoClick) ? 32 : 16)) & 19) == 18 && composerImpl.i())
        {
            composerImpl.D();
        }
        else
        {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier modifierFill = SizeKt.c(companion, 1.0f);
            // f = 12 and f2 = 8 are each used more than once. 12 is the outer padding and the
            // first inner padding value. 8 is the clip corner size, the second inner padding value
            // and the row spacing. Editing one literal therefore changes several measurements
            // together.
            float f = 12;
            Modifier modifierH = PaddingKt.h(modifierFill, f, 0.0f, 2);
            float f2 = 8;
            Modifier modifierClip = androidx.compose.ui.draw.h_2.a(modifierH, ShapeDefaults.dpShape(f2));
            p0_2 colorsLocal = ThemeProviders.colorsLocal;
            // The modifier chain runs fill width, outer padding, clip, background, b0_2.d, then
            // inner padding. In that order the background is drawn inside the clipped shape, and
            // the inner padding is applied after the modifier that carries onInfoClick, so it does
            // not reduce that modifier's area.
            Modifier modifierG = PaddingKt.g(b0_2.d(14, BackgroundKt.b(modifierClip, ((ColorScheme) composerImpl.M(colorsLocal)).background.surface, k1_2.a), null, onInfoClick, data != null && data.isValid()), f, f2);
            RowMeasurePolicy rowMeasurePolicyA = RowKt.a(Arrangement.g(f2), Alignment.Companion.k, composerImpl, 54);
            // Node emission follows one fixed order, repeated in every layout node of this file.
            // Read the hash from composerImpl.T and the local map from Q(), resolve the modifier
            // with ComposedModifierKt.c, and call B(). Then either call C with the factory when
            // composerImpl.S is true, or n() when it is false. Finally apply the measure policy,
            // the local map, the hash, the Function1 step and the modifier through x3_2. The
            // children come after this block and before the V(true) that ends the row.
            int hashCode = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap stateScope = composerImpl.Q();
            Modifier modifierC = ComposedModifierKt.c(composerImpl, modifierG);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            composerImpl.B();
            // composerImpl.S selects between the two paths. True passes the factory
            // ComposeUiNode.Companion.b to C, and false calls n(). Both paths then run the same
            // x3_2 setters, so those setters must stay outside the if.
            if (composerImpl.S)
            {
                composerImpl.C(function0);
            }
            else
            {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowMeasurePolicyA, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, stateScope, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, modifierC, ComposeUiNode.Companion.d);
            // The calendar and dropdown icons share f3 = 16 as their square size. The calendar
            // uses the primary text colour and the dropdown the secondary one, matching the first
            // and second text spans of a valid epoch.
            Painter painterPainterResource = ImageResources.painterResource(com.landaza.base.R.drawable.icon_calendar, 0, composerImpl);
            long j = ((ColorScheme) composerImpl.M(colorsLocal)).text.primary;
            float f3 = 16;
            IconKt.a(
                painterPainterResource,
                null,
                SizeKt.j(companion, f3),
                j,
                composerImpl,
                440,
                0
            );
            if (!(1.0f > 0.0d))
            {
                Preconditions.checkArgument("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement(1.0f, true) gives the label the width left over between the two
            // 16-size icons and the 8 spacing, so the label's width follows the row's width.
            LayoutWeightElement modifierI = new LayoutWeightElement(1.0f, true);
            // The outer L(2091091587) is closed by V(false) right after builder.l(). Each branch
            // opens its own L with a different constant and closes it with V(false) inside the
            // branch, so both branches nest the same way in the outer pair.
            composerImpl.L(2091091587);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            // The same validity test that sets the flag given to b0_2.d also chooses the text. For
            // a valid epoch with epochId 7, the builder gets "Epoch 7 " in the primary colour,
            // then "(" start " ~ " end ")" in the secondary colour, with both dates in yyyy-MM-dd
            // form. Otherwise it gets only "--" in the secondary colour.
            if (data != null && data.isValid())
            {
                composerImpl.L(-1347137029);
                int iPushStyle = builder.k(new SpanStyle(((ColorScheme) composerImpl.M(colorsLocal)).text.primary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                // Each span is bracketed by builder.k(...) and builder.h(index) in try/finally.
                // The call with the index returned by k therefore runs even when the append in
                // between throws, and the text of each span stays inside its own pair.
                try
                {
                    // The trailing space is the only separator between the id and the date span,
                    // because that span begins directly with "(".
                    builder.e("Epoch " + data.epochId + " ");
                    Unit unit = Unit.INSTANCE;
                }
                finally
                {
                    builder.h(iPushStyle);
                }
                int iPushStyle2 = builder.k(new SpanStyle(((ColorScheme) composerImpl.M(colorsLocal)).text.secondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try
                {
                    // startTime and endTime both pass through formatDate, which multiplies by 1000
                    // before formatting. Both values must be in the same unit for the range to
                    // read correctly.
                    builder.e("(" + formatDate(data.startTime) + " ~ " + formatDate(data.endTime) + ")");
                }
                finally
                {
                    builder.h(iPushStyle2);
                }
                composerImpl.V(false);
            }
            else
            {
                composerImpl.L(-1346721660);
                int iPushStyle3 = builder.k(new SpanStyle(((ColorScheme) composerImpl.M(colorsLocal)).text.secondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try
                {
                    builder.e("--");
                    Unit unit2 = Unit.INSTANCE;
                }
                finally
                {
                    builder.h(iPushStyle3);
                }
                composerImpl.V(false);
            }
            // builder.l() is called once, after whichever branch ran. Its result is the text that
            // TextKt.c draws with the weight modifier and the bodySmall style from the theme.
            AnnotatedString annotatedString = builder.l();
            composerImpl.V(false);

            TextKt.c(
                annotatedString,
                modifierI,
                0L,
                0L,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl.M(ThemeProviders.typographyLocal).bodySmall,
                composerImpl,
                0,
                0,
                131068
            );
            Painter painterPainterResource2 = ImageResources.painterResource(com.landaza.base.R.drawable.icon_base_dropdown, 0, composerImpl);
            long j2 = ((ColorScheme) composerImpl.M(colorsLocal)).text.secondary;
            IconKt.a(
                painterPainterResource2,
                null,
                SizeKt.j(companion, f3),
                j2,
                composerImpl,
                440,
                0
            );
            // V(true) ends the row opened by B(). The calendar icon, the label and the dropdown
            // icon, emitted between them, are its three children in that order.
            composerImpl.V(true);
        }
        // PositionActionHandler receives i, the constant 3, data and onInfoClick, the same values
        // this call received.
        Function2 function2 = new PositionActionHandler(i, 3, data, onInfoClick);
        RecomposeScopeImpl recomposeScopeImpl = composerImpl.X();
        if (recomposeScopeImpl != null)
        {
            recomposeScopeImpl.d = function2;
        }
    }

    /**
     * Stacks title over value in a column padded by 16: title in bodySmall and the secondary
     * colour, a spacer 4 high, then value in titleSmall and the primary colour. HeaderCard calls
     * it twice, for the user name and for total points.
     */
    public static final void LabeledValue(final String title, final String value, Composer composer, final int i)
    {
        int i2;
        ComposerImpl composerImpl = composer.h(1536250356);
        // Unlike PointsTitle, this method consults composerImpl.K only for an argument whose bits
        // the caller left empty: title when (i & 6) == 0, and value when (i & 48) == 0. Example:
        // HeaderCard can pass i = 32 for a changed value, so K(value) is not called and value
        // counts as changed. Title bits are never supplied by HeaderCard, so title is always
        // checked here.
        if ((i & 6) == 0)
        {
            i2 = (composerImpl.K(title) ? 4 : 2) | i;
        }
        else
        {
            i2 = i;
        }
        if ((i & 48) == 0)
        {
            i2 |= composerImpl.K(value) ? 32 : 16;
        }
        // The mask 19 keeps bit 0, title's 2 and value's 16. The skip branch is possible only when
        // both report unchanged, for example i2 = 2|16 = 18.
        if ((i2 & 19) == 18 && composerImpl.i())
        {
            composerImpl.D();
        }
        else
        {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier modifierF = PaddingKt.f(companion, 16);
            ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(Arrangement.b, Alignment.Companion.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap stateScope = composerImpl.Q();
            Modifier modifierC = ComposedModifierKt.c(composerImpl, modifierF);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S)
            {
                composerImpl.C(function0);
            }
            else
            {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnMeasurePolicyA, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, stateScope, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, modifierC, ComposeUiNode.Companion.d);
            p0_2 typographyLocal = ThemeProviders.typographyLocal;
            TextStyle titleStyle = ((Typography) composerImpl.M(typographyLocal)).bodySmall;
            p0_2 colorsLocal = ThemeProviders.colorsLocal;
            // i2 & 14 hands title's bits to TextKt.b as its first-argument bits. In the value
            // call, (i2 >> 3) & 14 shifts value's 16 or 32 down to 2 or 4. Example: i2 = 32 gives
            // 4, marking the value text as changed.
            TextKt.b(title, null, ((ColorScheme) composerImpl.M(colorsLocal)).text.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, i2 & 14, 0, 65530);
            // The 4-high spacer is the only gap between the two texts. The column's Arrangement.b
            // adds no spacing of its own argument.
            SpacerKt.a(composerImpl, SizeKt.d(companion, 4));
            TextStyle valueStyle = ((Typography) composerImpl.M(typographyLocal)).titleSmall;
            TextKt.b(value, null, ((ColorScheme) composerImpl.M(colorsLocal)).text.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, composerImpl, (i2 >> 3) & 14, 0, 65530);
            composerImpl.V(true);
        }
        // PointsTextContent gets title, i, 0 and value, so this composable can be invoked again
        // with the same inputs.
        Function2 function2 = new PointsTextContent(title, i, 0, value);
        RecomposeScopeImpl recomposeScopeImpl = composerImpl.X();
        if (recomposeScopeImpl != null)
        {
            recomposeScopeImpl.d = function2;
        }
    }

    /**
     * Entry composable of the page. It reads vm.stageConfigs, stageConfigView, phaseView,
     * uiStateView, phasesView and epochTimeView as Compose state, and draws PointsScreenContent
     * inside ThemeProviders.AppTheme. After the theme call it adds a stage sheet and an epoch
     * sheet, each emitted only while its remembered flag holds true. A different vm rebuilds the
     * two callbacks that capture vm.
     */
    public static final void SelectionDialogs(@NotNull final CampaignStageViewModel vm, @Nullable final Function0 onInfoClick, @Nullable Composer composer, final int i)
    {
        ComposerImpl composerImpl = composer.h(-1937054830);
        if ((((composerImpl.y(vm) ? 4 : 2) | i | (composerImpl.y(onInfoClick) ? 32 : 16)) & 19) == 18 && composerImpl.i())
        {
            composerImpl.D();
        }
        else
        {
            // vm.stageConfigs goes through androidx.compose.runtime.i_2.c, while the five View
            // fields go through LifecycleStateRemember.remember. phasesView comes back typed as
            // State rather than MutableState and is only read, for the epoch list.
            MutableState stageConfigsState = androidx.compose.runtime.i_2.c(vm.stageConfigs, composerImpl, 0);
            MutableState mutableStateObserve = LifecycleStateRemember.remember(vm.stageConfigView, composerImpl);
            MutableState mutableStateObserve2 = LifecycleStateRemember.remember(vm.phaseView, composerImpl);
            MutableState mutableStateObserve3 = LifecycleStateRemember.remember(vm.uiStateView, composerImpl);
            State derivedListStateObserve = LifecycleStateRemember.remember(vm.phasesView, composerImpl);
            MutableState mutableStateObserve4 = LifecycleStateRemember.remember(vm.epochTimeView, composerImpl);
            composerImpl.L(-15263217);
            // The first flag is created only when composerImpl.w() returns the
            // Composer.Companion.a value. It then holds Boolean.FALSE and is handed to
            // composerImpl.p. On a first composition both sheets start hidden. mutableState guards
            // the stage sheet and mutableState2 the epoch sheet, judged by which if reads each.
            Object objRememberedValue = composerImpl.w();
            Object companion = Composer.Companion.a;
            if (objRememberedValue == companion)
            {
                objRememberedValue = androidx.compose.runtime.i_2.h(Boolean.FALSE);
                composerImpl.p(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            Object objRememberedValue2 = androidx.core.view.e_2.l(-15261169, composerImpl, false);
            if (objRememberedValue2 == companion)
            {
                objRememberedValue2 = androidx.compose.runtime.i_2.h(Boolean.FALSE);
                composerImpl.p(objRememberedValue2);
            }
            MutableState mutableState2 = (MutableState) objRememberedValue2;
            composerImpl.V(false);
            // scrollState is created here and passed only to PointsScreenContent. The sheets below
            // do not use it.
            final j2_2 scrollState = c2_2.a(composerImpl);
            composerImpl.L(-1050971784);
            float hazeDefault = dev.chrisbanes.haze.h_2.a;
            // z is true on Android API 31 and above. The HazeState is built with z only when no
            // earlier object is found. Its b state is then set to z again on every pass, so the
            // object and the flag agree even when the object was kept from an earlier composition.
            final boolean z = Build.VERSION.SDK_INT >= 31;
            composerImpl.L(1226086627);
            Object objRememberedValue3 = composerImpl.w();
            if (objRememberedValue3 == companion)
            {
                objRememberedValue3 = new HazeState(z);
                composerImpl.p(objRememberedValue3);
            }
            HazeState hazeState = (HazeState) objRememberedValue3;
            composerImpl.V(false);
            hazeState.b.setValue(z);
            composerImpl.V(false);
            // All page content is drawn by PointsScreenContent. It receives the haze state,
            // onInfoClick, the scroll state, the collected view-model states, the epoch time state
            // and both sheet flags. The two sheets are emitted after AppTheme returns, as siblings
            // of that call rather than inside its content lambda.
            ThemeProviders.AppTheme(
                false,
                androidx.compose.runtime.internal.l_2.c(
                    -691031430,
                    new PointsScreenContent(hazeState, onInfoClick, scrollState, mutableStateObserve2, mutableStateObserve, stageConfigsState, mutableState, mutableStateObserve3, mutableStateObserve4, mutableState2),
                    composerImpl
                ),
                composerImpl,
                48
            );
            composerImpl.L(-15174039);
            // While the stage flag is true, the sheet receives the stage title string, the current
            // stageConfigs value, a SelectionFilter over the stageConfigView state, a
            // ViewModelObserver on vm, a ResetFlagAction on the stage flag and
            // PointsComposables.stageLabelLambda. The stageConfigs value is passed as it is,
            // without the empty-list substitution the epoch sheet applies.
            if ((Boolean) mutableState.getValue())
            {
                String strStringResource = StringResources_androidKt.stringResource(composerImpl, R.string.points_select_stage_title);
                List list2 = (List) stageConfigsState.getValue();
                composerImpl.L(-15168108);
                // SelectionFilter is rebuilt when composerImpl.K reports the stageConfigView state
                // object changed, and ViewModelObserver when composerImpl.y reports vm changed.
                // ResetFlagAction depends only on the remembered flag, so it is built once.
                boolean zChanged = composerImpl.K(mutableStateObserve);
                Object objRememberedValue4 = composerImpl.w();
                if (zChanged || objRememberedValue4 == companion)
                {
                    objRememberedValue4 = new SelectionFilter(mutableStateObserve, 0);
                    composerImpl.p(objRememberedValue4);
                }
                Function1 function1 = (Function1) objRememberedValue4;
                composerImpl.V(false);
                composerImpl.L(-15166047);
                boolean zChanged2 = composerImpl.y(vm);
                Object objRememberedValue5 = composerImpl.w();
                if (zChanged2 || objRememberedValue5 == companion)
                {
                    objRememberedValue5 = new ViewModelObserver(vm, 0);
                    composerImpl.p(objRememberedValue5);
                }
                Function1 function12 = (Function1) objRememberedValue5;
                Object objRememberedValue6 = androidx.core.view.e_2.l(-15163574, composerImpl, false);
                if (objRememberedValue6 == companion)
                {
                    objRememberedValue6 = new ResetFlagAction(mutableState, 0);
                    composerImpl.p(objRememberedValue6);
                }
                Function0 function0 = (Function0) objRememberedValue6;
                composerImpl.V(false);
                SelectOneBottomSheetKt.showSelectOneBottomSheet(strStringResource, list2, function1, function12, function0, PointsComposables.stageLabelLambda, null, null, null, composerImpl, 221184, 448);
            }
            composerImpl.V(false);
            // The epoch sheet has the same structure as the stage sheet, but uses the phase list,
            // a SelectionFilter over phaseView with selector 1, an OpenOrderActionDispatcher on
            // vm, a q_2 over the epoch flag, and PointsComposables.epochRangeLambda for the row
            // labels.
            if ((Boolean) mutableState2.getValue())
            {
                String strStringResource2 = StringResources_androidKt.stringResource(composerImpl, R.string.points_select_epoch_title);
                List value = (List) derivedListStateObserve.getValue();
                // phasesView may hold null. It is replaced by EmptyList.INSTANCE so that
                // showSelectOneBottomSheet always receives a list, which is empty when there are
                // no phases.
                List list3 = value == null ? EmptyList.INSTANCE : value;

                composerImpl.L(-15143916);
                boolean zChanged3 = composerImpl.K(mutableStateObserve2);
                Object objRememberedValue7 = composerImpl.w();
                if (zChanged3 || objRememberedValue7 == companion)
                {
                    objRememberedValue7 = new SelectionFilter(mutableStateObserve2, 1);
                    composerImpl.p(objRememberedValue7);
                }
                Function1 function13 = (Function1) objRememberedValue7;
                composerImpl.V(false);
                composerImpl.L(-15141878);
                boolean zChanged4 = composerImpl.y(vm);
                Object objRememberedValue8 = composerImpl.w();
                if (zChanged4 || objRememberedValue8 == companion)
                {
                    objRememberedValue8 = new OpenOrderActionDispatcher(vm, 14);
                    composerImpl.p(objRememberedValue8);
                }
                Function1 function14 = (Function1) objRememberedValue8;
                Object objRememberedValue9 = androidx.core.view.e_2.l(-15140118, composerImpl, false);
                if (objRememberedValue9 == companion)
                {
                    // The epoch flag is cast to androidx.compose.runtime.n1_2 for q_2. The object
                    // created by i_2.h must be of that type when this branch first runs.
                    objRememberedValue9 = new q_2((androidx.compose.runtime.n1_2) mutableState2, 7);
                    composerImpl.p(objRememberedValue9);
                }
                Function0 function02 = (Function0) objRememberedValue9;
                composerImpl.V(false);
                SelectOneBottomSheetKt.showSelectOneBottomSheet(strStringResource2, list3, function13, function14, function02, PointsComposables.epochRangeLambda, null, null, null, composerImpl, 221184, 448);
            }
        }
        // i0_2 receives i, the constant 1, vm and onInfoClick.
        Function2 function2 = new i0_2(i, 1, vm, onInfoClick);
        RecomposeScopeImpl recomposeScopeImpl = composerImpl.X();
        if (recomposeScopeImpl != null)
        {
            recomposeScopeImpl.d = function2;
        }
    }

    /**
     * Draws one breakdown row. The full-width surface has 16 rounded corners, a faint fill made
     * with Color.b(0.02f, Color.c), and a border 1 wide painted by an AngleGradientShader at 120.
     * Inside, a rounded box 32 in size, tinted from bgColor, holds the 20-size icon, followed by a
     * column with title via PointsTitle and desc in titleMedium and the primary colour. bgColor is
     * the only input that changes colours, so rows differ by the accent constant passed in.
     */
    public static final void StatRow(final ImageVector icon, final long bgColor, final String title, final String desc, Composer composer, final int i)
    {
        ComposerImpl composerImpl = composer.h(-1101775335);
        // icon adds 4 or 2, title 256 or 128 and desc 2048 or 1024, while bgColor adds nothing of
        // its own. The mask 1171 keeps bits 1, 2, 16, 128 and 1024, so the skip branch needs bit
        // 16 already in i. Every call in PointsContent passes 48, and 48|2|128|1024 = 1202, with
        // 1202 & 1171 = 1170. So the row may skip exactly when icon, title and desc all report
        // unchanged.
        if (((i | (composerImpl.K(icon) ? 4 : 2) | (composerImpl.K(title) ? 256 : 128) | (composerImpl.K(desc) ? 2048 : 1024)) & 1171) == 1170 && composerImpl.i())
        {
            composerImpl.D();
        }
        else
        {
            Modifier modifierH = SizeKt.c(Modifier.Companion.a, 1.0f);
            ShapeSet shape = ShapeDefaults.dpShape(16);
            long surfaceColor = Color.b(0.02f, Color.c);
            float f = 1;
            // There are four stops, at 0, 0.07, 0.42 and 1.0. Only the first depends on bgColor,
            // through Color.b(0.6f, bgColor). The other three are fixed literals, so all rows
            // share the later part of the border gradient and differ only at its start.
            Pair[] pairArr = new Pair[4];
            Float stop0 = 0.0f;
            long color0 = Color.b(0.6f, bgColor);
            pairArr[0] = new Pair<>(stop0, new androidx.compose.ui.graphics.h0_2(color0));
            Float stop1 = 0.07f;
            long color1 = ColorKt.b(684641998);
            pairArr[1] = new Pair<>(stop1, new androidx.compose.ui.graphics.h0_2(color1));
            Float stop2 = 0.42f;
            long color2 = ColorKt.b(1305398990);
            pairArr[2] = new Pair<>(stop2, new androidx.compose.ui.graphics.h0_2(color2));
            Float stop3 = 1.0f;
            long color3 = ColorKt.d(2568822046L);
            pairArr[3] = new Pair<>(stop3, new androidx.compose.ui.graphics.h0_2(color3));
            ColorScheme defaultScheme = ColorSchemes.defaultScheme;
            AngleGradientShader angleGradientShader = new AngleGradientShader(120.0f, pairArr);
            // The Surface gets the full-width modifier, the 16 shape, the faint fill, the gradient
            // BorderStroke, 0 and the content lambda below, and emits nothing else itself.
            SurfaceKt.a(
                modifierH,
                shape,
                surfaceColor,
                new BorderStroke(f, angleGradientShader),
                0,
                androidx.compose.runtime.internal.l_2.c(
                    486109398,
                    new Function2()
                    {
                        @Override
                        public final Object invoke(Object o, Object o1)
                        {
                            // The content lambda receives a Composer and an Integer of flags. When
                            // the flags' low two bits equal 2 and composer1.i() returns true, it
                            // calls composer1.D(). Otherwise it builds a row padded 16 and 24 with
                            // 12 spacing, containing the icon box and then the text column.
                            Composer composer1 = (Composer) o;
                            if ((((Number) o1).intValue() & 3) == 2 && composer1.i())
                            {
                                composer1.D();
                            }
                            else
                            {
                                float horizontal = 16;
                                float vertical = 24;
                                Modifier.Companion companion = Modifier.Companion.a;
                                Modifier modifierPadding = PaddingKt.g(companion, horizontal, vertical);
                                RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.g(12), Alignment.Companion.j, composer1, 54);
                                int hashCode = Long.hashCode(composer1.k());
                                PersistentCompositionLocalMap localMap = composer1.m();
                                Modifier modifierComposed = ComposedModifierKt.c(composer1, modifierPadding);
                                ComposeUiNode.P.getClass();
                                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                                // composer1.j() is checked before each node is opened. When it
                                // returns null, z2_2.a() runs, and if that returns, throw null
                                // raises a NullPointerException, so B() is never reached in that
                                // case.
                                if (composer1.j() == null)
                                {
                                    z2_2.a();
                                    throw null;
                                }
                                composer1.B();
                                if (composer1.f())
                                {
                                    composer1.C(constructor);
                                }
                                else
                                {
                                    composer1.n();
                                }
                                Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                                x3_2.d(composer1, rowMeasurePolicy, setMeasurePolicy);
                                Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.e;
                                x3_2.d(composer1, localMap, setLocalMap);
                                Integer integer = hashCode;
                                Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
                                x3_2.a(composer1, integer, setKeyHash);
                                Function1<ComposeUiNode, Unit> applyChanges = ComposeUiNode.Companion.h;
                                x3_2.c(composer1, applyChanges);
                                Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
                                x3_2.d(composer1, modifierComposed, setModifier);
                                // The icon box is 32 square, clipped to a 14 shape and filled with
                                // Color.b(0.1f, bgColor). This is the same accent the border's
                                // first stop uses with 0.6f, so changing bgColor recolours both.
                                Modifier modifierIconBox = BackgroundKt.b(androidx.compose.ui.draw.h_2.a(SizeKt.j(companion, 32), ShapeDefaults.dpShape(14)), Color.b(0.1f, bgColor), k1_2.a);
                                MeasurePolicy boxMeasurePolicy = BoxKt.d(Alignment.Companion.e, false);
                                int hashCode1 = Long.hashCode(composer1.k());
                                PersistentCompositionLocalMap localMap1 = composer1.m();
                                Modifier modifierComposed1 = ComposedModifierKt.c(composer1, modifierIconBox);
                                if (composer1.j() == null)
                                {
                                    z2_2.a();
                                    throw null;
                                }
                                composer1.B();
                                if (composer1.f())
                                {
                                    composer1.C(constructor);
                                }
                                else
                                {
                                    composer1.n();
                                }
                                x3_2.d(composer1, boxMeasurePolicy, setMeasurePolicy);
                                x3_2.d(composer1, localMap1, setLocalMap);
                                // androidx.core.view.e_2.r receives the hash, the composer twice,
                                // setKeyHash and applyChanges, the same inputs the outer row hands
                                // separately to x3_2.a and x3_2.c.
                                androidx.core.view.e_2.r(hashCode1, composer1, setKeyHash, composer1, applyChanges);
                                x3_2.d(composer1, modifierComposed1, setModifier);
                                Modifier modifierIcon = SizeKt.j(companion, 20);
                                ImageVector imageVector = icon;
                                String label = title;
                                // title is given to ImageKt.b as its second argument and is also
                                // shown by PointsTitle, so the same string is used twice in each
                                // row.
                                ImageKt.b(imageVector, label, modifierIcon, null, composer1, 384, 120);
                                // This q() pairs with the B() of the icon box. The text column
                                // that follows is therefore emitted beside the box inside the row,
                                // and the two q() calls at the end pair with the column and then
                                // the row.
                                composer1.q();
                                ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.b, Alignment.Companion.m, composer1, 0);
                                int hashCode2 = Long.hashCode(composer1.k());
                                PersistentCompositionLocalMap localMap2 = composer1.m();
                                Modifier modifierComposed2 = ComposedModifierKt.c(composer1, companion);
                                if (composer1.j() == null)
                                {
                                    z2_2.a();
                                    throw null;
                                }
                                composer1.B();
                                if (composer1.f())
                                {
                                    composer1.C(constructor);
                                }
                                else
                                {
                                    composer1.n();
                                }
                                x3_2.d(composer1, columnMeasurePolicy, setMeasurePolicy);
                                x3_2.d(composer1, localMap2, setLocalMap);
                                androidx.core.view.e_2.r(hashCode2, composer1, setKeyHash, composer1, applyChanges);
                                x3_2.d(composer1, modifierComposed2, setModifier);
                                PointsKt.PointsTitle(label, composer1, 0);
                                SpacerKt.a(composer1, SizeKt.d(companion, 8));
                                TextStyle descStyle = composer1.M(ThemeProviders.typographyLocal).titleMedium;
                                long descColor = ((ColorScheme) composer1.M(ThemeProviders.colorsLocal)).text.primary;
                                TextKt.b(desc, null, descColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, descStyle, composer1, 0, 0, 65530);
                                composer1.q();
                                composer1.q();
                            }
                            return Unit.INSTANCE;
                        }
                    },
                    composerImpl
                ),
                composerImpl
            );
        }
        // IconContent gets icon cast to androidx.compose.ui.graphics.vector.c, plus bgColor,
        // title, desc and i. The cast runs on every call of StatRow, whichever branch was taken.
        Function2 function2 = new IconContent((androidx.compose.ui.graphics.vector.c) icon, bgColor, title, desc, i);
        RecomposeScopeImpl recomposeScopeImpl = composerImpl.X();
        if (recomposeScopeImpl != null)
        {
            recomposeScopeImpl.d = function2;
        }
    }

    /**
     * Draws a field 28 high, clipped to a 6 shape, filled with the surface colour and handed
     * onClick and enabled through b0_2.d. Its row holds value in labelMedium, a spacer 8 wide and
     * a 16-size dropdown icon, with both the text and the icon in the primary colour.
     */
    public static final void DropdownField(final String value, final boolean enabled, final Function0<Unit> onClick, Composer composer, final int i)
    {
        ComposerImpl composerImpl = composer.h(1649408544);
        // value adds 4 or 2 and enabled adds 32 or 16, but onClick adds nothing itself. The mask
        // 147 needs bit 128, which only the caller's i can supply. Example: with i = 0 the masked
        // result is 0 (for 4|32 = 36) or 18 (for 2|16), never 146, so a call with i = 0 always
        // reaches the body.
        int i2 = i | (composerImpl.K(value) ? 4 : 2) | (composerImpl.a(enabled) ? 32 : 16);
        if ((i2 & 147) == 146 && composerImpl.i())
        {
            composerImpl.D();
        }
        else
        {
            float f = 28;
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier modifierD = androidx.compose.ui.draw.h_2.a(SizeKt.d(companion, f), ShapeDefaults.dpShape(6));
            p0_2 colorsLocal = ThemeProviders.colorsLocal;
            Modifier modifierB = b0_2.d(14, BackgroundKt.b(modifierD, ((ColorScheme) composerImpl.M(colorsLocal)).background.surface, k1_2.a), null, onClick, enabled);
            float f2 = 8;
            // The padding comes after b0_2.d in the chain, so it lies inside the modifier that
            // carries onClick. The 8 in it is f2, reused for the spacer width.
            Modifier modifierJ = PaddingKt.j(
                modifierB,
                12,
                0.0f,
                f2,
                0.0f,
                10
            );
            androidx.compose.ui.f_2.b_2 vertical = Alignment.Companion.k;
            RowMeasurePolicy rowMeasurePolicyA = RowKt.a(Arrangement.a, vertical, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap stateScope = composerImpl.Q();
            Modifier modifierC = ComposedModifierKt.c(composerImpl, modifierJ);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S)
            {
                composerImpl.C(function0);
            }
            else
            {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowMeasurePolicyA, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, stateScope, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, modifierC, ComposeUiNode.Companion.d);
            TextStyle textStyle = composerImpl.M(ThemeProviders.typographyLocal).labelMedium;
            TextKt.b(value, null, ((ColorScheme) composerImpl.M(colorsLocal)).text.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, i2 & 14, 0, 65530);
            SpacerKt.a(composerImpl, SizeKt.m(companion, f2));
            Painter painterPainterResource = ImageResources.painterResource(com.landaza.base.R.drawable.icon_base_dropdown, 0, composerImpl);
            long j = ((ColorScheme) composerImpl.M(colorsLocal)).text.primary;
            IconKt.a(
                painterPainterResource,
                null,
                SizeKt.j(companion, 16),
                j,
                composerImpl,
                440,
                0
            );
            composerImpl.V(true);
        }
        // DropdownFieldLambda gets value, enabled, onClick, i and the constant 0.
        Function2 function2 = new DropdownFieldLambda(value, enabled, onClick, i, 0);
        RecomposeScopeImpl recomposeScopeImpl = composerImpl.X();
        if (recomposeScopeImpl != null)
        {
            recomposeScopeImpl.d = function2;
        }
    }

    /**
     * Draws a column: a row with infoTitle in bodySmall and the secondary colour, plus, when an
     * icon is present, a spacer 4 wide and a 12-size icon in the same colour; then a spacer 8 high
     * and infoValue in headlineSmall and the primary colour. i2 is a second flag word in which bit
     * 4 marks the icon argument as omitted.
     */
    public static final void InfoRow(final String infoTitle, final String infoValue, ImageVector imageVector, Composer composer, final int i, final int i2)
    {
        ComposerImpl composerImpl = composer.h(-835656087);
        int i3 = i | (composerImpl.K(infoTitle) ? 4 : 2) | (composerImpl.K(infoValue) ? 32 : 16);
        // When bit 4 of i2 is set, the icon's flag slot is filled with 384 instead of calling
        // composerImpl.K, and inside the body imageVector2 becomes null whatever was passed.
        // PointsContent calls InfoRow with null and 4 for current points, ranking and share, and
        // with arrowRight and 0 for team boost, so only the team-boost row shows an icon.
        int iconDefault = i2 & 4;
        int i4;
        ImageVector imageVector2;
        if (iconDefault != 0)
        {
            i4 = i3 | 384;
            imageVector2 = imageVector;
        }
        else
        {
            imageVector2 = imageVector;
            i4 = i3 | (composerImpl.K(imageVector) ? 256 : 128);
        }
        // Example for an omitted icon: i = 0 with title and value unchanged gives i4 = 2|16|384 =
        // 402, and 402 & 147 = 146, so the skip branch is possible. A changed value sets 32 in
        // place of 16 and gives 130.
        if ((i4 & 147) == 146 && composerImpl.i())
        {
            composerImpl.D();
        }
        else
        {
            if (iconDefault != 0)
            {
                imageVector2 = null;
            }
            ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(Arrangement.b, Alignment.Companion.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap stateScope = composerImpl.Q();
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier modifierC = ComposedModifierKt.c(composerImpl, companion);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S)
            {
                composerImpl.C(function0);
            }
            else
            {
                composerImpl.n();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, columnMeasurePolicyA, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, stateScope, setLocalMap);
            Integer integer = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, integer, setKeyHash);
            Function1<ComposeUiNode, Unit> applyChanges = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, applyChanges);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, modifierC, setModifier);
            androidx.compose.ui.f_2.b_2 vertical = Alignment.Companion.k;
            RowMeasurePolicy rowMeasurePolicyA = RowKt.a(Arrangement.a, vertical, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap stateScope2 = composerImpl.Q();
            Modifier modifierC2 = ComposedModifierKt.c(composerImpl, companion);
            composerImpl.B();
            if (composerImpl.S)
            {
                composerImpl.C(function0);
            }
            else
            {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowMeasurePolicyA, setMeasurePolicy);
            x3_2.d(composerImpl, stateScope2, setLocalMap);
            // NodeUpdates.setCompositeKeyHash receives the same hash, composer and setters that
            // the outer column passes separately to x3_2.a and x3_2.c.
            NodeUpdates.setCompositeKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, applyChanges);
            x3_2.d(composerImpl, modifierC2, setModifier);
            p0_2 typographyLocal = ThemeProviders.typographyLocal;
            TextStyle titleStyle = ((Typography) composerImpl.M(typographyLocal)).bodySmall;
            p0_2 colorsLocal = ThemeProviders.colorsLocal;
            TextKt.b(infoTitle, null, ((ColorScheme) composerImpl.M(colorsLocal)).text.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, i4 & 14, 0, 65530);
            // The optional spacer and icon sit between L(2135716150) and V(false). The pair is
            // emitted whether or not imageVector2 is null, so only the content between them
            // changes from one state to the other.
            composerImpl.L(2135716150);
            if (imageVector2 != null)
            {
                SpacerKt.a(composerImpl, SizeKt.m(companion, 4));
                long j = ((ColorScheme) composerImpl.M(colorsLocal)).text.secondary;
                // (i4 >> 6) & 14 moves the icon's bits from 128 and 256 down to 2 and 4, the slot
                // IconKt.b reads for its first argument. For example, 256 becomes 4. The constant
                // 432 is then added.
                IconKt.b(imageVector2, null, SizeKt.j(companion, 12), j, composerImpl, ((i4 >> 6) & 14) | 432, 0);
            }
            composerImpl.V(false);
            // The first V(true) ends the title row, so the 8-high spacer and the value that follow
            // are column children below the row, not inside it.
            composerImpl.V(true);
            SpacerKt.a(composerImpl, SizeKt.d(companion, 8));
            TextStyle valueStyle = ((Typography) composerImpl.M(typographyLocal)).headlineSmall;
            // (i4 >> 3) & 14 shifts infoValue's 16 or 32 down to 2 or 4 for TextKt.b.
            TextKt.b(infoValue, null, ((ColorScheme) composerImpl.M(colorsLocal)).text.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, composerImpl, (i4 >> 3) & 14, 0, 65530);
            composerImpl.V(true);
        }
        // The lambda receives imageVector2 and the original i2. On the next invocation bit 4 is
        // still set, so the body again replaces the icon with null.
        Function2 function2 = new IconOrListContent(infoTitle, infoValue, imageVector2, i, i2, 0);
        RecomposeScopeImpl recomposeScopeImpl = composerImpl.X();
        if (recomposeScopeImpl != null)
        {
            recomposeScopeImpl.d = function2;
        }
    }

    /**
     * Draws a full-width column clipped to a 16 shape and painted with a two-stop linear gradient.
     * It is outlined by a three-stop gradient border 0.5 wide on the same shape and then passed
     * with hazeState to dev.chrisbanes.haze.g_2.a. It holds the user-name LabeledValue, a divider
     * 0.6 thick and the total-points LabeledValue.
     */
    public static final void HeaderCard(final HazeState hazeState, final String userName, final String totalPoints, Composer composer, final int i)
    {
        ComposerImpl composerImpl = composer.h(286088060);
        // hazeState adds 4 or 2, userName 32 or 16 and totalPoints 256 or 128. With i = 0 and
        // nothing changed the sum is 146, which is exactly what the mask test allows to skip.
        int i2 = i | (composerImpl.K(hazeState) ? 4 : 2) | (composerImpl.K(userName) ? 32 : 16) | (composerImpl.K(totalPoints) ? 256 : 128);
        if ((i2 & 147) == 146 && composerImpl.i())
        {
            composerImpl.D();
        }
        else
        {
            Modifier modifierFill = SizeKt.c(Modifier.Companion.a, 1.0f);
            float f = 16;
            Modifier modifierA = androidx.compose.ui.draw.h_2.a(modifierFill, ShapeDefaults.dpShape(f));

            // The two stops at 0.1 and 0.9 leave the first and last tenth of the gradient at those
            // end colours.
            Pair[] pairArr = new Pair[2];
            Float stop0 = 0.1f;
            long color0 = ColorKt.d(2160578559L);
            pairArr[0] = new Pair<>(stop0, new androidx.compose.ui.graphics.h0_2(color0));
            Float stop1 = 0.9f;
            long color1 = ColorKt.b(1409286144);
            pairArr[1] = new Pair<>(stop1, new androidx.compose.ui.graphics.h0_2(color1));
            // Offsets are packed as one long with x in the high 32 bits and y in the low 32. In
            // Java, << binds tighter than &, and & tighter than |, so this is (x << 32) | (y &
            // 0xffffffffL). The start is therefore x = +∞, y = 0. The mask keeps a y with its sign
            // bit set from spreading into the x half.
            long start = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                    | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
            long endX = Float.floatToRawIntBits(0.0f);
            // The end offset packs x = 0 (endX shifted into the high half) and y = +∞ in the low
            // half. The gradient runs from the start point to this point.
            Modifier modifierA2 = BackgroundKt.a(modifierA, Brush.Companion.a(pairArr, start, Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL | endX << 32), null, 6);

            // The border uses a second brush with three stops at 0, 0.5 and 1.0 and the same start
            // and end points as the fill. It is drawn on ShapeDefaults.dpShape(f), the same 16
            // shape used for the clip.
            float borderWidth = (float) 0.5;
            Pair[] pairArr2 = new Pair[3];
            Float borderStop0 = 0.0f;
            long borderColor0 = ColorKt.d(2164260863L);
            pairArr2[0] = new Pair<>(borderStop0, new androidx.compose.ui.graphics.h0_2(borderColor0));
            Float borderStop1 = 0.5f;
            long borderColor1 = ColorKt.b(16777215);
            pairArr2[1] = new Pair<>(borderStop1, new androidx.compose.ui.graphics.h0_2(borderColor1));
            Float borderStop2 = 1.0f;
            long borderColor2 = ColorKt.b(1509949439);
            pairArr2[2] = new Pair<>(borderStop2, new androidx.compose.ui.graphics.h0_2(borderColor2));
            long black;
            // Clip, gradient background and border are applied before the haze modifier. The haze
            // call receives hazeState and a u_2 built from Color.b, a w_2 holding Color.b(0.2f,
            // black), 10 and 24.
            Modifier modifierHaze = dev.chrisbanes.haze.g_2.a(
                androidx.compose.foundation.n_2.b(
                    modifierA2,
                    borderWidth,
                    Brush.Companion.a(
                        pairArr2,
                        (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                                | Float.floatToRawIntBits(0.0f) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(0.0f) << 32
                                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL
                    ),
                    ShapeDefaults.dpShape(f)
                ),
                hazeState,
                new dev.chrisbanes.haze.u_2(black = Color.b, new w_2(Color.b(0.2f, black)), 10, 24)
            );
            ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(Arrangement.b, Alignment.Companion.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            PersistentCompositionLocalMap stateScope = composerImpl.Q();
            Modifier modifierC = ComposedModifierKt.c(composerImpl, modifierHaze);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S)
            {
                composerImpl.C(function0);
            }
            else
            {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnMeasurePolicyA, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, stateScope, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, modifierC, ComposeUiNode.Companion.d);
            // userName's bits already sit in LabeledValue's value slot, at 16 and 32, so i2 & 112
            // passes them unshifted. totalPoints sits at 128 and 256 and is shifted right by 3 to
            // reach the same slot, so 256 becomes 32.
            LabeledValue(StringResources_androidKt.stringResource(composerImpl, R.string.points_user_name), userName, composerImpl, i2 & 112);
            // The divider between the two values uses Color.b(0.15f, Color.c) with thickness 0.6.
            // It is the only child between the two LabeledValue calls.
            DividerKt.a(null, Color.b(0.15f, Color.c), (float) 0.6, 0.0f, composerImpl, 432, 9);
            LabeledValue(
                StringResources_androidKt.stringResource(
                    composerImpl,
                    R.string.points_total_points
                ),
                totalPoints,
                composerImpl,
                (i2 >> 3) & 112
            );
            composerImpl.V(true);
        }
        // ChartContentLambda gets i, the constant 3, hazeState, userName and totalPoints.
        Function2 function2 = new ChartContentLambda(i, 3, hazeState, userName, totalPoints);
        RecomposeScopeImpl recomposeScopeImpl = composerImpl.X();
        if (recomposeScopeImpl != null)
        {
            recomposeScopeImpl.d = function2;
        }
    }

    /**
     * Draws the summary card. A Surface with a cardBorder outline holds a column with the
     * cardBrush background. The column contains the header text, a divider, the epoch row, four
     * InfoRows, a divider, a column of StatRows and a notice text. rh supplies every number shown,
     * and when it is null each value falls back as described at that value.
     */
    public static final void PointsContent(final Phase3PersonRh rh, final EpochItem currentEpochItem, final Function0<Unit> onInfoClick, Composer composer, final int i)
    {
        ComposerImpl composerImpl = composer.h(-1357060511);
        // rh adds 4 or 2, currentEpochItem 32 or 16 and onInfoClick 256 or 128. All three are
        // computed here, so i = 0 with nothing changed gives 2|16|128 = 146.
        if ((((composerImpl.y(rh) ? 4 : 2) | i | (composerImpl.y(currentEpochItem) ? 32 : 16) | (composerImpl.y(onInfoClick) ? 256 : 128)) & 147) == 146 && composerImpl.i())
        {
            composerImpl.D();
        }
        else
        {
            // The card body's colour comes from the theme's gradient.cardBrush, applied to the
            // inner column, and its outline from gradient.cardBorder. The Surface itself gets
            // Color.f, so visual changes to the card go through the theme's gradient entries.
            SurfaceKt.a(
                SizeKt.c(Modifier.Companion.a, 1.0f),
                ShapeDefaults.dpShape(16),
                Color.f,
                new BorderStroke(1, ((ColorScheme) composerImpl.M(ThemeProviders.colorsLocal)).gradient.cardBorder),
                0,
                androidx.compose.runtime.internal.l_2.c(
                    -1014081698,
                    new Function2()
                    {
                        @Override
                        public final Object invoke(Object o, Object o1)
                        {
                            Composer composer1 = (Composer) o;
                            if ((((Number) o1).intValue() & 3) == 2 && composer1.i())
                            {
                                composer1.D();
                            }
                            else
                            {
                                p0_2 colorsLocal = ThemeProviders.colorsLocal;
                                AngleGradientShader cardBrush = ((ColorScheme) composer1.M(colorsLocal)).gradient.cardBrush;
                                Modifier.Companion companion = Modifier.Companion.a;
                                Modifier modifierBackground = BackgroundKt.a(companion, cardBrush, null, 6);
                                Arrangement.Vertical top = Arrangement.b;
                                androidx.compose.ui.f_2.a_2 startAlignment = Alignment.Companion.m;
                                ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(top, startAlignment, composer1, 0);
                                int hashCode = Long.hashCode(composer1.k());
                                PersistentCompositionLocalMap localMap = composer1.m();
                                Modifier modifierComposed = ComposedModifierKt.c(composer1, modifierBackground);
                                ComposeUiNode.P.getClass();
                                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                                if (composer1.j() == null)
                                {
                                    z2_2.a();
                                    throw null;
                                }
                                composer1.B();
                                if (composer1.f())
                                {
                                    composer1.C(constructor);
                                }
                                else
                                {
                                    composer1.n();
                                }
                                Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                                x3_2.d(composer1, columnMeasurePolicy, setMeasurePolicy);
                                Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.e;
                                x3_2.d(composer1, localMap, setLocalMap);
                                Integer integer = hashCode;
                                Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
                                x3_2.a(composer1, integer, setKeyHash);
                                Function1<ComposeUiNode, Unit> applyChanges = ComposeUiNode.Companion.h;
                                x3_2.c(composer1, applyChanges);
                                Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
                                x3_2.d(composer1, modifierComposed, setModifier);
                                String yourPoints = StringResources_androidKt.stringResource(composer1, R.string.points_your_points);
                                p0_2 typographyLocal = ThemeProviders.typographyLocal;
                                TextStyle headerStyle = ((Typography) composer1.M(typographyLocal)).titleLarge;
                                long headerColor = ((ColorScheme) composer1.M(colorsLocal)).text.primary;
                                float f2 = 16;
                                float f3 = 12;
                                // The header text is padded with 16 and 12 through PaddingKt.i. It
                                // is followed by a divider 1 thick in line.divider and a spacer 12
                                // high before the epoch row.
                                TextKt.b(yourPoints, PaddingKt.i(companion, f2, f3, f2, f3), headerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer1, 0, 0, 65528);
                                long dividerColor = ((ColorScheme) composer1.M(colorsLocal)).line.divider;
                                float f4 = 1;
                                DividerKt.a(null, dividerColor, f4, 0.0f, composer1, 384, 9);
                                SpacerKt.a(composer1, SizeKt.d(companion, f3));
                                // The epoch row gets currentEpochItem and onInfoClick unchanged,
                                // with flags 0, so EpochSelector decides on its own whether its
                                // arguments changed.
                                PointsKt.EpochSelector(currentEpochItem, onInfoClick, composer1, 0);
                                float f5 = 24;
                                // The info rows sit in a column padded by 16 and 24 and spaced 24
                                // apart, so each InfoRow needs no outer padding of its own.
                                Modifier modifierInfo = PaddingKt.j(companion, f2, f5, f2, 0.0f, 8);
                                ColumnMeasurePolicy infoColumnPolicy = ColumnKt.a(Arrangement.g(f5), startAlignment, composer1, 6);
                                int hashCode1 = Long.hashCode(composer1.k());
                                PersistentCompositionLocalMap localMap1 = composer1.m();
                                Modifier modifierComposed1 = ComposedModifierKt.c(composer1, modifierInfo);
                                if (composer1.j() == null)
                                {
                                    z2_2.a();
                                    throw null;
                                }
                                composer1.B();
                                if (composer1.f())
                                {
                                    composer1.C(constructor);
                                }
                                else
                                {
                                    composer1.n();
                                }
                                x3_2.d(composer1, infoColumnPolicy, setMeasurePolicy);
                                x3_2.d(composer1, localMap1, setLocalMap);
                                androidx.core.view.e_2.r(hashCode1, composer1, setKeyHash, composer1, applyChanges);
                                x3_2.d(composer1, modifierComposed1, setModifier);
                                String currentPointsTitle = StringResources_androidKt.stringResource(composer1, R.string.points_current_points);
                                // info is an alias for rh. A null here sends every value below to
                                // its fallback, and it also hides the liquidation row.
                                Phase3PersonRh info = rh;
                                String currentPointsRaw;
                                String currentPointsText;
                                // Points are whole numbers, formatted with 0 decimals and
                                // RoundingMode.DOWN, grouped by thousands. The row falls back to
                                // "--" when rh is null (formatWithScale never returns null).
                                if (info == null || (currentPointsRaw = Long.valueOf(info.getTotalRh()).toString()) == null
                                        || (currentPointsText = PriceFormatter.formatWithScale(currentPointsRaw, 0, RoundingMode.DOWN)) == null)
                                {
                                    currentPointsText = "--";
                                }
                                PointsKt.InfoRow(currentPointsTitle, currentPointsText, null, composer1, 0, 4);
                                String rankingTitle = StringResources_androidKt.stringResource(composer1, R.string.points_ranking);
                                Long ranking;
                                String rankingText;
                                // Rank is printed with plain toString, not with the scale-0
                                // formatter used for points, so a rank of 12345 shows as 12345. A
                                // null rh or a null rank gives "--".
                                if (info == null || (ranking = info.getRank()) == null || (rankingText = ranking.toString()) == null)
                                {
                                    rankingText = "--";
                                }
                                PointsKt.InfoRow(rankingTitle, rankingText, null, composer1, 0, 4);
                                String shareTitle = StringResources_androidKt.stringResource(composer1, R.string.points_your_share);
                                String shareText;
                                if (info != null)
                                {
                                    Double share = info.getShare();
                                    if (share != null)
                                    {
                                        // The cut-off 1e-06 is 0.0001% written as a fraction, the
                                        // same figure the fallback text prints. Example: totalRh
                                        // 10 and share 5e-07 give "<0.0001%", while totalRh 0 with
                                        // the same share goes to formatPercent.
                                        double doubleValue = share;
                                        // A positive balance with a share too small to print still shows as non-zero
                                        if (info.getTotalRh() > 0L && doubleValue < 1e-06)
                                        {
                                            shareText = "<0.0001%";
                                        }
                                        else
                                        {
                                            shareText = FormatExtensionsKt.formatPercent(doubleValue, 0, 13);
                                        }
                                    }
                                    else
                                    {
                                        shareText = "--";
                                    }
                                    // A null from formatPercent also ends as "--". So share shows
                                    // "--" for a null rh, a null share or a null formatter result.
                                    if (shareText == null)
                                    {
                                        shareText = "--";
                                    }
                                }
                                else
                                {
                                    shareText = "--";
                                }
                                PointsKt.InfoRow(shareTitle, shareText, null, composer1, 0, 4);
                                String teamBoostTitle = StringResources_androidKt.stringResource(composer1, R.string.points_team_boost);
                                // With no rh the multiplier falls back to the double 1.0, which
                                // Java concatenation prints as "1.0", giving "1.0x". A boost of
                                // 1.5 gives "1.5x".
                                String teamBoostText = (info != null ? info.getCurrentTeamBoost() : 1.0) + "x";
                                ImageVector arrowRight = ArrowRightIcon.cached;
                                // The arrow icon is assembled only while ArrowRightIcon.cached is
                                // null, and the result is stored back, so later compositions reuse
                                // one ImageVector. The builder gets f5 (24) for both default sizes
                                // and a viewport of 24 by 24, and a single filled path is added.
                                if (arrowRight == null)
                                {
                                    ImageVector.Builder builder = new ImageVector.Builder("LArrowRight",
                                            f5, f5, 24.0f, 24.0f, 0L, 0, false, 224);
                                    SolidColor fill = new SolidColor(ColorKt.d(4279571733L));
                                    EmptyList emptyPath = androidx.compose.ui.graphics.vector.k_2.a;
                                    PathBuilder path = new PathBuilder();
                                    path.e(18.256f, 11.5f);
                                    path.d(12.901f, 6.145f);
                                    path.d(13.608f, 5.438f);
                                    path.d(20.17f, 12.0f);
                                    path.d(13.608f, 18.562f);
                                    path.d(12.901f, 17.855f);
                                    path.d(18.256f, 12.5f);
                                    path.d(2.999f, 12.5f);
                                    path.d(2.999f, 11.5f);
                                    path.d(18.256f, 11.5f);
                                    path.a();
                                    ImageVector.Builder.b(builder, path.a, 1, fill, null, 0.0f);
                                    arrowRight = builder.c();
                                    ArrowRightIcon.cached = arrowRight;
                                }
                                // team boost is the only InfoRow called with 0 as the last
                                // argument, so its arrow icon is kept and drawn after the title.
                                PointsKt.InfoRow(teamBoostTitle, teamBoostText, arrowRight, composer1, 0, 0);
                                // This q() ends the info column. The divider that follows is
                                // padded with 24 values and separates the info rows from the
                                // breakdown rows.
                                composer1.q();
                                long dividerColor2 = ((ColorScheme) composer1.M(colorsLocal)).line.divider;
                                DividerKt.a(PaddingKt.j(companion, 0.0f, f5, 0.0f, f5, 5), dividerColor2, f4, 0.0f, composer1, 390, 8);
                                // The breakdown rows share a column padded by 16 and spaced 12
                                // apart. Each StatRow fills that width.
                                Modifier modifierStats = PaddingKt.h(companion, f2, 0.0f, 2);
                                ColumnMeasurePolicy statsColumnPolicy = ColumnKt.a(Arrangement.g(f3), startAlignment, composer1, 6);
                                int hashCode2 = Long.hashCode(composer1.k());
                                PersistentCompositionLocalMap localMap2 = composer1.m();
                                Modifier modifierComposed2 = ComposedModifierKt.c(composer1, modifierStats);
                                if (composer1.j() == null)
                                {
                                    z2_2.a();
                                    throw null;
                                }
                                composer1.B();
                                if (composer1.f())
                                {
                                    composer1.C(constructor);
                                }
                                else
                                {
                                    composer1.n();
                                }
                                x3_2.d(composer1, statsColumnPolicy, setMeasurePolicy);
                                x3_2.d(composer1, localMap2, setLocalMap);
                                androidx.core.view.e_2.r(hashCode2, composer1, setKeyHash, composer1, applyChanges);
                                x3_2.d(composer1, modifierComposed2, setModifier);
                                ImageVector tradeEarn = TradeEarnIcon.cached;
                                // Built on first use like the arrow, with size 20 and a 20 by 20
                                // viewport, from eight filled paths. Every fill uses the colour
                                // literal that ColorBackgroundLight is built from, so the glyph
                                // matches the accent its row receives.
                                if (tradeEarn == null)
                                {
                                    float f6;
                                    ImageVector.Builder builder = new ImageVector.Builder("BTradeEarn",
                                            f6 = 20, f6, 20.0f, 20.0f, 0L, 0, false, 224);
                                    SolidColor fill = new SolidColor(ColorKt.d(4294232728L));
                                    EmptyList emptyPath = androidx.compose.ui.graphics.vector.k_2.a;
                                    PathBuilder path = androidx.appcompat.widget.x_2.f(16.667f,
                                            13.333f);
                                    path.b(16.667f, 11.492f, 15.175f, 10.0f, 13.334f, 10.0f);
                                    path.b(11.493f, 10.0f, 10.0f, 11.492f, 10.0f, 13.333f);
                                    path.b(10.0f, 15.174f, 11.493f, 16.667f, 13.334f, 16.667f);
                                    path.f(18.333f);
                                    path.b(10.572f, 18.333f, 8.334f, 16.095f, 8.334f, 13.333f);
                                    path.b(8.334f, 10.572f, 10.572f, 8.333f, 13.334f, 8.333f);
                                    path.b(16.095f, 8.333f, 18.334f, 10.572f, 18.334f, 13.333f);
                                    path.b(18.334f, 16.095f, 16.095f, 18.333f, 13.334f, 18.333f);
                                    path.f(16.667f);
                                    path.b(15.175f, 16.667f, 16.667f, 15.174f, 16.667f, 13.333f);
                                    path.a();
                                    ImageVector.Builder.b(builder, path.a, 0, fill, null, 0.0f);
                                    SolidColor fill1 = new SolidColor(ColorKt.d(4294232728L));
                                    // Some shapes are given as PathNode lists and others through
                                    // PathBuilder. Both are handed to ImageVector.Builder.b as
                                    // node lists, so either form can be used when adding a path.
                                    ArrayList list = new ArrayList<>(32);
                                    list.add(new PathNode.MoveTo(13.0f, 10.833f));
                                    list.add(new PathNode.HorizontalTo(13.889f));
                                    list.add(new PathNode.VerticalTo(15.833f));
                                    list.add(new PathNode.HorizontalTo(13.0f));
                                    list.add(new PathNode.VerticalTo(10.833f));
                                    PathNode.Close close = PathNode.Close.c;
                                    list.add(close);
                                    ImageVector.Builder.b(builder, list, 0, fill1, null, 0.0f);
                                    SolidColor fill2 = new SolidColor(ColorKt.d(4294232728L));
                                    PathBuilder path2 = new PathBuilder();
                                    path2.e(14.295f, 11.25f);
                                    path2.d(15.0f, 11.911f);
                                    path2.f(12.5f);
                                    path2.c(14.111f);
                                    path2.f(12.256f);
                                    path2.d(13.927f, 12.083f);
                                    path2.c(12.74f);
                                    path2.d(12.556f, 12.256f);
                                    path2.f(12.744f);
                                    path2.d(12.74f, 12.917f);
                                    path2.c(14.295f);
                                    path2.d(15.0f, 13.577f);
                                    path2.f(14.756f);
                                    path2.d(14.295f, 15.417f);
                                    path2.c(12.372f);
                                    path2.d(11.667f, 14.756f);
                                    path2.f(14.167f);
                                    path2.c(12.556f);
                                    path2.f(14.411f);
                                    path2.d(12.74f, 14.583f);
                                    path2.c(13.927f);
                                    path2.d(14.111f, 14.411f);
                                    path2.f(13.922f);
                                    path2.d(13.927f, 13.75f);
                                    path2.c(12.372f);
                                    path2.d(11.667f, 13.089f);
                                    path2.f(11.911f);
                                    path2.d(12.372f, 11.25f);
                                    path2.c(14.295f);
                                    path2.a();
                                    ImageVector.Builder.b(builder, path2.a, 0, fill2, null, 0.0f);
                                    SolidColor fill3 = new SolidColor(ColorKt.d(4294232728L));
                                    ArrayList list1 = new ArrayList<>(32);
                                    list1.add(new PathNode.MoveTo(5.0f, 10.0f));
                                    list1.add(new PathNode.HorizontalTo(6.667f));
                                    list1.add(new PathNode.VerticalTo(18.333f));
                                    list1.add(new PathNode.HorizontalTo(5.0f));
                                    list1.add(new PathNode.VerticalTo(10.0f));
                                    list1.add(close);
                                    ImageVector.Builder.b(builder, list1, 0, fill3, null, 0.0f);
                                    SolidColor fill4 = new SolidColor(ColorKt.d(4294232728L));
                                    ArrayList list2 = new ArrayList<>(32);
                                    list2.add(new PathNode.MoveTo(1.667f, 11.667f));
                                    list2.add(new PathNode.HorizontalTo(3.334f));
                                    list2.add(new PathNode.VerticalTo(16.667f));
                                    list2.add(new PathNode.HorizontalTo(1.667f));
                                    list2.add(new PathNode.VerticalTo(11.667f));
                                    list2.add(close);
                                    ImageVector.Builder.b(builder, list2, 0, fill4, null, 0.0f);
                                    SolidColor fill5 = new SolidColor(ColorKt.d(4294232728L));
                                    ArrayList list3 = new ArrayList<>(32);
                                    list3.add(new PathNode.MoveTo(11.667f, 1.666f));
                                    list3.add(new PathNode.HorizontalTo(18.334f));
                                    list3.add(new PathNode.VerticalTo(3.389f));
                                    list3.add(new PathNode.HorizontalTo(11.667f));
                                    list3.add(new PathNode.VerticalTo(1.666f));
                                    list3.add(close);
                                    ImageVector.Builder.b(builder, list3, 0, fill5, null, 0.0f);
                                    SolidColor fill6 = new SolidColor(ColorKt.d(4294232728L));
                                    ArrayList list4 = new ArrayList<>(32);
                                    list4.add(new PathNode.MoveTo(16.667f, 8.333f));
                                    list4.add(new PathNode.VerticalTo(1.666f));
                                    list4.add(new PathNode.HorizontalTo(18.334f));
                                    list4.add(new PathNode.VerticalTo(8.333f));
                                    list4.add(new PathNode.HorizontalTo(16.667f));
                                    list4.add(close);
                                    ImageVector.Builder.b(builder, list4, 0, fill6, null, 0.0f);
                                    SolidColor fill7 = new SolidColor(ColorKt.d(4294232728L));
                                    PathBuilder path3 = new PathBuilder();
                                    path3.e(12.917f, 5.905f);
                                    path3.d(16.911f, 1.911f);
                                    path3.d(18.09f, 3.089f);
                                    path3.d(12.917f, 8.262f);
                                    path3.d(8.75f, 4.095f);
                                    path3.d(3.09f, 9.756f);
                                    path3.d(1.911f, 8.577f);
                                    path3.d(8.75f, 1.738f);
                                    path3.d(12.917f, 5.905f);
                                    path3.a();
                                    ImageVector.Builder.b(builder, path3.a, 0, fill7, null, 0.0f);
                                    tradeEarn = builder.c();
                                    TradeEarnIcon.cached = tradeEarn;
                                }
                                long tradeColor = PointsKt.ColorBackgroundLight;
                                String tradeTitle = StringResources_androidKt.stringResource(composer1, R.string.points_trade_points);
                                String tradeRaw;
                                String tradeText;
                                // Trade points follow the same rules as current points: getTvRh()
                                // formatted at scale 0 with RoundingMode.DOWN, or "--" when rh is
                                // null.
                                if (info == null || (tradeRaw = Long.valueOf(info.getTvRh()).toString()) == null
                                        || (tradeText = PriceFormatter.formatWithScale(tradeRaw, 0, RoundingMode.DOWN)) == null)
                                {
                                    tradeText = "--";
                                }
                                // Each StatRow call passes 48, which provides the bgColor bit that
                                // StatRow's own skip test needs but never computes.
                                PointsKt.StatRow(tradeEarn, tradeColor, tradeTitle, tradeText, composer1, 48);
                                ImageVector pieChart = PieChartIcon.cached;
                                // The pie icon is built once at size 20. It is a single path made
                                // of three closed sub-paths and filled with the literal
                                // ColorPositionPoints also uses.
                                if (pieChart == null)
                                {
                                    float f6;
                                    ImageVector.Builder builder = new ImageVector.Builder("BPiechart",
                                            f6 = 20, f6, 20.0f, 20.0f, 0L, 0, false, 224);
                                    SolidColor fill = new SolidColor(ColorKt.d(4293694324L));
                                    EmptyList emptyPath = androidx.compose.ui.graphics.vector.k_2.a;
                                    PathBuilder path = androidx.appcompat.widget.x_2.f(1.667f, 10.0f);
                                    path.b(1.667f, 5.397f, 5.398f, 1.666f, 10.0f, 1.666f);
                                    path.b(10.57f, 1.666f, 11.25f, 1.666f, 12.084f, 1.916f);
                                    path.d(11.334f, 3.467f);
                                    path.b(10.904f, 3.379f, 10.458f, 3.333f, 10.0f, 3.333f);
                                    path.b(6.318f, 3.333f, 3.334f, 6.318f, 3.334f, 10.0f);
                                    path.b(3.334f, 13.682f, 6.318f, 16.667f, 10.0f, 16.667f);
                                    path.b(13.106f, 16.667f, 15.717f, 14.542f, 16.457f, 11.667f);
                                    path.c(16.667f);
                                    path.c(18.167f);
                                    path.d(18.109f, 11.929f);
                                    path.b(17.239f, 15.601f, 13.94f, 18.333f, 10.0f, 18.333f);
                                    path.b(5.398f, 18.333f, 1.667f, 14.602f, 1.667f, 10.0f);
                                    path.a();
                                    path.e(13.9f, 2.633f);
                                    path.b(16.42f, 3.97f, 18.174f, 6.565f, 18.323f, 9.584f);
                                    path.b(18.33f, 9.722f, 18.334f, 9.86f, 18.334f, 10.0f);
                                    path.f(10.833f);
                                    path.c(8.616f);
                                    path.d(13.163f, 2.243f);
                                    path.d(13.9f, 2.633f);
                                    path.a();
                                    path.e(11.384f, 9.167f);
                                    path.c(16.615f);
                                    path.b(16.377f, 7.258f, 15.333f, 5.599f, 13.831f, 4.542f);
                                    path.d(11.384f, 9.167f);
                                    path.a();
                                    ImageVector.Builder.b(builder, path.a, 0, fill, null, 0.0f);
                                    pieChart = builder.c();
                                    PieChartIcon.cached = pieChart;
                                }
                                long positionColor = PointsKt.ColorPositionPoints;
                                String positionTitle = StringResources_androidKt.stringResource(composer1, R.string.points_position_points);
                                String positionRaw;
                                String positionText;
                                // Position points use getPositionRh() with the same formatter rule
                                // and "--" fallback as the other point values.
                                if (info == null || (positionRaw = Long.valueOf(info.getPositionRh()).toString()) == null
                                        || (positionText = PriceFormatter.formatWithScale(positionRaw, 0, RoundingMode.DOWN)) == null)
                                {
                                    positionText = "--";
                                }
                                PointsKt.StatRow(pieChart, positionColor, positionTitle, positionText, composer1, 48);
                                ImageVector usdf = UsdfIcon.cached;
                                // The USDF icon is built once at size 20 from five filled paths,
                                // all using the literal that ColorMarginPoints is built from.
                                if (usdf == null)
                                {
                                    float f6;
                                    ImageVector.Builder builder = new ImageVector.Builder("BUSDF",
                                            f6 = 20, f6, 20.0f, 20.0f, 0L, 0, false, 224);
                                    SolidColor fill = new SolidColor(ColorKt.d(4294275692L));
                                    EmptyList emptyPath = androidx.compose.ui.graphics.vector.k_2.a;
                                    ArrayList list = new ArrayList<>(32);
                                    list.add(new PathNode.MoveTo(7.5f, 3.819f));
                                    list.add(new PathNode.CurveTo(5.057f, 4.808f, 3.334f, 7.202f,
                                            3.334f, 10.0f));
                                    list.add(new PathNode.CurveTo(3.334f, 12.797f, 5.058f, 15.191f,
                                            7.5f, 16.18f));
                                    list.add(new PathNode.VerticalTo(17.951f));
                                    list.add(new PathNode.CurveTo(4.12f, 16.889f, 1.667f, 13.731f,
                                            1.667f, 10.0f));
                                    list.add(new PathNode.CurveTo(1.667f, 6.269f, 4.119f, 3.11f, 7.5f,
                                            2.048f));
                                    list.add(new PathNode.VerticalTo(3.819f));
                                    PathNode.Close close = PathNode.Close.c;
                                    list.add(close);
                                    ImageVector.Builder.b(builder, list, 0, fill, null, 0.0f);
                                    SolidColor fill1 = new SolidColor(ColorKt.d(4294275692L));
                                    ArrayList list1 = new ArrayList<>(32);
                                    list1.add(new PathNode.MoveTo(12.5f, 2.048f));
                                    list1.add(new PathNode.CurveTo(15.881f, 3.11f, 18.334f, 6.269f,
                                            18.334f, 10.0f));
                                    list1.add(new PathNode.CurveTo(18.334f, 13.731f, 15.881f, 16.889f,
                                            12.5f, 17.951f));
                                    list1.add(new PathNode.VerticalTo(16.18f));
                                    list1.add(new PathNode.CurveTo(14.943f, 15.191f, 16.667f, 12.797f,
                                            16.667f, 10.0f));
                                    list1.add(new PathNode.CurveTo(16.667f, 7.202f, 14.943f, 4.808f,
                                            12.5f, 3.819f));
                                    list1.add(new PathNode.VerticalTo(2.048f));
                                    list1.add(close);
                                    ImageVector.Builder.b(builder, list1, 0, fill1, null, 0.0f);
                                    SolidColor fill2 = new SolidColor(ColorKt.d(4294275692L));
                                    PathBuilder path = new PathBuilder();
                                    path.e(13.334f, 8.333f);
                                    path.f(6.759f);
                                    path.d(11.667f, 5.006f);
                                    path.c(8.399f);
                                    path.d(6.667f, 6.738f);
                                    path.f(9.119f);
                                    path.d(6.94f, 9.366f);
                                    path.d(8.334f, 10.833f);
                                    path.c(10.905f);
                                    path.d(11.667f, 11.595f);
                                    path.f(12.572f);
                                    path.d(10.905f, 13.333f);
                                    path.c(9.095f);
                                    path.d(8.334f, 12.572f);
                                    path.f(11.667f);
                                    path.c(6.667f);
                                    path.f(13.262f);
                                    path.d(8.405f, 15.0f);
                                    path.c(11.595f);
                                    path.d(13.334f, 13.262f);
                                    path.f(10.905f);
                                    path.d(11.602f, 9.173f);
                                    path.c(9.101f);
                                    path.d(8.334f, 8.382f);
                                    path.f(7.428f);
                                    path.d(9.101f, 6.66f);
                                    path.d(10.834f, 6.66f);
                                    path.d(11.667f, 7.407f);
                                    path.f(8.333f);
                                    path.c(13.334f);
                                    path.a();
                                    ImageVector.Builder.b(builder, path.a, 0, fill2, null, 0.0f);
                                    SolidColor fill3 = new SolidColor(ColorKt.d(4294275692L));
                                    ArrayList list2 = new ArrayList<>(32);
                                    list2.add(new PathNode.MoveTo(9.167f, 14.167f));
                                    list2.add(new PathNode.HorizontalTo(10.834f));
                                    list2.add(new PathNode.VerticalTo(15.833f));
                                    list2.add(new PathNode.HorizontalTo(9.167f));
                                    list2.add(new PathNode.VerticalTo(14.167f));
                                    list2.add(close);
                                    ImageVector.Builder.b(builder, list2, 0, fill3, null, 0.0f);
                                    SolidColor fill4 = new SolidColor(ColorKt.d(4294275692L));
                                    ArrayList list3 = new ArrayList<>(32);
                                    list3.add(new PathNode.MoveTo(9.167f, 4.167f));
                                    list3.add(new PathNode.HorizontalTo(10.834f));
                                    list3.add(new PathNode.VerticalTo(5.833f));
                                    list3.add(new PathNode.HorizontalTo(9.167f));
                                    list3.add(new PathNode.VerticalTo(4.167f));
                                    list3.add(close);
                                    ImageVector.Builder.b(builder, list3, 0, fill4, null, 0.0f);
                                    usdf = builder.c();
                                    UsdfIcon.cached = usdf;
                                }
                                long marginColor = PointsKt.ColorMarginPoints;
                                String marginTitle = StringResources_androidKt.stringResource(composer1, R.string.points_margin_points_new);
                                String marginRaw;
                                String marginText;
                                // Margin points use getMarginAssetRh(), formatted and defaulted in
                                // the same way as trade and position points.
                                if (info == null || (marginRaw = Long.valueOf(info.getMarginAssetRh()).toString()) == null
                                        || (marginText = PriceFormatter.formatWithScale(marginRaw, 0, RoundingMode.DOWN)) == null)
                                {
                                    marginText = "--";
                                }
                                PointsKt.StatRow(usdf, marginColor, marginTitle, marginText, composer1, 48);
                                ImageVector chartLineUp = ChartLineUpIcon.cached;
                                // The rising-chart icon is built once at size 24. Its clip
                                // rectangle is passed to builder.a before the fill path, and
                                // builder.d() follows the fill, so the fill sits between those two
                                // calls. The fill literal is the same as ColorProfitPoints.
                                if (chartLineUp == null)
                                {
                                    float f6;
                                    ImageVector.Builder builder = new ImageVector.Builder("ChartLineUp",
                                            f6 = 24, f6, 24.0f, 24.0f, 0L, 0, false, 224);
                                    ArrayList clipPath = new ArrayList<>(32);
                                    clipPath.add(new PathNode.MoveTo(0.0f, 0.0f));
                                    clipPath.add(new PathNode.RelativeHorizontalTo(24.0f));
                                    clipPath.add(new PathNode.RelativeVerticalTo(24.0f));
                                    clipPath.add(new PathNode.RelativeHorizontalTo(-24.0f));
                                    clipPath.add(PathNode.Close.c);
                                    builder.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipPath);
                                    SolidColor fill = new SolidColor(ColorKt.d(4292898773L));
                                    EmptyList emptyPath = androidx.compose.ui.graphics.vector.k_2.a;
                                    PathBuilder path = new PathBuilder();
                                    path.e(3.0f, 1.5f);
                                    path.f(19.5f);
                                    path.c(24.0f);
                                    path.f(22.5f);
                                    path.c(0.0f);
                                    path.f(1.5f);
                                    path.c(3.0f);
                                    path.a();
                                    path.e(14.25f, 16.373f);
                                    path.b(13.941f, 16.064f, 12.441f, 14.564f, 9.75f, 11.873f);
                                    path.b(8.311f, 13.313f, 7.313f, 14.311f, 6.75f, 14.873f);
                                    path.d(4.627f, 12.75f);
                                    path.b(5.011f, 12.366f, 6.366f, 11.011f, 8.686f, 8.691f);
                                    path.d(9.75f, 7.627f);
                                    path.b(10.059f, 7.936f, 11.559f, 9.436f, 14.25f, 12.127f);
                                    path.d(17.316f, 9.061f);
                                    path.d(14.25f, 5.995f);
                                    path.c(22.5f);
                                    path.f(14.245f);
                                    path.d(19.434f, 11.18f);
                                    path.b(16.177f, 14.447f, 14.447f, 16.177f, 14.25f, 16.373f);
                                    path.a();
                                    ImageVector.Builder.b(builder, path.a, 0, fill, null, 0.0f);
                                    builder.d();
                                    chartLineUp = builder.c();
                                    ChartLineUpIcon.cached = chartLineUp;
                                }
                                long profitColor = PointsKt.ColorProfitPoints;
                                String profitTitle = StringResources_androidKt.stringResource(composer1, R.string.points_profit_points);
                                String profitRaw;
                                String profitText;
                                // Profit points use getProfitRh() with the shared formatter rule
                                // and "--" fallback.
                                if (info == null || (profitRaw = Long.valueOf(info.getProfitRh()).toString()) == null
                                        || (profitText = PriceFormatter.formatWithScale(profitRaw, 0, RoundingMode.DOWN)) == null)
                                {
                                    profitText = "--";
                                }
                                PointsKt.StatRow(chartLineUp, profitColor, profitTitle, profitText, composer1, 48);
                                ImageVector chartLineDown = ChartLineDownIcon.cached;
                                // The falling-chart icon starts with the same closed frame path as
                                // the rising one but has no clip step. Its size comes from f5
                                // (24), and its fill literal is the same as ColorLossPoints.
                                if (chartLineDown == null)
                                {
                                    ImageVector.Builder builder;
                                    builder = new ImageVector.Builder("ChartLineDown", f5, f5, 24.0f, 24.0f,
                                            0L, 0, false, 224);
                                    SolidColor fill = new SolidColor(ColorKt.d(4286205402L));
                                    EmptyList emptyPath = androidx.compose.ui.graphics.vector.k_2.a;
                                    PathBuilder path = new PathBuilder();
                                    path.e(3.0f, 1.5f);
                                    path.f(19.5f);
                                    path.c(24.0f);
                                    path.f(22.5f);
                                    path.c(0.0f);
                                    path.f(1.5f);
                                    path.c(3.0f);
                                    path.a();
                                    path.e(19.434f, 9.816f);
                                    path.d(22.5f, 6.75f);
                                    path.f(15.0f);
                                    path.c(14.25f);
                                    path.d(17.316f, 11.934f);
                                    path.d(14.25f, 8.869f);
                                    path.b(11.559f, 11.559f, 10.059f, 13.059f, 9.75f, 13.369f);
                                    path.b(9.366f, 12.984f, 8.011f, 11.63f, 5.691f, 9.309f);
                                    path.d(4.627f, 8.25f);
                                    path.d(6.75f, 6.127f);
                                    path.b(7.313f, 6.689f, 8.311f, 7.688f, 9.75f, 9.127f);
                                    path.b(12.441f, 6.436f, 13.941f, 4.936f, 14.25f, 4.627f);
                                    path.b(14.447f, 4.823f, 16.177f, 6.553f, 19.434f, 9.811f);
                                    path.f(9.816f);
                                    path.a();
                                    ImageVector.Builder.b(builder, path.a, 0, fill, null, 0.0f);
                                    chartLineDown = builder.c();
                                    ChartLineDownIcon.cached = chartLineDown;
                                }
                                long lossColor = PointsKt.ColorLossPoints;
                                String lossTitle = StringResources_androidKt.stringResource(composer1, R.string.points_loss_points);
                                String lossRaw;
                                String lossText;
                                // Loss points use getLossRh() with the shared formatter rule and
                                // "--" fallback.
                                if (info == null || (lossRaw = Long.valueOf(info.getLossRh()).toString()) == null
                                        || (lossText = PriceFormatter.formatWithScale(lossRaw, 0, RoundingMode.DOWN)) == null)
                                {
                                    lossText = "--";
                                }
                                PointsKt.StatRow(chartLineDown, lossColor, lossTitle, lossText, composer1, 48);
                                composer1.L(1909517476);
                                // The liquidation row is emitted only when getLiquidationRh() is
                                // non-null, which also requires a non-null rh. Its value is
                                // formatted through String.valueOf and the scale-0 DOWN formatter
                                // without a "--" branch, because a null never reaches it. The row
                                // sits between L(1909517476) and composer1.F().
                                if ((info != null ? info.getLiquidationRh() : null) != null)
                                {
                                    PointsKt.StatRow(LiquidationIcon.getLiquidationIcon(), PointsKt.ColorLiquidationPoints, StringResources_androidKt.stringResource(composer1, R.string.points_liquidation_rh),
                                            PriceFormatter.formatWithScale(String.valueOf(info.getLiquidationRh()), 0, RoundingMode.DOWN), composer1, 48);
                                }
                                composer1.F();
                                ImageVector referralIcon = ReferralIcon.getIcon();
                                long referralColor = PointsKt.ColorReferralPoints;
                                String referralTitle = StringResources_androidKt.stringResource(composer1, R.string.points_referral_points);
                                ReferralPoints referral;
                                String referralRaw;
                                String referralText;
                                // Referral points need both rh and getReferral() to be non-null.
                                // Otherwise the row still appears, showing "--", unlike the
                                // liquidation row, which is left out entirely.
                                if (info == null || (referral = info.getReferral()) == null || (referralRaw = Long.valueOf(referral.getPoints()).toString()) == null
                                        || (referralText = PriceFormatter.formatWithScale(referralRaw, 0, RoundingMode.DOWN)) == null)
                                {
                                    referralText = "--";
                                }
                                PointsKt.StatRow(referralIcon, referralColor, referralTitle, referralText, composer1, 48);
                                // This q() ends the breakdown column. The spacer 16 high and the
                                // notice after it belong to the outer card column.
                                composer1.q();
                                SpacerKt.a(composer1, SizeKt.d(companion, f2));
                                String notice = StringResources_androidKt.stringResource(composer1, R.string.points_notice_message);
                                TextStyle noticeStyle = ((Typography) composer1.M(typographyLocal)).bodySmall;
                                long noticeColor = ((ColorScheme) composer1.M(colorsLocal)).text.secondary;
                                // The notice is padded with 16, 0, 16 and 24 and uses bodySmall in
                                // the secondary colour. It is the last child before the outer
                                // column ends.
                                TextKt.b(notice, PaddingKt.j(companion, f2, 0.0f, f2, f5, 2), noticeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, noticeStyle,
                                        composer1, 48, 0, 65528);
                                composer1.q();
                            }
                            return Unit.INSTANCE;
                        }
                    },
                    composerImpl
                ),
                composerImpl
            );
        }
        // DelegatingComposableLambda gets i, the constant 3, rh, currentEpochItem and onInfoClick.
        Function2 function2 = new DelegatingComposableLambda(i, 3, rh, currentEpochItem, onInfoClick);
        RecomposeScopeImpl recomposeScopeImpl = composerImpl.X();
        if (recomposeScopeImpl != null)
        {
            recomposeScopeImpl.d = function2;
        }
    }

    public static final int ZeroInt = 0;
    /**
     * These are accent colours for the breakdown rows in PointsContent, each passed as bgColor to
     * one StatRow. StatRow combines each with 0.6f for the border's first stop and with 0.1f for
     * the icon box. The first five use the same literals as the fills of the matching hand-built
     * icons, so changing one here without the icon's fill makes the glyph and its row accent
     * differ.
     */
    public static final long ColorBackgroundLight = ColorKt.d(4294232728L);
    public static final long ColorPositionPoints = ColorKt.d(4293694324L);
    public static final long ColorMarginPoints = ColorKt.d(4294275692L);
    public static final long ColorProfitPoints = ColorKt.d(4292898773L);
    public static final long ColorLossPoints = ColorKt.d(4286205402L);
    /**
     * The liquidation and referral colours go with icons obtained from
     * LiquidationIcon.getLiquidationIcon() and ReferralIcon.getIcon(), which are not built in this
     * class.
     */
    public static final long ColorLiquidationPoints = ColorKt.d(4284067536L);
    public static final long ColorReferralPoints = ColorKt.d(4285366524L);

    // Times arrive in seconds
    public static final String formatDate(long j)
    {
        // Multiplies by 1000 before handing the time to TimeUtil with a day-level pattern. For
        // example, 86400 becomes 86,400,000. The long product wraps silently for inputs above
        // 9,223,372,036,854,775, so values that large must not reach this helper.
        return TimeUtil.formatWithPattern(j * 1000, "yyyy-MM-dd");
    }
}
