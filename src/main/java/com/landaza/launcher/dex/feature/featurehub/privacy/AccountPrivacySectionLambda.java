/*
 * Re-invokes ViewerPassItem with the captured seed info, enabled flag and confirm and cancel
 * callbacks when the Compose runtime calls it. The composer is cast to the runtime type that
 * ViewerPassItem takes.
 */
package com.landaza.launcher.dex.feature.featurehub.privacy;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// ── 重组回调：ViewerPassItem ──
public final class AccountPrivacySectionLambda implements Function2 {
  public final PrivacySeedInfo state;
  public final boolean enabled;
  public final Function0 onConfirm;
  public final Function0 onCancel;

  public AccountPrivacySectionLambda(PrivacySeedInfo state, boolean enabled, Function0 onConfirm,
                                     Function0 onCancel, int unused) {
    this.state = state;
    this.enabled = enabled;
    this.onConfirm = onConfirm;
    this.onCancel = onCancel;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer it = (Composer) composerArg;
    // The changed value is always built from the constant 3073, never from changedArg.
    int changed = com.google.firebase.b_2.p(3073);
    AccountPrivacySheetKt.ViewerPassItem(
        this.state, this.enabled, this.onConfirm, this.onCancel, (androidx.compose.runtime.k_2) it, changed);
    return Unit.INSTANCE;
  }
}
