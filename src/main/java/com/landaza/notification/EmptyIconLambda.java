package com.landaza.notification;

import androidx.compose.material.o1_2;
import androidx.compose.runtime.Composer;

import app.icons.ChevronLeftIcons;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyIconLambda implements Function2 {
   public static final EmptyIconLambda INSTANCE = new EmptyIconLambda();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // With changed & 3 equal to 2 the body may be skipped through composer.D(). Any other value
      // draws the chevron in the theme's primary text color.
      if ((((Number)changedArg).intValue() & 3) != 2 || !composer.i()) {
         AsterColorScheme colors = composer.M(AsterThemeProviders.colorsLocal);
         o1_2.b(ChevronLeftIcons.getChevronLeft(), "", null, colors.textColors.getPrimary(), composer, 48, 4);
      } else {
         composer.D();
      }

      return Unit.INSTANCE;
   }
}
