package com.landaza.notification;

import androidx.compose.runtime.Composer;

import functions.TriFunction;

import kotlin.Unit;

public final class NotificationListLambda implements TriFunction {
   public static final NotificationListLambda INSTANCE = new NotificationListLambda();

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.lazy.g_2 scope = (androidx.compose.foundation.lazy.g_2)scopeArg;
      Composer composer = (Composer)composerArg;
      // 17 = 16 + 1, so the body is skipped only when bit 16 is set, bit 1 is clear and
      // composer.i() is true.
      if ((((Number)changedArg).intValue() & 17) != 16 || !composer.i()) {
         NotificationCenterScreenKt.PriceAlertManageEntry(null, composer, 0, 1);
      } else {
         composer.D();
      }

      return Unit.INSTANCE;
   }
}
