/*
 * Builds the trade screen's footer with two tabs, open orders and funds, each backed by a page of
 * a ViewPager2. onViewCreated checks four views, builds the binding and wires the history button.
 * It then fills the pager with SpotOpenOrderFragment and SpotFundsFragment pages and links the tab
 * strip through SpotTabAdapter. onAttached observes the open-order count and the expanded state.
 * getTradeFragment supplies the TradeKlineViewModel that this class and SpotTabAdapter read, and
 * it throws when the panel state is of another type.
 */
package com.landaza.spot.classic.trade.component;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.runtime.r3_2;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.dispatch.ActionConsumer;
import app.lifecycle3.LiveDataExtKt;
import app.trade.kline.TradeKlineViewModel;

import com.landaza.base.ext.ViewExt;
import com.landaza.finance.bean.TradeKlineSwitchBean;
import com.landaza.marketdetail.kline.dialog.ActionDispatcher;
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler;
import com.landaza.shield.history.ShieldHistoryLambda;
import com.landaza.spot.R;
import com.landaza.spot.classic.trade.funds.SpotFundsFragment;
import com.landaza.spot.classic.trade.openorder.SpotOpenOrderFragment;
import com.landaza.widget.tablayout.XTabLayout;

import finance.trade.panels.KlineSwitchPanel;

import click.ClickBinder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import orderdetail.pager.OrderDetailPagerAdapter;
import orderdetail.pager.TabPageBean2;

import spot.binding.TabPagerBinding2;

public final class SpotTradeFooterFragment extends KlineSwitchPanel {
    @Nullable
    public TabPagerBinding2 binding;
    public final int layoutId = R.layout.spot_layout_trade_footer;
    @NotNull
    public final String[] titles = {ViewExt.getStringOrEmpty(com.landaza.common.R.string.open_orders).concat(" (0)"), ViewExt.getStringOrEmpty(com.landaza.common.R.string.spot_account_assets_tab)};

    public SpotTradeFooterFragment() {
        super(0);
    }

    /**
     * Returns panelState only when it is a TradeKlineViewModel. A null state or a state of any
     * other type throws IllegalArgumentException rather than returning null.
     */
    public final TradeKlineViewModel getTradeFragment() {
        r3_2 panelState = this.panelState;
        Object obj = null;
        if (panelState instanceof TradeKlineViewModel) {
            obj = panelState;
        }
        TradeKlineViewModel tradeKlineViewModel = (TradeKlineViewModel) obj;
        if (tradeKlineViewModel != null) {
            return tradeKlineViewModel;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    @Override
    @Nullable
    public final ViewPager2 getViewPager() {
        TabPagerBinding2 tabPagerBinding2 = this.binding;
        if (tabPagerBinding2 != null) {
            return tabPagerBinding2.pager;
        }
        return null;
    }

    @Override
    public final boolean onKlineSwitch(@NotNull TradeKlineSwitchBean checked) {
        // The result simply mirrors isFutureChecked of the given bean.
        return checked.isFutureChecked();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onAttached() {
        super.onAttached();
        // Both observers need getTradeFragment, so onAttached throws if the panel state is not yet
        // a TradeKlineViewModel.
        observeLiveData(getTradeFragment().openOrderCount, (kotlin.jvm.functions.Function1) new ActionDispatcher(this, 15));
        observeLiveData(getTradeFragment().expandedLiveData, (kotlin.jvm.functions.Function1) new UiActionHandler(this, 12));
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        // Looks up the footer views; a missing one is reported by its resource name
        int id = R.id.clSpotTabLayout;
        // id is reassigned before each lookup, so if any view is missing it still holds that
        // view's id; for example, a missing pager leaves id at vpSpotBottom. The ConstraintLayout
        // is only checked for presence and is not kept.
        if ((ConstraintLayout) t1_2.u(id, view) != null) {
            id = R.id.ivHistory;
            ImageView ivHistory = (ImageView) t1_2.u(id, view);
            if (ivHistory != null) {
                id = R.id.vpSpotBottom;
                ViewPager2 pager = (ViewPager2) t1_2.u(id, view);
                if (pager != null) {
                    id = R.id.xSpotTabLayout;
                    XTabLayout tabLayout = (XTabLayout) t1_2.u(id, view);
                    if (tabLayout != null) {
                        // The root view is cast to LinearLayout, so a layout with another root
                        // type throws ClassCastException here.
                        this.binding = new TabPagerBinding2((LinearLayout) view, ivHistory, pager, tabLayout);
                        ClickBinder.setSafeClickListener(ivHistory, new ShieldHistoryLambda(this, 6));
                        Fragment fragment = this.fragment;
                        // Without a host fragment, no pager adapter is set, but the tab strip
                        // below is still linked.
                        if (fragment != null) {
                            TabPagerBinding2 currentBinding = this.binding;
                            if (currentBinding != null) {
                                // The page order follows titles, so index 0 is open orders and
                                // index 1 is funds, matching the tab positions.
                                currentBinding.pager.setAdapter(new OrderDetailPagerAdapter(fragment, kotlin.collections.CollectionsKt.arrayListOf(new TabPageBean2[]{new TabPageBean2(this.titles[0], "openOrders", SpotOpenOrderFragment.class.getName(), null), new TabPageBean2(this.titles[1], "funds", SpotFundsFragment.class.getName(), null)})));
                                // Only the first viewLive value (the page's refresh layout) is applied.
                                LiveDataExtKt.observeOnce(getTradeFragment().getViewLive(), this, new ActionConsumer(currentBinding, 8));
                            }
                        }
                        TabPagerBinding2 currentBinding = this.binding;
                        if (currentBinding != null) {
                            XTabLayout xTabLayout = currentBinding.tabLayout;
                            xTabLayout.setIndicator(null);
                            // The adapter is set before setupWithViewPager, so the linked tabs are
                            // built by SpotTabAdapter from titles.
                            xTabLayout.setAdapter(new SpotTabAdapter(this, xTabLayout));
                            xTabLayout.setupWithViewPager(this.binding.pager);
                        }
                        return;
                    }
                }
            }
        }
        // The message names the first view that was not found, taken from the last value of id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
