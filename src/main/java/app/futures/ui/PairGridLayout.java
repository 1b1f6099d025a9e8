/*
 * Lays a list of rows out as a grid. An outer column spaced by Spacing.gridGap holds, for each
 * inner list, a row also spaced by gridGap, with one PerpGridMetricCell per spec. Every cell gets
 * the same 1.0F weight and an alignment chosen from its position in the row. The item and trailing
 * handlers are resolved once from the defaults bits and handed unchanged to every cell. When the
 * call ends, the scope returned by composerImpl.X(), if any, gets a GridRowsLambda holding the
 * resolved handlers with the original changed and defaults words.
 */
package app.futures.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import checks.Preconditions;
import com.landaza.grid.perp.metric.PerpGridMetricAlign;
import com.valtatix.android.sdk.storage.data.dao.g0_2;
import app.grid.trend.PerpGridMetricCell;
import app.grid.trend.PerpGridMetricSpec;
import theme.Spacing;
import theme.ThemeLocals;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PairGridLayout {
    public static final void renderPairGrid(@NotNull List<? extends List<PerpGridMetricSpec>> list, @Nullable Modifier modifier,
            @Nullable Function1<? super PerpGridMetricSpec, Unit> onItemClick, @Nullable Function0<Unit> onTrailingClick,
            @Nullable Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.h(592849639);
        int listDirty;
        // List slot: when changed leaves bits 1–2 empty, the slot is filled with 4 or 2 from
        // y(list); otherwise changed is kept as is.
        if ((changed & 6) == 0) {
            listDirty = (composerImpl.y(list) ? 4 : 2) | changed;
        } else {
            listDirty = changed;
        }
        // 0x30 fixes the modifier slot (bits 4–6) because modifier is never compared here.
        int dirty = listDirty | 0x30;
        int clickDefault = defaults & 4;
        Function1 itemClick;
        // Bit 2 of defaults means onItemClick was left out. Its slot then gets 0x180 without
        // comparison, and the body later swaps in a cached g0_2 handler.
        if (clickDefault != 0) {
            dirty = listDirty | 0x1b0;
            itemClick = onItemClick;
        } else if ((changed & 0x180) == 0) {
            itemClick = onItemClick;
            dirty |= composerImpl.y(onItemClick) ? 256 : 128;
        } else {
            itemClick = onItemClick;
        }
        // Bit 3 of defaults plays the same role for onTrailingClick: its slot gets 0xc00, and its
        // value becomes null in the body.
        int trailingDefault = defaults & 8;
        Function0<Unit> trailingClick;
        if (trailingDefault != 0) {
            dirty |= 0xc00;
            trailingClick = onTrailingClick;
        } else if ((changed & 0xc00) == 0) {
            trailingClick = onTrailingClick;
            dirty |= composerImpl.y(onTrailingClick) ? 2048 : 1024;
        } else {
            trailingClick = onTrailingClick;
        }
        Modifier usedModifier;
        // 0x493 picks bit 0 plus the low bit of all four slots, and 1170 = 2 + 16 + 128 + 1024.
        // For example, changed = 0 with list, item and trailing results 2, 128 and 1024 plus the
        // fixed 0x30 gives 0x4B2; masked, that is 0x492 = 1170, so only such words may take the
        // skip path.
        if ((dirty & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.D();
            usedModifier = modifier;
        } else {
            if (clickDefault != 0) {
                composerImpl.L(1676958730);
                // The g0_2(16) instance is created only when the composer's stored value equals
                // Composer.Companion.getEmpty(). Later passes reuse the stored object, so the
                // default handler keeps one identity across compositions.
                Object rememberedValue = composerImpl.w();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new g0_2(16);
                    composerImpl.p(rememberedValue);
                }
                itemClick = (Function1) rememberedValue;
                composerImpl.V(false);
            }
            if (trailingDefault != 0) {
                trailingClick = null;
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = SizeKt.c(companion, 1.0F);
            androidx.compose.foundation.layout.f_2.j defaultArrangement = androidx.compose.foundation.layout.f_2.a;
            z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.g(((Spacing) composerImpl.M(ThemeLocals.LocalSpacing)).gridGap),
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
            // Rows come from the iterator that w_2.u returns over list, and each element is itself
            // a list of specs. An empty inner list still produces a row node, but with no cells.
            Iterator rowIterator = androidx.appcompat.widget.w_2.u(composerImpl, columnMaterialized, ComposeUiNode.Companion.d,
                    1315667742, list);
            while (rowIterator.hasNext()) {
                List rowItems = (List) rowIterator.next();
                Modifier rowModifier = SizeKt.c(companion, 1.0F);
                androidx.compose.foundation.layout.f_2.j rowDefaultArrangement = androidx.compose.foundation.layout.f_2.a;
                r2_2 rowPolicy = p2_2.a(
                        androidx.compose.foundation.layout.f_2.g(((Spacing) composerImpl.M(ThemeLocals.LocalSpacing)).gridGap),
                        androidx.compose.ui.d_2.a_2.k, composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.T);
                b2_2 rowLocalMap = composerImpl.Q();
                Modifier rowMaterialized = ComposedModifierKt.c(composerImpl, rowModifier);
                Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.b;
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(rowConstructor);
                } else {
                    composerImpl.n();
                }
                x3_2.d(composerImpl, rowPolicy, ComposeUiNode.Companion.f);
                x3_2.d(composerImpl, rowLocalMap, ComposeUiNode.Companion.e);
                x3_2.a(composerImpl, rowKeyHash, ComposeUiNode.Companion.g);
                x3_2.c(composerImpl, ComposeUiNode.Companion.h);
                Iterator cellIterator = androidx.appcompat.widget.w_2.u(composerImpl, rowMaterialized, ComposeUiNode.Companion.d,
                        -1256498960, rowItems);
                // index exists only to choose each cell's alignment. If it wraps negative through
                // int overflow, throwIndexOverflow is raised before any cell is drawn.
                int index = 0;
                while (cellIterator.hasNext()) {
                    Object item = cellIterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // The cast expects every element to be a PerpGridMetricSpec. Alignment
                    // example: with three specs, indices 0 and 1 get START and index 2 gets END,
                    // while a one-spec row keeps START because size() > 1 fails.
                    PerpGridMetricSpec perpGridMetricSpec = (PerpGridMetricSpec) item;
                    // Last cell of a multi-cell row is aligned to the end
                    PerpGridMetricAlign perpGridMetricAlign = index == rowItems.size() - 1 && rowItems.size() > 1
                            ? PerpGridMetricAlign.END : PerpGridMetricAlign.START;
                    if (!(1.0F > 0.0)) {
                        Preconditions.checkArgument("invalid weight; must be greater than zero");
                    }
                    // dirty << 3 moves the itemClick slot (bits 7–9) to bits 10–12 and the
                    // trailingClick slot (bits 10–12) to bits 13–15, which are the fourth and
                    // fifth slots of PerpGridMetricCell. 0xfc00 keeps only those bits, so the
                    // first three arguments carry no flags.
                    PerpGridMetricCell.PerpGridMetricCell(perpGridMetricSpec, new q1_2(1.0F, true), perpGridMetricAlign, itemClick,
                            trailingClick, composerImpl, 0xfc00 & dirty << 3);
                    index = nextIndex;
                }
                composerImpl.V(false);
                composerImpl.V(true);
            }
            composerImpl.V(false);
            composerImpl.V(true);
            usedModifier = companion;
        }
        // The GridRowsLambda gets itemClick and trailingClick after substitution, so a re-run sees
        // the cached g0_2 or null, while defaults still carries the original bits.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new GridRowsLambda(list, usedModifier, itemClick, trailingClick, changed, defaults);
        }
    }
}
