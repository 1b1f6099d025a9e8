/*
 * Turns grid enums (direction, status, margin mode, step type) into AsterTag colour types and
 * string resource ids, and draws a list of PerpGridChip values as one row of Medium AsterTags.
 * Each mapper is a plain switch with one constant per enum value and no shared state, so its
 * result depends only on the argument. TagList is the one composable here. TagComposables.tagCard
 * calls it for its chip row and moves the chips' flag bits into TagList's first parameter slot.
 */
package app.futures.ui;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;

import com.landaza.common.R;
import com.landaza.futures.history.shield.ShieldBiFunction;
import com.landaza.grid.model.GridDirection;
import com.landaza.grid.model.GridStatus;
import com.landaza.grid.model.MarginMode;
import com.landaza.grid.model.StepType;
import com.landaza.ui.components.AsterTagKt;
import com.landaza.ui.components.AsterTagSize;
import com.landaza.ui.components.AsterTagType;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Maps Grid domain enums to {@code AsterTag} types and string resources, and renders tag rows.
 */
public final class GridTagMapper {

    /** A row of colour-coded AsterTags. */
    public static final void TagList(@NotNull ArrayList chips, @Nullable androidx.compose.ui.j_2 modifier,
            @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        // The changed int carries three-bit flag slots above bit 0: chips sits in bits 1-3 and
        // modifier in bits 4-6. When the caller leaves the chips slot empty ((changed & 6) == 0),
        // composer.y(chips) fills it with 4 on true or 2 on false; otherwise the caller's bits are
        // kept.
        androidx.compose.runtime.m_2 restartComposer = composer.h(1509597313);
        // Because 0x30 always fills the modifier slot, the 0x13 mask reduces the test to bit 1 set
        // and bit 0 clear. Example: changed 0 with y false gives 0x32, which masks to 0x12 = 18,
        // so only D() runs if i() is also true. With y true the value is 0x34, which masks to
        // 0x10, so the row is rebuilt.
        if (((((changed & 6) == 0 ? (restartComposer.y(chips) ? 4 : 2) | changed : changed) | 0x30) & 0x13) == 18
                && restartComposer.i()) {
            restartComposer.D();
        } else {
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            // Children are spaced by the theme's spaceSm and aligned with d_2.a_2.k, the value
            // tagCard stores as centerVertically.
            r2_2 rowMeasurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(
                    restartComposer.M(AsterThemeProviders.LocalSpacing).spaceSm),
                    androidx.compose.ui.d_2.a_2.k, restartComposer, 48);
            int compoundKeyHash = Long.hashCode(restartComposer.T);
            b2_2 compositionLocalMap = restartComposer.Q();
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(restartComposer, companion);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // C(constructor) runs only when S is true and n() runs otherwise. The five x3_2 calls
            // then receive the measure policy, local map, key hash and materialized modifier in
            // this fixed order, before any chip is emitted.
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(constructor);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, rowMeasurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(restartComposer, compositionLocalMap, ComposeUiNode.Companion.e);
            x3_2.a(restartComposer, compoundKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(restartComposer, ComposeUiNode.Companion.h);
            x3_2.d(restartComposer, materialized, ComposeUiNode.Companion.d);
            restartComposer.L(1080844267);
            // Chips are drawn in list order, each with its own text and type, and an empty list
            // leaves an empty row. The cast is unchecked, so an element that is not a PerpGridChip
            // throws ClassCastException here. The value 3072 (0xc00) fills the slot of the fixed
            // size argument.
            for (PerpGridChip chip : (ArrayList<PerpGridChip>) chips) {
                AsterTagKt.AsterTag(chip.getText(), null, chip.getType(), AsterTagSize.Medium, restartComposer, 3072);
            }
            restartComposer.V(false);
            restartComposer.V(true);
            modifier = companion;
        }
        // When X() returns a scope, its d field gets a ShieldBiFunction built from the incoming
        // changed flags, the chips and the modifier. On the rebuilt path, modifier has just been
        // replaced by the empty companion.
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new ShieldBiFunction(changed, 4, chips, modifier);
        }
    }

    /**
     * Direction as a coloured tag — Long green / Short red / Neutral grey.
     */
    @NotNull
    public static final AsterTagType directionTagType(@NotNull GridDirection direction) {
        // A null direction throws NullPointerException before any case runs, because an enum
        // switch reads the constant's ordinal. The default branch is reached only by a constant
        // not listed here.
        switch (direction) {
            case NEUTRAL:
                return AsterTagType.Grey;
            case LONG:
                return AsterTagType.Green;
            case SHORT:
                return AsterTagType.Red;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** Status as a coloured tag; working and terminated green, transitions yellow, expired red, others grey. */
    @NotNull
    public static final AsterTagType statusTagType(@NotNull GridStatus status) {
        // Eleven constants fall into four colours: four grey, two green, four yellow and one red.
        // A GridStatus constant with no case here throws NoWhenBranchMatchedException.
        switch (status) {
            case UNKNOWN:
            case NEW:
            case PENDING_TRIGGER:
            case CANCELLED:
                return AsterTagType.Grey;
            case WORKING:
            case TERMINATED:
                return AsterTagType.Green;
            case STOPPED_POSITION_OPEN:
            case CLOSING_POSITION:
            case AWAITING_SETTLE:
            case FINALIZING:
                return AsterTagType.Yellow;
            case EXPIRED:
                return AsterTagType.Red;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns an Android string resource id, not text. NEUTRAL uses a grid-specific string, while
     * LONG and SHORT reuse future_long and future_short.
     */
    public static final int directionLabel(@NotNull GridDirection direction) {
        switch (direction) {
            case NEUTRAL:
                return R.string.grid_direction_neutral;
            case LONG:
                return R.string.future_long;
            case SHORT:
                return R.string.future_short;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final int marginModeLabel(@NotNull MarginMode marginMode) {
        switch (marginMode) {
            case CROSS:
                return R.string.common_cross;
            case ISOLATED:
                return R.string.common_isolated;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final int stepTypeLabel(@NotNull StepType stepType) {
        switch (stepType) {
            case ARITHMETIC:
                return R.string.grid_spacing_arithmetic;
            case GEOMETRIC:
                return R.string.grid_spacing_geometric;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** Concrete status label, or `null` for [GridStatus.UNKNOWN]. */
    @Nullable
    public static final Integer statusLabel(@NotNull GridStatus status) {
        // Each id is boxed to Integer so that UNKNOWN can return null. NEW and PENDING_TRIGGER
        // share the pending-trigger label, and TERMINATED, CANCELLED and EXPIRED use history
        // strings rather than account-status ones.
        switch (status) {
            case UNKNOWN:
                return null;
            case NEW:
            case PENDING_TRIGGER:
                return R.string.grid_account_status_pending_trigger;
            case WORKING:
                return R.string.grid_account_status_working;
            case STOPPED_POSITION_OPEN:
                return R.string.grid_account_status_stopped_position_open;
            case CLOSING_POSITION:
                return R.string.grid_account_status_closing_position;
            case AWAITING_SETTLE:
                return R.string.grid_account_status_awaiting_settle;
            case FINALIZING:
                return R.string.grid_account_status_stopped_position_open;
            case TERMINATED:
                return R.string.grid_account_history_status_finished;
            case CANCELLED:
                return R.string.grid_account_history_status_cancelled;
            case EXPIRED:
                return R.string.grid_account_history_status_expired;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
