/*
 * Holds one of two no-argument click actions over Compose state. For kind 0 it uses the selected
 * index to pick a tab from the list and looks up that tab's count in the badge map. It then logs
 * the all-read click with that count and tab, and asks the view model to launch a request built
 * from the tab's API category. For other kinds it reads the three states when clicked and forwards
 * their current values to the callback.
 */
package com.landaza.notification;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.landaza.base.track.AppEventTracker;
import com.landaza.futures.openorder.OpenOrderActionLambda;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 marks everything in the selected tab as read. Other kinds pass three strings to a
 * callback. The slots are reused with different types: in that branch tabs holds the callback, and
 * indexState, viewModel and pairState hold states.
 */
public final class MarkAllReadAction implements Function0 {
    /**
     * Any value other than 0 selects the callback branch.
     */
    public final int kind;
    public final Object tabs;
    public final MutableState indexState;
    public final Object viewModel;
    public final State pairState;

    public MarkAllReadAction(Object tabs, MutableState mutableState, Object viewModel, State state, int kind) {
        this.kind = kind;
        this.tabs = tabs;
        this.indexState = mutableState;
        this.viewModel = viewModel;
        this.pairState = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Integer num;
                List list = (List) this.tabs;
                // State is read when invoked, not when built, so each click sees the currently
                // selected tab and the latest counts.
                MutableIntState selectedIndex = (MutableIntState) this.indexState;
                NotificationListViewModel baseViewModel = (NotificationListViewModel) this.viewModel;
                // The selected index must be within the list's range; an index past its end makes
                // list.get throw.
                NotificationTab notificationTab = (NotificationTab) list.get(selectedIndex.getIntValue());
                Map map = (Map) this.pairState.getValue();
                // A tab missing from the map counts as 0; for example, an empty map logs count 0
                // for the selected tab.
                Integer count = (Integer) map.get(notificationTab);
                if (count != null) {
                    num = count;
                } else {
                    num = 0;
                }
                AppEventTracker.logEvent("notification_center_screen", "account_notification_all_read_clicked", new OpenOrderActionLambda(num.intValue(), notificationTab));
                String apiCategory = notificationTab.getApiCategory();
                baseViewModel.launchRequest(new androidx.compose.foundation.relocation.f_2(baseViewModel, 3, apiCategory, notificationTab));
                return Unit.INSTANCE;
            }
            default: {
                functions.TriFunction callback = (functions.TriFunction) this.tabs;
                State mutableState = (MutableState) this.viewModel;
                State mutableState2 = (MutableState) this.pairState;
                // In this branch indexState is read as a String, so it must hold a String value.
                String str = (String) this.indexState.getValue();
                String str2 = (String) mutableState.getValue();
                Pair pair = (Pair) mutableState2.getValue();
                // A null pair passes null as the third string; otherwise its first element is cast
                // to String, which throws if it holds another type.
                callback.invoke(str, str2, pair != null ? (String) pair.getFirst() : null);
                return Unit.INSTANCE;
            }
        }
    }
}
