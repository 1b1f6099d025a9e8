package com.landaza.launcher.dex.feature.main

import com.landaza.launcher.dex.feature.main.guide.DexFeatureGuideGate

/**
 * Enable [backCallback] only while a guide is shown, and return whether
 * [backEnabled] should stay on: off while a guide is shown.
 */
internal fun DexMainActivity.resolveBackEnabled(
    backEnabled: Boolean,
    guide: DexFeatureGuideGate.Guide?,
): Boolean {
    // Set on every call, so the callback turns off again as soon as the guide closes.
    backCallback.isEnabled = guide != null
    return backEnabled && guide == null
}
