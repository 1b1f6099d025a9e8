/*
 * Adapts the fragment's pager state to an XTabLayout. The tab count and titles come from
 * getPagerState().getTabs(), and a selection updates that state and posts a ShowTabFragmentTask to
 * the layout. Reselecting a tab only notifies DexAssetBlockKey, and only when DataCentral returns
 * a handle for it.
 */
package com.landaza.futures.main;

import android.content.Context;

import androidx.compose.foundation.text.input.internal.ShowTabFragmentTask;

import com.data.datacentral.DataCentral;
import com.data.datacentral.ServiceHandle;
import com.landaza.base.ext.TabFactory;
import com.landaza.widget.tablayout.DefaultLayoutDescriber;
import com.landaza.widget.tablayout.XTabLayout;

import dexasset.DexAssetBlockKey;

import tabview.TabItem;

public final class ParentTabAdapter extends XTabLayout.TabAdapter {
    public final DefaultLayoutDescriber tabSize;
    public final FutureParentFragment fragment;
    public final XTabLayout layout;

    public ParentTabAdapter(FutureParentFragment parentParam, XTabLayout layoutParam) {
        this.fragment = parentParam;
        this.layout = layoutParam;
        // Created once and returned by every getLayoutDescriber2 call.
        this.tabSize = new DefaultLayoutDescriber(2, 4);
    }

    @Override
    public int getCount() {
        // The tab count follows pagerState.tabs, so createTabView positions must stay below
        // this size.
        return this.fragment.getPagerState().getTabs().size();
    }

    @Override
    public XTabLayout.LayoutDescriber getLayoutDescriber2() {
        return this.tabSize;
    }

    @Override
    public TabItem createTabView(Context context, int position) {
        // position indexes the tabs list directly, so a list that shrank after getCount was read
        // would throw IndexOutOfBoundsException.
        return TabFactory.createSimpleTab(
                context, this.fragment.getPagerState().getTabs().get(position).getTitle());
    }

    @Override
    public void onTabReselected(int position, TabItem tabItem) {
        // A null handle means the reselect is not reported anywhere.
        ServiceHandle sh = DataCentral.get(DexAssetBlockKey.class, true);
        if (sh != null) {
            ((DexAssetBlockKey) sh).notifyTabClick(position);
        }
    }

    @Override
    public void onTabSelected(int position) {
        // The view is tracked and the pager state updated first. The ShowTabFragmentTask runnable is posted, so it
        // runs only after this callback returns.
        this.fragment.trackTabView(position);
        this.fragment.getPagerState().selectTab(position);
        this.layout.post(new ShowTabFragmentTask(position, 1, this.fragment));
    }
}
