/*
 * Wraps the spot funds list in a PullRefreshLayout. Compose invokes this object with a first
 * argument used to pad the layout, the Composer and changed flags. It remembers a
 * PullRefreshAction built from the refresh state and onPullRefresh, uses
 * SpotFundsComposables.pullRefreshIndicatorLambda as the indicator, and passes the layout a
 * SpotFundsListContent made from every other captured state and callback. Data flows one way:
 * fields go down from here to SpotFundsListContent and on to SpotFundsLazyContent.
 */
package com.landaza.portfolio.asset.spotfunds;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.g2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import functions.TriFunction;

import com.landaza.data.beans.DexLineChartDateEnum;
import com.landaza.data.beans.PortFolioLineChartBean;
import com.landaza.growth.airdrop.PullRefreshAction;
import com.landaza.ui.components.pullrefresh.PullRefreshLayoutKt;
import com.landaza.ui.components.pullrefresh.RefreshLayoutState;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.pnl.PnlCalculator;
import app.wallet.AssetRow;

/**
 * Holds the screen's states and callbacks for one pass of the refresh layout; nothing here is
 * changed after construction.
 */
public final class SpotFundsPullRefreshContent implements TriFunction {
    /**
     * Used both as the layout's state and as a key for the remembered refresh action.
     */
    public final RefreshLayoutState pullRefreshState;
    public final State<List<PortFolioLineChartBean>> lineChartBeans;
    public final boolean showTips;
    public final Function1<DexLineChartDateEnum, Unit> onDateRangeSelected;
    public final State<Boolean> isRefreshing;
    /**
     * onRefresh is only passed down to the list content; the pull gesture uses onPullRefresh
     * instead.
     */
    public final Function0<Unit> onRefresh;
    public final Function0<Unit> onDetailClick;
    /**
     * Goes only into the remembered PullRefreshAction; it is not passed to the list content.
     */
    public final Function0<Unit> onPullRefresh;
    public final State<Map<String, PnlCalculator.PnlDisplay>> itemLabels;
    public final Function0<Unit> onSwitchClick;
    public final Function0<Unit> onSettingsClick;
    public final Function1<Boolean, Unit> onEditChange;
    public final State<List<AssetRow>> items;
    public final boolean isExpanded;
    public final Context context;
    public final State<BigDecimal> balance;
    public final State<Boolean> isEditing;
    public final State<DexLineChartDateEnum> selectedDateRange;
    public final Function1<Boolean, Unit> onExpandChange;
    public final String accountId;
    public final State<Boolean> isLoading;
    public final Function1<SpotAccountTips, Unit> onTipClick;
    public final Function1<AssetRow, Unit> onItemClick;
    public final Function0<Unit> onAddClick;

    /**
     * Callers must pass MutableState for each state argument even though the fields are typed
     * State. pullRefreshState and onPullRefresh are consumed here, and the rest follow a different
     * order from SpotFundsListContent's constructor.
     */
    public SpotFundsPullRefreshContent(RefreshLayoutState pullRefreshState, Function0 onPullRefresh, MutableState lineChartBeans, MutableState balance, MutableState isLoading, MutableState selectedDateRange, Function0 onRefresh, Function1 onDateRangeSelected, Function1 onTipClick, Context context, boolean showTips, String accountId, MutableState isEditing, Function1 onEditChange, boolean isExpanded, Function0 onDetailClick, Function0 onSwitchClick, Function0 onAddClick, Function0 onSettingsClick, MutableState isRefreshing, Function1 onExpandChange, MutableState items, MutableState itemLabels, Function1 onItemClick) {
        this.pullRefreshState = pullRefreshState;
        this.onPullRefresh = onPullRefresh;
        this.lineChartBeans = lineChartBeans;
        this.balance = balance;
        this.isLoading = isLoading;
        this.selectedDateRange = selectedDateRange;
        this.onRefresh = onRefresh;
        this.onDateRangeSelected = onDateRangeSelected;
        this.onTipClick = onTipClick;
        this.context = context;
        this.showTips = showTips;
        this.accountId = accountId;
        this.isEditing = isEditing;
        this.onEditChange = onEditChange;
        this.isExpanded = isExpanded;
        this.onDetailClick = onDetailClick;
        this.onSwitchClick = onSwitchClick;
        this.onAddClick = onAddClick;
        this.onSettingsClick = onSettingsClick;
        this.isRefreshing = isRefreshing;
        this.onExpandChange = onExpandChange;
        this.items = items;
        this.itemLabels = itemLabels;
        this.onItemClick = onItemClick;
    }

    /**
     * Arguments come as the padding value, the Composer and the changed flags.
     */
    @Override
    public final Object invoke(Object obj, Object param2, Object obj3) {
        g2_2 contentPadding = (g2_2) obj;
        Composer composer = (Composer) param2;
        int intValue = ((Number) obj3).intValue();
        // When bits 6 are clear the caller left the padding's status unknown, so composer.changed
        // decides: 4 if it changed, 2 if not. The merged flags & 19 must equal 18 to skip. For
        // example, incoming 16 with unchanged padding gives 18 and skips if allowed, while changed
        // padding gives 20, masks to 16, and renders.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(contentPadding) ? 4 : 2) : intValue) & 19) != 18 || !composer.getSkipping()) {
            // The padding from the first argument is applied before the SizeKt.c fill modifier is
            // chained on.
            Modifier modifier = d2.e(Modifier.Companion, contentPadding).then(SizeKt.c);
            // This group wraps only the remembered refresh action and must be closed before the
            // layout call.
            composer.startReplaceableGroup(1035184829);
            RefreshLayoutState state = this.pullRefreshState;
            // Both changed calls run before being combined, so each one compares and stores its
            // own slot on every pass.
            boolean stateChanged = composer.changed(state);
            Function0<Unit> onPullRefresh = this.onPullRefresh;
            boolean z = stateChanged | composer.changed(onPullRefresh);
            Object nextSlot = composer.rememberedValue();
            // The action is rebuilt when the state or onPullRefresh changes, or on the first pass
            // when the slot holds the Empty sentinel; otherwise the cached instance is reused.
            if (z || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new PullRefreshAction(state, onPullRefresh, 1);
                composer.updateRememberedValue(nextSlot);
            }
            Function0 refreshAction = (Function0) nextSlot;
            composer.endReplaceableGroup();
            // The indicator is a shared static lambda, so it is the same object on every pass.
            ComposableLambdaImpl indicator = SpotFundsComposables.pullRefreshIndicatorLambda;
            // A new SpotFundsListContent is built on every pass that isn't skipped and handed to
            // l_2.c with a fixed key. Its arguments must follow SpotFundsListContent's constructor
            // order, which differs from this class's own.
            PullRefreshLayoutKt.PullRefreshLayout(state, refreshAction, modifier, false, 0.0f, 0.0f, 0.0f, null, indicator, false,
                    androidx.compose.runtime.internal.l_2.c(-439323885,
                    new SpotFundsListContent(this.context, this.lineChartBeans, this.balance, this.isLoading, this.selectedDateRange, this.isEditing, this.isRefreshing, this.items, this.itemLabels, this.accountId, this.onRefresh, this.onDetailClick, this.onSwitchClick, this.onAddClick, this.onSettingsClick, this.onDateRangeSelected, this.onTipClick, this.onEditChange, this.onExpandChange, this.onItemClick, this.showTips, this.isExpanded), composer),
                    composer, 100663296, 760);
        } else {
            // With the padding unchanged and skipping allowed, the whole layout keeps its previous
            // output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
