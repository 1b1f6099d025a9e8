/*
 * Wraps a guide overlay's dismissal in a reusable no-argument callback.
 */
package com.landaza.launcher.dex.widget

/**
 * Later invocations do nothing, because dismiss returns early once hidden.
 */
fun dismissAction(overlay: FeatureGuideOverlay): () -> Unit = { overlay.dismiss() }
