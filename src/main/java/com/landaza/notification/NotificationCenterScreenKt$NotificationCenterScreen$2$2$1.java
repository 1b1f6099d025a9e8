package com.landaza.notification;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The notification center's launched effect keyed on the pager's current page: the page the pager
 * settled on becomes the selected tab (as AnnouncementPage does for its sub tabs).
 */
public final class NotificationCenterScreenKt$NotificationCenterScreen$2$2$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MutableIntState selectedTab;
    private final PagerState pagerState;

    public NotificationCenterScreenKt$NotificationCenterScreen$2$2$1(MutableIntState selectedTab, PagerState pagerState,
            Continuation<? super Unit> completion) {
        this.selectedTab = selectedTab;
        this.pagerState = pagerState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        selectedTab.setIntValue(pagerState.getCurrentPage());
        return Unit.INSTANCE;
    }
}
