package com.landaza.notification;

import androidx.compose.runtime.Composer;

import com.landaza.ui.components.pullrefresh.AsterPullToRefreshIndicatorKt;
import com.landaza.ui.components.pullrefresh.PullRefreshState;

import functions.CurrencyPriceFunction;

import kotlin.Unit;

public final class PullRefreshIndicatorLambda implements CurrencyPriceFunction {
   public static final PullRefreshIndicatorLambda INSTANCE = new PullRefreshIndicatorLambda();

   @Override
   public final Object invoke(Object stateArg, Object offsetArg, Object secondOffsetArg, Object composerArg, Object changedArg) {
      PullRefreshState state = (PullRefreshState)stateArg;
      float offset = ((j1.g_2)offsetArg).a;
      float secondOffset = ((j1.g_2)secondOffsetArg).a;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // If the caller left the state bits clear, they are filled from composer.K(state): 4 when it
      // returns true, 2 otherwise.
      if ((changed & 6) == 0) {
         if (composer.K(state)) {
            changed |= 4;
         } else {
            changed |= 2;
         }
      }

      // Same rule for offset: 32 when composer.c(offset) is true, 16 otherwise.
      if ((changed & 48) == 0) {
         if (composer.c(offset)) {
            changed |= 32;
         } else {
            changed |= 16;
         }
      }

      // 1043 = 1024 + 16 + 2 + 1. The body is skipped only when the low bit is clear and the 1024,
      // 16 and 2 bits are set.
      if ((changed & 1043) != 1042 || !composer.i()) {
         // changed & 126 forwards bits 1 to 6, which are the state and offset slots.
         AsterPullToRefreshIndicatorKt.AsterPullToRefreshIndicator(state, offset, null, null, composer, changed & 126, 12);
      } else {
         composer.D();
      }

      return Unit.INSTANCE;
   }
}
