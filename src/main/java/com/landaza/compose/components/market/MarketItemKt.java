/*
 * Renders one market list row with Jetpack Compose: an icon from item.getIconUrl(), a title line,
 * a detail line of volume and chips, price and change figures, and an optional favorite star.
 * MarketItemRow is the entry point. It builds its nested rows and columns itself and calls
 * SymbolPrice or PairLabel, LeverageBadge, LabelChip and FavoriteIcon for the smaller pieces. Each
 * composable here folds its parameter checks into a dirty bit mask and takes the skip branch when
 * the mask matches its skip value. Otherwise it builds its node, and at the end it captures its
 * arguments and the caller's changed value in a lambda object. Colors and text styles come from
 * the ThemeProviders composition locals, and the only state kept between calls is the outline star
 * vector in a static field.
 */
package com.landaza.compose.components.market;

import androidx.appcompat.widget.w_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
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
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.bridge.PluginBridge;

import com.bumptech.glide.integration.compose.GlideImageKt;
import com.landaza.base.ext.ViewExt;
import com.landaza.data.beans.MarketItemViewData;
import com.landaza.data.beans.MarketItemViewDataKt;

import icons.favorite.FavoriteDisabledIcon;
import icons.favorite.FavoriteFilledIcon;
import icons.favorite.IconCache;

import nodes.NodeUpdates;

import colors.AppColors;

import resources.StringResources;

import app.compose.shape.ShapeSet;
import app.compose.shape.ShapeDefaults;

import text.Strings;

import textstyle.TextOverflowOption;

import theme.ThemeProviders;

import typography.AppTypography;

import units.TextUnits;

import checks.Preconditions;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * Static holder for the row composables. Each takes a Composer and an int changed as its last two
 * parameters, and reads colors and text styles from ThemeProviders.colorsLocal and
 * typographyLocal.
 */
public final class MarketItemKt {
    /**
     * Draws a 24-unit clickable box holding one star icon, where the icon and tint come from both
     * flags. Disabled gives the disabled icon with text.disabled, whatever favorite is. Enabled
     * and favorite gives the filled icon with brand.primary. Enabled but not favorite gives the
     * cached outline with icon.outline. The click handler is a ConditionalInvokeAction built from
     * enabled and onClick and stored across recompositions.
     */
    public static final void FavoriteIcon(final boolean enabled, final boolean favorite, final Function0<Unit> onClick, Composer composer, final int changed) {
        ComposerImpl h = composer.h(1651101799);
        int dirty;
        // Each parameter owns a slot of changed: enabled under mask 0xe, favorite under 0x70 and
        // onClick under 0x380. A slot the caller already filled is kept as is. An empty slot gets
        // the higher value (4, 32, 256) or the lower one (2, 16, 128), depending on the check made
        // on that argument.
        if ((changed & 6) == 0) {
            dirty = (h.a(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= h.a(favorite) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= h.y(onClick) ? 256 : 128;
        }
        // Skip when no input changed
        if ((dirty & 0x93) == 146 && h.i()) {
            // Reached when mask 0x93 reads 146 (2+16+128) and h.i() is true. That needs every slot
            // at its lower value and bit 0 clear. Example: changed 0 with all three checks lower
            // gives dirty 146.
            h.D();
        } else {
            float iconSize = 24;
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            Modifier sizeModifier = SizeKt.j(modifierCompanion, iconSize);
            h.L(-59273140);
            // The stored action is rebuilt when onClick's slot holds 256 or enabled's slot holds
            // 4, which are the two values the action captures. favorite plays no part, since
            // ConditionalInvokeAction is built without it. A new action is also built when the
            // read value equals Composer.Companion.a. Example: onDelete marked 0x4000 in
            // MarketItemRow arrives here as 256 and forces a new action.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object remembered = h.w();
            if (invalid != 0 || remembered == Composer.Companion.a) {
                remembered = new ConditionalInvokeAction(enabled, onClick);
                h.p(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            h.V(false);
            Modifier clickableModifier = ClickableKt.f(sizeModifier, null, clickAction, 255);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
            int keyHash = Long.hashCode(h.T);
            PersistentCompositionLocalMap localMap = h.Q();
            Modifier materialized = ComposedModifierKt.c(h, clickableModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            h.B();
            if (h.S) {
                h.C(constructor);
            } else {
                h.n();
            }
            // Measure policy, composition-local map, key hash and materialized modifier go to the
            // ComposeUiNode.Companion function fields in this order. Every other composable in
            // this class repeats the same sequence.
            Updater.d(h, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(h, localMap, ComposeUiNode.Companion.e);
            Updater.a(h, keyHash, ComposeUiNode.Companion.g);
            Updater.c(h, ComposeUiNode.Companion.h);
            Updater.d(h, materialized, ComposeUiNode.Companion.d);
            ImageVector icon;
            // enabled is tested before favorite, so an item that is favorite but disabled still
            // shows the disabled icon, never the filled one.
            if (!enabled) {
                icon = FavoriteDisabledIcon.getFavoriteDisabled();
            } else if (favorite) {
                icon = FavoriteFilledIcon.getFavoriteFilled();
            } else {
                // The outline star is kept in the static IconCache.cachedIcon. The first call
                // that reaches this branch builds it, and later calls reuse that instance.
                icon = IconCache.cachedIcon;
                if (icon == null) {
                    // Build the outlined star once and cache it
                    ImageVector.Builder builder = new ImageVector.Builder("FavoriteOutline",
                            iconSize, iconSize, 24.0F, 24.0F, 0L, 0, false, 224);
                    SolidColor fill = new SolidColor(ColorKt.d(4286216827L));
                    EmptyList emptyPath = VectorKt.a;
                    PathBuilder path = new PathBuilder();
                    path.e(15.0537F, 8.08496F);
                    path.d(21.5F, 9.25781F);
                    path.d(16.9395F, 14.1904F);
                    path.d(17.8721F, 21.0F);
                    path.d(12.0F, 17.9648F);
                    path.d(6.12793F, 21.0F);
                    path.d(7.06055F, 14.1904F);
                    path.d(2.5F, 9.25781F);
                    path.d(8.94629F, 8.08496F);
                    path.d(12.0F, 2.0F);
                    path.d(15.0537F, 8.08496F);
                    path.a();
                    path.e(10.2861F, 9.87402F);
                    path.d(6.44043F, 10.5732F);
                    path.d(9.16992F, 13.5264F);
                    path.d(8.63184F, 17.4541F);
                    path.d(11.082F, 16.1885F);
                    path.d(12.0F, 15.7129F);
                    path.d(12.918F, 16.1885F);
                    path.d(15.3672F, 17.4541F);
                    path.d(14.8301F, 13.5264F);
                    path.d(17.5586F, 10.5732F);
                    path.d(14.6953F, 10.0518F);
                    path.d(13.7139F, 9.87402F);
                    path.d(12.0F, 6.45898F);
                    path.d(10.2861F, 9.87402F);
                    path.a();
                    ImageVector.Builder.b(builder, path.a, 0, fill, null, 0.0F);
                    icon = builder.c();
                    // No tint is stored in the cached vector. The tint is chosen below on every
                    // call and passed beside the icon, so a single cached outline serves any theme
                    // colors.
                    IconCache.cachedIcon = (androidx.compose.ui.graphics.vector.c) icon;
                }
            }
            // Each tint branch reads colorsLocal inside its own group key, so exactly one of the
            // three colors is read per call.
            long tint;
            if (!enabled) {
                h.L(-1707157430);
                tint = ((AppColors) h.M(ThemeProviders.colorsLocal)).text.disabled;
                h.V(false);
            } else {
                h.L(-1707081914);
                if (favorite) {
                    h.L(-1707055936);
                    tint = ((AppColors) h.M(ThemeProviders.colorsLocal)).brand.primary;
                    h.V(false);
                } else {
                    h.L(-1706974592);
                    tint = ((AppColors) h.M(ThemeProviders.colorsLocal)).icon.outline;
                    h.V(false);
                }
                h.V(false);
            }
            // The content description is the fixed string "Favorite" in all three states, and the
            // icon is sized 24 again inside the 24-unit box.
            IconKt.b(icon, "Favorite", SizeKt.j(modifierCompanion, iconSize), tint, h, 432, 0);
            h.V(true);
        }
        // The lambda captures the three arguments and the caller's original changed value, not the
        // computed dirty mask.
        RecomposeScopeImpl scope = h.X();
        if (scope != null) {
            scope.d = new FlagsLambda(enabled, favorite, onClick, changed);
        }
    }

    /**
     * Shows the trimmed symbolDisplay in text.primary. price is not displayed here; it only takes
     * part in the length test that picks the text style.
     */
    public static final void SymbolPrice(final String symbolDisplay, final String price, Composer composer, final int changed) {
        ComposerImpl h = composer.h(1897393935);
        // Two slots: symbolDisplay uses bits 0x6 and price uses 0x30. Both check results are ORed
        // in without first testing changed. The skip branch needs mask 0x13 to read 18, meaning
        // bit 1 and bit 4 set and bit 0 clear.
        if ((((h.K(symbolDisplay) ? 4 : 2) | changed | (h.K(price) ? 32 : 16)) & 0x13) == 18 && h.i()) {
            h.D();
        } else {
            ProvidableCompositionLocal typographyLocal = ThemeProviders.typographyLocal;
            TextStyle defaultStyle = ((AppTypography) h.M(typographyLocal)).bodyMedium;
            h.L(-1901636746);
            // Only the symbol is trimmed before counting, while price counts as given, spaces
            // included. Example: " BTCUSDT-PERP " trims to 12 characters. A 10-character price
            // sums to 22 and keeps bodyMedium; an 11-character price sums to 23 and switches to
            // bodySmall.
            int length = StringsKt.trim(symbolDisplay).toString().length();
            // Long symbols use the smaller style
            TextStyle textStyle = price.length() + length > 22 ? ((AppTypography) h.M(typographyLocal)).bodySmall : defaultStyle;
            h.V(false);
            Modifier heightModifier = SizeKt.f(Modifier.Companion.a, 24, 0.0F, 2);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.d, false);
            int keyHash = Long.hashCode(h.T);
            PersistentCompositionLocalMap localMap = h.Q();
            Modifier materialized = ComposedModifierKt.c(h, heightModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            h.B();
            if (h.S) {
                h.C(constructor);
            } else {
                h.n();
            }
            Updater.d(h, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(h, localMap, ComposeUiNode.Companion.e);
            Updater.a(h, keyHash, ComposeUiNode.Companion.g);
            Updater.c(h, ComposeUiNode.Companion.h);
            Updater.d(h, materialized, ComposeUiNode.Companion.d);
            // The symbol is trimmed a second time for display, so the shown text matches the
            // length that was counted.
            TextKt.b(StringsKt.trim(symbolDisplay).toString(), null, ((AppColors) h.M(ThemeProviders.colorsLocal)).text.primary, 0L, null, 0L, new TextOverflowOption(3),
                    0L, 0, false, 1, 0, null, textStyle, h, 0, 3072, 56826);
            h.V(true);
        }
        RecomposeScopeImpl scope = h.X();
        if (scope != null) {
            // Captures both strings and the caller's changed value.
            scope.d = new PairTextComposable(symbolDisplay, price, changed);
        }
    }

    /**
     * Draws label in brand.primary caption text on a chip clipped to a 4-unit shape. The chip
     * background is brand.primary passed through h0_2.b with 0.15. The value 4 serves both as the
     * corner size and as the first padding argument.
     */
    public static final void LabelChip(final String label, Composer composer, final int changed) {
        ComposerImpl h = composer.h(769573087);
        // The label's check result goes into the 0x30 slot, and the low slot is left as the caller
        // set it. MarketItemRow passes 6, so dirty is 22 or 38, and only 22 meets (dirty & 0x11)
        // == 16.
        int dirty = changed | (h.K(label) ? 32 : 16);
        if ((dirty & 0x11) == 16 && h.i()) {
            h.D();
        } else {
            float cornerSize = 4;
            ShapeSet shape = ShapeDefaults.dpShape(cornerSize);
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            Modifier clipped = ClipKt.a(modifierCompanion, shape);
            ProvidableCompositionLocal colorsLocal = ThemeProviders.colorsLocal;
            Modifier background = BackgroundKt.b(clipped,
                    h0_2.b(0.15F, ((AppColors) h.M(colorsLocal)).brand.primary), RectangleShapeKt.a);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
            int keyHash = Long.hashCode(h.T);
            PersistentCompositionLocalMap localMap = h.Q();
            Modifier materialized = ComposedModifierKt.c(h, background);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            h.B();
            if (h.S) {
                h.C(constructor);
            } else {
                h.n();
            }
            Updater.d(h, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(h, localMap, ComposeUiNode.Companion.e);
            Updater.a(h, keyHash, ComposeUiNode.Companion.g);
            Updater.c(h, ComposeUiNode.Companion.h);
            Updater.d(h, materialized, ComposeUiNode.Companion.d);
            Modifier padding = PaddingKt.g(modifierCompanion, cornerSize, 2);
            TextStyle textStyle = ((AppTypography) h.M(ThemeProviders.typographyLocal)).caption;
            TextKt.b(label, padding, ((AppColors) h.M(colorsLocal)).brand.primary, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, h,
                    dirty >> 3 & 0xe | 0x30, 3120, 55288);
            h.V(true);
        }
        RecomposeScopeImpl scope = h.X();
        if (scope != null) {
            // Captures label, the caller's changed value and a constant 0.
            scope.d = new RouteScreenLambda(label, changed, 0);
        }
    }

    /**
     * Lays out a padded Row holding the icon, an 8-unit spacer, a weighted info Column, a price
     * Column and, when item.getShowFavorite() is true, another spacer and FavoriteIcon. onClick
     * and onLongClick go to the row's clickable modifier. onDelete is used only as the favorite
     * icon's click handler. item is dereferenced directly throughout.
     */
    public static final void MarketItemRow(MarketItemViewData item, boolean showTradingType, Function0 onClick, Function0 onLongClick,
            Function0 onDelete, Composer composer, int changed) {
        ComposerImpl h = composer.h(1857207758);
        int dirty;
        // Five slots: item 0x6, showTradingType 0x30, onClick 0x180, onLongClick 0xc00 and
        // onDelete 0x6000. Each slot is filled from its argument check only when the caller left
        // it empty.
        if ((changed & 6) == 0) {
            dirty = (h.K(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= h.a(showTradingType) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= h.y(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= h.y(onLongClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= h.y(onDelete) ? 16384 : 8192;
        }
        // Mask 0x2493 keeps bit 0 and one bit per slot. 9362 is 2+16+128+1024+8192, so the row
        // skips only when all five slots hold their lower values and bit 0 is clear.
        if ((dirty & 0x2493) == 9362 && h.i()) {
            h.D();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            Modifier rowModifier = SizeKt.c(ClickableKt.f(modifierCompanion, onLongClick, onClick, 239),
                    1.0F);
            float horizontalPadding = 16;
            float verticalPadding = 12;
            Modifier paddedRow = PaddingKt.i(rowModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            Arrangement.Horizontal start = Arrangement.a;
            BiasAlignment.Vertical centerVertically = Alignment.Companion.k;
            RowMeasurePolicy rowPolicy = RowKt.a(start, centerVertically, h, 48);
            int keyHash = Long.hashCode(h.T);
            PersistentCompositionLocalMap localMap = h.Q();
            Modifier materialized = ComposedModifierKt.c(h, paddedRow);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            h.B();
            if (h.S) {
                h.C(constructor);
            } else {
                h.n();
            }
            // The four setters are held in locals because the info column, title row, detail row
            // and price column below all reuse them, along with the same node constructor.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.d(h, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.e;
            Updater.d(h, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(h, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyOnDeferred = ComposeUiNode.Companion.h;
            Updater.c(h, applyOnDeferred);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            Updater.d(h, materialized, setModifier);
            String iconUrl = item.getIconUrl();
            int ic_symbol_empty = com.landaza.common.R.drawable.ic_symbol_empty;
            KProperty<Object>[] delegatedProperties = GlideImageKt.a;
            // Both placeholder objects wrap the same ic_symbol_empty drawable id. The image is
            // requested at 24 units, clipped to ShapeDefaults.defaultShape, with the fixed
            // description "Crypto icon".
            com.bumptech.glide.integration.compose.a_2.c loadingPlaceholder = new com.bumptech.glide.integration.compose.a_2.c(ic_symbol_empty);
            com.bumptech.glide.integration.compose.a_2.c failurePlaceholder = new com.bumptech.glide.integration.compose.a_2.c(ic_symbol_empty);
            GlideImageKt.a(iconUrl, "Crypto icon", ClipKt.a(SizeKt.j(modifierCompanion, 24), ShapeDefaults.defaultShape), null,
                    ContentScale.Companion.a, 0.0F, null, loadingPlaceholder, failurePlaceholder, null, h, 24624, 616);
            float iconSpacing = 8;
            SpacerKt.a(h, SizeKt.m(modifierCompanion, iconSpacing));
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The info column is the row's only child with a LayoutWeightElement (weight 1.0, fill
            // true). It therefore takes the width left over after the icon, spacer, price column
            // and favorite area.
            Modifier weighted = SizeKt.p(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true),
                    3);
            Arrangement.Vertical top = Arrangement.b;
            ColumnMeasurePolicy infoColumnPolicy = ColumnKt.a(top,
                    Alignment.Companion.m, h, 0);
            int infoKeyHash = Long.hashCode(h.T);
            PersistentCompositionLocalMap infoLocalMap = h.Q();
            Modifier infoMaterialized = ComposedModifierKt.c(h, weighted);
            h.B();
            if (h.S) {
                h.C(constructor);
            } else {
                h.n();
            }
            Updater.d(h, infoColumnPolicy, setMeasurePolicy);
            Updater.d(h, infoLocalMap, setLocalMap);
            NodeUpdates.setKeyHashAndInit(infoKeyHash, h, setKeyHash, h, applyOnDeferred);
            Updater.d(h, infoMaterialized, setModifier);
            Modifier titleRowModifier = SizeKt.c(modifierCompanion, 1.0F);
            RowMeasurePolicy titleRowPolicy = RowKt.a(start, centerVertically, h, 54);
            int titleKeyHash = Long.hashCode(h.T);
            PersistentCompositionLocalMap titleLocalMap = h.Q();
            Modifier titleMaterialized = ComposedModifierKt.c(h, titleRowModifier);
            h.B();
            if (h.S) {
                h.C(constructor);
            } else {
                h.n();
            }
            Updater.d(h, titleRowPolicy, setMeasurePolicy);
            Updater.d(h, titleLocalMap, setLocalMap);
            NodeUpdates.setKeyHashAndInit(titleKeyHash, h, setKeyHash, h, applyOnDeferred);
            Updater.d(h, titleMaterialized, setModifier);
            // Futures items show SymbolPrice with the symbol and price. All others show PairLabel
            // with the base and quote assets.
            if (item.isFutures()) {
                h.L(-2090546666);
                SymbolPrice(item.getSymbolDisplay(), item.getPrice(), h, 0);
                h.V(false);
            } else {
                h.L(-2090452488);
                PairLabel(item.getBaseAsset(), item.getQuoteAsset(), h, 0);
                h.V(false);
            }
            h.L(1318042995);
            // Shield takes precedence over futures: an item that is both gets TradingType.Shield.
            // Otherwise futures maps to Perpetual and anything else to Spot. Each badge brings its
            // own 4-unit spacer, so no gap remains when it is absent.
            if (showTradingType) {
                SpacerKt.a(h, SizeKt.m(modifierCompanion, 4));
                MarketLabelKt.MarketLabel(item.isShield() ? TradingType.Shield
                        : item.isFutures() ? TradingType.Perpetual : TradingType.Spot, null, null, h, 0);
            }
            h.V(false);
            h.L(1318055608);
            // The badge appears only when the leverage string is not blank.
            if (!StringsKt.isBlank(item.getLeverage())) {
                SpacerKt.a(h, SizeKt.m(modifierCompanion, 4));
                // Passed changed 6, so LeverageBadge's skip test depends only on its own check of
                // the leverage string.
                LeverageBadge(item.getLeverage(), h, 6);
            }
            h.V(false);
            h.V(true);
            float smallSpacing = 4;
            SpacerKt.a(h, SizeKt.d(modifierCompanion, smallSpacing));
            Modifier detailRowModifier = SizeKt.c(modifierCompanion, 1.0F);
            RowMeasurePolicy detailRowPolicy = RowKt.a(start, centerVertically, h, 54);
            int detailKeyHash = Long.hashCode(h.T);
            PersistentCompositionLocalMap detailLocalMap = h.Q();
            Modifier detailMaterialized = ComposedModifierKt.c(h, detailRowModifier);
            h.B();
            if (h.S) {
                h.C(constructor);
            } else {
                h.n();
            }
            Updater.d(h, detailRowPolicy, setMeasurePolicy);
            Updater.d(h, detailLocalMap, setLocalMap);
            NodeUpdates.setKeyHashAndInit(detailKeyHash, h, setKeyHash, h, applyOnDeferred);
            Updater.d(h, detailMaterialized, setModifier);
            h.L(1318070164);
            // The detail row holds volume, a "new" chip and the item's own label chip. Each spacer
            // is added only when an earlier item in the row is present, so the row never starts
            // with a gap.
            if (!StringsKt.isBlank(item.getVolume())) {
                String volume = item.getVolume();
                TextStyle volumeStyle = ((AppTypography) h.M(ThemeProviders.typographyLocal)).captionMedium;
                long volumeColor = ((AppColors) h.M(ThemeProviders.colorsLocal)).text.secondary;
                TextKt.b(volume, PaddingKt.h(modifierCompanion, 0.0F, 2, 1), volumeColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, volumeStyle, h, 48, 3072,
                        57336);
            }
            h.V(false);
            h.L(1318084101);
            // Shield items get neither chip and show at most the volume.
            if (!item.isShield()) {
                h.L(1318085090);
                // Example: a non-shield item with blank volume, isNew true and label "Hot" gives
                // the new chip, a 4-unit spacer, then the "Hot" chip.
                if (MarketItemViewDataKt.isNew(item)) {
                    h.L(1318086288);
                    if (!StringsKt.isBlank(item.getVolume())) {
                        SpacerKt.a(h, SizeKt.m(modifierCompanion, smallSpacing));
                    }
                    h.V(false);
                    LabelChip(StringResources.getString(h, com.landaza.common.R.string.label_new), h, 6);
                }
                h.V(false);
                if (!StringsKt.isBlank(item.getLabel())) {
                    h.L(1318096062);
                    if (!StringsKt.isBlank(item.getVolume()) || MarketItemViewDataKt.isNew(item)) {
                        SpacerKt.a(h, SizeKt.m(modifierCompanion, smallSpacing));
                    }
                    h.V(false);
                    LabelChip(item.getLabel(), h, 6);
                }
            }
            PluginBridge.setBooleans(h, false, true, true);
            // The price column has no modifier of its own, so it keeps the width of its content.
            ColumnMeasurePolicy priceColumnPolicy = ColumnKt.a(top,
                    Alignment.Companion.o, h, 48);
            int priceKeyHash = Long.hashCode(h.T);
            PersistentCompositionLocalMap priceLocalMap = h.Q();
            Modifier priceMaterialized = ComposedModifierKt.c(h, modifierCompanion);
            h.B();
            if (h.S) {
                h.C(constructor);
            } else {
                h.n();
            }
            Updater.d(h, priceColumnPolicy, setMeasurePolicy);
            Updater.d(h, priceLocalMap, setLocalMap);
            NodeUpdates.setKeyHashAndInit(priceKeyHash, h, setKeyHash, h, applyOnDeferred);
            Updater.d(h, priceMaterialized, setModifier);
            // The price is trimmed before display, as SymbolPrice does for the symbol.
            String trimmedPrice = StringsKt.trim(item.getPrice()).toString();
            ProvidableCompositionLocal typographyLocal = ThemeProviders.typographyLocal;
            TextStyle priceStyle = ((AppTypography) h.M(typographyLocal)).bodyMedium;
            ProvidableCompositionLocal colorsLocal = ThemeProviders.colorsLocal;
            TextKt.b(trimmedPrice, null, ((AppColors) h.M(colorsLocal)).text.primary, 0L, null, 0L, new TextOverflowOption(6), 0L, 0, false, 1, 0, null, priceStyle, h, 0,
                    3072, 56826);
            // With a fiat estimate the column gets the fiat line plus a 4-unit gap. Without one it
            // gets a single 6-unit gap, so the change line stays separated from the price either
            // way.
            if (!StringsKt.isBlank(item.getEstimatedFiatPrice())) {
                h.L(994690041);
                String estimatedFiatPrice = item.getEstimatedFiatPrice();
                TextStyle fiatStyle = ((AppTypography) h.M(typographyLocal)).caption;
                TextKt.b(estimatedFiatPrice, null, ((AppColors) h.M(colorsLocal)).text.secondary, 0L, null, 0L, new TextOverflowOption(6), 0L, 0, false, 1,
                        0, null, fiatStyle, h, 0, 3072, 56826);
                SpacerKt.a(h, SizeKt.d(modifierCompanion, smallSpacing));
                h.V(false);
            } else {
                h.L(995056678);
                SpacerKt.a(h, SizeKt.d(modifierCompanion, 6));
                h.V(false);
            }
            // Parsed once, and the result drives both the sign prefix and the color. Examples:
            // "2.5" becomes "+2.5%" in text.up, "-1.2" becomes "-1.2%" in text.down. A string of
            // spaces is not length 0, so it goes through the comparison like any other value.
            BigDecimal change = ViewExt.parseBigDecimal(item.getPriceChangePercentage());
            // Positive changes get an explicit "+" sign
            String changeText = item.getPriceChangePercentage().length() == 0 ? ""
                    : change.compareTo(BigDecimal.ZERO) > 0
                    ? w_2.p("+", item.getPriceChangePercentage(), "%")
                    : Strings.concat(item.getPriceChangePercentage(), "%");
            BigDecimal zero = BigDecimal.ZERO;
            long changeColor;
            // compareTo ignores scale, so "0.00" and "0" both fall into the neutral text.primary
            // branch, which equals would not do.
            if (change.compareTo(zero) > 0) {
                h.L(1694683863);
                changeColor = ((AppColors) h.M(colorsLocal)).text.up;
                h.V(false);
            } else if (change.compareTo(zero) < 0) {
                h.L(1694686488);
                changeColor = ((AppColors) h.M(colorsLocal)).text.down;
                h.V(false);
            } else {
                h.L(1694688507);
                changeColor = ((AppColors) h.M(colorsLocal)).text.primary;
                h.V(false);
            }
            TextStyle changeStyle = ((AppTypography) h.M(typographyLocal)).bodySmall;
            TextKt.b(changeText, SizeKt.n(modifierCompanion, 40, 2), changeColor, 0L, null, 0L, new TextOverflowOption(6), 0L, 0, false, 1, 0, null, changeStyle, h, 48, 3072,
                    56824);
            h.V(true);
            h.L(-757742338);
            if (item.getShowFavorite()) {
                SpacerKt.a(h, SizeKt.m(modifierCompanion, iconSpacing));
                // dirty >> 6 & 0x380 moves onDelete's slot (0xe000) into FavoriteIcon's onClick
                // slot and leaves its enabled and favorite slots empty, so FavoriteIcon checks
                // those two itself. Example: 0x4000 >> 6 = 256.
                FavoriteIcon(item.isFavoriteEnabled(), item.isFavorite(), onDelete, h, dirty >> 6 & 0x380);
            }
            h.V(false);
            h.V(true);
        }
        RecomposeScopeImpl scope = h.X();
        if (scope != null) {
            // Captures all five arguments and the caller's changed value, not dirty.
            scope.d = new MarketItemLambda(item, showTradingType, onClick, onLongClick, onDelete, changed);
        }
    }

    /**
     * Shows base and quote as one annotated string. Example: "BTC" and "USDT" give "BTC/USDT",
     * with "BTC" at 16 sp and "/USDT" at 12 sp. A blank quote still leaves a trailing slash after
     * the base.
     */
    public static final void PairLabel(final String baseAsset, final String quoteAsset, Composer composer, final int changed) {
        ComposerImpl h = composer.h(906118337);
        // Uses the same two-slot layout and skip test as SymbolPrice: mask 0x13 must read 18.
        if ((((h.K(baseAsset) ? 4 : 2) | changed | (h.K(quoteAsset) ? 32 : 16)) & 0x13) == 18 && h.i()) {
            h.D();
        } else {
            float minHeight = 24;
            Modifier heightModifier = SizeKt.f(Modifier.Companion.a, minHeight, 0.0F, 2);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.d, false);
            int keyHash = Long.hashCode(h.T);
            PersistentCompositionLocalMap localMap = h.Q();
            Modifier materialized = ComposedModifierKt.c(h, heightModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            h.B();
            if (h.S) {
                h.C(constructor);
            } else {
                h.n();
            }
            Updater.d(h, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(h, localMap, ComposeUiNode.Companion.e);
            Updater.a(h, keyHash, ComposeUiNode.Companion.g);
            Updater.c(h, ComposeUiNode.Companion.h);
            Updater.d(h, materialized, ComposeUiNode.Companion.d);
            h.L(1966345605);
            // Base asset in the primary style, "/quote" smaller and dimmed
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            ProvidableCompositionLocal colorsLocal;
            int baseStyleIndex = builder.k(new SpanStyle(((AppColors) h.M(colorsLocal = ThemeProviders.colorsLocal)).text.primary, TextUnits.sp(16), null,
                    null, null, null, null, 0L, null, null, null, 0L, null, null, 65532));
            // The finally block makes sure baseStyleIndex is passed back even if the append
            // throws, so each index returned by k is used once and the spans stay paired.
            try {
                builder.e(baseAsset);
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.h(baseStyleIndex);
            }
            // Only the quote span sets a font weight; the base span leaves it unset.
            int quoteStyleIndex = builder.k(new SpanStyle(((AppColors) h.M(colorsLocal)).text.secondary, TextUnits.sp(12),
                    FontWeight.f, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65528));
            try {
                builder.e("/" + quoteAsset);
            } finally {
                builder.h(quoteStyleIndex);
            }
            AnnotatedString text = builder.l();
            h.V(false);
            TextStyle textStyle = ((AppTypography) h.M(ThemeProviders.typographyLocal)).bodyMedium;
            TextKt.c(text, null, ((AppColors) h.M(colorsLocal)).text.primary, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, h, 0, 0,
                    131066);
            h.V(true);
        }
        RecomposeScopeImpl scope = h.X();
        if (scope != null) {
            // Captures both asset strings and the caller's changed value.
            scope.d = new SignMessageLambda(baseAsset, quoteAsset, changed);
        }
    }

    /**
     * Draws leverage in captionStrong with text.emphasis on a chip clipped to a 4-unit shape and
     * filled with fill.badge. It mirrors LabelChip and differs only in colors, text style and the
     * first padding argument, 6 instead of 4.
     */
    public static final void LeverageBadge(final String leverage, Composer composer, final int changed) {
        ComposerImpl h = composer.h(-1655010539);
        // Same slot layout as LabelChip: leverage goes in the 0x30 slot, and the skip branch needs
        // (dirty & 0x11) == 16. With changed 6 from MarketItemRow, dirty is 22 or 38.
        int dirty = changed | (h.K(leverage) ? 32 : 16);
        if ((dirty & 0x11) == 16 && h.i()) {
            h.D();
        } else {
            ShapeSet shape = ShapeDefaults.dpShape(4);
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            Modifier clipped = ClipKt.a(modifierCompanion, shape);
            ProvidableCompositionLocal colorsLocal = ThemeProviders.colorsLocal;
            Modifier background = BackgroundKt.b(clipped, ((AppColors) h.M(colorsLocal)).fill.badge, RectangleShapeKt.a);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
            int keyHash = Long.hashCode(h.T);
            PersistentCompositionLocalMap localMap = h.Q();
            Modifier materialized = ComposedModifierKt.c(h, background);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            h.B();
            if (h.S) {
                h.C(constructor);
            } else {
                h.n();
            }
            Updater.d(h, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(h, localMap, ComposeUiNode.Companion.e);
            Updater.a(h, keyHash, ComposeUiNode.Companion.g);
            Updater.c(h, ComposeUiNode.Companion.h);
            Updater.d(h, materialized, ComposeUiNode.Companion.d);
            Modifier padding = PaddingKt.g(modifierCompanion, 6, 2);
            TextStyle textStyle = ((AppTypography) h.M(ThemeProviders.typographyLocal)).captionStrong;
            // Uses the same (dirty >> 3 & 0xe) | 0x30 shift as LabelChip to move the leverage slot
            // into the callee's first slot.
            TextKt.b(leverage, padding, ((AppColors) h.M(colorsLocal)).text.emphasis, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, h,
                    dirty >> 3 & 0xe | 0x30, 3120, 55288);
            h.V(true);
        }
        RecomposeScopeImpl scope = h.X();
        if (scope != null) {
            // Captures leverage and the caller's changed value.
            scope.d = new SwitchableLambda(leverage, changed);
        }
    }
}
