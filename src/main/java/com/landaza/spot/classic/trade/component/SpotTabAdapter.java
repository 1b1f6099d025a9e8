/*
 * Supplies the footer's tab strip. The number of tabs and their labels come from the fragment's
 * titles array. Each tab is a raised tab, and only index 0 gets the true flag. Selecting index 1,
 * the funds tab, runs the login check and sends an app-click event with the current page url.
 */
package com.landaza.spot.classic.trade.component;

import android.content.Context;

import androidx.compose.foundation.text.selection.w_2;

import app.tracking2.AnalyticsTracker;

import com.landaza.base.ext.TabFactory;
import com.landaza.base.manager.LoginManager;
import com.landaza.widget.tablayout.XTabLayout;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import tabview.TabItem;

public final class SpotTabAdapter extends XTabLayout.TabAdapter {
    public final SpotTradeFooterFragment fragment;
    public final XTabLayout xTabLayout;
    /**
     * One descriptor is created per adapter, and the same instance is returned on every call.
     */
    public final XTabLayout.LayoutDescriber tabItemSize = new XTabLayout.LayoutDescriber(0, 6);

    public SpotTabAdapter(SpotTradeFooterFragment spotTradeFooterFragment, XTabLayout xTabLayout) {
        this.fragment = spotTradeFooterFragment;
        this.xTabLayout = xTabLayout;
    }

    @Override // com.landaza.widget.tablayout.XTabLayout.TabAdapter
    public final XTabLayout.LayoutDescriber getLayoutDescriber2() {
        return this.tabItemSize;
    }

    @Override // com.landaza.widget.tablayout.XTabLayout.TabAdapter
    public final int getCount() {
        // The count is tied to the titles array, so createTabView indexes only positions that
        // titles holds, and the tabs match the two pager pages built from the same array.
        return this.fragment.titles.length;
    }

    @Override // com.landaza.widget.tablayout.XTabLayout.TabAdapter
    public final TabItem createTabView(Context context, int i) {
        SpotTradeFooterFragment spotTradeFooterFragment = this.fragment;
        // With two titles, position 0 is created with true and position 1 with false.
        return TabFactory.createRaisedTab(context, spotTradeFooterFragment.titles[i], i == 0);
    }

    @Override // com.landaza.widget.tablayout.XTabLayout.TabAdapter
    public final void onTabSelected(int i) {
        // The funds tab asks for login and reports the click
        if (i == 1) {
            Pair<Long, String> loginInfo = LoginManager.userIdAndToken;
            // The result of the login check is ignored, so the click event below is sent whether
            // or not a login screen was opened.
            LoginManager.navigateToLoginIfNeeded(this.xTabLayout.getContext());
            Function0<String> function0 = this.fragment.getTradeFragment().stringProvider;
            // The url is read at selection time, so the event names the page shown when the tab
            // was picked.
            String invoke = function0.invoke();
            AnalyticsTracker.EventBuilder buildRequest = w_2.m("$AppClick", "module", "oop", "$element_id", "funds");
            buildRequest.addProperty(invoke, "$url");
            buildRequest.pending = true;
            buildRequest.send();
        }
    }
}
