/*
 * Packs a kind selector and three captured values into one two-argument callback. invoke casts the
 * captures and both arguments by kind and makes exactly one call per kind. Kind 0 is the drag
 * callback built by ChartDragHandler: it takes the x coordinate of the pointer change, asks
 * PortfolioChartKt.pointIndexAt for the nearest point and stores that index, or null, in the
 * captured MutableState, so the selection follows the finger. Kinds 1 to 3 forward their captures
 * and the composer to a composable, and any other kind draws the redirect wallet screen.
 */
package com.landaza.compose.components.chart;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.l1_2;

import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel;
import com.landaza.dexaccount.conncet.step.SelectChainScreenKt;
import com.landaza.grid.perp.trade.panel.PerpGridParamsPanel;
import com.landaza.growth.points.PointsKt;
import com.valtatix.android.internal.common.modal.data.model.Wallet;
import com.valtatix.appkit.ui.routes.connect.redirect.RedirectWalletScreenKt;

import app.grid.data.GridRecommendation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChartContentLambda implements Function2 {

    /**
     * Selects the branch in invoke. 0 to 3 each pick a fixed call, and every other value, negative
     * ones included, goes to the default branch.
     */
    public final int kind;

    /**
     * Meaning depends on kind. For kind 0 it is the List of ChartPoint that pointIndexAt searches.
     */
    public final Object firstArg;

    /**
     * For kind 0 this is the width holder passed to pointIndexAt. For kind 2 it is the label
     * String.
     */
    public final Object secondArg;

    /**
     * For kind 0 this is the MutableState that receives the selected index.
     */
    public final Object thirdArg;

    /**
     * firstArg comes before kind in this order, matching ChartDragHandler's call new
     * ChartContentLambda(points, 0, width, selectedIndex).
     */
    public ChartContentLambda(final Object firstArg, final int kind, final Object secondArg, final Object thirdArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    public ChartContentLambda(final int n, final int kind, final Object firstArg, final Object secondArg, final Object thirdArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final List points = (List) this.firstArg;
                final l1_2 width = (l1_2) this.secondArg;
                final MutableState mutableState = (MutableState) this.thirdArg;
                // The cast of o2 to Float still checks its type even though the value is dropped.
                // Only the change's position decides the index.
                final androidx.compose.ui.input.pointer.r_2 change = (androidx.compose.ui.input.pointer.r_2) o;
                ((Float) o2).floatValue();
                change.a();
                // The upper 32 bits of the packed position hold the x coordinate
                mutableState.setValue(PortfolioChartKt.pointIndexAt(points, width, Float.intBitsToFloat((int) (change.c >> 32))));
                return Unit.INSTANCE;
            }
            case 1: {
                final DexAccountViewModel dexAccountViewModel = (DexAccountViewModel) this.firstArg;
                final Function0 kickoffFlag = (Function0) this.secondArg;
                final Function0 onBack = (Function0) this.thirdArg;
                final androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
                ((Integer) o2).getClass();
                // The Integer argument is only type-checked. The flags passed on come from
                // com.google.firebase.b_2.p(1), not from o2. Kinds 2 and 3 follow the same
                // pattern.
                SelectChainScreenKt.SelectChainScreen(dexAccountViewModel, kickoffFlag, onBack, composer, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            }
            case 2: {
                final GridRecommendation gridRecommendation = (GridRecommendation) this.firstArg;
                final String label = (String) this.secondArg;
                final Function0 onClick = (Function0) this.thirdArg;
                final androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
                ((Integer) o2).getClass();
                PerpGridParamsPanel.AutoRangeSummary(gridRecommendation, label, onClick, composer, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            }
            case 3: {
                final dev.chrisbanes.haze.HazeState hazeState = (dev.chrisbanes.haze.HazeState) this.firstArg;
                final String title = (String) this.secondArg;
                final String subtitle = (String) this.thirdArg;
                final androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
                ((Integer) o2).getClass();
                PointsKt.HeaderCard(hazeState, title, subtitle, composer, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            }
            default: {
                final Wallet wallet = (Wallet) this.firstArg;
                final Function0 onBack = (Function0) this.secondArg;
                final Function0 onAction = (Function0) this.thirdArg;
                final androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) o;
                // Only the default branch uses the incoming flags. composer.o gets bit 0 and
                // whether the low two bits differ from 2. For example, changed = 2 passes 0 and
                // false. When o returns false, D() runs instead of RedirectWalletScreenKt.j.
                final int changed = (Integer) o2;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    RedirectWalletScreenKt.j(wallet, onBack, onAction, composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
