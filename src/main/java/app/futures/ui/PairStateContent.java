/*
 * Chooses what to draw for a PerpGridState. Loading shows a shimmer placeholder, Content shows a
 * column that passes getItems() to the caller's composable lambda, Empty shows an empty-state
 * view, and Error shows an error view with getMessage(). Empty and Error boxes get a fixed height
 * taken from sectionWidth, and the Error box's modifier goes through b0_2.d with retry when retry
 * is non-null. renderShimmer stacks three renderShimmerRow blocks, spaced by sectionGap, that
 * share one shimmer object. Each function ends by storing a lambda with its original arguments in
 * the scope returned by composerImpl.X().
 */
package app.futures.ui;

import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.landaza.compose.components.common.EmptyStateView;
import com.landaza.compose.components.common.EmptyStateKt;
import com.landaza.compose.components.common.ShimmerDefaults;
import com.landaza.compose.components.common.ShimmerUtils;
import com.landaza.dexaccount.emaillogin.ComposableDelegate;
import com.landaza.dexasset.deposit.DexDepositLambda;
import com.landaza.grid.perp.trade.panel.LeverageSheetLambda;

import theme.Spacing;
import theme.ThemeLocals;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PairStateContent {
    /**
     * Used as the height (231) of the Empty and Error boxes through boxHeight in renderState.
     */
    public static final float sectionWidth = 231;
    /**
     * Width of the title bar at the top of each shimmer row, applied through SizeKt.m.
     */
    public static final float barWidth = 140;
    /**
     * Height of that title bar; subRowHeight reuses it for the last bar of each row.
     */
    public static final float barHeight = 24;
    /**
     * Height of each of the two middle bars in a shimmer row.
     */
    public static final float rowHeight = 39;
    public static final float subRowHeight = barHeight;

    public static final void renderState(@NotNull PerpGridState perpGridState, @Nullable String emptyMessage,
            @Nullable Modifier modifier, @Nullable Function0 onRetry, @NotNull ComposableLambdaImpl composableLambdaImpl,
            @Nullable Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.h(-722759514);
        int dirty;
        // State slot: bit 3 of changed chooses the comparison, K when the bit is clear and y when
        // it is set. Either result becomes 4 or 2 in bits 1–3.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.K(perpGridState) : composerImpl.y(perpGridState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // emptyMessage fills bits 4–6 with 32 or 16 unless changed already set them.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(emptyMessage) ? 32 : 16;
        }
        // Bit 2 of defaults means modifier was left out. Its slot is then fixed at 0x180, and the
        // body substitutes Modifier.Companion.
        int modifierDefault = defaults & 4;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            usedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            usedModifier = modifier;
            dirty |= composerImpl.K(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        // Bit 3 does the same for onRetry: the slot is fixed at 0xc00 and retry is set to null in
        // the body, so the Error box then skips the b0_2.d wrapping.
        int retryDefault = defaults & 8;
        Function0 retry;
        if (retryDefault != 0) {
            dirty |= 0xc00;
            retry = onRetry;
        } else if ((changed & 0xc00) == 0) {
            retry = onRetry;
            dirty |= composerImpl.y(onRetry) ? 2048 : 1024;
        } else {
            retry = onRetry;
        }
        // The content lambda takes the fifth slot, bits 13–15, with 16384 or 8192.
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.y(composableLambdaImpl) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of all five slots, and 9362 = 2 + 16 + 128 + 1024 +
        // 8192. That value is reached only when bit 0 is clear and every slot has its low bit set.
        if ((dirty & 0x2493) == 9362 && composerImpl.i()) {
            composerImpl.D();
        } else {
            if (modifierDefault != 0) {
                usedModifier = Modifier.Companion;
            }
            String hiddenMessage = null;
            if (retryDefault != 0) {
                retry = null;
            }
            if (perpGridState instanceof PerpGridState.Loading) {
                composerImpl.L(-1666301287);
                // dirty >> 6 & 0xe moves the modifier slot from bits 7–9 down to bits 1–3, the
                // only slot renderShimmer reads; for example, 0x180 becomes 6.
                renderShimmer(usedModifier, composerImpl, dirty >> 6 & 0xe);
                composerImpl.V(false);
            } else if (perpGridState instanceof PerpGridState.Content) {
                composerImpl.L(-1666295888);
                z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b,
                        androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
                int keyHash = Long.hashCode(composerImpl.T);
                b2_2 localMap = composerImpl.Q();
                Modifier columnMaterialized = ComposedModifierKt.c(composerImpl, usedModifier);
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(constructor);
                } else {
                    composerImpl.n();
                }
                x3_2.d(composerImpl, columnPolicy, ComposeUiNode.Companion.f);
                x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
                x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
                x3_2.c(composerImpl, ComposeUiNode.Companion.h);
                x3_2.d(composerImpl, columnMaterialized, ComposeUiNode.Companion.d);
                // The lambda's own slot (bits 13–15) is shifted down nine places to bits 4–6, so
                // 0x4000 becomes 0x20, and the items argument carries no flags.
                composableLambdaImpl.invoke(((PerpGridState.Content) perpGridState).getItems(), composerImpl,
                        Integer.valueOf(dirty >> 9 & 0x70));
                composerImpl.V(true);
                composerImpl.V(false);
            } else {
                // Only states that are neither Loading nor Content reach here. Empty and Error are
                // drawn, and any other subtype ends in the throw below.
                boolean isEmpty = perpGridState instanceof PerpGridState.Empty;
                float boxHeight = sectionWidth;
                if (isEmpty) {
                    composerImpl.L(-1666292803);
                    // A filtered empty state shows no message
                    EmptyStateView.EmptyState(SizeKt.d(SizeKt.c(usedModifier, 1.0F), boxHeight),
                            !((PerpGridState.Empty) perpGridState).getFiltered() ? emptyMessage : hiddenMessage, composerImpl, 0, 0);
                    composerImpl.V(false);
                } else {
                    if (!(perpGridState instanceof PerpGridState.Error)) {
                        throw android.support.v4.media.session.b_2.u(-1666302185, composerImpl, false);
                    }
                    composerImpl.L(-1666282723);
                    Modifier errorModifier = SizeKt.d(SizeKt.c(usedModifier, 1.0F), boxHeight);
                    // When retry is non-null, the error modifier first passes through b0_2.d with
                    // 15, null, retry and false; otherwise it is cast and used unchanged.
                    EmptyStateKt.EmptyState(retry != null
                            ? b0_2.d(15, (androidx.compose.ui.j_2) errorModifier, null, retry, false) : (androidx.compose.ui.j_2) errorModifier,
                            ((PerpGridState.Error) perpGridState).getMessage(), composerImpl, 0, 0);
                    composerImpl.V(false);
                }
            }
        }
        // The LeverageSheetLambda carries all five arguments plus the original changed and
        // defaults, with usedModifier and retry taken after any default substitution.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new LeverageSheetLambda(perpGridState, emptyMessage, usedModifier, retry, composableLambdaImpl, changed,
                    defaults);
        }
    }

    public static final void renderShimmer(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(994548270);
        // Only modifier is tracked: its slot is filled from K(modifier) unless changed already
        // sets bits 1–2. The skip test needs bit 1 set and bit 0 clear; for example, changed = 0
        // with K false gives 2.
        if ((((changed & 6) == 0 ? (composerImpl.K(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // A single shimmer object is obtained here and shared by all three rows.
            com.valentinilk.shimmer.Shimmer shimmer = ShimmerUtils.rememberShimmer(composerImpl);
            Modifier columnModifier = SizeKt.c(modifier, 1.0F);
            androidx.compose.foundation.layout.f_2.j defaultArrangement = androidx.compose.foundation.layout.f_2.a;
            z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(((Spacing) composerImpl.M(ThemeLocals.LocalSpacing)).sectionGap),
                    androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier columnMaterialized = ComposedModifierKt.c(composerImpl, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, columnMaterialized, ComposeUiNode.Companion.d);
            composerImpl.L(-821451811);
            // Exactly three placeholder rows are emitted, and each is passed 8 as its changed
            // word.
            for (int row = 0; row < 3; row++) {
                renderShimmerRow(shimmer, composerImpl, 8);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The scope's d field gets a ComposableDelegate built from changed, 1 and modifier.
            scope.d = new ComposableDelegate(changed, 1, modifier);
        }
    }

    public static final void renderShimmerRow(com.valentinilk.shimmer.Shimmer shimmer, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(998496618);
        // The shimmer slot (4 or 2) is OR'd with changed. With the 8 passed by renderShimmer,
        // shimmerFlags below becomes 0xA or 0xC.
        int dirty = (composerImpl.y(shimmer) ? 4 : 2) | changed;
        // The skip path needs bit 1 set and bit 0 clear, which with changed = 8 happens only when
        // the shimmer comparison yields 2.
        if ((dirty & 3) == 2 && composerImpl.i()) {
            composerImpl.D();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = SizeKt.c(companion, 1.0F);
            androidx.compose.foundation.layout.f_2.j defaultArrangement = androidx.compose.foundation.layout.f_2.a;
            z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(((Spacing) composerImpl.M(ThemeLocals.LocalSpacing)).rowGap),
                    androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier columnMaterialized = ComposedModifierKt.c(composerImpl, columnModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, columnMaterialized, ComposeUiNode.Companion.d);
            Modifier titleModifier = SizeKt.d(SizeKt.m(companion, PairStateContent.barWidth), barHeight);
            long titleColor = ShimmerDefaults.getShimmerColor(composerImpl);
            int shimmerFlags = dirty & 0xe;
            // blockFlags keeps the shimmer slot and adds 0x38 (bits 3–5); with shimmerFlags 0xA
            // the result is 0x3A.
            int blockFlags = 0x38 | shimmerFlags;
            ShimmerUtils.ShimmerBox(shimmer, titleModifier, titleColor, null, composerImpl, blockFlags, 8);
            composerImpl.L(366674434);
            // Two bars of rowHeight follow the title, and each reads the shimmer colour again.
            for (int line = 0; line < 2; line++) {
                ShimmerUtils.ShimmerBox(shimmer, SizeKt.d(SizeKt.c(companion, 1.0F), rowHeight),
                        ShimmerDefaults.getShimmerColor(composerImpl), null, composerImpl, blockFlags, 8);
            }
            composerImpl.V(false);
            // The last bar uses subRowHeight and the Spacing lineGap through d2.j. Its flags are 8
            // | shimmerFlags, without the 0x30 that blockFlags includes.
            ShimmerUtils.ShimmerBox(shimmer,
                    d2.j(SizeKt.d(SizeKt.c(companion, 1.0F), subRowHeight), 0.0F,
                            ((Spacing) composerImpl.M(ThemeLocals.LocalSpacing)).lineGap, 0.0F, 0.0F, 13),
                    ShimmerDefaults.getShimmerColor(composerImpl), null, composerImpl, 8 | shimmerFlags, 8);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The scope's d field gets a DexDepositLambda built from changed, 7 and the shimmer.
            scope.d = new DexDepositLambda(changed, 7, shimmer);
        }
    }
}
