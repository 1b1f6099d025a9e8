/*
 * Composable lambda body that draws FavoriteListScreen.SelectionBar with the enabled flag, change
 * handler, checked state and click handler captured when it was built.
 */
package app.compose.list;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleItemContent implements Function2 {

   public final boolean enabled;
   public final Function1 onChange;
   public final boolean checked;
   public final Function0 onClick;

   public ToggleItemContent(boolean enabled, Function1 onChange, boolean checked, Function0 onClick, int changed) {
      this.enabled = enabled;
      this.onChange = onChange;
      this.checked = checked;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The first argument is the Composer; the change flags passed on come from a fixed call, not
      // from the second argument.
      Composer composer = (Composer) p1;
      int changedFlags = com.google.firebase.b_2.p(3121);
      FavoriteListScreen.SelectionBar(this.enabled, this.onChange, this.checked, this.onClick, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
