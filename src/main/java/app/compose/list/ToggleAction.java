/*
 * Zero-argument callback that reports the opposite of a captured boolean; for example, a value of
 * true makes it call onToggle with false.
 */
package app.compose.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {

   public final Function1 onToggle;
   public final boolean value;

   public ToggleAction(Function1 onToggle, boolean value) {
      this.onToggle = onToggle;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      Boolean toggled = !this.value;
      this.onToggle.invoke(toggled);
      return Unit.INSTANCE;
   }
}
