package com.landaza.notification;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.o1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.s1_2;

import app.icons.VectorCacheSlot7;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class MarkAllReadIconLambda implements Function2 {
   public static final MarkAllReadIconLambda INSTANCE = new MarkAllReadIconLambda();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Skips only when changed & 3 equals 2 and composer.i() returns true. Otherwise the icon is
      // drawn.
      if ((((Number)changedArg).intValue() & 3) != 2 || !composer.i()) {
         // VectorCacheSlot7.cache holds the built vector. The first call builds it, and every
         // later call reuses that instance.
         androidx.compose.ui.graphics.vector.c icon = VectorCacheSlot7.cache;
         if (icon == null) {
            // builds the vector once and caches it
            androidx.compose.ui.graphics.vector.c.a_2 builder = new androidx.compose.ui.graphics.vector.c.a_2("LSettings1", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            s1_2 fill = new s1_2(androidx.compose.ui.graphics.h0_2.b);
            EmptyList emptyPath = androidx.compose.ui.graphics.vector.k_2.a;
            androidx.compose.ui.graphics.vector.d_2 path = new androidx.compose.ui.graphics.vector.d_2();
            path.e(9.667F, 6.5F);
            path.c(5.0F);
            path.f(20.0F);
            path.c(19.0F);
            path.f(6.5F);
            path.c(14.333F);
            path.f(2.0F);
            path.c(9.667F);
            path.f(6.5F);
            path.a();
            path.e(9.667F, 7.625F);
            path.c(10.833F);
            path.f(3.125F);
            path.c(13.167F);
            path.f(7.625F);
            path.c(17.833F);
            path.f(9.875F);
            path.c(6.167F);
            path.f(7.625F);
            path.c(9.667F);
            path.a();
            path.e(17.833F, 11.0F);
            path.f(18.875F);
            path.c(13.167F);
            path.f(15.5F);
            path.c(12.0F);
            path.f(18.875F);
            path.c(9.667F);
            path.f(14.375F);
            path.c(8.5F);
            path.f(18.875F);
            path.c(6.167F);
            path.f(11.0F);
            path.c(17.833F);
            path.a();
            // All three closed subpaths go into a single path added with one fill, so they render
            // as one shape.
            androidx.compose.ui.graphics.vector.c.a_2.b(builder, path.a, 0, fill, null, 0.0F);
            icon = builder.c();
            VectorCacheSlot7.cache = icon;
         }

         AsterColorScheme colors = composer.M(AsterThemeProviders.colorsLocal);
         // Drawn at a fixed 24 through SizeKt.j in the theme's primary text color, with "Mark all
         // read" as its text.
         o1_2.b(icon, "Mark all read", SizeKt.j(androidx.compose.ui.j_2.a_2.a, 24), colors.textColors.getPrimary(), composer, 432, 0);
      } else {
         composer.D();
      }

      return Unit.INSTANCE;
   }
}
