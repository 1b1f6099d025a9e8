package com.landaza.notification;

import androidx.compose.runtime.Composer;

import app.futures.ui.TagComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationLambdaWrapper implements Function2 {
   // 0 renders a notification item icon, 1 renders the rating dots
   public final int kind;
   public final int changed;
   public final Object content;

   public NotificationLambdaWrapper(androidx.compose.ui.j_2 content, int changed, int defaults) {
      this.kind = 1;
      this.changed = changed;
      this.content = content;
   }

   public NotificationLambdaWrapper(NotificationItem content, int changed) {
      this.kind = 0;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      switch (this.kind) {
         case 0:
            NotificationItem item = (NotificationItem)this.content;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // ORing 1 sets the lowest bit. With that bit set, a (changed & 3) != 2 skip test like
            // the one these lambdas use cannot skip, so the icon is redrawn.
            NotificationCenterScreenKt.NotificationItemIcon(item, composer, com.google.firebase.b_2.p(this.changed | 1));
            return Unit.INSTANCE;
         default:
            androidx.compose.ui.j_2 modifier = (androidx.compose.ui.j_2)this.content;
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int updatedChanged = com.google.firebase.b_2.p(1);
            // ratingDots receives this.changed as-is. The adjusted value built from 1 is passed
            // separately.
            TagComposables.ratingDots(this.changed, updatedChanged, (androidx.compose.runtime.k_2) composer, modifier);
            return Unit.INSTANCE;
      }
   }
}
