/*
 * Composes the notification center screen. It builds the tab list (each NotificationTab except
 * CUSTOM_PRICE_ALERT), six localized titles, a selected-tab holder starting from 0 and a pager
 * state. It then hands them to a layout whose top bar is NotificationCenterContent and whose body
 * is NotificationTabsPager. unreadCounts, onBack and viewModel arrive through the constructor and
 * are passed on to those two children. Objects kept in composer slots are created on the first
 * pass or when their input changes. Two further objects built from selectedTab and pagerState are
 * given to r0_2.d.
 */
package com.landaza.notification;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.z1_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;
import androidx.lifecycle.compose.LifecycleEffectKt;

import app.theme3.AsterColorScheme;

import com.landaza.common.R;
import com.landaza.growth.referral.ThunkDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

import app.theme2.AsterThemeProviders;

public final class NotificationCenterContent2 implements Function2 {
    /**
     * The same instance goes to the derived state, the top bar and the pager body.
     */
    public final t3_2<Map<NotificationTab, Integer>> unreadCounts;
    public final Function0<Unit> onBack;
    public final NotificationListViewModel viewModel;

    public NotificationCenterContent2(n1_2 unreadCounts, Function0 onBack, NotificationListViewModel notificationListViewModel) {
        this.unreadCounts = unreadCounts;
        this.onBack = onBack;
        this.viewModel = notificationListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // Skips only when (obj2 & 3) == 2 and composer.i() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            composer.L(681654205);
            Object rememberedTabs = composer.w();
            Object empty = androidx.compose.runtime.k_2.a_2.a;
            // The filtered list is built only while the slot holds the empty marker, so later
            // passes reuse the same List instance; that same instance is what composer.y(list)
            // receives below.
            if (rememberedTabs == empty) {
                Iterable iterableEntries = NotificationTab.getEntries();
                rememberedTabs = new ArrayList();
                // Custom price alerts get no tab of their own.
                for (Object entry : iterableEntries) {
                    if (((NotificationTab) entry) != NotificationTab.CUSTOM_PRICE_ALERT) {
                        ((List) rememberedTabs).add(entry);
                    }
                }
                composer.p(rememberedTabs);
            }
            List list = (List) rememberedTabs;
            composer.F();
            // The six titles come from string resources in a fixed order and are rebuilt each pass
            // rather than stored in a slot. They are not derived from list.
            List listAsList = Arrays.asList(new String[]{StringResources.stringResource(composer, R.string.notification_tab_announcement), StringResources.stringResource(composer, R.string.notification_tab_news), StringResources.stringResource(composer, R.string.notification_tab_price_alert), StringResources.stringResource(composer, R.string.notification_tab_deposit_withdrawal), StringResources.stringResource(composer, R.string.notification_tab_order_update), StringResources.stringResource(composer, R.string.notification_tab_risk_alert)});
            composer.L(681676355);
            Object rememberedIndex = composer.w();
            // Created once from p_2.e(0) and shared with the derived state, both sync objects, the
            // top bar and the pager body.
            if (rememberedIndex == empty) {
                rememberedIndex = androidx.compose.runtime.p_2.e(0);
                composer.p(rememberedIndex);
            }
            l1_2 selectedTab = (l1_2) rememberedIndex;
            composer.F();
            composer.L(681679215);
            boolean tabsChanged = composer.y(list);
            Object rememberedPageCount = composer.w();
            // Rebuilt when composer.y(list) is true or on the first pass. ThunkDispatcher wraps
            // list with the literal 16 and is passed as the second argument of r0_2.b, which
            // produces pagerState.
            if (tabsChanged || rememberedPageCount == empty) {
                rememberedPageCount = new ThunkDispatcher(list, 16);
                composer.p(rememberedPageCount);
            }
            Function0 pageCount = (Function0) rememberedPageCount;
            composer.F();
            androidx.compose.foundation.pager.d_2 pagerState = androidx.compose.foundation.pager.r0_2.b(0, pageCount, composer, 0, 3);
            composer.L(681680810);
            Object rememberedDerived = composer.w();
            // Built only on the first pass. CaseDispatchTask captures list, selectedTab and
            // unreadCounts at that moment and is handed to i_2.f; the result is read as a t3_2.
            if (rememberedDerived == empty) {
                t3_2<Map<NotificationTab, Integer>> counts = this.unreadCounts;
                rememberedDerived = androidx.compose.runtime.i_2.f(new androidx.compose.foundation.text.input.internal.selection.CaseDispatchTask(list, 4, selectedTab, counts));
                composer.p(rememberedDerived);
            }
            t3_2 derivedState = (t3_2) rememberedDerived;
            composer.F();
            Unit unit = Unit.INSTANCE;
            composer.L(681686335);
            Object rememberedEffect = composer.w();
            // The z1_2(20) object is stored once and given to LifecycleEffectKt.a with Unit as its
            // first argument.
            if (rememberedEffect == empty) {
                rememberedEffect = new z1_2(20);
                composer.p(rememberedEffect);
            }
            Function1 lifecycleEffect = (Function1) rememberedEffect;
            composer.F();
            LifecycleEffectKt.a(unit, null, lifecycleEffect, composer, 390, 2);
            // currentPage is read from pagerState on every pass and given to r0_2.d with the
            // page-sync object; the tab-sync object is given pagerState itself instead.
            Integer currentPage = pagerState.l();
            composer.L(681690823);
            boolean pagerChanged = composer.K(pagerState);
            Object rememberedPageSync = composer.w();
            // Both sync objects are rebuilt whenever composer.K(pagerState) is true. Each captures
            // selectedTab and the current pagerState, with null as its third argument.
            if (pagerChanged || rememberedPageSync == empty) {
                rememberedPageSync = new NotificationCenterScreenKt$NotificationCenterScreen$2$2$1(selectedTab, pagerState, null);
                composer.p(rememberedPageSync);
            }
            Function2 pageSync = (Function2) rememberedPageSync;
            composer.F();
            androidx.compose.runtime.r0_2.d(composer, currentPage, pageSync);
            composer.L(681694317);
            boolean pagerChanged2 = composer.K(pagerState);
            Object rememberedTabSync = composer.w();
            if (pagerChanged2 || rememberedTabSync == empty) {
                rememberedTabSync = new NotificationCenterScreenKt$NotificationCenterScreen$2$3$1(selectedTab, pagerState, null);
                composer.p(rememberedTabSync);
            }
            Function2 tabSync = (Function2) rememberedTabSync;
            composer.F();
            androidx.compose.runtime.r0_2.d(composer, pagerState, tabSync);
            androidx.compose.ui.j_2 insetsModifier = WindowInsetsPadding_androidKt.d(androidx.compose.ui.j_2.a_2.a);
            long backgroundColor = composer.M(AsterThemeProviders.colorsLocal).backgroundColors.getBg1();
            // The top bar receives onBack, list, unreadCounts, viewModel, the derived state and
            // selectedTab.
            ComposableLambdaImpl topBar = androidx.compose.runtime.internal.l_2.c(1987187794, new NotificationCenterContent(this.onBack, list, this.unreadCounts, this.viewModel, derivedState, selectedTab), composer);
            // The layout is padded by WindowInsetsPadding_androidKt.d and drawn over bg1; the body
            // receives the titles, selectedTab, list, pagerState, unreadCounts and viewModel.
            androidx.compose.material.t3_2.a(insetsModifier, null, topBar, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L, androidx.compose.runtime.internal.l_2.c(-1561691591, new NotificationTabsPager(listAsList, selectedTab, list, pagerState, this.unreadCounts, this.viewModel), composer), composer, 384, 98298);
        }
        return Unit.INSTANCE;
    }
}
