/*
 * Swipeable bottom sheet titled with the off-hours string, whose body is a ComposeView rendering
 * OffHoursDialogContentLambda inside AppTheme; onCreate builds the view and assigns it to
 * contentView.
 */
package com.landaza.shield.dialog

import android.os.Bundle
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.common.R
import theme.AppTheme

class ShieldOffHoursDialog : BaseSwipeBottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.shield_off_hours)
        val composeView = ComposeView(requireContext()).apply {
            // The composition is disposed when the hosting view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    // The content with its confirm callback (DispatchingFunction0 kind 14 closes the sheet).
                    OffHoursDialogContentLambda(this@ShieldOffHoursDialog).invoke(currentComposer, 0)
                }
            }
        }
        contentView = composeView
    }

}
