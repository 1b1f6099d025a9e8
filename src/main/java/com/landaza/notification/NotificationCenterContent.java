/*
 * The composable body that resolves the notification center title string, reads the loading flag
 * and calls NotificationCenterScreenKt.ConfirmBar with the back action, a remembered action and a
 * mark-all-read action. Both actions are cached in Composer slots so recomposition reuses them,
 * and the mark-all-read action is rebuilt only when the tab list, the badge state or the view
 * model changes. The selected tab goes in as a MutableIntState reference, so the action reads its
 * value at click time.
 */
package com.landaza.notification;

import androidx.compose.animation.core.y1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

import com.landaza.common.R;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotificationCenterContent implements Function2 {
    public final Function0<Unit> onBack;
    public final List<NotificationTab> tabs;
    public final State<Map<NotificationTab, Integer>> badgeCounts;
    public final NotificationListViewModel viewModel;
    public final State<Boolean> loading;
    public final MutableIntState selectedTab;

    public NotificationCenterContent(Function0<Unit> function0, List<? extends NotificationTab> list, State<? extends Map<NotificationTab, Integer>> badgeCounts, NotificationListViewModel notificationListViewModel, State<Boolean> loading, MutableIntState selectedTab) {
        this.onBack = function0;
        this.tabs = (List<NotificationTab>) list;
        this.badgeCounts = (State<Map<NotificationTab, Integer>>) (State) badgeCounts;
        this.viewModel = notificationListViewModel;
        this.loading = loading;
        this.selectedTab = selectedTab;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped via composer.D() only when the low two bits of the int equal 2 and
        // composer.i() is true; for example, 6 & 3 = 2 can skip, while 5 & 3 = 1 always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            String title = z0.f_2.b(composer, R.string.notification_center_title);
            boolean booleanValue = this.loading.getValue().booleanValue();
            composer.L(-551869585);
            Object remembered = composer.w();
            Object empty = Composer.Companion.a;
            // A new y1_2(18) is stored only while the slot still holds Composer.Companion.a, so
            // later passes get the same instance back.
            if (remembered == empty) {
                remembered = new y1_2(18);
                composer.p(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.F();
            composer.L(-551858470);
            List<NotificationTab> list = this.tabs;
            // Bitwise | rather than || makes all three calls run on every pass, whatever the
            // earlier ones return.
            boolean changed = composer.y(list) | composer.K(this.badgeCounts) | composer.y(this.viewModel);
            Object rememberedAction = composer.w();
            if (changed || rememberedAction == empty) {
                // selectedTab fills the MutableState slot and badgeCounts the State slot; with
                // kind 0, MarkAllReadAction casts them back to a MutableIntState and a map.
                rememberedAction = new MarkAllReadAction(list, this.selectedTab, this.viewModel, this.badgeCounts, 0);
                composer.p(rememberedAction);
            }
            composer.F();
            NotificationCenterScreenKt.ConfirmBar(title, booleanValue, this.onBack, function0, (Function0) rememberedAction, composer, 3072);
        }
        return Unit.INSTANCE;
    }
}
