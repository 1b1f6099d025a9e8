/*
 * Four-argument composable lambda whose kind picks one of three bodies, with source and handler
 * holding different objects for each kind. Kind 0 passes a SetupMfaViewModel and two callbacks
 * built around a NavHostController to SetupMfaScreen. Kind 1 draws one AirdropReward row taken
 * from a list by the item index. Any other kind draws a notification center page: the announcement
 * page for page 0 and a tab list page for every other page.
 */
package com.landaza.dexaccount.mfa;

import androidx.compose.animation.core.s1_2;
import androidx.compose.runtime.k_2;

import com.landaza.growth.airdrop.AirdropRewardsScreenKt;
import com.landaza.growth.api.bean.AirdropReward;
import com.landaza.notification.NotificationCenterScreenKt;
import com.landaza.notification.NotificationListViewModel;
import com.landaza.notification.NotificationTab;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lambdas.ComposableLambda4;
import androidx.navigation.NavHostController;

public final class MfaNavLambda2 implements ComposableLambda4 {
    /**
     * 0 and 1 select their own branches; every other value falls through to the notification
     * pages.
     */
    public final int kind;
    /**
     * A SetupMfaViewModel for kind 0; otherwise a List read by index, holding AirdropReward items
     * for kind 1 and NotificationTab items for the rest.
     */
    public final Object source;
    /**
     * The NavHostController for kind 0, the Function1 handed to each RewardItem for kind 1, and
     * the NotificationListViewModel otherwise.
     */
    public final Object handler;

    public MfaNavLambda2(int kind, Object source, Object handler) {
        this.kind = kind;
        this.source = source;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            // Kind 0: source is the SetupMfaViewModel and handler is the NavHostController.
            case 0: {
                // Only obj3, the composer, is read in this branch; the other arguments are
                // ignored.
                k_2 composer = (k_2) obj3;
                SetupMfaViewModel mfaViewModel = (SetupMfaViewModel) this.source;
                composer.L(397856104);
                NavHostController navController = (NavHostController) handler;
                boolean changed = composer.y(navController);
                Object remembered = composer.w();
                androidx.compose.runtime.k_2.a_2.a empty = k_2.a_2.a;
                // Each callback is cached on its own and recreated only when navController reports
                // a change or nothing is stored yet, so the screen keeps getting the same
                // instances while the controller stays the same.
                if (changed || remembered == empty) {
                    remembered = new s1_2(navController, 13);
                    composer.p(remembered);
                }
                Function0 firstAction = (Function0) remembered;
                composer.F();
                composer.L(397858363);
                boolean changed1 = composer.y(navController);
                Object remembered1 = composer.w();
                if (changed1 || remembered1 == empty) {
                    remembered1 = new MfaVerifyCodeCallback(navController, 1);
                    composer.p(remembered1);
                }
                Function0 secondAction = (Function0) remembered1;
                composer.F();
                SetupMfaNavGraphKt.SetupMfaScreen(mfaViewModel, firstAction, secondAction, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.lazy.g_2 itemScope = (androidx.compose.foundation.lazy.g_2) obj;
                int index = ((Number) obj2).intValue();
                k_2 composer = (k_2) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int dirty;
                // Mask 6 covers the item scope's bits in changedFlags: when they are unset, 4 is
                // added if composer.K(itemScope) is true and 2 otherwise. Mask 0x30 below does the
                // same for the index, adding 32 or 16.
                if ((changedFlags & 6) == 0) {
                    dirty = (composer.K(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // Example: changedFlags 0 gives dirty 2 or 4 plus 16 or 32, say 18. Since 18 &
                // 0x93 = 0x12, not 146, composer.o gets true as its second argument. Reaching 146
                // needs bit 128, which only changedFlags can supply.
                if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
                    // index must lie inside source, or List.get throws IndexOutOfBoundsException.
                    AirdropReward reward = (AirdropReward) ((List) this.source).get(index);
                    composer.L(-434319240);
                    AirdropRewardsScreenKt.RewardItem(reward, (Function1) handler, composer, 0);
                    composer.F();
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            default: {
                int page = ((Number) obj2).intValue();
                k_2 composer = (k_2) obj3;
                // Page 0 never reads source, while a page n above 0 takes element n of source, so
                // this branch never uses element 0.
                if (page == 0) {
                    composer.L(-1652097711);
                    NotificationCenterScreenKt.AnnouncementPage(composer, 0);
                    composer.F();
                } else {
                    composer.L(-1652095954);
                    NotificationCenterScreenKt.NotificationListPage((NotificationTab) ((List) this.source).get(page),
                            (NotificationListViewModel) handler, composer, 0);
                    composer.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
