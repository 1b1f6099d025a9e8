package com.landaza.notification;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.o1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.s1_2;

import app.icons.IconCacheF;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class SettingsIconLambda implements Function2 {
   public static final SettingsIconLambda INSTANCE = new SettingsIconLambda();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      if ((((Number)changedArg).intValue() & 3) != 2 || !composer.i()) {
         // IconCacheF.cachedIcon stores the vector after the first build, so the path work below
         // runs only while it is null.
         androidx.compose.ui.graphics.vector.c icon = IconCacheF.cachedIcon;
         if (icon == null) {
            // builds the vector once and caches it
            androidx.compose.ui.graphics.vector.c.a_2 builder = new androidx.compose.ui.graphics.vector.c.a_2("Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            s1_2 fill = new s1_2(androidx.compose.ui.graphics.j0_2.d(4294967295L));
            EmptyList emptyPath = androidx.compose.ui.graphics.vector.k_2.a;
            androidx.compose.ui.graphics.vector.d_2 path = new androidx.compose.ui.graphics.vector.d_2();
            path.e(21.0F, 7.0F);
            path.f(17.0F);
            path.d(12.0F, 22.0F);
            path.d(3.0F, 17.0F);
            path.f(7.0F);
            path.d(12.0F, 2.0F);
            path.d(21.0F, 7.0F);
            path.a();
            path.e(5.0F, 8.17676F);
            path.f(15.8232F);
            path.d(12.0F, 19.7119F);
            path.d(19.0F, 15.8232F);
            path.f(8.17676F);
            path.d(12.0F, 4.28711F);
            path.d(5.0F, 8.17676F);
            path.a();
            androidx.compose.ui.graphics.vector.c.a_2.b(builder, path.a, 0, fill, null, 0.0F);
            // The inner shape is added after the outer one as a second path with its own fill, so
            // it is drawn on top.
            s1_2 innerFill = new s1_2(androidx.compose.ui.graphics.j0_2.d(4294967295L));
            androidx.compose.ui.graphics.vector.d_2 innerPath = androidx.appcompat.widget.x_2.f(14.0F, 12.0F);
            // These curves trace two circles around (12, 12). The radius-2 circle uses offset
            // 1.1046, which is 2 × 0.5523. The radius-4 circle uses 2.2091, which is 4 × 0.5523
            // (so 12 − 2.2091 = 9.79086).
            innerPath.b(14.0F, 10.8954F, 13.1046F, 10.0F, 12.0F, 10.0F);
            innerPath.b(10.8954F, 10.0F, 10.0F, 10.8954F, 10.0F, 12.0F);
            innerPath.b(10.0F, 13.1046F, 10.8954F, 14.0F, 12.0F, 14.0F);
            innerPath.f(16.0F);
            innerPath.b(9.79086F, 16.0F, 8.0F, 14.2091F, 8.0F, 12.0F);
            innerPath.b(8.0F, 9.79086F, 9.79086F, 8.0F, 12.0F, 8.0F);
            innerPath.b(14.2091F, 8.0F, 16.0F, 9.79086F, 16.0F, 12.0F);
            innerPath.b(16.0F, 14.2091F, 14.2091F, 16.0F, 12.0F, 16.0F);
            innerPath.f(14.0F);
            innerPath.b(13.1046F, 14.0F, 14.0F, 13.1046F, 14.0F, 12.0F);
            innerPath.a();
            androidx.compose.ui.graphics.vector.c.a_2.b(builder, innerPath.a, 0, innerFill, null, 0.0F);
            icon = builder.c();
            IconCacheF.cachedIcon = icon;
         }

         AsterColorScheme colors = composer.M(AsterThemeProviders.colorsLocal);
         // Fixed at size 24 and tinted with the theme's primary text color, the same as the
         // mark-all-read icon.
         o1_2.b(icon, "Settings", SizeKt.j(androidx.compose.ui.j_2.a_2.a, 24), colors.textColors.getPrimary(), composer, 432, 0);
      } else {
         composer.D();
      }

      return Unit.INSTANCE;
   }
}
