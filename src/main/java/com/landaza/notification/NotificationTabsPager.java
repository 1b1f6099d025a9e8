/*
 * Builds the body of the notification center. Inside a node padded by the innerPadding it
 * receives, it places NotificationTabRow, then a pager driven by pagerState whose page content is
 * MfaNavLambda2 built from the tab list and viewModel. Selection flows through the shared
 * selectedTab. Its int value picks the index given to the row, and a stored TabSelectionHandler
 * bound to it is the row's selection callback. Unread counts are read from unreadCounts on each
 * pass and handed to the row.
 */
package com.landaza.notification;

import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.g2_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.landaza.dexaccount.mfa.MfaNavLambda2;

import functions.TriFunction;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotificationTabsPager implements TriFunction {
    public final List<String> tabTitles;
    public final l1_2 selectedTab;
    public final List<NotificationTab> tabs;
    public final androidx.compose.foundation.pager.d_2 pagerState;
    public final t3_2<Map<NotificationTab, Integer>> unreadCounts;
    public final NotificationListViewModel viewModel;

    public NotificationTabsPager(List tabTitles, l1_2 selectedTab, List tabs, androidx.compose.foundation.pager.d_2 pagerState, t3_2 unreadCounts, NotificationListViewModel viewModel) {
        this.tabTitles = tabTitles;
        this.selectedTab = selectedTab;
        this.tabs = tabs;
        this.pagerState = pagerState;
        this.unreadCounts = unreadCounts;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        g2_2 innerPadding = (g2_2) obj;
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj2;
        int changed = ((Number) obj3).intValue();
        // innerPadding is tested with composer.K only when the caller left bits 1 and 2 at zero.
        // Skipping then needs (x & 19) == 18, meaning bits 1 and 4 set and bit 0 clear, plus
        // composer.i() being true.
        if ((((changed & 6) == 0 ? changed | (composer.K(innerPadding) ? 4 : 2) : changed) & 19) == 18 && composer.i()) {
            composer.D();
        } else {
            // d2.e applies innerPadding to the node's modifier.
            androidx.compose.ui.j_2 paddedModifier = d2.e(androidx.compose.ui.j_2.a_2.a, innerPadding);
            androidx.compose.foundation.layout.z_2 columnMeasurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composer, 0);
            int lastId = Long.hashCode(composer.k());
            b2_2 densityProvider = composer.m();
            androidx.compose.ui.j_2 contextWrapper = ComposedModifierKt.c(composer, paddedModifier);
            Function0<ComposeUiNode> ctor = ComposeUiNode.Companion.b;
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(ctor);
            } else {
                composer.n();
            }
            x3_2.d(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, densityProvider, ComposeUiNode.Companion.e);
            x3_2.a(composer, lastId, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, contextWrapper, ComposeUiNode.Companion.d);
            l1_2 selected = this.selectedTab;
            // The index and the counts map are read on this pass and passed on as plain values,
            // not as the state objects.
            int selectedIndex = selected.getIntValue();
            Map<NotificationTab, Integer> counts = unreadCounts.getValue();
            composer.L(915092777);
            // Created only while the slot holds the empty marker. Later passes reuse the same
            // TabSelectionHandler (kind 0) bound to selectedTab.
            Object rememberedOnSelect = composer.w();
            if (rememberedOnSelect == androidx.compose.runtime.k_2.a_2.a) {
                rememberedOnSelect = new TabSelectionHandler(selected, 0);
                composer.p(rememberedOnSelect);
            }
            Function1 onTabSelected = (Function1) rememberedOnSelect;
            composer.F();
            List<String> titles = tabTitles;
            List<NotificationTab> tabList = tabs;
            // The row gets the titles and the tab list side by side, plus the index rather than
            // the selected NotificationTab.
            NotificationCenterScreenKt.NotificationTabRow(titles, selectedIndex, counts, tabList, onTabSelected, composer, 24576);
            // MfaNavLambda2 is built with the literal 2, the same tabList and viewModel. The pager
            // state it renders into was created by the parent from a page count over that same
            // list.
            ComposableLambdaImpl pageContent = androidx.compose.runtime.internal.l_2.c(1174356706, new MfaNavLambda2(2, tabList, viewModel), composer);
            androidx.compose.foundation.pager.x_2.a(pagerState, null, null, null, 0.0f, null, null, false, null, null, null, pageContent, composer, 0, 16382);
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
