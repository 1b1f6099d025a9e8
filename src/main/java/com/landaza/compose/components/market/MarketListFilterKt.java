/*
 * Draws the market list's sort header row. From a MarketListFilterData, FilterDataPanel lays out
 * the symbol and volume headers joined by a "/" text, a weighted gap, the last-price and
 * 24h-change headers joined the same way, and an edit icon when showEdit is true. Each header is a
 * MarketSortHeader: a label and an arrow image picked from its sort, with the header's onClick
 * attached. Both functions pack each parameter into a group of bits in $dirty and skip the body
 * only when those bits and $composer2.i() allow it. They end by storing a restart block,
 * FilterSortRowLambda or ContentLambda, that repeats the same call with the same arguments.
 */
package com.landaza.compose.components.market;

import android.util.Log;

import androidx.compose.animation.core.u0_2;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.d_2;
import androidx.compose.ui.f_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import actions.ActionLambda;
import checks.Preconditions;
import colors.AppColorScheme;
import resources.ImageResources;
import resources.StringResources;
import theme.ThemeProviders;
import typography.AppTypography;

import com.landaza.common.R;
import com.landaza.util.AppConfig;
import com.landaza.util.JsonUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarketListFilterKt {
    /**
     * Label, sort and onClick each own a group of bits in $dirty: 6 for label, 48 for sort and 384
     * for onClick. When the caller leaves a group at zero, it is filled here with the higher value
     * (4, 32, 256) or the lower one (2, 16, 128), depending on the K or y check.
     */
    public static final void MarketSortHeader(String label, MarketListFilterSort sort, Function0<Unit> onClick, Composer $composer, int $changed) {
        m_2 $composer2 = $composer.h(-202270772);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.K(label) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.K(sort) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.y(onClick) ? 256 : 128;
        }
        // 147 covers bit 1 and the lower values 2, 16 and 128. The body is skipped only when those
        // three are set, bit 1 is clear and $composer2.i() is true. For example, $dirty 146 can
        // skip, while 148 (label's 4 set, its 2 clear) runs the body.
        if (($dirty & 147) == 146 && $composer2.i()) {
            $composer2.D();
        } else {
            int arrowRes = 0;
            // Default, Ascending and Descending each map to their own arrow drawable; any other
            // value throws NoWhenBranchMatchedException.
            switch (sort) {
                case Default: {
                    arrowRes = R.drawable.market_sort_arrows_default;
                    break;
                }
                case Ascending: {
                    arrowRes = R.drawable.market_sort_arrows_asc;
                    break;
                }
                case Descending: {
                    arrowRes = R.drawable.market_sort_arrows_desc;
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            j_2.a_2 modifier = j_2.a_2.a;
            j_2 clickMod = b0_2.f(modifier, null, onClick, 255);
            f_2.b_2 vCenter = d_2.a_2.k;
            r2_2 maybeCache = p2_2.a(androidx.compose.foundation.layout.f_2.a, vCenter, $composer2, 48);
            int compositeKeyHash = Long.hashCode($composer2.T);
            b2_2 localMap = $composer2.Q();
            j_2 materialized = ComposedModifierKt.c($composer2, clickMod);
            ComposeUiNode.P.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            $composer2.B();
            if ($composer2.S) {
                $composer2.C(factory);
            } else {
                $composer2.n();
            }
            x3_2.d($composer2, maybeCache, ComposeUiNode.Companion.f);
            x3_2.d($composer2, localMap, ComposeUiNode.Companion.e);
            x3_2.a($composer2, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c($composer2, ComposeUiNode.Companion.h);
            x3_2.d($composer2, materialized, ComposeUiNode.Companion.d);
            v0_2 caption1 = ((AppTypography) $composer2.M(ThemeProviders.typographyLocal)).caption1;
            AppColorScheme colorScheme = (AppColorScheme) $composer2.M(ThemeProviders.colorsLocal);
            // Only the label's bit group (mask 14) is forwarded to the text call. The style and
            // colour come from the theme's caption1 and labelColor.
            x6_2.b(label, null, colorScheme.textColors.labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, caption1, $composer2, ($dirty & 14) | 0, 0, 65530);
            x2_2.a($composer2, SizeKt.j(modifier, 2));
            x0_2.a(ImageResources.painterResource(arrowRes, 0, $composer2), null, SizeKt.j(modifier, 14), null, null, 0.0f, null, $composer2, 440, 120);
            $composer2.V(true);
        }
        k2_2 $this$updateScope = $composer2.X();
        if ($this$updateScope != null) {
            // The original $changed is stored, not $dirty, so a replay starts again from the
            // caller's flags.
            FilterSortRowLambda block = new FilterSortRowLambda(label, sort, onClick, $changed);
            $this$updateScope.d = block;
        }
    }

    public static final void FilterDataPanel(@Nullable MarketListFilterData state, @NotNull Function0<Unit> onSymbolSortClick, @NotNull Function0<Unit> onVolumeSortClick, @NotNull Function0<Unit> onPriceSortClick, @NotNull Function0<Unit> onPriceChangeSortClick, @Nullable Function0<Unit> onEditClick, @Nullable Composer $composer, int $changed) {
        Function0 onEditClick2;
        Function0 onEditClick3;
        m_2 $composer2 = $composer.h(-565459176);
        // state gives 4 or 2, onSymbolSortClick 256 or 128, onVolumeSortClick 2048 or 1024,
        // onPriceSortClick 16384 or 8192, and onPriceChangeSortClick 131072 or 65536. The values
        // 48 and 1572864 are set unconditionally.
        int $dirty = $changed | ($composer2.K(state) ? 4 : 2) | 48 | ($composer2.y(onSymbolSortClick) ? 256 : 128) | ($composer2.y(onVolumeSortClick) ? 2048 : 1024) | ($composer2.y(onPriceSortClick) ? 16384 : 8192) | ($composer2.y(onPriceChangeSortClick) ? 131072 : 65536) | 1572864;
        // 599187 is bit 1 plus 2, 16, 128, 1024, 8192, 65536 and 524288; 16 and 524288 are always
        // present. The body runs unless all those values are set, bit 1 is clear and
        // $composer2.i() is true.
        if (($dirty & 599187) != 599186 || !$composer2.i()) {
            $composer2.w0();
            // The onEditClick argument is used only when bit 1 of $changed is set and d0() is
            // false. On every other path a remembered ActionLambda(2) takes its place; it is made
            // only when w() returns Composer.Companion.a and is then stored with p.
            if (($changed & 1) == 0 || $composer2.d0()) {
                $composer2.L(-1369202378);
                Object next$iv = $composer2.w();
                if (next$iv == Composer.Companion.a) {
                    next$iv = new ActionLambda(2);
                    $composer2.p(next$iv);
                }
                onEditClick2 = (Function0) next$iv;
                $composer2.V(false);
                onEditClick3 = onEditClick2;
            } else {
                $composer2.D();
                onEditClick3 = onEditClick;
            }
            $composer2.W();
            // The JSON string is built on each run of the body, whether or not debug logging is
            // on.
            String msg$iv = u0_2.m("MarketListFilter data: ", JsonUtils.toJson(state));
            if (AppConfig.debugEnabled) {
                Log.d("NightshadeLog", msg$iv);
            }
            j_2.a_2 modifier = j_2.a_2.a;
            j_2 jMod = d2.h(modifier, 16, 0.0f, 2);
            j_2 modifier$iv = SizeKt.d(jMod, 40);
            f_2.b_2 vCenter = d_2.a_2.k;
            r2_2 maybeCache = p2_2.a(androidx.compose.foundation.layout.f_2.a, vCenter, $composer2, 48);
            int compositeKeyHash = Long.hashCode($composer2.T);
            b2_2 localMap = $composer2.Q();
            j_2 materialized = ComposedModifierKt.c($composer2, modifier$iv);
            ComposeUiNode.P.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            $composer2.B();
            if ($composer2.S) {
                $composer2.C(factory);
            } else {
                $composer2.n();
            }
            x3_2.d($composer2, maybeCache, ComposeUiNode.Companion.f);
            x3_2.d($composer2, localMap, ComposeUiNode.Companion.e);
            x3_2.a($composer2, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c($composer2, ComposeUiNode.Companion.h);
            x3_2.d($composer2, materialized, ComposeUiNode.Companion.d);
            // Each header receives its callback's bits moved into the onClick group (within 896).
            // Symbols use $dirty & 896 directly, volume shifts by 3, price by 6 and change by 9,
            // so 2048 from onVolumeSortClick becomes 256. The label and sort groups arrive as
            // zero.
            MarketSortHeader(StringResources.stringResource($composer2, R.string.market_list_filter_symbols), state.symbolSort, onSymbolSortClick, $composer2, $dirty & 896);
            $composer2.L(-1462040048);
            x2_2.a($composer2, SizeKt.j(modifier, 2));
            v0_2 caption1 = ((AppTypography) $composer2.M(ThemeProviders.typographyLocal)).caption1;
            AppColorScheme colorScheme = (AppColorScheme) $composer2.M(ThemeProviders.colorsLocal);
            x6_2.b("/", null, colorScheme.textColors.labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, caption1, $composer2, 6, 0, 65530);
            x2_2.a($composer2, SizeKt.j(modifier, 2));
            MarketSortHeader(StringResources.stringResource($composer2, R.string.ms_vol), state.volumeSort, onVolumeSortClick, $composer2, ($dirty >> 3) & 896);
            $composer2.V(false);
            // The constant 1.0f always passes this check, so building weightModifier never throws.
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            q1_2 weightModifier = new q1_2(1.0f, true);
            x2_2.a($composer2, weightModifier);
            MarketSortHeader(StringResources.stringResource($composer2, R.string.last_price), state.priceSort, onPriceSortClick, $composer2, ($dirty >> 6) & 896);
            x2_2.a($composer2, SizeKt.j(modifier, 2));
            v0_2 btnLink3 = ((AppTypography) $composer2.M(ThemeProviders.typographyLocal)).btnLink3;
            AppColorScheme colorScheme2 = (AppColorScheme) $composer2.M(ThemeProviders.colorsLocal);
            x6_2.b("/", null, colorScheme2.textColors.labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, btnLink3, $composer2, 6, 0, 65530);
            x2_2.a($composer2, SizeKt.j(modifier, 2));
            MarketSortHeader(StringResources.stringResource($composer2, R.string.h24_chg), state.priceChangeSort, onPriceChangeSortClick, $composer2, ($dirty >> 9) & 896);
            $composer2.L(-1462005019);
            // The edit icon and its gap are drawn only when showEdit is true. A click on the icon
            // runs onEditClick3, which may be the substituted default rather than the argument.
            if (state.showEdit) {
                x2_2.a($composer2, SizeKt.j(modifier, 2));
                int iconRes = R.drawable.market_ic_fav_edit;
                String str = "Edit";
                j_2 onClickMod = b0_2.f(SizeKt.j(modifier, 20), null, onEditClick3, 255);
                x0_2.a(ImageResources.painterResource(iconRes, 0, $composer2), str, onClickMod, null, null, 0.0f, null, $composer2, 56, 120);
            }
            $composer2.V(false);
            $composer2.V(true);
        } else {
            // A skipped body keeps the caller's onEditClick, so the restart block stores it
            // unchanged.
            onEditClick3 = onEditClick;
            $composer2.D();
        }
        k2_2 $this$updateScope = $composer2.X();
        if ($this$updateScope != null) {
            // The resolved onEditClick3 is stored, so a replay passes the default action
            // explicitly when one was substituted. ContentLambda's kind-0 branch calls this
            // function back with these fields in this same order.
            ContentLambda block = new ContentLambda(state, onSymbolSortClick, onVolumeSortClick, onPriceSortClick, onPriceChangeSortClick, onEditClick3, $changed, 0);
            $this$updateScope.d = block;
        }
    }
}
