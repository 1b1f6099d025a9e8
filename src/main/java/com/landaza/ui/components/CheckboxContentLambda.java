/*
 * Holds one set of Checkbox arguments and, when invoked, calls Checkbox.Checkbox again with them,
 * using b_2.p of changed with bit 0 set as the new $changed.
 */
package com.landaza.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart scope that re-invokes {@link Checkbox#Checkbox} on recomposition.
 */
public final class CheckboxContentLambda implements Function2 {
  public final boolean checked;

  public final Function1 onCheckedChange;

  public final androidx.compose.ui.j_2 modifier;

  public final boolean enabled;

  /**
   * changed and defaultsMask are the $changed and $default of the run that built this object, and
   * only changed is altered, by the bit 0 set in invoke.
   */
  public final int changed;

  public final int defaultsMask;

  public CheckboxContentLambda(boolean checked, Function1 onCheckedChange, androidx.compose.ui.j_2 modifier, boolean enabled, int changed, int defaultsMask) {
    this.checked = checked;
    this.onCheckedChange = onCheckedChange;
    this.modifier = modifier;
    this.enabled = enabled;
    this.changed = changed;
    this.defaultsMask = defaultsMask;
  }

  @Override
  public final Object invoke(Object composerArg, Object forceArg) {
    // Only the first argument is read; anything that is not a k_2 makes this cast throw
    // ClassCastException.
    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
    int updatedChanged = com.google.firebase.b_2.p(changed | 1);
    Checkbox.Checkbox(checked, this.onCheckedChange, this.modifier, enabled, composer, updatedChanged, defaultsMask);
    return Unit.INSTANCE;
  }
}
