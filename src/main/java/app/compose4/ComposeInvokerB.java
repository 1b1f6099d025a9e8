/*
 * Holds the arguments of one SettingsComponents.CheckboxRow call and replays that call when
 * invoked with a Composer as the first argument. The second argument is ignored, and the result is
 * always Unit.
 */
package app.compose4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokerB implements Function2 {
  public final String text;

  public final boolean enabled;

  public final Function0 onClick;

  public final j_2 modifier;

  public final boolean isChecked;

  public final Function2 content;

  public ComposeInvokerB(final String text, final boolean enabled, final Function0 onClick, final j_2 modifier, final boolean isChecked, final Function2 content, final int changedFlags) {
    this.text = text;
    this.enabled = enabled;
    this.onClick = onClick;
    this.modifier = modifier;
    this.isChecked = isChecked;
    this.content = content;
  }

  @Override
  public final Object invoke(Object param, final Object flags) {
    Composer composer = (Composer) param;
    // The value given to b_2.p is the fixed number 196609 on every call, not taken from any field.
    int p = com.google.firebase.b_2.p(196609);
    SettingsComponents.CheckboxRow(text, enabled, onClick, modifier, isChecked, content, composer, p);
    return Unit.INSTANCE;
  }
}
