/*
 * A two-argument function whose behaviour is chosen by kind. Kind 0 handles a start and end Date
 * picked for a FutureShieldHistoryActivity page. Kinds 1 to 4 and the default each call a
 * composable function with the stored first and second values, the Composer passed as the first
 * argument, and intArg | 1 passed through b_2.p. The second constructor fixes kind 0, stores the
 * page position in intArg and stores an optional RangeCursor in second. For the composable kinds
 * the second argument is cast to Integer and otherwise unused.
 */
package com.landaza.futures.history.shield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.j_2;

import com.landaza.futures.common.history.RangeCursor;
import com.landaza.launcher.dex.feature.featurehub.FeatureHubKt;
import com.landaza.util.AppConfig;
import com.valtatix.appkit.ui.components.internal.commons.switch_.PlatformTab;
import com.valtatix.appkit.ui.routes.account.chain_redirect.ChainSwitchRedirectKt;

import app.binding2.TabPagerBinding;

import io.sentry.android.core.b1_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.tabs.PlatformTabComposables;

import app.futures.ui.GridTagMapper;

public final class ShieldBiFunction implements Function2 {
    /**
     * 0 is the date-range handler, 1 is TabbedContent, 2 is the snackbar call, 3 is
     * ChainSwitchRedirectKt.b, 4 is TagList, and any other value is PlatformTabComposables.TabRow.
     */
    public final int kind;

    public final Object first;

    public final Object second;
    /**
     * The page position for kind 0. For the other kinds it is ORed with 1 before being passed on,
     * so the lowest bit is always set: for example, 6 becomes 7 and 7 stays 7.
     */
    public final int intArg;

    /**
     * The argument order differs from the field order: intArg comes first and kind second.
     */
    public ShieldBiFunction(int intArg, int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.intArg = intArg;
    }

    public ShieldBiFunction(FutureShieldHistoryActivity activity, int position, RangeCursor rangeCursor) {
        this.kind = 0;
        this.first = activity;
        this.intArg = position;
        this.second = rangeCursor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                FutureShieldHistoryActivity futureShieldHistoryActivity = (FutureShieldHistoryActivity) this.first;
                RangeCursor rangeCursor = (RangeCursor) this.second;
                Date startDate = (Date) obj;
                Date endDate = (Date) obj2;
                TabPagerBinding tabPagerBinding = futureShieldHistoryActivity.binding;
                if (tabPagerBinding == null) {
                    tabPagerBinding = null;
                }
                // ignore picks made for a page that is no longer shown
                if (tabPagerBinding.tabLayout.getCurrentItem() != this.intArg) {
                    // When the pager has moved to another page, nothing is stored. The activity's
                    // tag, or an empty string if it is null, is passed to b1_2.c with a message
                    // only when AppConfig.debugEnabled.
                    String str = futureShieldHistoryActivity.getTag2();
                    String str2 = str != null ? str : "";
                    if (AppConfig.debugEnabled) {
                        b1_2.c(str2, "datePick error: fragment changed!");
                    }
                } else if (rangeCursor != null) {
                    rangeCursor.setRange(startDate.getTime(), endDate.getTime());
                    locator.ServiceLocator.postRange(new app.phase3.EpochTimeRange(startDate.getTime(), endDate.getTime()));
                }
                // Every branch returns Unit.INSTANCE, matching a Kotlin function that returns
                // Unit.
                return Unit.INSTANCE;
            case 1:
                List tabs = (List) this.first;
                Function2 content = (Function2) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                FeatureHubKt.TabbedContent(tabs, content, composer, com.google.firebase.b_2.p(this.intArg | 1));
                return Unit.INSTANCE;
            case 2:
                com.valtatix.appkit.ui.components.internal.snackbar.d_2 snackbarUIData = (com.valtatix.appkit.ui.components.internal.snackbar.d_2) this.first;
                ComposableLambdaImpl snackbarContent = (ComposableLambdaImpl) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                com.valtatix.appkit.ui.components.internal.snackbar.c.a(snackbarUIData, snackbarContent, composer2, com.google.firebase.b_2.p(this.intArg | 1));
                return Unit.INSTANCE;
            case 3:
                com.valtatix.appkit.ui.routes.account.chain_redirect.a_2 routeArgs = (com.valtatix.appkit.ui.routes.account.chain_redirect.a_2) this.first;
                ComposableLambdaImpl navigateFn = (ComposableLambdaImpl) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChainSwitchRedirectKt.b(routeArgs, navigateFn, composer3, com.google.firebase.b_2.p(this.intArg | 1));
                return Unit.INSTANCE;
            case 4:
                ArrayList tagList = (ArrayList) this.first;
                j_2 modifier = (j_2) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                GridTagMapper.TagList(tagList, modifier, (androidx.compose.runtime.k_2) composer4, com.google.firebase.b_2.p(this.intArg | 1));
                return Unit.INSTANCE;
            default:
                PlatformTab tab = (PlatformTab) this.first;
                Function1 onTabClick = (Function1) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                PlatformTabComposables.TabRow(tab, onTabClick, composer5, com.google.firebase.b_2.p(this.intArg | 1));
                return Unit.INSTANCE;
        }
    }
}
