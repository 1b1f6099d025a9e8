package com.landaza.growth.points

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The campaign stage selection dialogs ([PointsKt.SelectionDialogs]) for Kotlin composables;
 * [onDismiss] runs when the info action closes them.
 */
@Composable
fun SelectionDialogs(viewModel: CampaignStageViewModel, onDismiss: (() -> Unit)?) {
    PointsKt.SelectionDialogs(viewModel, onDismiss, currentComposer, 0)
}
