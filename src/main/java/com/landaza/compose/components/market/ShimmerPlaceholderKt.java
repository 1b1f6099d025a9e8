/*
 * Draws shimmer skeleton rows that the market lists show in place of items. ShimmerPlaceholderList
 * takes one Shimmer from ShimmerUtils.rememberShimmer, resolves count and color, and emits count
 * ShimmerPlaceholderItem rows inside a layout node. Each row draws a small leading box, then two
 * groups of two bars with a spacer between, all through ShimmerUtils.ShimmerBox with the shared
 * shimmer and color. Both functions skip when their change test passes and attach a restart object
 * with their arguments to the recompose scope.
 */
package com.landaza.compose.components.market;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.t2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;

import com.landaza.compose.components.common.ShimmerDefaults;
import com.landaza.compose.components.common.ShimmerUtils;
import com.valentinilk.shimmer.Shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShimmerPlaceholderKt {
    /**
     * shimmer's slot is filled only when the caller left it empty. The modifier slot is forced to
     * 48, and shimmerColor is read only when the caller left bits 384 clear.
     */
    public static final void ShimmerPlaceholderItem(Shimmer shimmer, Modifier modifier, long shimmerColor, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-11099255);
        // When the caller sets bit 8, shimmer is checked with composerImpl.y instead of
        // composerImpl.K. ShimmerPlaceholderList passes 8, so its rows take the y path.
        int $dirty = ((changed & 6) == 0 ? (((changed & 8) == 0 ? composerImpl.K(shimmer) : composerImpl.y(shimmer)) ? 4 : 2) | changed : changed) | 48;
        if ((changed & 384) == 0) {
            $dirty |= composerImpl.e(shimmerColor) ? 256 : 128;
        }
        Modifier modifier2;
        if (($dirty & 147) == 146 && composerImpl.i()) {
            composerImpl.D();
            modifier2 = modifier;
        } else {
            composerImpl.w0();
            Modifier.Companion companion = Modifier.Companion.a;
            // The given modifier is kept only when bit 0 of changed is set and composerImpl.d0()
            // is false; otherwise Modifier.Companion is used. With changed = 8 from
            // ShimmerPlaceholderList, bit 0 is clear, so the null modifier it passes is never
            // used.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.D();
                modifier2 = modifier;
            } else {
                modifier2 = companion;
            }
            composerImpl.W();
            // largeSpacing 16 and smallSpacing 12 pad the row and are reused below as spacer and
            // bar sizes.
            Modifier fillWidth = SizeKt.c(modifier2, 1.0f);
            float largeSpacing = 16;
            float smallSpacing = 12;
            Modifier padded = d2.i(fillWidth, largeSpacing, smallSpacing, largeSpacing, smallSpacing);
            androidx.compose.ui.f_2.b_2 verticalAlignment = androidx.compose.ui.d_2.a_2.k;
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier rowModifier = ComposedModifierKt.c(composerImpl, padded);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, localMap, setLocals);
            Integer hash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, hash, setHash);
            Function1<ComposeUiNode, Unit> init = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, init);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, rowModifier, setModifier);
            Modifier iconModifier = SizeKt.j(companion, 24);
            v.h_2 iconShape = v.i_2.a;
            // shimmerChanged rebuilds ShimmerBox's flags. $dirty & 14 keeps shimmer's slot and
            // $dirty & 896 keeps shimmerColor's slot; both stay in place because ShimmerBox also
            // takes them first and third. 56 (8 | 16 | 32) fills the second slot, which belongs to
            // the modifier.
            int shimmerChanged = 56 | ($dirty & 14) | ($dirty & 896);
            ShimmerUtils.ShimmerBox(shimmer, iconModifier, shimmerColor, iconShape, composerImpl, shimmerChanged, 0);
            x2_2.a(composerImpl, SizeKt.m(companion, 8));
            t2_2 rowScope = t2_2.a;
            // The start group, the spacer after it and the end group each get
            // rowScope.a(companion, 1.0f, true), so all three are configured identically.
            Modifier startWeight = rowScope.a(companion, 1.0f, true);
            androidx.compose.foundation.layout.f_2.k top = androidx.compose.foundation.layout.f_2.b;
            androidx.compose.foundation.layout.z_2 startColumnPolicy = androidx.compose.foundation.layout.x_2.a(top, androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int startHashCode = Long.hashCode(composerImpl.T);
            b2_2 startLocalMap = composerImpl.Q();
            Modifier startColumnModifier = ComposedModifierKt.c(composerImpl, startWeight);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, startColumnPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, startLocalMap, setLocals);
            x3_2.a(composerImpl, Integer.valueOf(startHashCode), setHash);
            x3_2.c(composerImpl, init);
            x3_2.d(composerImpl, startColumnModifier, setModifier);
            Modifier fullWidth = SizeKt.c(companion, 1.0f);
            float lineHeight = 14;
            // The first bar uses fullWidth with lineHeight 14, and the second uses 0.6f with
            // smallSpacing 12. The trailing 8 flags ShimmerBox's fourth parameter as defaulted,
            // matching the null passed there, while the icon call supplies iconShape with 0.
            ShimmerUtils.ShimmerBox(shimmer, SizeKt.d(fullWidth, lineHeight), shimmerColor, null, composerImpl, shimmerChanged, 8);
            x2_2.a(composerImpl, SizeKt.d(companion, largeSpacing));
            ShimmerUtils.ShimmerBox(shimmer, SizeKt.d(SizeKt.c(companion, 0.6f), smallSpacing), shimmerColor, null, composerImpl, shimmerChanged, 8);
            composerImpl.V(true);
            x2_2.a(composerImpl, rowScope.a(companion, 1.0f, true));
            Modifier endWeight = rowScope.a(companion, 1.0f, true);
            androidx.compose.foundation.layout.z_2 endColumnPolicy = androidx.compose.foundation.layout.x_2.a(top, androidx.compose.ui.d_2.a_2.o, composerImpl, 48);
            int endHashCode = Long.hashCode(composerImpl.T);
            b2_2 endLocalMap = composerImpl.Q();
            Modifier endColumnModifier = ComposedModifierKt.c(composerImpl, endWeight);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, endColumnPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, endLocalMap, setLocals);
            x3_2.a(composerImpl, Integer.valueOf(endHashCode), setHash);
            x3_2.c(composerImpl, init);
            x3_2.d(composerImpl, endColumnModifier, setModifier);
            ShimmerUtils.ShimmerBox(shimmer, SizeKt.d(SizeKt.c(companion, 1.0f), lineHeight), shimmerColor, null, composerImpl, shimmerChanged, 8);
            x2_2.a(composerImpl, SizeKt.d(companion, largeSpacing));
            ShimmerUtils.ShimmerBox(shimmer, SizeKt.d(SizeKt.c(companion, 0.6f), smallSpacing), shimmerColor, null, composerImpl, shimmerChanged, 8);
            composerImpl.V(true);
            composerImpl.V(true);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ShimmerPlaceholderLambda(shimmer, modifier2, shimmerColor, changed);
        }
    }

    public static final void ShimmerPlaceholderList(Modifier modifier, int count, long shimmerColor, Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = composer.h(-1735570548);
        // Modifier's slot is always marked with 6. count's slot is forced to 48 (6 | 48 = 54) when
        // count is defaulted, and otherwise read through composerImpl.d unless the caller filled
        // it.
        int $dirty = changed | 6;
        int countDefault = changed1 & 2;
        if (countDefault != 0) {
            $dirty = changed | 54;
        } else if ((changed & 48) == 0) {
            $dirty |= composerImpl.d(count) ? 32 : 16;
        }
        // shimmerColor's slot gets 128 only if the caller left it empty. The 147/146 test then
        // checks bit 0 and the low bits 2, 16 and 128 of the three slots.
        if ((((changed & 384) == 0 ? $dirty | 128 : $dirty) & 147) == 146 && composerImpl.i()) {
            composerImpl.D();
        } else {
            composerImpl.w0();
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.D();
            } else {
                // count becomes 12 only when flagged in changed1, and shimmerColor is read from
                // the theme's backgroundColors.getInteractiveBg().
                if (countDefault != 0) {
                    count = 12;
                }
                float defaultSize = ShimmerDefaults.DefaultSize;
                shimmerColor = composerImpl.M(AsterThemeProviders.a).backgroundColors.getInteractiveBg();
                modifier = Modifier.Companion.a;
            }
            composerImpl.W();
            // One Shimmer instance is obtained here and handed to every row in the loop below.
            final Shimmer shimmer = ShimmerUtils.rememberShimmer(composerImpl);
            Modifier fillWidth = SizeKt.c(modifier, 1.0f);
            androidx.compose.foundation.layout.z_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier columnModifier = ComposedModifierKt.c(composerImpl, fillWidth);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(factory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, columnModifier, ComposeUiNode.Companion.d);
            composerImpl.L(1672981322);
            // Rows are emitted in order. A count of zero or less emits none, leaving the layout
            // node empty.
            for (int i = 0; i < count; i++) {
                ShimmerPlaceholderItem(shimmer, null, shimmerColor, composerImpl, 8);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        // The restart object receives the resolved count and color together with the original
        // changed and changed1.
        Modifier modifier2 = modifier;
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new MarketBlockLambda((androidx.compose.ui.j_2) modifier2, count, shimmerColor, changed, changed1);
        }
    }
}
