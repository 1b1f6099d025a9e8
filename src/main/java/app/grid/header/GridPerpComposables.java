/*
 * Draws the header of a perpetual grid trading card as one row. The left part carries
 * onSymbolClick and shows the coin icon, the symbol, a grid tag, an optional leverage tag, a
 * dropdown arrow and the last price; the right end holds the chart-toggle, K-line and settings
 * icon buttons. GridTradeHeader builds the row and calls CoinIcon, TagLabel and IconButton for the
 * pieces. Each of the four functions packs per-argument flags into a dirty mask and takes the skip
 * branch when that mask matches its own pattern and composer2.i() is true. At the end,
 * GridTradeHeader stores a GridPerpContentFunction, which can call it again with the same
 * arguments.
 */
package app.grid.header;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.lazy.grid.n_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.d_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.v0_2;

import app.compose.shape.ShapeSet;
import app.compose.shape.ShapeDefaults;
import nodes.NodeUpdates;
import app.quote.QuoteColorDefaults;
import app.quote.QuoteColors;
import resources.ImageResources;
import resources.StringResources;
import app.theme2.AsterThemeAccessors;
import app.theme2.AsterThemeProviders;
import app.theme2.AsterShapes;
import app.theme2.AsterSpacing;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;
import checks.Preconditions;

import coil.compose.AsyncImagePainter;
import coil.request.g_2;

import com.landaza.dex.walletconnect.di.WalletActionHandler;
import com.landaza.grid.perp.trade.PerpGridSymbolQuote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DropdownIcons;

public final class GridPerpComposables {
    /**
     * These values are used as sizes below: headerHeight for the row, coinIconSize for the icon,
     * badgeHeight for the tags and actionIconSize for the icon buttons; the dropdown arrow uses a
     * literal 16 instead.
     */
    public static final float headerHeight = 54;
    public static final float coinIconSize = 26;
    @NotNull
    public static final ShapeSet coinIconShape = ShapeDefaults.defaultShape;
    public static final float badgeHeight = 18;
    public static final float actionIconSize = 20;

    /**
     * Loads the coin image from iconUrl and draws it at coinIconSize, clipped to coinIconShape,
     * with ic_symbol_empty used when there is no url.
     */
    public static final void CoinIcon(String iconUrl, j_2 modifier, k_2 composer, int changed) {
        m_2 composer2 = composer.h(-1217683046);
        // 0x30 is always ORed in, so the 16 bit is always set. With changed = 0 and K(iconUrl)
        // false, dirty is 2 | 48 = 50, and 50 & 0x13 = 18 takes the skip branch when i() is true.
        // With K true, dirty is 52, and 52 & 0x13 = 16, so the icon is drawn.
        int dirty = (composer2.K(iconUrl) ? 4 : 2) | changed | 0x30;
        if ((dirty & 0x13) == 18 && composer2.i()) {
            composer2.D();
        } else {
            Context context = composer2.M(AndroidCompositionLocals_androidKt.b);
            composer2.L(451710508);
            // The image request is rebuilt only when the url or the context changes.
            boolean invalid = (dirty & 0xe) == 4 | composer2.K(context);
            Object remembered = composer2.w();
            if (invalid || remembered == k_2.a_2.a) {
                g_2.a_2 imageRequestBuilder = new g_2.a_2(context);
                // A null or empty url is stored as null rather than as an empty string; for
                // example, "" puts null into field c.
                imageRequestBuilder.c = iconUrl != null && iconUrl.length() > 0 ? iconUrl : null;
                // The same ic_symbol_empty drawable goes into all three builder fields m, n and o.
                int iconResource = com.landaza.common.R.drawable.ic_symbol_empty;
                imageRequestBuilder.m = iconResource;
                imageRequestBuilder.n = iconResource;
                imageRequestBuilder.o = iconResource;
                remembered = imageRequestBuilder.a();
                composer2.p(remembered);
            }
            g_2 request = (g_2) remembered;
            composer2.V(false);
            AsyncImagePainter painter = coil.compose.j_2.a(request, composer2, 0);
            float size = coinIconSize;
            j_2.a_2 companion = j_2.a_2.a;
            // In the modifier chain, sizing with coinIconSize comes before the clip to
            // coinIconShape.
            x0_2.a(painter, null, androidx.compose.ui.draw.h_2.a(SizeKt.j(companion, size), coinIconShape), null,
                    androidx.compose.ui.layout.h_2.a_2.a, 0.0F, null, composer2, 24624, 104);
            modifier = companion;
        }
        k2_2 scopeUpdateScope = composer2.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new androidx.compose.foundation.lazy.grid.g_2(changed, 8, iconUrl, modifier);
        }
    }

    /**
     * Shows short text as a tag: a box sized with badgeHeight, clipped to the theme's radiusSm
     * shape, filled with the interactive02 background and using space2xs, holding the text in
     * caption2 and the secondary text color.
     */
    public static final void TagLabel(String text, k_2 composer, int changed) {
        m_2 composer2 = composer.h(-742730256);
        // The skip check covers only the 1 and 2 bits. With changed = 0, K(text) false gives 2,
        // which matches; K true gives 4, and 4 & 3 = 0, so the tag is drawn.
        int dirty = changed | (composer2.K(text) ? 4 : 2);
        if ((dirty & 3) == 2 && composer2.i()) {
            composer2.D();
        } else {
            j_2 clipped = androidx.compose.ui.draw.h_2.a(SizeKt.d(j_2.a_2.a, badgeHeight),
                    composer2.M(AsterThemeProviders.shapeTokensLocal).radiusSm);
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            j_2 modifier = d2.h(BackgroundKt.b(clipped, ((AsterColorScheme) composer2.M(colorsLocal)).backgroundColors.getInteractive02(), k1_2.a),
                    composer2.M(AsterThemeProviders.spacingLocal).space2xs, 0.0F, 2);
            n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(d_2.a_2.e, false);
            // This node set-up recurs for every row and column in GridTradeHeader in the same
            // order: B, then C(createNode) or n() depending on S, then five x3_2 updates using the
            // ComposeUiNode.Companion setters.
            int compositeKeyHash = Long.hashCode(composer2.T);
            b2_2 compositionLocalMap = composer2.Q();
            j_2 composedModifier = ComposedModifierKt.c(composer2, modifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.b;
            composer2.B();
            if (composer2.S) {
                composer2.C(createNode);
            } else {
                composer2.n();
            }
            x3_2.d(composer2, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer2, compositionLocalMap, ComposeUiNode.Companion.e);
            x3_2.a(composer2, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer2, ComposeUiNode.Companion.h);
            x3_2.d(composer2, composedModifier, ComposeUiNode.Companion.d);
            v0_2 style = composer2.M(AsterThemeProviders.typographyLocal).caption2;
            // Only dirty & 0xe, the text's own flag bits 2, 4 and 8, is passed on to the text
            // call.
            x6_2.b(text, null, ((AsterColorScheme) composer2.M(colorsLocal)).textColors.getSecondary(), 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, style, composer2, dirty & 0xe, 0, 65530);
            composer2.V(true);
        }
        k2_2 scopeUpdateScope = composer2.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new WalletActionHandler(text, changed, 3);
        }
    }

    /**
     * Draws the drawable iconRes at actionIconSize in the primary text color, with onClick
     * attached through b0_2.d and the theme's space2xs applied.
     */
    public static final void IconButton(int iconRes, Function0<Unit> onClick, k_2 composer, int changed) {
        m_2 composer2 = composer.h(123227701);
        // The skip pattern (dirty & 0x13) == 18 needs the 2 and 16 bits set and the 1 bit clear.
        // With changed = 0, d(iconRes) false and y(onClick) false give 2 | 16 = 18, a match. With
        // y true, dirty is 2 | 32 = 34, and 34 & 0x13 = 2, so the button is drawn.
        int dirty = (composer2.d(iconRes) ? 4 : 2) | changed | (composer2.y(onClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer2.i()) {
            composer2.D();
        } else {
            Painter painter = ImageResources.painter(iconRes, dirty & 0xe, composer2);
            long tint = composer2.M(AsterThemeProviders.colorsLocal).textColors.getPrimary();
            o1_2.a(painter, null,
                    SizeKt.j(d2.f(b0_2.d(15, j_2.a_2.a, null, onClick, false),
                            composer2.M(AsterThemeProviders.spacingLocal).space2xs), actionIconSize),
                    tint, composer2, 56, 0);
        }
        k2_2 scopeUpdateScope = composer2.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new n_2(iconRes, changed, onClick);
        }
    }

    public static final void GridTradeHeader(@NotNull String symbol, @Nullable PerpGridSymbolQuote quote, boolean chartExpanded,
            boolean showChartToggle, @Nullable Integer leverage, @NotNull GridCardCallbacks callbacks, @Nullable j_2 modifier,
            @Nullable k_2 composer, int changed) {
        m_2 composer2 = composer.h(-347302965);
        // Each argument adds its lower bit (2, 16, 128, 1024, 8192, 65536) when its check is
        // false, or the bit above it otherwise, and 0x180000 always sets 524288. With changed = 0
        // and every check false, dirty is 0x192492, and 0x192492 & 0x92493 = 0x92492 = 599186, so
        // the skip branch applies when i() is true. A changed symbol puts 4 in place of 2, and the
        // header is drawn again.
        int dirty = changed | (composer2.K(symbol) ? 4 : 2) | (composer2.y(quote) ? 32 : 16)
                | (composer2.a(chartExpanded) ? 256 : 128) | (composer2.a(showChartToggle) ? 2048 : 1024)
                | (composer2.K(leverage) ? 16384 : 8192) | (composer2.K(callbacks) ? 131072 : 65536) | 0x180000;
        j_2 currentModifier;
        if ((0x92493 & dirty) == 599186 && composer2.i()) {
            composer2.D();
            // currentModifier is what the restart object receives: the caller's modifier on this
            // branch, and companion after drawing.
            currentModifier = modifier;
        } else {
            j_2.a_2 companion = j_2.a_2.a;
            // The row takes bg1 as its background, headerHeight as a size and spaceLg from the
            // theme spacing.
            j_2 rowModifier = d2.h(SizeKt.d(BackgroundKt.b(SizeKt.c(companion, 1.0F),
                    AsterThemeAccessors.colors(composer2).backgroundColors.getBg1(), k1_2.a), headerHeight),
                    AsterThemeAccessors.spacing(composer2).spaceLg, 0.0F, 2);
            // The outer row, the symbol area and the title row all reuse this arrangement and
            // vertical alignment, so the three line up the same way.
            androidx.compose.foundation.layout.f_2.j horizontalArrangement = f_2.a;
            androidx.compose.ui.f_2.b_2 verticalAlignment = d_2.a_2.k;

            // Outer row
            r2_2 rowMeasurePolicy = p2_2.a(horizontalArrangement, verticalAlignment, composer2, 48);
            int compositeKeyHash = Long.hashCode(composer2.T);
            b2_2 compositionLocalMap = composer2.Q();
            j_2 composedModifier = ComposedModifierKt.c(composer2, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> createNode = ComposeUiNode.Companion.b;
            composer2.B();
            if (composer2.S) {
                composer2.C(createNode);
            } else {
                composer2.n();
            }
            // The five node setters are kept in locals so the nested nodes below can reuse them
            // through x3_2 and NodeUpdates.applyKeyHash.
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer2, rowMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setCompositionLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composer2, compositionLocalMap, setCompositionLocalMap);
            Integer compositeKeyHashBoxed = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer2, compositeKeyHashBoxed, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> applyCompositionLocals = ComposeUiNode.Companion.h;
            x3_2.c(composer2, applyCompositionLocals);
            Function2<ComposeUiNode, j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer2, composedModifier, setModifier);
            // The constant 1.0 always passes this check, and it matches the 1.0 given to q1_2 for
            // the symbol area.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            // Clickable symbol area taking the remaining width
            j_2 symbolAreaModifier = b0_2.d(15, new q1_2(1.0F, true), null, callbacks.onSymbolClick, false);
            r2_2 symbolRowMeasurePolicy = p2_2.a(horizontalArrangement, verticalAlignment, composer2, 48);
            int symbolRowKeyHash = Long.hashCode(composer2.T);
            b2_2 symbolRowLocalMap = composer2.Q();
            j_2 symbolRowModifier = ComposedModifierKt.c(composer2, symbolAreaModifier);
            composer2.B();
            if (composer2.S) {
                composer2.C(createNode);
            } else {
                composer2.n();
            }
            x3_2.d(composer2, symbolRowMeasurePolicy, setMeasurePolicy);
            x3_2.d(composer2, symbolRowLocalMap, setCompositionLocalMap);
            NodeUpdates.applyKeyHash(symbolRowKeyHash, composer2, setCompositeKeyHash, composer2, applyCompositionLocals);
            x3_2.d(composer2, symbolRowModifier, setModifier);
            // When quote is null, the url is null, and CoinIcon builds a request with no url and
            // the ic_symbol_empty image.
            CoinIcon(quote != null ? quote.iconUrl : null, null, composer2, 0);
            x2_2.a(composer2, SizeKt.m(companion, AsterThemeAccessors.spacing(composer2).spaceSm));

            // Column with the symbol line and the price
            z_2 columnMeasurePolicy = x_2.a(f_2.b, d_2.a_2.m, composer2, 0);
            int columnKeyHash = Long.hashCode(composer2.T);
            b2_2 columnLocalMap = composer2.Q();
            j_2 columnModifier = ComposedModifierKt.c(composer2, companion);
            composer2.B();
            if (composer2.S) {
                composer2.C(createNode);
            } else {
                composer2.n();
            }
            x3_2.d(composer2, columnMeasurePolicy, setMeasurePolicy);
            x3_2.d(composer2, columnLocalMap, setCompositionLocalMap);
            NodeUpdates.applyKeyHash(columnKeyHash, composer2, setCompositeKeyHash, composer2, applyCompositionLocals);
            x3_2.d(composer2, columnModifier, setModifier);

            // Symbol line: name, grid tag, leverage tag and dropdown arrow
            r2_2 titleRowMeasurePolicy = p2_2.a(horizontalArrangement, verticalAlignment, composer2, 48);
            int titleRowKeyHash = Long.hashCode(composer2.T);
            b2_2 titleRowLocalMap = composer2.Q();
            j_2 titleRowModifier = ComposedModifierKt.c(composer2, companion);
            composer2.B();
            if (composer2.S) {
                composer2.C(createNode);
            } else {
                composer2.n();
            }
            x3_2.d(composer2, titleRowMeasurePolicy, setMeasurePolicy);
            x3_2.d(composer2, titleRowLocalMap, setCompositionLocalMap);
            NodeUpdates.applyKeyHash(titleRowKeyHash, composer2, setCompositeKeyHash, composer2, applyCompositionLocals);
            x3_2.d(composer2, titleRowModifier, setModifier);
            // Text styles come from theme.ThemeAccessors, while colors and spacing come from
            // AsterThemeAccessors.
            v0_2 titleStyle = theme.ThemeAccessors.typography(composer2).titleSmall;
            x6_2.b(symbol, null, AsterThemeAccessors.colors(composer2).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer2, dirty & 0xe, 0, 65530);
            x2_2.a(composer2, SizeKt.m(companion, AsterThemeAccessors.spacing(composer2).space2xs));
            // The grid tag is always shown, with the common_grid string resource as its text.
            TagLabel(StringResources.string(composer2, com.landaza.common.R.string.common_grid), composer2, 0);
            composer2.L(1837141997);
            // The leverage tag appears only for a positive value: 20 shows "20x". Null, 0 or a
            // negative value shows no tag and also skips the spacer before it, so no gap is left.
            if (leverage != null && leverage.intValue() > 0) {
                x2_2.a(composer2, SizeKt.m(companion, AsterThemeAccessors.spacing(composer2).space2xs));
                TagLabel(leverage + "x", composer2, 0);
            }
            composer2.V(false);
            x2_2.a(composer2, SizeKt.m(companion, AsterThemeAccessors.spacing(composer2).space2xs));
            androidx.compose.ui.graphics.vector.c dropDownIcon = DropdownIcons.getDropdownIcon();
            long dropDownTint = AsterThemeAccessors.colors(composer2).textColors.getThird();
            // The dropdown arrow is sized with a literal 16 and tinted with the third text color.
            o1_2.b(dropDownIcon, null, SizeKt.j(companion, 16), dropDownTint, composer2, 432, 0);
            composer2.V(true);

            // Price line, colored by direction
            String price;
            // A missing quote and a null last price both become the empty string, so the checks
            // below only need to test the length.
            if (quote != null) {
                price = quote.getLastPrice();
            } else {
                price = null;
            }
            if (price == null) {
                price = "";
            }
            QuoteColors riseFallColors = QuoteColorDefaults.riseFallColors(0, 1, composer2);
            String priceText = price.length() == 0 ? "--" : price;
            v0_2 priceStyle = theme.ThemeAccessors.typography(composer2).bodySmall;
            composer2.L(557013004);
            // An empty price shows "--" in the third text color. Otherwise the price uses the rise
            // color when quote.isChangeUp() is true and the fall color when it is false; for
            // example, lastPrice "1234.5" with isChangeUp() false is drawn in the fall color.
            long priceColor = price.length() == 0 ? AsterThemeAccessors.colors(composer2).textColors.getThird()
                    : quote != null && quote.isChangeUp() ? riseFallColors.rise : riseFallColors.fall;
            composer2.V(false);
            x6_2.b(priceText, null, priceColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, priceStyle, composer2, 0, 0,
                    65530);
            composer2.V(true);
            composer2.V(true);

            // Action icons
            float actionSpacing = AsterThemeAccessors.spacing(composer2).space2xs;
            composer2.L(134780243);
            // The chart toggle and its trailing spacer appear only when showChartToggle is true.
            // chartExpanded then picks icon_base_collapse (true) or icon_top_chart (false), and
            // both states call onChartToggleClick.
            if (showChartToggle) {
                IconButton(chartExpanded ? com.landaza.base.R.drawable.icon_base_collapse
                        : com.landaza.base.R.drawable.icon_top_chart, callbacks.onChartToggleClick, composer2, 0);
                x2_2.a(composer2, SizeKt.m(companion, actionSpacing));
            }
            composer2.V(false);
            // The K-line and settings buttons are always shown, in that order, after the symbol
            // area.
            IconButton(com.landaza.base.R.drawable.icon_kline, callbacks.onKlineClick, composer2, 0);
            x2_2.a(composer2, SizeKt.m(companion, actionSpacing));
            IconButton(com.landaza.base.R.drawable.icon_base_settings, callbacks.onSettingsClick, composer2, 0);
            composer2.V(true);
            currentModifier = companion;
        }
        // After either branch, when X() returns an object, its field d is set to a
        // GridPerpContentFunction holding every argument, currentModifier and changed.
        k2_2 scopeUpdateScope = composer2.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new GridPerpContentFunction(symbol, quote, chartExpanded, showChartToggle, leverage, callbacks,
                    currentModifier, changed);
        }
    }
}
