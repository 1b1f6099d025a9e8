/*
 * Re-invokes DateRangeRow with the captured start and end timestamps, selected flag and change
 * callback when the Compose runtime calls it with a composer.
 */
package com.landaza.launcher.dex.feature.featurehub.privacy;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// ── 重组回调：DateRangeRow ──
public final class AccountPrivacyToggleLambda implements Function2 {
  /**
   * Both millisecond values are handed to DateRangeRow unchanged.
   */
  public final long startMillis;
  public final long endMillis;
  public final boolean selected;
  public final Function2 onChange;

  public AccountPrivacyToggleLambda(long startMillis, long endMillis, boolean selected,
                                    Function2 onChange, int unused) {
    this.startMillis = startMillis;
    this.endMillis = endMillis;
    this.selected = selected;
    this.onChange = onChange;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer it = (Composer) composerArg;
    // Here the fixed value 1 goes through p, and changedArg is not read.
    int changed = com.google.firebase.b_2.p(1);
    AccountPrivacySheetKt.DateRangeRow(
        this.startMillis, this.endMillis, this.selected, this.onChange, (androidx.compose.runtime.k_2) it, changed);
    return Unit.INSTANCE;
  }
}
