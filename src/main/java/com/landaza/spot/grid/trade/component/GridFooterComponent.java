package com.landaza.spot.grid.trade.component;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.r3_2;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.landaza.futures.trade.component.TradeLiveDataObserver;
import com.landaza.spot.grid.running.WeldaNiaRunningFragment;
import com.landaza.spot.grid.trade.WeldaNiaTradeState;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import app.lifecycle.BaseComponent;
import app.lifecycle3.LiveDataExtKt;
import orderdetail.pager.TabPageBean2;
import app.core2.FragmentTabSwitcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Footer of the grid trade panel. It embeds the running grids page and lets other components ask
 * that page to reload.
 */
public final class GridFooterComponent extends BaseComponent {
    public final int layoutId;

    public GridFooterComponent() {
        super(0);
        this.layoutId = com.landaza.spot.R.layout.spot_view_grid_footer;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Builds a one-page tab switcher whose only page is WeldaNiaRunningFragment with key_is_footer
     * set to true, mounts it in footerFragment and subscribes once to the panel's scroll LiveData.
     * It throws IllegalArgumentException when there is no fragment manager or the panel state is
     * not a WeldaNiaTradeState.
     */
    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        // The footer hosts the running grids list as a single page.
        FragmentTabSwitcher fragmentTabSwitcher = new FragmentTabSwitcher(CollectionsKt.arrayListOf(new TabPageBean2("", "", WeldaNiaRunningFragment.class.getName(), BundleKt.bundleOf(new Pair<>("key_is_footer", Boolean.TRUE)))));
        FragmentManager fragmentManager = getHostFragmentManager();
        if (fragmentManager == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        ViewGroup viewGroup = (ViewGroup) view.findViewById(com.landaza.spot.R.id.footerFragment);
        // The switcher needs the manager, container and container id before selectTab. Index 0 is
        // the only page.
        fragmentTabSwitcher.setFragmentManager(fragmentManager);
        fragmentTabSwitcher.setTabContainer(viewGroup);
        fragmentTabSwitcher.setTabContainerId(viewGroup.getId());
        fragmentTabSwitcher.selectTab(0);
        r3_2 state = this.panelState;
        WeldaNiaTradeState weldaNiaTradeState = (WeldaNiaTradeState) (!(state instanceof WeldaNiaTradeState) ? null : state);
        if (weldaNiaTradeState == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // observeOnce delivers at most one scroll value to this observer.
        LiveDataExtKt.observeOnce(weldaNiaTradeState.scrollViewLiveData, this, new TradeLiveDataObserver(2, view, this));
    }

    /**
     * Reloads only when a manager exists and footerFragment currently holds a
     * WeldaNiaRunningFragment. Otherwise this does nothing.
     */
    @Override
    public final void refresh() {
        FragmentManager fragmentManager = getHostFragmentManager();
        Fragment footerFragment = fragmentManager != null ? fragmentManager.findFragmentById(com.landaza.spot.R.id.footerFragment) : null;
        WeldaNiaRunningFragment weldaNiaRunningFragment = footerFragment instanceof WeldaNiaRunningFragment ? (WeldaNiaRunningFragment) footerFragment : null;
        if (weldaNiaRunningFragment != null) {
            weldaNiaRunningFragment.onRefresh();
        }
    }
}
