/*
 * Singleton three-argument body for ComposableLambdas.contentLambda: it casts its arguments to an
 * h0_2 value, a Composer and an int change mask, passes theme.tabTitle from the AppTheme that
 * composer.M returns for localAppTheme to q_2.o, and always returns Unit.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.h0_2;

import com.valtatix.appkit.ui.components.internal.commons.q_2;

import functions.TriFunction;

import kotlin.Unit;

import theme.AppTheme;
import theme.AppThemeLocals;

public final class ComposableContentRenderer implements TriFunction {
   public static final ComposableContentRenderer INSTANCE = new ComposableContentRenderer();

   @Override
   public final java.lang.Object invoke(java.lang.Object value, java.lang.Object composerArg, java.lang.Object changedArg) {
      long packedValue = ((h0_2) value).a;
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      // render unless the composer allows skipping this group
      if (composer.o(changed & 1, (changed & 17) != 16)) {
         AppTheme theme = composer.M(AppThemeLocals.localAppTheme);
         q_2.o(theme.tabTitle, composer, 0);
      } else {
         composer.D();
      }

      return Unit.INSTANCE;
   }
}
