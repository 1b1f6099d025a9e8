@file:JvmName("FeatureHubDialogFunctions")

package com.landaza.launcher.dex.feature.featurehub

/** The empty-shortcuts dialog of [FeatureHubDialogsKt], callable as a top-level function from Kotlin. */
fun EmptyShortcutsDialog(
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    composer: androidx.compose.runtime.k_2,
    changed: Int,
) = FeatureHubDialogsKt.EmptyShortcutsDialog(onCancel, onConfirm, composer, changed)
