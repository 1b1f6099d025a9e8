/*
 * Renders the body of the grid order detail screen for one selected tab: a summary card, a tab
 * row, and content chosen by a switch over six PerpGridDetailTab values. Data is read from the
 * PerpGridOrderDetailUi snapshot. Callbacks are built either over the shared actionState holder or
 * as action objects wrapping PerpGridOrderDetailViewModel. Each callback is cached in the
 * composer, and a slot equal to Composer.Companion.a means nothing is cached yet. The local result
 * carries either an optional callback or a marker that content was drawn.
 */
package com.landaza.grid.perp.detail;

import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.text.RememberedStateSetter;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.landaza.common.R;
import com.landaza.grid.perp.action.StateSetter;
import com.landaza.grid.perp.margin.PerpGridAdjustMarginTarget;
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;
import com.landaza.grid.perp.detail.tab.DetailTabContents;
import com.landaza.grid.perp.detail.tab.DetailTabSections;
import com.landaza.grid.perp.detail.tab.OrderDetailComposables;
import com.landaza.grid.perp.detail.tab.TabComposables;
import com.landaza.grid.perp.detail.tab.TabComposables2;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import theme.SpacingTokens;
import theme.ThemeLocals;

import app.grid.trend.PerpGridMetricSpec;

public final class PerpGridDetailTabContent implements Function2 {
    public final PerpGridOrderDetailUi uiState;
    public final PerpGridDetailTab tab;
    public final PerpGridOrderDetailViewModel viewModel;
    /**
     * Every setter callback in this class is built over this one holder: the header, PnL,
     * position, pending, open-order, history and details callbacks.
     */
    public final n1_2<PerpGridMetricSpec> actionState;
    /**
     * Used only in the POSITION branch, and only when the UI snapshot supplies an adjust-margin
     * target.
     */
    public final PerpGridAdjustMarginViewModel adjustMarginViewModel;

    public PerpGridDetailTabContent(PerpGridOrderDetailUi uiState, PerpGridDetailTab tab, PerpGridOrderDetailViewModel viewModel, n1_2<PerpGridMetricSpec> actionState, PerpGridAdjustMarginViewModel adjustMarginViewModel) {
        this.uiState = uiState;
        this.tab = tab;
        this.viewModel = viewModel;
        this.actionState = actionState;
        this.adjustMarginViewModel = adjustMarginViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits equal 2 and i() is true, D() is called and nothing is emitted on
        // this pass.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // Scrollable column holding the header, the tab row and the selected tab's content.
            Modifier scrollModifier = c2_2.b(SizeKt.c, c2_2.a(composer), true);
            p0_2 spacingLocal = ThemeLocals.spacingLocal;
            // Horizontal padding comes from SpacingTokens. The verticalGap from the same tokens is
            // passed to f_2.g for the measure policy below.
            Modifier paddedModifier = d2.h(scrollModifier, ((SpacingTokens) composer.M(spacingLocal)).horizontalPadding, 0.0F, 2);
            androidx.compose.foundation.layout.z_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.g(((SpacingTokens) composer.M(spacingLocal)).verticalGap),
                    androidx.compose.ui.d_2.a_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            Applier applier = composer.j();
            Object result = null;
            // When j() returns null, z2_2.a() runs first. throw null executes only if that call
            // returns, and then raises NullPointerException.
            if (applier == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(factory);
            } else {
                composer.n();
            }
            x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materializedModifier, ComposeUiNode.Companion.d);
            PerpGridOrderDetailUi ui = this.uiState;
            PerpGridDetailSummaryUi header = ui.getSummary();
            PerpGridDetailActions actions = ui.getActions();
            // Each L(key) in this method is closed by an F() on every path through its block,
            // including the nested ones in the switch. Keep these pairs balanced when adding or
            // changing branches.
            composer.L(-739905693);
            Object headerCallback = composer.w();
            n1_2<PerpGridMetricSpec> state = this.actionState;
            Object emptySlot = Composer.Companion.a;
            // The header callback captures only actionState, so it is created only when the slot
            // is empty and no change check applies.
            if (headerCallback == emptySlot) {
                headerCallback = new ValueStateSetter(state, 0);
                composer.p(headerCallback);
            }
            Function1 onHeaderAction = (Function1) headerCallback;
            composer.F();
            GridDetailComposables.GridDetailCard(header, null, onHeaderAction, composer, 384);
            List<PerpGridDetailTab> tabs = ui.getTabs();
            composer.L(-739896923);
            PerpGridOrderDetailViewModel viewModel = this.viewModel;
            boolean tabChanged = composer.y(viewModel);
            Object tabCallback = composer.w();
            // SelectTabAction captures viewModel, so it is rebuilt when y(viewModel) reports true
            // as well as when the slot is empty. The same rule covers every action object built on
            // viewModel below.
            if (tabChanged || tabCallback == emptySlot) {
                tabCallback = new SelectTabAction(viewModel);
                composer.p(tabCallback);
            }
            Object tabSelectRef = tabCallback;
            composer.F();
            Function1 onTabSelected = (Function1) tabSelectRef;
            PerpGridDetailTab tab = this.tab;
            OrderDetailContent.TabRow(tabs, tab, ui, onTabSelected, (androidx.compose.runtime.k_2) composer, 0);
            // Only one case runs per pass, so result is still null when a branch starts. Branches
            // that draw data set it to Unit, and the null check after each one decides whether an
            // empty state appears.
            switch (tab) {
                case PNL_OVERVIEW:
                    {
                        composer.L(-739891814);
                        // There is no empty-state fallback for PnL. The row list goes straight to
                        // TabList even when it is empty.
                        List<PerpGridMetricSpec> pnlItems = ui.getPnlRows();
                        composer.L(-739888125);
                        Object pnlCallback = composer.w();
                        if (pnlCallback == emptySlot) {
                            pnlCallback = new androidx.compose.foundation.text.contextmenu.internal.StateValueSetter(state, 3);
                            composer.p(pnlCallback);
                        }
                        Function1 onPnlAction = (Function1) pnlCallback;
                        composer.F();
                        TabComposables2.TabList(384, composer, null, pnlItems, onPnlAction);
                        composer.F();
                        break;
                    }
                case POSITION:
                    {
                        composer.L(-1461554653);
                        PerpGridDetailPositionUi position = ui.getPosition();
                        composer.L(-739883255);
                        // A null position skips the card and leaves result null, which makes the
                        // check below show the common_no_open_positions empty state.
                        if (position != null) {
                            composer.L(1609365388);
                            Object positionCallback = composer.w();
                            if (positionCallback == emptySlot) {
                                positionCallback = new RememberedStateSetter(state, 2);
                                composer.p(positionCallback);
                            }
                            Function1 onPositionAction = (Function1) positionCallback;
                            composer.F();
                            PerpGridAdjustMarginTarget marginTarget = ui.getAdjustMarginTarget();
                            composer.L(-739875062);
                            Function0 onAdjustMargin;
                            // Without an adjust-margin target, PositionCard receives null in place
                            // of a margin callback.
                            if (marginTarget == null) {
                                onAdjustMargin = null;
                            } else {
                                composer.L(1241770026);
                                PerpGridAdjustMarginViewModel marginViewModel = adjustMarginViewModel;
                                // The bitwise | makes both y(marginViewModel) and K(marginTarget)
                                // run on every pass. The callback is rebuilt if either reports a
                                // change, so it captures the current target.
                                boolean marginChanged = composer.y(marginViewModel) | composer.K(marginTarget);
                                Object marginCallback = composer.w();
                                if (marginChanged || marginCallback == emptySlot) {
                                    marginCallback = new androidx.navigation.compose.g_2(2, marginViewModel, marginTarget);
                                    composer.p(marginCallback);
                                }
                                onAdjustMargin = (Function0) marginCallback;
                                composer.F();
                            }
                            composer.F();
                            composer.L(1609388839);
                            boolean closeChanged = composer.y(viewModel);
                            Object closeCallback = composer.w();
                            if (closeChanged || closeCallback == emptySlot) {
                                closeCallback = new RequestCloseAction(viewModel);
                                composer.p(closeCallback);
                            }
                            Object closePositionRef = closeCallback;
                            composer.F();
                            // The close callback is always stored, but it is passed on only when
                            // actions.closePosition is true. Otherwise PositionCard gets null.
                            if (actions.closePosition) {
                                result = closePositionRef;
                            }
                            com.landaza.grid.perp.detail.tab.PerpDetailTabKt.PositionCard(position, null, onPositionAction, onAdjustMargin, (Function0) result,
                                    (androidx.compose.runtime.k_2) composer, 384);
                            // Set after the card is emitted so the null check below skips the
                            // empty state. This overwrites the close callback, which PositionCard
                            // has already received.
                            result = Unit.INSTANCE;
                        }
                        composer.F();
                        if (result == null) {
                            OrderDetailContent.EmptyState(R.string.common_no_open_positions, 0, (androidx.compose.runtime.k_2) composer);
                        }
                        composer.F();
                        break;
                    }
                case PENDING_ORDER:
                    {
                        composer.L(-1460425013);
                        PerpGridPendingOrdersUi pendingOrders = ui.getPendingOrders();
                        composer.L(-739846652);
                        // A null pendingOrders leaves result null, so the margin_no_open_orders
                        // empty state is shown below. A non-null value draws PendingOrdersTab and
                        // marks result with Unit.
                        if (pendingOrders != null) {
                            composer.L(1609400588);
                            Object pendingCallback = composer.w();
                            if (pendingCallback == emptySlot) {
                                pendingCallback = new ValueStateSetter(state, 0);
                                composer.p(pendingCallback);
                            }
                            Function1 onPendingAction = (Function1) pendingCallback;
                            composer.F();
                            OrderDetailComposables.PendingOrdersTab(pendingOrders, null, onPendingAction, (androidx.compose.runtime.k_2) composer, 384);
                            result = Unit.INSTANCE;
                        }
                        composer.F();
                        if (result == null) {
                            OrderDetailContent.EmptyState(com.landaza.finance.R.string.margin_no_open_orders, 0, (androidx.compose.runtime.k_2) composer);
                        }
                        composer.F();
                        break;
                    }
                case OPEN_ORDERS:
                    {
                        composer.L(-1460038350);
                        PerpGridOpenOrdersUi openOrders = ui.getOpenOrders();
                        // Here the empty state depends on the orders list and not on result. It
                        // appears only for a non-null value with an empty list, and a null
                        // openOrders draws nothing after the tab row.
                        if (openOrders != null) {
                            if (openOrders.orders.isEmpty()) {
                                composer.L(-1647859699);
                                OrderDetailContent.EmptyState(com.landaza.finance.R.string.margin_no_open_orders, 0, (androidx.compose.runtime.k_2) composer);
                                composer.F();
                            } else {
                                composer.L(-1647708357);
                                // The set of selected order ids is read through a_2.b on each
                                // pass. It goes to DetailList alongside a CancelOpenOrderAction
                                // built on the same viewModel.
                                t3_2 selectedState = androidx.lifecycle.compose.a_2.b(viewModel.getSelectedOrderIdsFlow(), composer, 0);
                                composer.L(1609425676);
                                Object openOrderCallback = composer.w();
                                if (openOrderCallback == emptySlot) {
                                    openOrderCallback = new androidx.compose.foundation.gestures.c2_2((androidx.compose.runtime.MutableState) state, 1);
                                    composer.p(openOrderCallback);
                                }
                                Function1 onOpenOrderAction = (Function1) openOrderCallback;
                                composer.F();
                                Set selectedIds = (Set) selectedState.getValue();
                                composer.L(1609430538);
                                boolean selectChanged = composer.y(viewModel);
                                Object selectCallback = composer.w();
                                if (selectChanged || selectCallback == emptySlot) {
                                    selectCallback = new CancelOpenOrderAction(viewModel);
                                    composer.p(selectCallback);
                                }
                                Object selectRef = selectCallback;
                                composer.F();
                                DetailTabContents.DetailList(openOrders, null, onOpenOrderAction, selectedIds, (Function1) selectRef,
                                        (androidx.compose.runtime.k_2) composer, 384);
                                composer.F();
                            }
                        }
                        composer.F();
                        break;
                    }
                case ORDER_HISTORY:
                    {
                        composer.L(-1459175279);
                        PerpGridOrderHistoryUi orderHistory = ui.getOrderHistory();
                        composer.L(-739806378);
                        if (orderHistory != null) {
                            // Three view-model flows are read through a_2.b before any callback is
                            // built. The expanded keys go to SectionList as a Set, and the
                            // submitting and closing values are unboxed from Boolean below.
                            t3_2 expandedState = androidx.lifecycle.compose.a_2.b(viewModel.getExpandedKeysFlow(), composer, 0);
                            t3_2 submittingState = androidx.lifecycle.compose.a_2.b(viewModel.isSubmittingFlow(), composer, 0);
                            t3_2 closingState = androidx.lifecycle.compose.a_2.b(viewModel.isClosingFlow(), composer, 0);
                            Set expandedKeys = (Set) expandedState.getValue();
                            composer.L(1609455590);
                            boolean expandChanged = composer.y(viewModel);
                            Object expandCallback = composer.w();
                            if (expandChanged || expandCallback == emptySlot) {
                                expandCallback = new ToggleTradeAction(viewModel);
                                composer.p(expandCallback);
                            }
                            Object expandRef = expandCallback;
                            composer.F();
                            Function1 onExpandToggle = (Function1) expandRef;
                            composer.L(1609457932);
                            Object historyCallback = composer.w();
                            if (historyCallback == emptySlot) {
                                historyCallback = new ValueStateSetter(state, 0);
                                composer.p(historyCallback);
                            }
                            Function1 onHistoryAction = (Function1) historyCallback;
                            composer.F();
                            boolean isSubmitting = (Boolean) submittingState.getValue();
                            boolean isClosing = (Boolean) closingState.getValue();
                            composer.L(1609464233);
                            boolean historyChanged = composer.y(viewModel);
                            Object historyLoadCallback = composer.w();
                            if (historyChanged || historyLoadCallback == emptySlot) {
                                historyLoadCallback = new LoadMoreTradesAction(viewModel);
                                composer.p(historyLoadCallback);
                            }
                            Object historyLoadRef = historyLoadCallback;
                            composer.F();
                            // 24576 is passed as SectionList's final int argument.
                            // LoadMoreTradesAction arrives in the Function0 slot, and
                            // ToggleTradeAction handles expand toggles.
                            TabComposables.SectionList(orderHistory, expandedKeys, onExpandToggle, null, onHistoryAction,
                                    isSubmitting, isClosing, (Function0) historyLoadRef, (androidx.compose.runtime.k_2) composer, 24576);
                            result = Unit.INSTANCE;
                        }
                        composer.F();
                        if (result == null) {
                            OrderDetailContent.EmptyState(R.string.you_have_no_order_history, 0, (androidx.compose.runtime.k_2) composer);
                        }
                        composer.F();
                        break;
                    }
                case GRID_DETAILS:
                    {
                        composer.L(-1458111731);
                        composer.L(-739770762);
                        // When actions.edit is false, result stays null and DetailTabSection
                        // receives null instead of a RequestEditAction.
                        if (actions.edit) {
                            composer.L(-739769049);
                            boolean editChanged = composer.y(viewModel);
                            Object editCallback = composer.w();
                            if (editChanged || editCallback == emptySlot) {
                                editCallback = new RequestEditAction(viewModel);
                                composer.p(editCallback);
                            }
                            // In this branch result carries the cached edit callback, not a marker
                            // that content was drawn.
                            result = editCallback;
                            composer.F();
                        }
                        composer.F();
                        // Unlike the other data tabs, the details are passed on without a null
                        // check or an empty-state fallback.
                        PerpGridDetailsTabUi details = ui.getDetails();
                        composer.L(-739761405);
                        Object detailsCallback = composer.w();
                        if (detailsCallback == emptySlot) {
                            detailsCallback = new StateSetter(state, 1);
                            composer.p(detailsCallback);
                        }
                        Function1 onDetailsAction = (Function1) detailsCallback;
                        composer.F();
                        DetailTabSections.DetailTabSection(details, null, onDetailsAction, (Function0) result, (androidx.compose.runtime.k_2) composer, 384);
                        composer.F();
                        break;
                    }
                default:
                    // Reached only for a PerpGridDetailTab constant not handled above. The
                    // throwable returned by b_2.v is thrown.
                    throw android.support.v4.media.session.b_2.v(composer, -739890266);
            }
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
