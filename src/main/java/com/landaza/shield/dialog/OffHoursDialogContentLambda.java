/*
 * Compose body for ShieldOffHoursDialog that calls ShieldOffHoursDialogContent.content with a
 * confirm callback built from the dialog, and keeps that callback in the composer so later calls
 * can reuse it.
 */
package com.landaza.shield.dialog;

import androidx.compose.runtime.Composer;

import com.landaza.growth.referral.DispatchingFunction0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OffHoursDialogContentLambda implements Function2 {
   public final ShieldOffHoursDialog dialog;

   public OffHoursDialogContentLambda(ShieldOffHoursDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // When the low two bits of changedArg equal 2 and composer.i() is true, D() is called and
      // the content is not emitted; for example 6 (binary 110) has low bits 2.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.i()) {
         composer.D();
      } else {
         composer.L(-1615694906);
         ShieldOffHoursDialog dialog = this.dialog;
         boolean changed = composer.K(dialog);
         Object remembered = composer.w();
         // A new DispatchingFunction0 for the dialog, with 14, is made and stored through p only
         // when K(dialog) is true or w() returns Composer.Companion.a; otherwise the stored one is
         // reused.
         if (changed || remembered == Composer.Companion.a) {
            remembered = new DispatchingFunction0(dialog, 14);
            composer.p(remembered);
         }

         Function0 onConfirm = (Function0)remembered;
         composer.F();
         // Passes 0 as the change flags of the content call.
         ShieldOffHoursDialogContent.content(onConfirm, composer, 0);
      }

      return Unit.INSTANCE;
   }
}
