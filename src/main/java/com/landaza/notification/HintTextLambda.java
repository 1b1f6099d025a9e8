package com.landaza.notification;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;

import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;


import functions.TriFunction;

import kotlin.Unit;

public final class HintTextLambda implements TriFunction {
   public static final HintTextLambda INSTANCE = new HintTextLambda();

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.lazy.g_2 scope = (androidx.compose.foundation.lazy.g_2)scopeArg;
      Composer composer = (Composer)composerArg;
      if ((((Number)changedArg).intValue() & 17) != 16 || !composer.i()) {
         // The hint text comes from resources, so it follows the device locale.
         String hint = z0.f_2.b(composer, com.landaza.common.R.string.notification_30_day_hint);
         AsterTypography typography = composer.M(AsterThemeProviders.typographyLocal);
         AsterColorScheme colors = composer.M(AsterThemeProviders.colorsLocal);
         androidx.compose.ui.j_2 modifier = SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0F);
         modifier = d2.h(modifier, 0.0F, 16, 1);
         // Drawn in the tertiary text color with the caption1 style, after a modifier built from
         // SizeKt.c with 1.0 and d2.h with 16.
         x6_2.b(hint, modifier, colors.textColors.getThird(), 0L, null, 0L, new i1.g_2(3), 0L, 0, false, 0, 0, null, typography.caption1, composer, 48, 0, 65016);
      } else {
         composer.D();
      }

      return Unit.INSTANCE;
   }
}
