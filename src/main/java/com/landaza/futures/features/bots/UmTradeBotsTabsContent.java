/*
 * Draws the sub-tab bar of an UmTradeBotsFragment. It reads the selected tab from the bots view
 * model, a running-grid count from a flow tied to the lifecycle with minimum state STARTED, and
 * the TWAP order list from LiveData. It then builds one title per sub-tab with the matching count
 * in brackets and finds the index of the selected tab. Titles, index and a selection callback go
 * to AsterTabBar.TabBar, padded by theme spacing. The body is skipped when the low two flag bits
 * equal 2 and the composer's i() check returns true.
 */
package com.landaza.futures.features.bots;

import androidx.compose.animation.core.z1_2;
import androidx.compose.foundation.layout.d2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.p0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import com.landaza.futures.features.twap.TwapViewModel;
import com.landaza.ui.components.AsterTabBar;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import app.grid.GridBridge;
import app.grid.GridTradeLocator;
import theme.Spacing;
import theme.ThemeProviders;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class UmTradeBotsTabsContent implements Function2 {

    /**
     * Supplies the view models, the sub-tab list, the title strings and the target of the
     * selection callback.
     */
    public final UmTradeBotsFragment fragment;

    public UmTradeBotsTabsContent(UmTradeBotsFragment umTradeBotsFragment) {
        this.fragment = umTradeBotsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Serves as the fallback flow value and as the initial state value, so the grid title
        // reads (0) until a count arrives.
        Integer initialCount = 0;
        if ((changed & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            UmTradeBotsFragment umTradeBotsFragment = this.fragment;
            State selectedTabState = androidx.lifecycle.compose.a_2.b(umTradeBotsFragment.getBotsViewModel().getSelectedTab(), composer, 0);
            composer.L(387005741);
            boolean fragmentChanged = composer.K(umTradeBotsFragment);
            Object countFlow = composer.w();
            Object empty = Composer.Companion.a;
            // The count flow is rebuilt only when the fragment check is true or the value read
            // back equals the empty marker; otherwise the earlier flow is reused.
            if (fragmentChanged || countFlow == empty) {
                GridBridge gridBridge = GridTradeLocator.INSTANCE.findController();
                // When findController returns null, flowOf(0) is used, so the grid title shows
                // (0).
                countFlow = gridBridge != null ? gridBridge.observeRunningGrids() : FlowKt.flowOf(initialCount);
                composer.p(countFlow);
            }
            Flow flow = (Flow) countFlow;
            composer.F();
            LifecycleOwner lifecycleOwner = composer.M(LocalLifecycleOwnerKt.a);
            Lifecycle.State minActiveState = Lifecycle.State.STARTED;
            EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
            // The flow, its initial 0, the lifecycle of the composition's owner and the STARTED
            // state are passed together, and the result is read as an Integer when the grid title
            // is built.
            State gridCountState = androidx.lifecycle.compose.a_2.a(flow, initialCount, lifecycleOwner.getLifecycle(), minActiveState, context, composer, 48);
            List twapOrders = (List) LiveDataAdapterKt.observeAsState(umTradeBotsFragment.getTwapViewModel().orders, composer, 8).getValue();
            // A null order list counts as 0, as happens before the LiveData holds a value.
            int size = twapOrders != null ? twapOrders.size() : 0;
            Iterable subTabs = umTradeBotsFragment.getSubTabs();
            // The list is presized to the sub-tab count, or to 10 when subTabs is not a
            // Collection; titles line up index for index with getSubTabs().
            ArrayList titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subTabs, 10));
            for (UmTradeBotsSubTab tab : (Iterable<UmTradeBotsSubTab>) subTabs) {
                String title;
                switch (tab) {
                    case GRID:
                        // Example: with three running grids, the title is the grid label followed
                        // by " (3)".
                        title = umTradeBotsFragment.getString(com.landaza.common.R.string.common_grid) + " (" + ((Number) gridCountState.getValue()).intValue() + ")";
                        break;
                    case TWAP:
                        title = umTradeBotsFragment.getString(com.landaza.common.R.string.future_order_type_twap) + " (" + size + ")";
                        break;
                    default:
                        // Any sub-tab other than GRID or TWAP throws here, so a new enum value
                        // needs its own branch.
                        throw new NoWhenBranchMatchedException();
                }
                titles.add(title);
            }
            // If the selected tab is not in the sub-tab list, indexOf gives -1 and the first tab
            // is shown as selected.
            int selectedIndex = umTradeBotsFragment.getSubTabs().indexOf((UmTradeBotsSubTab) selectedTabState.getValue());
            if (selectedIndex < 0) {
                selectedIndex = 0;
            }
            composer.L(387034749);
            boolean fragmentChanged2 = composer.y(umTradeBotsFragment);
            Object onTabSelected = composer.w();
            // The selection callback wraps the fragment and is rebuilt only under the same kind of
            // condition as the count flow.
            if (fragmentChanged2 || onTabSelected == empty) {
                onTabSelected = new z1_2(umTradeBotsFragment, 28);
                composer.p(onTabSelected);
            }
            Function1 onTabSelectedFunction = (Function1) onTabSelected;
            composer.F();
            p0_2 spacingLocal = ThemeProviders.spacingLocal;
            // Horizontal padding uses spaceXl and vertical padding uses spaceSm from the theme
            // spacing.
            float horizontal = ((Spacing) composer.M(spacingLocal)).spaceXl;
            float vertical = ((Spacing) composer.M(spacingLocal)).spaceSm;
            AsterTabBar.TabBar(titles, selectedIndex, onTabSelectedFunction, d2.g(androidx.compose.ui.j_2.a_2.a, horizontal, vertical), (androidx.compose.runtime.k_2) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
