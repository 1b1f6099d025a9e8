/*
 * Renders a fixed-height share poster for a grid position with Jetpack Compose. PosterContent
 * builds a bordered card and picks a win, lose or draw background image from the sign of the
 * seed's total profit. It then stacks a logo row, a tag row, the profit figures, an optional
 * price-range row and a footer with a referral code and an optional QR bitmap. Each composable
 * reads spacing, colours, shapes and typography from ThemeLocals through the composer, and they
 * share the size constants and icon lists held in static fields. The composables that take
 * arguments pack per-argument change bits into an int and test a mask before running their body.
 */
package com.landaza.grid.perp.share;

import android.graphics.Bitmap;

import androidx.appcompat.widget.w_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.n_2;
import androidx.compose.foundation.text.contextmenu.internal.d0_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.j0_2;
import androidx.compose.ui.graphics.j1_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import com.landaza.common.R;
import com.landaza.grid.model.StepType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.t_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import colors.ThemeColors;
import groups.GroupHelpers;
import valueformat.ValueFormatKt;
import app.grid.data.GridShareParams;
import app.futures.ui.GridTagMapper;
import nodes.NodeUpdates;
import app.core2.PriceFormatter;
import resources.ImageResources;
import resources.StringResources;
import v.h_2;
import theme.ThemeLocals;
import theme.ThemeShapes;
import theme.ThemeSpacing;
import app.grid.trend.GridTrendColors;
import app.grid.trend.PerpGridMetricCell;
import typography.ThemeTypography;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the sizes, icon lists and gradient colour that the composables below share, plus the
 * composables themselves and the formatPrice helper used by PriceRange.
 */
public final class ShareCardKt {
    /**
     * Fixed poster height that PosterContent applies after filling the full width, so the card
     * keeps one height whatever its content needs.
     */
    public static final float CardHeight;
    /**
     * Side length passed with the incoming modifier in BackgroundIcon, which bounds both the
     * gradient layer and the image drawn inside it.
     */
    public static final float IconSize;
    public static final float LogoHeight;
    /**
     * Side length of the QR image in ShareFooter; QrCodePadding is applied inside this size, after
     * the background step.
     */
    public static final float QrCodeSize;
    /**
     * Used twice: as the card border width in PosterContent and as the width of each divider
     * between tags in TagRow, so changing it affects both.
     */
    public static final float BorderWidth;
    public static final float DividerHeight;
    /**
     * Four drawables used when total profit is above zero; PosterContent indexes it with
     * options.backgroundIndex clamped to 0..3.
     */
    @NotNull
    public static final List<Integer> WinIconIds;
    /**
     * Four drawables used when total profit is below zero, indexed the same way as WinIconIds.
     */
    @NotNull
    public static final List<Integer> LoseIconIds;
    /**
     * Bottom padding under the quote-asset and rate row in PositionDetails.
     */
    public static final float RateBottomPadding;
    /**
     * Starting colour of the vertical fade in BackgroundIcon, built by passing a packed int to
     * j0_2.b; the fade ends at h0_2.f.
     */
    public static final long GradientColor;
    public static final float QrCodePadding;

    static {
        CardHeight = 420;
        IconSize = 300;
        LogoHeight = 23;
        QrCodeSize = 54;
        BorderWidth = 1;
        DividerHeight = 12;
        WinIconIds = Arrays.asList(new Integer[]{com.landaza.futures.common.R.drawable.ic_pos_share_win01,
                com.landaza.futures.common.R.drawable.ic_pos_share_win02,
                com.landaza.futures.common.R.drawable.ic_pos_share_win03,
                com.landaza.futures.common.R.drawable.ic_pos_share_win04});
        LoseIconIds = Arrays.asList(new Integer[]{com.landaza.futures.common.R.drawable.ic_pos_share_lose01,
                com.landaza.futures.common.R.drawable.ic_pos_share_lose02,
                com.landaza.futures.common.R.drawable.ic_pos_share_lose03,
                com.landaza.futures.common.R.drawable.ic_pos_share_lose04});
        RateBottomPadding = 6;
        GradientColor = j0_2.b(871684539);
        QrCodePadding = 2;
    }

    /**
     * Top-level poster composable. It builds the bordered card box, draws the background image,
     * then a padded column holding GridLogo, a nested column with TagRow, PositionDetails and
     * optionally PriceRange, and finally ShareFooter. The seed is taken from uiState once and
     * shared by the icon choice and PositionDetails.
     */
    public static final void PosterContent(@NotNull PerpGridShareUiState uiState, @NotNull PerpGridShareOptions options,
            @Nullable String referralCode, @Nullable Bitmap qrBitmap, @Nullable Modifier modifier,
            @Nullable Composer composer, int changed) {
        PerpGridShareSeed seed = uiState.seed;
        ComposerImpl composerH = composer.h(1884708);
        // Each argument takes its own bit slot: uiState uses 2 or 4, options 16 or 32,
        // referralCode 128 or 256, qrBitmap 1024 or 2048, and modifier 8192 or 16384, chosen by
        // the y or K check on that argument.
        int dirty = changed | (composerH.y(uiState) ? 4 : 2) | (composerH.K(options) ? 32 : 16)
                | (composerH.K(referralCode) ? 256 : 128) | (composerH.y(qrBitmap) ? 2048 : 1024)
                | (composerH.K(modifier) ? 16384 : 8192);
        // The mask 0x2493 keeps bit 0 plus the low bit of each of the five slots. With changed = 0
        // and every check false, dirty = 2+16+128+1024+8192 = 9362, which matches, so the body can
        // be skipped only when composerH.i() also holds.
        if ((dirty & 0x2493) == 9362 && composerH.i()) {
            composerH.D();
        } else {
            // The order matters: fill width, fix height to CardHeight, apply the card shape, then
            // the primary background, then the BorderWidth border in the same card shape.
            Modifier modifierD = SizeKt.d(SizeKt.c(modifier, 1.0F), CardHeight);
            p0_2 shapesLocal = ThemeLocals.LocalShapes;
            Modifier modifierA = androidx.compose.ui.draw.h_2.a(modifierD, ((ThemeShapes) composerH.M(shapesLocal)).card);
            p0_2 colorsLocal = ThemeLocals.LocalColors;
            Modifier modifierB = BackgroundKt.b(modifierA, ((ThemeColors) composerH.M(colorsLocal)).background.primary,
                    k1_2.a);
            long borderColor = ((ThemeColors) composerH.M(colorsLocal)).border.primary;
            v.h_2 cardShape = ((ThemeShapes) composerH.M(shapesLocal)).card;
            Modifier modifierA2 = n_2.a(BorderWidth, borderColor, modifierB, cardShape);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.m_2.d(Alignment.Companion.a, false);
            int compoundHash = Long.hashCode(composerH.T);
            b2_2 localMap = composerH.Q();
            Modifier modifierC = ComposedModifierKt.c(composerH, modifierA2);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerH.B();
            if (composerH.S) {
                composerH.C(constructor);
            } else {
                composerH.n();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerH, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerH, localMap, setLocals);
            Integer keyHash = compoundHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerH, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyLocals = ComposeUiNode.Companion.h;
            x3_2.c(composerH, applyLocals);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerH, modifierC, setModifier);
            // Win, lose or draw background by the sign of the PnL.
            BigDecimal pnl = seed.getTotalProfit();
            int signum;
            // A null total profit counts as signum 0, so it falls through to the single draw
            // image.
            if (pnl != null) {
                signum = pnl.signum();
            } else {
                signum = 0;
            }
            List iconIds;
            if (signum > 0) {
                iconIds = WinIconIds;
            } else if (signum < 0) {
                iconIds = LoseIconIds;
            } else {
                iconIds = Collections.singletonList(com.landaza.futures.common.R.drawable.ic_pos_share_draw);
            }
            // The index is clamped rather than wrapped. With backgroundIndex 7 and a four-entry
            // list it becomes 3. A value of -1 becomes 0, and the one-entry draw list always
            // yields index 0.
            int iconId = ((Number) iconIds.get(kotlin.ranges.RangesKt.coerceIn(options.backgroundIndex, 0, CollectionsKt.getLastIndex(iconIds))))
                    .intValue();
            BiasAlignment iconAlignment = Alignment.Companion.i;
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            // The image is the first child of the card box, so the text column that follows sits
            // over it; it is aligned through boxScope with Alignment.Companion.i.
            BackgroundIcon(iconId, 0, composerH, boxScope.h(modifierCompanion, iconAlignment));
            FillElement fillMaxSize = SizeKt.c;
            p0_2 spacingLocal = ThemeLocals.LocalSpacing;
            // The outer column fills the card and is padded by the theme's cardPadding, so
            // GridLogo and everything below stay inside that inset.
            Modifier modifierF = d2.f(fillMaxSize, ((ThemeSpacing) composerH.M(spacingLocal)).cardPadding);
            Arrangement.Vertical verticalArrangement = Arrangement.b;
            BiasAlignment.Horizontal start = Alignment.Companion.m;
            z_2 columnPolicy = x_2.a(verticalArrangement, start, composerH, 0);
            int compoundHash1 = Long.hashCode(composerH.T);
            b2_2 localMap1 = composerH.Q();
            Modifier modifierC2 = ComposedModifierKt.c(composerH, modifierF);
            composerH.B();
            if (composerH.S) {
                composerH.C(constructor);
            } else {
                composerH.n();
            }
            x3_2.d(composerH, columnPolicy, setMeasurePolicy);
            x3_2.d(composerH, localMap1, setLocals);
            // Does the same work as the x3_2.a and x3_2.c pair used for the card box, with the
            // same hash, setter and locals-applier arguments; the nested blocks below repeat this
            // pattern.
            NodeUpdates.setCompositeKeyHash(compoundHash1, composerH, setKeyHash, composerH, applyLocals);
            x3_2.d(composerH, modifierC2, setModifier);
            GridLogo(composerH, 0);
            Modifier modifierJ = d2.j(fillMaxSize, 0.0F, ((ThemeSpacing) composerH.M(spacingLocal)).cardPadding, 0.0F,
                    0.0F, 13);
            z_2 columnPolicy2 = x_2.a(Arrangement.f, start, composerH, 6);
            int compoundHash2 = Long.hashCode(composerH.T);
            b2_2 localMap2 = composerH.Q();
            Modifier modifierC3 = ComposedModifierKt.c(composerH, modifierJ);
            composerH.B();
            if (composerH.S) {
                composerH.C(constructor);
            } else {
                composerH.n();
            }
            x3_2.d(composerH, columnPolicy2, setMeasurePolicy);
            x3_2.d(composerH, localMap2, setLocals);
            NodeUpdates.setCompositeKeyHash(compoundHash2, composerH, setKeyHash, composerH, applyLocals);
            x3_2.d(composerH, modifierC3, setModifier);
            // The tag row, profit figures and optional price range are separated by the theme's
            // columnSpacing inside this innermost column.
            z_2 columnPolicy3 = x_2.a(Arrangement.g(((ThemeSpacing) composerH.M(spacingLocal)).columnSpacing), start,
                    composerH, 0);
            int compoundHash3 = Long.hashCode(composerH.T);
            b2_2 localMap3 = composerH.Q();
            Modifier modifierC4 = ComposedModifierKt.c(composerH, modifierCompanion);
            composerH.B();
            if (composerH.S) {
                composerH.C(constructor);
            } else {
                composerH.n();
            }
            x3_2.d(composerH, columnPolicy3, setMeasurePolicy);
            x3_2.d(composerH, localMap3, setLocals);
            NodeUpdates.setCompositeKeyHash(compoundHash3, composerH, setKeyHash, composerH, applyLocals);
            x3_2.d(composerH, modifierC4, setModifier);
            boolean showLeverage = options.showLeverage;
            boolean showAdvanced = options.showAdvanced;
            // uiState is the first parameter of TagRow and PriceRange as well, so its bits (mask
            // 0xe) can be forwarded unchanged to both.
            int uiStateChanged = dirty & 0xe;
            TagRow(uiState, showLeverage, showAdvanced, composerH, uiStateChanged);
            PositionDetails(seed, composerH, 0);
            // The conditional PriceRange call sits between composerH.L(722980775) and
            // composerH.V(false), so any new branch here should stay inside that bracket.
            composerH.L(722980775);
            // The price range is drawn only when options.showGrid is set; the tag row's step type
            // depends on showAdvanced instead.
            if (options.showGrid) {
                PriceRange(uiState, composerH, uiStateChanged);
            }
            composerH.V(false);
            composerH.V(true);
            // Shifting right by 6 moves referralCode's bits (128/256) to 2/4 and qrBitmap's bits
            // (1024/2048) to 16/32, which are the slots ShareFooter expects; 0x7e keeps only those
            // bits. For example, 128|1024 becomes 2|16.
            ShareFooter(referralCode, qrBitmap, composerH, dirty >> 6 & 0x7e);
            GroupHelpers.endGroups(composerH, true, true, true);
        }
        // Registers a lambda that calls PosterContent again with the same five arguments and
        // changed | 1, passed through b_2.p.
        k2_2 scope = composerH.X();
        if (scope != null) {
            scope.d = (Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                PosterContent(uiState, options, referralCode, qrBitmap, modifier, (Composer) rsComposer,
                        com.google.firebase.b_2.p(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Row of three label-and-value items: lower price, upper price and grid count, each from
     * uiState.params. Any missing value is shown as "--".
     */
    public static final void PriceRange(PerpGridShareUiState uiState, Composer composer, int changed) {
        ComposerImpl composerH = composer.h(-2131601978);
        // Recomputes uiState's bits only when the caller left bits 1 and 2 of changed clear. The
        // body is skipped only if the low two bits equal 2 (unchanged and bit 0 clear) and
        // composerH.i() holds.
        if ((((changed & 6) == 0 ? (composerH.y(uiState) ? 4 : 2) | changed : changed) & 3) == 2 && composerH.i()) {
            composerH.D();
        } else {
            Arrangement.Horizontal horizontalArrangement = Arrangement.a;
            r2_2 rowPolicy = p2_2.a(
                    Arrangement.g(((ThemeSpacing) composerH.M(ThemeLocals.LocalSpacing)).cardPadding),
                    Alignment.Companion.j, composerH, 0);
            int compoundHash = Long.hashCode(composerH.T);
            b2_2 localMap = composerH.Q();
            Modifier modifierC = ComposedModifierKt.c(composerH, Modifier.Companion.a);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerH.B();
            if (composerH.S) {
                composerH.C(constructor);
            } else {
                composerH.n();
            }
            x3_2.d(composerH, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerH, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerH, compoundHash, ComposeUiNode.Companion.g);
            x3_2.c(composerH, ComposeUiNode.Companion.h);
            x3_2.d(composerH, modifierC, ComposeUiNode.Companion.d);
            String lowerLabel = StringResources.stringResource(composerH, R.string.grid_price_range_lower_placeholder);
            GridShareParams params = uiState.params;
            String gridCountText = "--";
            BigDecimal lowerPrice;
            String lowerText;
            // Falls back to "--" when params is null, the lower price is null, or formatPrice
            // returns null. For example, a lower price of 1.2500 is shown through formatPrice with
            // two decimals.
            if (params == null || (lowerPrice = params.lowerPrice) == null || (lowerText = formatPrice(lowerPrice)) == null) {
                lowerText = "--";
            }
            InfoItem(lowerLabel, lowerText, composerH, 0);
            String upperLabel = StringResources.stringResource(composerH, R.string.grid_price_range_upper_placeholder);
            BigDecimal upperPrice;
            String upperText;
            if (params == null || (upperPrice = params.upperPrice) == null || (upperText = formatPrice(upperPrice)) == null) {
                upperText = "--";
            }
            InfoItem(upperLabel, upperText, composerH, 0);
            String gridLabel = StringResources.stringResource(composerH, R.string.common_grid);
            // Without params the grid count stays "--"; with params, a count of 20 is shown as
            // "20".
            if (params != null) {
                String gridCount = Integer.valueOf(params.gridCount).toString();
                if (gridCount != null) {
                    gridCountText = gridCount;
                }
            }
            InfoItem(gridLabel, gridCountText, composerH, 0);
            composerH.V(true);
        }
        k2_2 scope = composerH.X();
        if (scope != null) {
            scope.d = (Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                PriceRange(uiState, (Composer) rsComposer, com.google.firebase.b_2.p(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Logo image sized by LogoHeight followed by the common grid title in the brand colour, laid
     * out in a row with rowSpacing.
     */
    public static final void GridLogo(Composer composer, int changed) {
        ComposerImpl composerH = composer.h(-489458391);
        // There are no arguments to track, so the skip test only checks that changed is 0 and that
        // composerH.i() holds.
        if (changed == 0 && composerH.i()) {
            composerH.D();
        } else {
            Arrangement.Horizontal horizontalArrangement = Arrangement.a;
            r2_2 rowPolicy = p2_2.a(
                    Arrangement.g(((ThemeSpacing) composerH.M(ThemeLocals.LocalSpacing)).rowSpacing),
                    Alignment.Companion.k, composerH, 48);
            int compoundHash = Long.hashCode(composerH.T);
            b2_2 localMap = composerH.Q();
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            Modifier modifierC = ComposedModifierKt.c(composerH, modifierCompanion);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerH.B();
            if (composerH.S) {
                composerH.C(constructor);
            } else {
                composerH.n();
            }
            x3_2.d(composerH, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerH, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerH, compoundHash, ComposeUiNode.Companion.g);
            x3_2.c(composerH, ComposeUiNode.Companion.h);
            x3_2.d(composerH, modifierC, ComposeUiNode.Companion.d);
            // The logo drawable is set only by its height, LogoHeight, passed with the default
            // modifier.
            x0_2.a(ImageResources.painterResource(com.landaza.base.R.drawable.icon_share_aster_logo, 0, composerH),
                    null, SizeKt.d(modifierCompanion, LogoHeight), null, null, 0.0F, null, composerH, 440, 120);
            String title = StringResources.stringResource(composerH, R.string.common_grid);
            v0_2 bodyStyle = ((ThemeTypography) composerH.M(ThemeLocals.LocalTypography)).body;
            x6_2.b(title, null, ((ThemeColors) composerH.M(ThemeLocals.LocalColors)).brand.primary, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, bodyStyle, composerH, 0, 0, 65530);
            composerH.V(true);
        }
        k2_2 scope = composerH.X();
        if (scope != null) {
            scope.d = new androidx.compose.foundation.lazy.grid.n0_2(changed, 5);
        }
    }

    /**
     * Builds a list of text tags and lays them out in one row, with a thin divider before every
     * tag after the first.
     */
    public static final void TagRow(PerpGridShareUiState uiState, boolean enableLeverage, boolean displayGridInfo,
            Composer composer, int changed) {
        ComposerImpl composerH = composer.h(16229167);
        int dirty;
        // Each slot is recomputed only when the caller left it unset. uiState uses 2/4,
        // enableLeverage 16/32 and displayGridInfo 128/256.
        if ((changed & 6) == 0) {
            dirty = (composerH.y(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerH.a(enableLeverage) ? 32 : 16;
        }
        // 0x93 keeps bit 0 and the low bit of each slot. When all three are 2, 16 and 128, the sum
        // 146 matches and the body may be skipped.
        if ((((changed & 0x180) == 0 ? dirty | (composerH.a(displayGridInfo) ? 256 : 128) : dirty) & 0x93) == 146
                && composerH.i()) {
            composerH.D();
        } else {
            composerH.L(-62494525);
            // Tag order is fixed: symbol, direction label, then the step-type label if
            // displayGridInfo is true, then leverage if enableLeverage is true. For example, a
            // leverage of 20 adds "20x" as the last tag.
            ListBuilder builder = t_2.a();
            PerpGridShareSeed seed = uiState.seed;
            builder.add(seed.getSymbol());
            builder.add(StringResources.stringResource(composerH, GridTagMapper.directionLabel(seed.getDirection())));
            composerH.L(-62491116);
            if (displayGridInfo) {
                GridShareParams params = uiState.params;
                StepType stepType;
                if (params != null) {
                    stepType = params.stepType;
                } else {
                    stepType = null;
                }
                String stepTypeText;
                if (stepType == null) {
                    stepTypeText = null;
                } else {
                    stepTypeText = StringResources.stringResource(composerH, GridTagMapper.stepTypeLabel(stepType));
                }
                // When grid info is requested but params or its step type is null, a "--" tag
                // keeps the position in the list.
                builder.add(stepTypeText == null ? "--" : stepTypeText);
            }
            composerH.V(false);
            if (enableLeverage) {
                builder.add(seed.leverage + "x");
            }
            List tags = builder.build();
            composerH.V(false);
            Arrangement.Horizontal horizontalArrangement = Arrangement.a;
            r2_2 rowPolicy = p2_2.a(
                    Arrangement.g(((ThemeSpacing) composerH.M(ThemeLocals.LocalSpacing)).tagSpacing),
                    Alignment.Companion.k, composerH, 48);
            int compoundHash = Long.hashCode(composerH.T);
            b2_2 localMap = composerH.Q();
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            Modifier modifierC = ComposedModifierKt.c(composerH, modifierCompanion);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerH.B();
            if (composerH.S) {
                composerH.C(constructor);
            } else {
                composerH.n();
            }
            x3_2.d(composerH, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerH, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerH, compoundHash, ComposeUiNode.Companion.g);
            x3_2.c(composerH, ComposeUiNode.Companion.h);
            // The modifier-and-setter step seen in the other blocks is handed to w_2.u together
            // with the tags and a key; the loop walks the iterator it returns.
            Iterator iterator = w_2.u(composerH, modifierC, ComposeUiNode.Companion.d, 809566741, tags);
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // Guards the running index against int wrap-around before it is used to decide
                // whether a divider is needed.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String tag = (String) item;
                composerH.L(809567914);
                // Vertical divider between tags.
                if (index > 0) {
                    // With three tags, dividers precede only the second and third, giving two.
                    // Each divider is BorderWidth wide, DividerHeight tall and filled with the
                    // primary border colour.
                    androidx.compose.foundation.layout.m_2.a(BackgroundKt.b(
                            SizeKt.d(SizeKt.m(modifierCompanion, BorderWidth), DividerHeight),
                            ((ThemeColors) composerH.M(ThemeLocals.LocalColors)).border.primary, k1_2.a), composerH, 0);
                }
                composerH.V(false);
                v0_2 bodyStyle = ((ThemeTypography) composerH.M(ThemeLocals.LocalTypography)).body;
                x6_2.b(tag, null, ((ThemeColors) composerH.M(ThemeLocals.LocalColors)).text.primary, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, bodyStyle, composerH, 0, 0, 65530);
                index = nextIndex;
            }
            composerH.V(false);
            composerH.V(true);
        }
        k2_2 scope = composerH.X();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                TagRow(uiState, enableLeverage, displayGridInfo, (Composer) rsComposer, com.google.firebase.b_2.p(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Vertical pair of a label in caption style and secondary colour above a value in value style
     * and primary colour, spaced by labelSpacing.
     */
    public static final void InfoItem(String label, String value, Composer composer, int changed) {
        ComposerImpl composerH = composer.h(-1166197992);
        // label occupies 2/4 and value 16/32. The skip mask 0x13 passes only when both are
        // unchanged (2+16 = 18) and bit 0 is clear.
        int dirty = changed | (composerH.K(label) ? 4 : 2) | (composerH.K(value) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerH.i()) {
            composerH.D();
        } else {
            Arrangement.Horizontal horizontalArrangement = Arrangement.a;
            z_2 columnPolicy = x_2.a(
                    Arrangement.g(((ThemeSpacing) composerH.M(ThemeLocals.LocalSpacing)).labelSpacing),
                    Alignment.Companion.m, composerH, 0);
            int compoundHash = Long.hashCode(composerH.T);
            b2_2 localMap = composerH.Q();
            Modifier modifierC = ComposedModifierKt.c(composerH, Modifier.Companion.a);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerH.B();
            if (composerH.S) {
                composerH.C(constructor);
            } else {
                composerH.n();
            }
            x3_2.d(composerH, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerH, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerH, compoundHash, ComposeUiNode.Companion.g);
            x3_2.c(composerH, ComposeUiNode.Companion.h);
            x3_2.d(composerH, modifierC, ComposeUiNode.Companion.d);
            p0_2 typographyLocal = ThemeLocals.LocalTypography;
            v0_2 captionStyle = ((ThemeTypography) composerH.M(typographyLocal)).caption;
            p0_2 colorsLocal = ThemeLocals.LocalColors;
            x6_2.b(label, null, ((ThemeColors) composerH.M(colorsLocal)).text.secondary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, captionStyle, composerH, dirty & 0xe, 0, 65530);
            v0_2 valueStyle = ((ThemeTypography) composerH.M(typographyLocal)).value;
            // Shifting right by 3 moves value's 16/32 bits down to 2/4, the first-argument slot of
            // the text call that receives value.
            x6_2.b(value, null, ((ThemeColors) composerH.M(colorsLocal)).text.primary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, valueStyle, composerH, dirty >> 3 & 0xe, 0, 65530);
            composerH.V(true);
        }
        k2_2 scope = composerH.X();
        if (scope != null) {
            scope.d = new androidx.compose.foundation.text.contextmenu.internal.x_2(changed, 6, label, value);
        }
    }

    /**
     * Box of size IconSize at the given modifier, holding a vertical fade and then the image for
     * iconId. Note the parameter order: iconId, changed, composer, modifier.
     */
    public static final void BackgroundIcon(int iconId, int changed, Composer composer, Modifier modifier) {
        ComposerImpl composerH = composer.h(1968084023);
        // iconId uses 2/4 and modifier 16/32. As in InfoItem, 18 under mask 0x13 means both are
        // unchanged.
        int dirty = (composerH.d(iconId) ? 4 : 2) | changed | (composerH.K(modifier) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composerH.i()) {
            composerH.D();
        } else {
            Modifier modifierJ = SizeKt.j(modifier, IconSize);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.m_2.d(Alignment.Companion.a, false);
            int compoundHash = Long.hashCode(composerH.T);
            b2_2 localMap = composerH.Q();
            Modifier modifierC = ComposedModifierKt.c(composerH, modifierJ);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerH.B();
            if (composerH.S) {
                composerH.C(constructor);
            } else {
                composerH.n();
            }
            x3_2.d(composerH, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerH, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerH, compoundHash, ComposeUiNode.Companion.g);
            x3_2.c(composerH, ComposeUiNode.Companion.h);
            x3_2.d(composerH, modifierC, ComposeUiNode.Companion.d);
            FillElement fillMaxSize = SizeKt.c;
            // Two-stop gradient from GradientColor to h0_2.f, wrapped into a list for j1_2.
            h0_2[] gradientColors = new h0_2[2];
            gradientColors[0] = new h0_2(GradientColor);
            long endColor = h0_2.f;
            gradientColors[1] = new h0_2(endColor);
            List colorList = Arrays.asList(gradientColors);
            // Gradient defaults: unspecified start offset, infinite end.
            long gradientStart = (0xe & 2) != 0 ? 9205357640488583168L : 0L;
            float gradientEnd = (0xe & 4) != 0 ? Float.POSITIVE_INFINITY : 0.0F;
            // The gradient box is added before the image in the same box, so the image is laid
            // over the fade.
            androidx.compose.foundation.layout.m_2.a(
                    BackgroundKt.a(fillMaxSize, new j1_2(colorList, gradientStart, gradientEnd), null, 6), composerH, 6);
            x0_2.a(ImageResources.painterResource(iconId, dirty & 0xe, composerH), null, fillMaxSize, null,
                    androidx.compose.ui.layout.h_2.a_2.a, 0.0F, null, composerH, 25016, 104);
            composerH.V(true);
        }
        k2_2 scope = composerH.X();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                BackgroundIcon(iconId, com.google.firebase.b_2.p(changed | 1), (Composer) rsComposer, modifier);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * PnL amount in headline style, then a smaller row with the PnL's unit (the seed's quote asset)
     * and an optional bracketed rate.
     */
    public static final void PositionDetails(PerpGridShareSeed seed, Composer composer, int changed) {
        // The skip test uses the seed's bits 2/4; only 2 (unchanged) with bit 0 clear, together
        // with composerH.i(), skips the body.
        ComposerImpl composerH = composer.h(247346583);
        if (((changed | (composerH.y(seed) ? 4 : 2)) & 3) == 2 && composerH.i()) {
            composerH.D();
        } else {
            BigDecimal pnl = seed.getTotalProfit();
            // Supplies the up and down colours used for the profit figures below.
            GridTrendColors trendColors = PerpGridMetricCell.rememberDpRange(6, 0, composerH);
            composerH.L(1589031634);
            // Colour rule: a null profit uses the theme's primary text colour, a negative one uses
            // trendColors.down, and zero or positive uses trendColors.up. For example, -3.2 is
            // shown in the down colour and 0 in the up colour.
            long textColor = pnl == null ? ((ThemeColors) composerH.M(ThemeLocals.LocalColors)).text.primary
                    : pnl.signum() < 0 ? trendColors.down : trendColors.up;
            composerH.V(false);
            Arrangement.Horizontal horizontalArrangement = Arrangement.a;
            p0_2 spacingLocal = ThemeLocals.LocalSpacing;
            r2_2 rowPolicy = p2_2.a(Arrangement.g(((ThemeSpacing) composerH.M(spacingLocal)).rowSpacing),
                    Alignment.Companion.l, composerH, 48);
            int compoundHash = Long.hashCode(composerH.T);
            b2_2 localMap = composerH.Q();
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            Modifier modifierC = ComposedModifierKt.c(composerH, modifierCompanion);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerH.B();
            if (composerH.S) {
                composerH.C(constructor);
            } else {
                composerH.n();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerH, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerH, localMap, setLocals);
            Integer keyHash = compoundHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerH, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyLocals = ComposeUiNode.Companion.h;
            x3_2.c(composerH, applyLocals);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerH, modifierC, setModifier);
            // pnl is passed here even when null; the same textColor chosen above is reused for the
            // amount, the quote asset and the rate.
            String amountText = ValueFormatKt.formatAmount(pnl, false, 6);
            p0_2 typographyLocal = ThemeLocals.LocalTypography;
            x6_2.b(amountText, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((ThemeTypography) composerH.M(typographyLocal)).headline, composerH, 0, 0, 65530);
            // The second row carries RateBottomPadding at the bottom and is spaced by
            // inlineSpacing.
            Modifier modifierJ = d2.j(modifierCompanion, 0.0F, 0.0F, 0.0F, ShareCardKt.RateBottomPadding, 7);
            r2_2 rowPolicy2 = p2_2.a(Arrangement.g(((ThemeSpacing) composerH.M(spacingLocal)).inlineSpacing),
                    Alignment.Companion.j, composerH, 0);
            int compoundHash1 = Long.hashCode(composerH.T);
            b2_2 localMap1 = composerH.Q();
            Modifier modifierC2 = ComposedModifierKt.c(composerH, modifierJ);
            composerH.B();
            if (composerH.S) {
                composerH.C(constructor);
            } else {
                composerH.n();
            }
            x3_2.d(composerH, rowPolicy2, setMeasurePolicy);
            x3_2.d(composerH, localMap1, setLocals);
            NodeUpdates.setCompositeKeyHash(compoundHash1, composerH, setKeyHash, composerH, applyLocals);
            x3_2.d(composerH, modifierC2, setModifier);
            x6_2.b(seed.getQuoteAsset(), null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((ThemeTypography) composerH.M(typographyLocal)).body, composerH, 0, 0, 65530);
            // The rate is produced only when getTotalProfitRatio() is non-null, and the bracketed
            // text is drawn only in that case.
            String rateText = seed.getTotalProfitRatio() == null ? null : ValueFormatKt.formatRate(seed.getTotalProfitRatio());
            composerH.L(78534600);
            if (rateText != null) {
                x6_2.b(w_2.p("(", rateText, ")"), null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((ThemeTypography) composerH.M(typographyLocal)).body, composerH, 0, 0, 65530);
            }
            GroupHelpers.endGroups(composerH, false, true, true);
        }
        k2_2 scope = composerH.X();
        if (scope != null) {
            scope.d = (Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                PositionDetails(seed, (Composer) rsComposer, com.google.firebase.b_2.p(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Column with a referral label and code, followed by a QR image when a bitmap is given, spaced
     * by footerSpacing.
     */
    public static final void ShareFooter(String referralCode, Bitmap qrBitmap, Composer composer, int changed) {
        ComposerImpl composerH = composer.h(590233379);
        int dirty;
        // referralCode uses 2/4 and qrBitmap 16/32, each recomputed only if the caller left its
        // slot clear; 18 under 0x13 lets the body be skipped.
        if ((changed & 6) == 0) {
            dirty = changed | (composerH.K(referralCode) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composerH.y(qrBitmap) ? 32 : 16) : dirty) & 0x13) == 18
                && composerH.i()) {
            composerH.D();
        } else {
            Arrangement.Horizontal horizontalArrangement = Arrangement.a;
            p0_2 spacingLocal = ThemeLocals.LocalSpacing;
            Arrangement.HorizontalOrVertical footerArrangement = Arrangement.g(
                    ((ThemeSpacing) composerH.M(spacingLocal)).footerSpacing);
            BiasAlignment.Horizontal start = Alignment.Companion.m;
            z_2 columnPolicy = x_2.a(footerArrangement, start, composerH, 0);
            int compoundHash = Long.hashCode(composerH.T);
            b2_2 localMap = composerH.Q();
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            Modifier modifierC = ComposedModifierKt.c(composerH, modifierCompanion);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerH.B();
            if (composerH.S) {
                composerH.C(constructor);
            } else {
                composerH.n();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerH, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerH, localMap, setLocals);
            Integer keyHash = compoundHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerH, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyLocals = ComposeUiNode.Companion.h;
            x3_2.c(composerH, applyLocals);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerH, modifierC, setModifier);
            z_2 columnPolicy2 = x_2.a(Arrangement.g(((ThemeSpacing) composerH.M(spacingLocal)).labelSpacing), start,
                    composerH, 0);
            int compoundHash1 = Long.hashCode(composerH.T);
            b2_2 localMap1 = composerH.Q();
            Modifier modifierC2 = ComposedModifierKt.c(composerH, modifierCompanion);
            composerH.B();
            if (composerH.S) {
                composerH.C(constructor);
            } else {
                composerH.n();
            }
            x3_2.d(composerH, columnPolicy2, setMeasurePolicy);
            x3_2.d(composerH, localMap1, setLocals);
            NodeUpdates.setCompositeKeyHash(compoundHash1, composerH, setKeyHash, composerH, applyLocals);
            x3_2.d(composerH, modifierC2, setModifier);
            String referralLabel = StringResources.stringResource(composerH, R.string.share_footer_referral);
            p0_2 typographyLocal = ThemeLocals.LocalTypography;
            v0_2 captionStyle = ((ThemeTypography) composerH.M(typographyLocal)).caption;
            p0_2 colorsLocal = ThemeLocals.LocalColors;
            x6_2.b(referralLabel, null, ((ThemeColors) composerH.M(colorsLocal)).text.secondary, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, captionStyle, composerH, 0, 0, 65530);
            String code;
            if (referralCode == null) {
                code = "";
            } else {
                code = referralCode;
            }
            // A null referral code becomes "" first, so both null and empty codes are shown as
            // "--".
            String codeText = code.length() == 0 ? "--" : code;
            v0_2 bodyStyle = ((ThemeTypography) composerH.M(typographyLocal)).body;
            x6_2.b(codeText, null, ((ThemeColors) composerH.M(colorsLocal)).text.primary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, bodyStyle, composerH, 0, 0, 65530);
            composerH.V(true);
            composerH.L(823200551);
            // Without a bitmap the footer shows only the referral text. With one, the image is
            // clipped to the theme's qrCode shape, given the h0_2.c background and sized by
            // QrCodeSize and QrCodePadding.
            if (qrBitmap != null) {
                x0_2.c(new androidx.compose.ui.graphics.g_2(qrBitmap),
                        d2.f(BackgroundKt.b(androidx.compose.ui.draw.h_2.a(SizeKt.j(modifierCompanion, QrCodeSize),
                                composerH.M(ThemeLocals.LocalShapes).qrCode),
                                h0_2.c, k1_2.a), QrCodePadding), composerH, 48);
            }
            composerH.V(false);
            composerH.V(true);
        }
        k2_2 scope = composerH.X();
        if (scope != null) {
            scope.d = new d0_2(changed, 1, referralCode, qrBitmap);
        }
    }

    // Formats with as many decimals as the value needs, rounding down.
    public static final String formatPrice(BigDecimal decimal) {
        // Zero is given scale 0 directly instead of being stripped. Any other value drops its
        // trailing zeros, so 1.2500 gives scale 2 and 1200 gives -1, because it becomes 1.2E+3.
        int scale = (decimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros()).scale();
        // A negative scale from a whole number such as 1200 is raised to 0, so it takes the
        // no-decimals path.
        if (scale < 0) {
            scale = 0;
        }
        // Whole numbers go to formatStripped with 0 decimals; anything else goes to
        // formatDecimalRounded with exactly the decimals it has, for example 2 for 1.25.
        if (scale == 0) {
            return PriceFormatter.formatStripped(decimal, 0, RoundingMode.DOWN);
        }
        return PriceFormatter.formatDecimalRounded(decimal, scale, RoundingMode.DOWN);
    }
}
