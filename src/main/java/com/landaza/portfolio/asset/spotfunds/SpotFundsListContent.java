/*
 * Renders the spot funds list body inside Compose. invoke checks the changed flags, builds the
 * content padding, and remembers one SpotFundsLazyContent built from every captured state and
 * callback. That content is rebuilt only when one of those values changes or the slot is still
 * empty. SpotFundsPullRefreshContent creates this object on each of its own passes that isn't
 * skipped, so field values flow from that caller, through here, into the remembered row content.
 * The remembered lambda is then handed, with the fill modifier and the padding, to the list call
 * in androidx.compose.foundation.lazy.
 */
package com.landaza.portfolio.asset.spotfunds;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.i1_2;
import androidx.compose.foundation.layout.k3_2;
import androidx.compose.foundation.layout.l2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.t3_2;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.landaza.data.beans.DexLineChartDateEnum;
import com.landaza.data.beans.PortFolioLineChartBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.pnl.PnlCalculator;
import app.wallet.AssetRow;

/**
 * Composable body for the spot funds list. It takes the composer and changed flags and hands every
 * captured state and callback to a remembered SpotFundsLazyContent (the list's rows).
 */
public final class SpotFundsListContent implements Function2 {
    /**
     * Every field is read only in invoke: first compared through composer.changed (context through
     * changedInstance), then passed unchanged to the SpotFundsLazyContent constructor. Each State
     * field must at runtime also be a t3_2, or the casts there throw ClassCastException.
     */
    public final State<BigDecimal> balance;
    /**
     * isExpanded and showTips are plain booleans, not States, so a new value reaches this code
     * only through a new instance built by the caller.
     */
    public final boolean isExpanded;
    public final Context context;
    public final Function1<Boolean, Unit> onExpandChange;
    public final Function0<Unit> onRefresh;
    public final State<Boolean> isLoading;
    public final State<DexLineChartDateEnum> selectedDateRange;
    public final Function0<Unit> onSwitchClick;
    public final State<Map<String, PnlCalculator.PnlDisplay>> itemLabels;
    public final Function0<Unit> onAddClick;
    public final State<Boolean> isEditing;
    public final State<Boolean> isRefreshing;
    public final State<List<PortFolioLineChartBean>> lineChartBeans;
    public final Function1<AssetRow, Unit> onItemClick;
    public final boolean showTips;
    public final Function0<Unit> onSettingsClick;
    public final Function0<Unit> onDetailClick;
    public final Function1<DexLineChartDateEnum, Unit> onDateRangeSelected;
    public final String accountId;
    public final State<List<AssetRow>> items;
    public final Function1<Boolean, Unit> onEditChange;
    public final Function1<SpotAccountTips, Unit> onTipClick;

    /**
     * Parameters come in a different order from the fields. SpotFundsPullRefreshContent and
     * SpotFundsLazyContent both pass arguments in exactly this order, so any reordering here must be
     * mirrored there.
     */
    public SpotFundsListContent(Context context, State lineChartBeans, State balance, State isLoading, State selectedDateRange, State isEditing, State isRefreshing, State items, State itemLabels, String accountId, Function0 onRefresh, Function0 onDetailClick, Function0 onSwitchClick, Function0 onAddClick, Function0 onSettingsClick, Function1 onDateRangeSelected, Function1 onTipClick, Function1 onEditChange, Function1 onExpandChange, Function1 onItemClick, boolean showTips, boolean isExpanded) {
        // Each parameter goes to the field of the same name, so the order of these assignments has
        // no effect; only the parameter order matters to callers.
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
     * Compose calls this with the Composer and an int of changed flags; the result is always
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object param2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping. For example, flags 2 with skipping true go to skipToGroupEnd, while flags 0 or
        // 3 always render.
        if ((((Number) param2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // SizeKt.c is a shared FillElement used as the list's modifier.
            FillElement fillElement = SizeKt.c;
            WeakHashMap<View, k3_2> weakHashMap = k3_2.v;
            // contentPadding is rebuilt on every pass that isn't skipped; unlike the row content
            // below, it is not remembered.
            i1_2 contentPadding = new i1_2(new androidx.compose.foundation.layout.a_2(k3_2.a_2.c(composer).e, l2_2.a(0.0f, 24, 7)), (j1.d_2) composer.consume(CompositionLocalsKt.h));
            // This group must be closed by the endReplaceableGroup call below on every path; both
            // outcomes of the check inside it stay within the group.
            composer.startReplaceableGroup(-231564706);
            // The non-short-circuit | makes every changed call run on every pass. Each call
            // compares against and stores into its own slot, so letting || skip some would shift
            // the slots read on later passes.
            boolean changed = composer.changed(this.lineChartBeans) | composer.changed(this.balance) | composer.changed(this.isLoading)
                    | composer.changed(this.selectedDateRange) | composer.changed(this.onRefresh) | composer.changed(this.onDateRangeSelected)
                    | composer.changed(this.onTipClick) | composer.changedInstance(this.context) | composer.changed(this.showTips)
                    | composer.changed(this.accountId) | composer.changed(this.isEditing) | composer.changed(this.onEditChange)
                    | composer.changed(this.isExpanded) | composer.changed(this.onDetailClick) | composer.changed(this.onSwitchClick)
                    | composer.changed(this.onAddClick) | composer.changed(this.onSettingsClick) | composer.changed(this.isRefreshing)
                    | composer.changed(this.onExpandChange) | composer.changed(this.items) | composer.changed(this.itemLabels)
                    | composer.changed(this.onItemClick);
            // On the first composition rememberedValue returns the Empty sentinel, which forces
            // the build below even when changed is false.
            Object nextSlot = composer.rememberedValue();
            if (changed || nextSlot == Composer.Companion.getEmpty()) {
                // The argument order must match SpotFundsLazyContent's constructor, which follows
                // this class's constructor order, not its field order.
                SpotFundsLazyContent listItems = new SpotFundsLazyContent(this.context, (t3_2) this.lineChartBeans, (t3_2) this.balance, (t3_2) this.isLoading, (t3_2) this.selectedDateRange, (t3_2) this.isEditing, (t3_2) this.isRefreshing, (t3_2) this.items, (t3_2) this.itemLabels, this.accountId, this.onRefresh, this.onDetailClick, this.onSwitchClick, this.onAddClick, this.onSettingsClick, this.onDateRangeSelected, this.onTipClick, this.onEditChange, this.onExpandChange, this.onItemClick, this.showTips, this.isExpanded);
                composer.updateRememberedValue(listItems);
                nextSlot = listItems;
            }
            // Whether freshly built or taken from the slot, the content is the same object across
            // passes when nothing changed, so the list receives a stable lambda.
            Function1 content = (Function1) nextSlot;
            composer.endReplaceableGroup();
            // fillElement, contentPadding and the remembered content are the values supplied here;
            // the other arguments are left as null, false or the literal flags.
            androidx.compose.foundation.lazy.f_2.a(fillElement, null, contentPadding, false, null, null, null, false, null, content, composer, 6, 506);
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
