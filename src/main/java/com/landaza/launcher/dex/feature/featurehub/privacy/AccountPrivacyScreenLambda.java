/*
 * Re-runs AccountPrivacySheet with the captured view model and back callback whenever the Compose
 * runtime calls it with a composer.
 */
package com.landaza.launcher.dex.feature.featurehub.privacy;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// ── 重组回调：AccountPrivacySheet ──
public final class AccountPrivacyScreenLambda implements Function2 {
  public final AccountPrivacyViewModel viewModel;
  public final Function0 onBack;

  public AccountPrivacyScreenLambda(AccountPrivacyViewModel viewModel, Function0 onBack, int unused) {
    this.viewModel = viewModel;
    this.onBack = onBack;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer it = (Composer) composerArg;
    // A fixed 49 goes through p in place of the runtime's changedArg, so every call passes the
    // same value whatever the runtime supplied.
    int changed = com.google.firebase.b_2.p(49);
    AccountPrivacySheetKt.AccountPrivacySheet(this.viewModel, this.onBack, (androidx.compose.runtime.k_2) it, changed);
    return Unit.INSTANCE;
  }
}
