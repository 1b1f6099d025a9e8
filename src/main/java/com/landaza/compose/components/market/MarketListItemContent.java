/*
 * Provides per-index lazy list content that renders either a market item row or a notification
 * row. Each invoke call builds a dirty mask from the scope and position flags and skips the entry
 * through composer.D() when composer.o rejects it. Otherwise it reads items at the position. The
 * market path wraps three callbacks in cached action objects and hands them to
 * MarketItemKt.MarketItemRow inside a layout node. The notification path caches one
 * NotificationClickAction and calls NotificationCenterScreenKt.NotificationItemView.
 */
package com.landaza.compose.components.market;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import functions.ComposableLambda4;

import com.landaza.data.beans.MarketItemViewData;
import com.landaza.notification.NotificationCenterScreenKt;
import com.landaza.notification.NotificationClickAction;
import com.landaza.notification.NotificationItem;
import com.landaza.notification.NotificationListViewModel;
import com.landaza.notification.NotificationTab;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketListItemContent implements ComposableLambda4 {
    // 0 renders a market item row, any other value a notification row
    public final int kind;
    /**
     * The Function1 item click handler when kind is 0, and the Context for notification rows.
     */
    public final Object contextOrCallback;
    /**
     * Elements are cast to MarketItemViewData when kind is 0 and to NotificationItem otherwise,
     * one element per position.
     */
    public final List items;
    /**
     * The primary Function2 for market rows and the NotificationTab for notification rows.
     */
    public final Object primaryCallback;
    /**
     * The secondary Function2 for market rows and the NotificationListViewModel for notification
     * rows.
     */
    public final Object secondaryCallback;

    /**
     * The three Object slots are untyped, so a mismatch between them and kind shows up only as a
     * ClassCastException inside invoke.
     */
    public MarketListItemContent(List items, Object primaryCallback, Object secondaryCallback, Object contextOrCallback, int kind) {
        this.kind = kind;
        this.items = items;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.contextOrCallback = contextOrCallback;
    }

    @Override
    public final Object invoke(Object scope, Object position, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) scope;
                    int index = ((Number) position).intValue();
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    Function1 onItemClick = (Function1) this.contextOrCallback;
                    Function2 onSecondary = (Function2) this.secondaryCallback;
                    Function2 onPrimary = (Function2) this.primaryCallback;
                    int dirty;
                    // Uses the same layout as the grid content: mask 6 holds the scope state (4 or
                    // 2) and mask 0x30 holds the position state (32 or 16), each filled only when
                    // the caller left it clear.
                    if ((changedFlags & 6) == 0) {
                        dirty = (composer.K(lazyItemScope) ? 4 : 2) | changedFlags;
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    boolean indexUnchanged = false;
                    // Skips the item when none of its inputs changed
                    if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
                        MarketItemViewData marketItemViewData = (MarketItemViewData) this.items.get(index);
                        // The node work below runs between composer.B() and composer.q(). The node
                        // is started with the factory on the composer.f() path or entered through
                        // composer.n(), and then the same four values are written through Updater.
                        composer.L(426284335);
                        androidx.compose.foundation.layout.z_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b,
                                androidx.compose.ui.d_2.a_2.m, composer, 0);
                        int keyHash = Long.hashCode(composer.k());
                        CompositionLocalMap localMap = composer.m();
                        Modifier modifier = ComposedModifierKt.c(composer, Modifier.a_2.a);
                        ComposeUiNode.P.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                        if (composer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        composer.B();
                        if (composer.f()) {
                            composer.C(nodeFactory);
                        } else {
                            composer.n();
                        }
                        Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
                        Updater.c(composer, ComposeUiNode.Companion.h);
                        Updater.d(composer, modifier, ComposeUiNode.Companion.d);
                        composer.L(696589344);
                        boolean primaryChanged = composer.K(onPrimary);
                        // Position bits 0 give 48, above 32, so composer.d(index) is asked again.
                        // Bits 32 give 16 and are caught by the equality test, while bits 16 give
                        // 32 and count as unchanged.
                        int indexBits = dirty & 0x70 ^ 0x30;
                        boolean primaryInvalid = primaryChanged | (indexBits > 32 && composer.d(index) || (dirty & 0x30) == 32) | composer.K(marketItemViewData);
                        Object rememberedValue = composer.w();
                        androidx.compose.runtime.k_2.a_2.a empty = Composer.a_2.a;
                        // The stored MarketItemClickAction from composer.w() is reused unless a
                        // check is true or the slot holds the empty marker.
                        if (primaryInvalid || rememberedValue == empty) {
                            rememberedValue = new MarketItemClickAction(onPrimary, index, marketItemViewData);
                            composer.p(rememberedValue);
                        }
                        Function0 primaryAction = (Function0) rememberedValue;
                        composer.F();
                        composer.L(696591652);
                        // The same MarketItemClickAction class is built with the secondary
                        // Function2; only the captured function differs from the primary callback.
                        boolean secondaryInvalid = composer.K(onSecondary) | (indexBits > 32 && composer.d(index) || (dirty & 0x30) == 32 ? true : indexUnchanged) | composer.K(marketItemViewData);
                        Object rememberedValue2 = composer.w();
                        if (secondaryInvalid || rememberedValue2 == empty) {
                            rememberedValue2 = new MarketItemClickAction(onSecondary, index, marketItemViewData);
                            composer.p(rememberedValue2);
                        }
                        Function0 secondaryAction = (Function0) rememberedValue2;
                        composer.F();
                        composer.L(696594205);
                        // MarketItemCallbackAction takes no index, so the position is left out of
                        // this check.
                        boolean clickInvalid = composer.K(onItemClick) | composer.K(marketItemViewData);
                        Object rememberedValue3 = composer.w();
                        if (clickInvalid || rememberedValue3 == empty) {
                            rememberedValue3 = new MarketItemCallbackAction(onItemClick, marketItemViewData);
                            composer.p(rememberedValue3);
                        }
                        Function0 clickAction = (Function0) rememberedValue3;
                        composer.F();
                        // The row receives the item, the constant true, and the callbacks in
                        // primary, secondary, click order.
                        MarketItemKt.MarketItemRow(marketItemViewData, true, primaryAction, secondaryAction, clickAction, composer, 48);
                        composer.q();
                        composer.F();
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) scope;
                    int index = ((Number) position).intValue();
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    // The constructor's second argument is read back as the tab, the third as the
                    // view model and the fourth as the Context.
                    Context context = (Context) this.contextOrCallback;
                    NotificationListViewModel viewModel = (NotificationListViewModel) this.secondaryCallback;
                    NotificationTab tab = (NotificationTab) this.primaryCallback;
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        dirty = (composer.K(lazyItemScope) ? 4 : 2) | changedFlags;
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
                        NotificationItem notificationItem = (NotificationItem) this.items.get(index);
                        // Two groups are opened here; the inner one closes after the callback is
                        // cached and the outer one after NotificationItemView.
                        composer.L(1211501973);
                        composer.L(1424557135);
                        // The view model and Context go through composer.y, and the tab and item
                        // go through composer.K; any of the four makes the callback rebuild.
                        boolean clickInvalid = composer.K(tab) | composer.K(notificationItem) | composer.y(viewModel) | composer.y(context);
                        Object rememberedValue = composer.w();
                        if (clickInvalid || rememberedValue == Composer.a_2.a) {
                            rememberedValue = new NotificationClickAction(viewModel, tab, notificationItem, context);
                            composer.p(rememberedValue);
                        }
                        Function0 clickAction = (Function0) rememberedValue;
                        composer.F();
                        // The row receives the notification, the cached click action and 0 as its
                        // changed value.
                        NotificationCenterScreenKt.NotificationItemView(notificationItem, clickAction, composer, 0);
                        composer.F();
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
