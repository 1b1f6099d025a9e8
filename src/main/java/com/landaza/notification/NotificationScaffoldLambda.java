package com.landaza.notification;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.t3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.l_2;
import androidx.compose.runtime.n1_2;

import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;

import com.landaza.market.activities.future.FuturesMarketContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotificationScaffoldLambda implements Function2 {
   public final Function0<Unit> onBack;
   public final n1_2 uiState;

   public NotificationScaffoldLambda(Function0 onBack, n1_2 uiState) {
      this.onBack = onBack;
      this.uiState = uiState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      if ((((Number)changedArg).intValue() & 3) != 2 || !composer.i()) {
         androidx.compose.ui.j_2 modifier = WindowInsetsPadding_androidKt.d(androidx.compose.ui.j_2.a_2.a);
         long background = composer.M(AsterThemeProviders.colorsLocal).backgroundColors.getBg1();
         // The top bar is FuturesMarketContentLambda with kind 1 and onBack. The content is
         // NotificationContentLambda over uiState, and the background is the theme's primary
         // background color. Keep both l_2.c keys fixed.
         t3_2.a(modifier, null, l_2.c(-2050496606, new FuturesMarketContentLambda(this.onBack, 1), composer), null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, background, 0L, l_2.c(-811907173, new NotificationContentLambda(this.uiState), composer), composer, 384, 98298);
      } else {
         composer.D();
      }

      return Unit.INSTANCE;
   }
}
