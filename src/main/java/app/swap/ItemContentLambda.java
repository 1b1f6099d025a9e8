/*
 * Renders one SwapSelectableAsset as a row: a coin icon of size 24 loaded from the asset's logo
 * URL, with the generic coin drawable as fallback, followed by the symbol in bodyMedium with the
 * primary text color. invoke casts its three arguments to the asset, the Composer and the int
 * changed word. INSTANCE is the single shared instance, and ComposableCache.itemLambda wraps it.
 */
package app.swap;

import typography.AppTypography;
import theme.AppThemeLocals;
import colors.AppColorScheme;

import functions.TriFunction;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemContentLambda implements TriFunction {
    public static final ItemContentLambda INSTANCE = new ItemContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SwapSelectableAsset swapSelectableAsset = (SwapSelectableAsset) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // The asset is compared only when the caller's changed leaves bits 1 and 2 clear, and K
        // then adds 4 or 2. For example, changed 0 with K false gives 2.
        if ((changed & 6) == 0) {
            changed |= composer.K(swapSelectableAsset) ? 4 : 2;
        }
        // 19 selects bits 0, 1 and 4. The row is emitted unless the asset group shows 2, bit 4
        // (set only by the caller) is on, bit 0 is off and composer.i() is true. With changed 0,
        // bit 4 is never set, so the row is always emitted.
        if ((changed & 19) != 18 || !composer.i()) {
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(8), androidx.compose.ui.d_2.a_2.k, composer, 54);
            int hashCode = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            Modifier modifier = ComposedModifierKt.c(composer, Modifier.Companion.a);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // When composer.j() is null, z2_2.a() runs and throw null follows, which raises
            // NullPointerException if z2_2.a() returns normally.
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(constructor);
            } else {
                composer.n();
            }
            // The setup matches the nodes in TokenComponents: first the constructor or n(), then
            // the policy, local map, key hash, init and modifier. The row's children sit between
            // these setters and composer.q().
            x3_2.d(composer, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, modifier, ComposeUiNode.Companion.d);
            // 384 fills coinIcon's size group, so size is not compared. The url and placeholderRes
            // groups stay zero and are compared inside coinIcon.
            TokenComponents.coinIcon(swapSelectableAsset.getLogoUrl(), com.landaza.blockchain.R.drawable.dexwallet_ic_other_coin, 24, composer, 384);
            String symbol = swapSelectableAsset.getSymbol();
            v0_2 symbolStyle = ((AppTypography) composer.M(AppThemeLocals.typographyLocal)).bodyMedium;
            x6_2.b(symbol, null, ((AppColorScheme) composer.M(AppThemeLocals.colorsLocal)).textColors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, symbolStyle, composer, 0, 0,
                    65530);
            composer.q();
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
