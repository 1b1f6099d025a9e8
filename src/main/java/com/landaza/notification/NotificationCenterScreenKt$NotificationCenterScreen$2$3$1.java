package com.landaza.notification;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotStateCollectionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The notification center's launched effect keyed on the pager: the pager follows the selected
 * tab. It reads the tab through a snapshot flow and scrolls only when the tab differs from the page
 * shown, suspending until the effect leaves.
 */
public final class NotificationCenterScreenKt$NotificationCenterScreen$2$3$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MutableIntState selectedTab;
    private final PagerState pagerState;

    public NotificationCenterScreenKt$NotificationCenterScreen$2$3$1(MutableIntState selectedTab, PagerState pagerState,
            Continuation<? super Unit> completion) {
        this.selectedTab = selectedTab;
        this.pagerState = pagerState;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        FlowCollector<Object> scrollToTab = (tab, emitContinuation) -> {
            int index = ((Integer) tab).intValue();
            if (index != pagerState.getCurrentPage()) {
                return pagerState.animateScrollToPage(index, 0.0f, emitContinuation);
            }
            return Unit.INSTANCE;
        };
        return SnapshotStateCollectionsKt.snapshotFlow(() -> Integer.valueOf(selectedTab.getIntValue()))
                .collect(scrollToTab, continuation);
    }
}
