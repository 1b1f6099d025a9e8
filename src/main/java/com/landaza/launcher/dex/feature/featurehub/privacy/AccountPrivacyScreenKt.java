package com.landaza.launcher.dex.feature.featurehub.privacy;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import org.jetbrains.annotations.Nullable;

/**
 * The feature hub's privacy section in the compiled form its callers use (the hub's content and
 * its restart lambda): hands on to the composable {@link AccountPrivacyEntryKt#AccountPrivacyEntry}.
 */
public final class AccountPrivacyScreenKt {
    public static final void AccountPrivacyScreen(@Nullable j_2 modifier, @Nullable k_2 $composer, int $changed) {
        AccountPrivacyEntryKt.AccountPrivacyEntry(modifier, $composer, $changed);
    }
}
