/*
 * Fills the lazy-list scope given as scopeArg by calling f0_2.c or lazyColumn.a once for each
 * section, in a fixed order. That order is an optional notice, tips or a placeholder depending on
 * login, banners or an optional empty placeholder, the section item, the action item, and an
 * announcements header. After those come either a loading placeholder or one entry per
 * announcement, and finally the activity action item. The state values decide which sections are
 * added at the time this runs. The item classes keep the state objects and read their values
 * themselves when they run.
 */
package com.landaza.launcher.dex.feature.main.home;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.lazy.f0_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;

import app.announcement2.AnnouncementListUIState;

import com.landaza.compose.components.market.MarketDispatchFunction;
import com.landaza.data.beans.AnnouncementItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.garmeto.GarmeToFactory;

public final class HomeLazyContent implements Function1 {
    public final AnnouncementListUIState state;
    public final t3_2 showLoading;
    public final t3_2 uiState;
    public final Function1 onTipSelected;
    public final HomeViewModel viewModel;
    public final t3_2 tipState;
    public final t3_2 banners;
    public final Context context;
    public final t3_2 showEmpty;
    public final GarmeToFactory section;
    public final n1_2 startIndex;
    public final n1_2 endIndex;
    public final Function2 onItemClick;
    public final Activity activity;

    public HomeLazyContent(AnnouncementListUIState state, t3_2 showLoading, t3_2 uiState, Function1 onTipSelected,
            HomeViewModel viewModel, t3_2 tipState, t3_2 banners, Context context, t3_2 showEmpty,
            GarmeToFactory section, n1_2 startIndex, n1_2 endIndex, Function2 onItemClick, Activity activity) {
        this.state = state;
        this.showLoading = showLoading;
        this.uiState = uiState;
        this.onTipSelected = onTipSelected;
        this.viewModel = viewModel;
        this.tipState = tipState;
        this.banners = banners;
        this.context = context;
        this.showEmpty = showEmpty;
        this.section = section;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.onItemClick = onItemClick;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        f0_2 lazyColumn = (f0_2) scopeArg;
        if ((Boolean) showLoading.getValue()) {
            // showLoading holds the view model's showEye (the IP check's order limit): the restricted-region notice.
            f0_2.c(lazyColumn, null, HomeComposables.restrictRegionLambda, 3);
        }
        // Only a WalletLoginState.Login gets the tips item built from onTipSelected, viewModel and
        // tipState. Every other value, null included, gets homeSectionLambda.
        if ((WalletLoginState) uiState.getValue() instanceof WalletLoginState.Login) {
            HomeTipsItem tipsItem = new HomeTipsItem(onTipSelected, viewModel, tipState);
            f0_2.c(lazyColumn, null, new ComposableLambdaImpl(462941644, tipsItem, true), 3);
        } else {
            f0_2.c(lazyColumn, null, HomeComposables.homeSectionLambda, 3);
        }
        t3_2 banners = this.banners;
        // banners must hold a non-null List, or the cast or isEmpty call throws. An empty list
        // falls through to the showEmpty check, and if that is false, nothing is added for the
        // banner area.
        if (!((List) banners.getValue()).isEmpty()) {
            BannerItem bannerItem = new BannerItem(context, banners);
            f0_2.c(lazyColumn, null, new ComposableLambdaImpl(47894059, bannerItem, true), 3);
        } else if ((Boolean) showEmpty.getValue()) {
            f0_2.c(lazyColumn, null, HomeComposables.homeContentLambda, 3);
        }
        n1_2 startIndex = this.startIndex;
        n1_2 endIndex = this.endIndex;
        // The section item and the action item receive the same two n1_2 objects, so both work on
        // one pair of index values.
        HomeSectionItem sectionItem = new HomeSectionItem(section, startIndex, endIndex);
        f0_2.c(lazyColumn, null, new ComposableLambdaImpl(-200379170, sectionItem, true), 3);
        HomeActionItem actionItem = new HomeActionItem(onItemClick, startIndex, endIndex);
        f0_2.c(lazyColumn, null, new ComposableLambdaImpl(-1599721913, actionItem, true), 3);
        f0_2.c(lazyColumn, null, HomeComposables.announcementsHeaderLambda, 3);
        AnnouncementListUIState announcementListState = state;
        boolean loading = announcementListState.isLoading;
        Activity activity = this.activity;
        // While isLoading is true, data is not read at all; homeBannerLambda is added in its
        // place.
        if (loading) {
            f0_2.c(lazyColumn, null, HomeComposables.homeBannerLambda, 3);
        } else {
            // The size and the key, content-type and content lambdas all capture this same list.
            // For three announcements, size is 3 and the lambdas are called with indices into that
            // list.
            List<AnnouncementItem> items = announcementListState.data;
            MarketDispatchFunction dispatchFunction = new MarketDispatchFunction(1);
            int size = items.size();
            IndexedItemLambda keys = new IndexedItemLambda(dispatchFunction, items);
            ItemIndexLambda contentTypes = new ItemIndexLambda(items);
            AnnouncementItemContent content = new AnnouncementItemContent(items, activity);
            lazyColumn.a(size, keys, contentTypes, new ComposableLambdaImpl(2039820996, content, true));
        }
        // This item is added after the announcements in both the loading and the loaded case, so
        // it always comes last.
        ActivityActionItem activityItem = new ActivityActionItem(activity);
        f0_2.c(lazyColumn, null, new ComposableLambdaImpl(1865150213, activityItem, true), 3);
        return Unit.INSTANCE;
    }
}
