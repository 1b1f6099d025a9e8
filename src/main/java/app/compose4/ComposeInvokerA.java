/*
 * Holds the arguments of one SettingsComponents.SwitchRow call and replays that call as a
 * Function2 whose first argument is the Composer. invoke ignores its second argument and always
 * returns Unit. It hands the stored defaultFlags on unchanged.
 */
package app.compose4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokerA implements Function2 {
  public final String text;

  public final boolean enabled;

  public final Function1 onValueChange;

  public final j_2 modifier;

  public final String label;

  public final boolean isSelected;

  public final int changedFlags;

  public final int defaultFlags;

  public ComposeInvokerA(final String text, final boolean enabled, final Function1 onValueChange, j_2 modifier, final String label, final boolean isSelected, final int changedFlags, final int defaultFlags) {
    this.text = text;
    this.enabled = enabled;
    this.onValueChange = onValueChange;
    this.modifier = modifier;
    this.label = label;
    this.isSelected = isSelected;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object param, final Object flags) {
    Composer composer = (Composer) param;
    // OR-ing with 1 sets the lowest bit whatever the caller stored, so 6 becomes 7, before b_2.p
    // is applied.
    int p = com.google.firebase.b_2.p(changedFlags | 1);
    SettingsComponents.SwitchRow(text, enabled, onValueChange, modifier, label, isSelected, composer, p, defaultFlags);
    return Unit.INSTANCE;
  }
}
