/*
 * Composable content for the airdrop rewards activity. It reads the activity's expanded UI state
 * and builds three callbacks bound to the activity. It then passes the state and the callbacks to
 * AirdropRewardsScreen. Each callback sits in its own keyed composer group, opened with L and
 * closed with F, so the groups stay balanced and each cached object keeps its slot across runs.
 */
package com.landaza.growth.airdrop;

import androidx.compose.animation.core.p1_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AirdropRewardsComposable implements Function2 {
    public final AirdropRewardsActivity activity;

    public AirdropRewardsComposable(AirdropRewardsActivity airdropRewardsActivity) {
        this.activity = airdropRewardsActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the two low bits of changed equal 2 and composer.i() is true, the body is bypassed
        // and only composer.D() runs.
        if ((((Number) changed).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            AirdropRewardsActivity activity = this.activity;
            // The state is read fresh each time the body runs; only the callbacks are cached.
            AirdropRewardsUiState state = activity.getExpandedState().getValue();
            // Each callback is remembered and only recreated when the activity instance changes.
            composer.L(977632051);
            boolean activityChanged = composer.y(activity);
            Object firstRemembered = composer.w();
            // A stored value equal to this sentinel forces creation, the same as a changed
            // activity does.
            Composer.a_2.a empty = Composer.a_2.a;
            if (activityChanged || firstRemembered == empty) {
                firstRemembered = new AirdropSwitchAction(activity, 0);
                composer.p(firstRemembered);
            }
            Function0 firstAction = (Function0) firstRemembered;
            composer.F();
            composer.L(977634063);
            boolean activityChanged1 = composer.y(activity);
            Object secondRemembered = composer.w();
            if (activityChanged1 || secondRemembered == empty) {
                secondRemembered = new p1_2(activity, 29);
                composer.p(secondRemembered);
            }
            Function0 secondAction = (Function0) secondRemembered;
            composer.F();
            composer.L(977648418);
            boolean activityChanged2 = composer.y(activity);
            Object thirdRemembered = composer.w();
            if (activityChanged2 || thirdRemembered == empty) {
                thirdRemembered = new AirdropClaimAction(activity);
                composer.p(thirdRemembered);
            }
            Function1 clickHandler = (Function1) thirdRemembered;
            composer.F();
            // The trailing 0 is passed as the changed mask for the screen call.
            AirdropRewardsScreenKt.AirdropRewardsScreen(state, firstAction, secondAction, clickHandler, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
