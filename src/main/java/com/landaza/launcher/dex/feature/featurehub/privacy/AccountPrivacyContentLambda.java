/*
 * Replays the PrivacySwitchRow composable with the enabled flag and the two callbacks it captured
 * when it was built. The Compose runtime calls it with a composer and a changed value.
 */
package com.landaza.launcher.dex.feature.featurehub.privacy;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// ── 重组回调：PrivacySwitchRow ──
public final class AccountPrivacyContentLambda implements Function2 {
  public final boolean enabled;
  public final Function1 onToggle;
  public final Function0 onDismiss;
  public final int flags;

  public AccountPrivacyContentLambda(boolean enabled, Function1 onToggle, Function0 onDismiss, int flags) {
    this.enabled = enabled;
    this.onToggle = onToggle;
    this.onDismiss = onDismiss;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // The cast assumes the runtime always passes a Composer as the first argument.
    Composer it = (Composer) composerArg;
    // The incoming changedArg is not read. The value passed on comes from the captured flags with
    // bit 1 set, so flags 0 becomes 1 before p is applied.
    int changed = com.google.firebase.b_2.p(this.flags | 1);
    PrivacyScreenKt.PrivacySwitchRow(
        this.enabled, this.onToggle, this.onDismiss, it, changed);
    return Unit.INSTANCE;
  }
}
