/*
 * Builds a swipeable bottom-sheet dialog whose body is Compose UI: onCreate sets the localized
 * title, creates a ComposeView, fills it with themed content and hands it to the base class as
 * contentView.
 */
package com.landaza.portfolio.dashboard

import android.os.Bundle
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.common.R
import theme.AppTheme

/**
@Dialog - 账户盈亏数据
 */
class PortfolioAccountDialog : BaseSwipeBottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.pnl_breakdown)
        val composeView = ComposeView(requireContext())
        // The composition is disposed when the view tree's lifecycle is destroyed, so it does not
        // outlive the dialog's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            AppTheme(false) {
                // PortfolioAccountDialogContent gets both the ComposeView and this dialog, and its
                // composable is invoked directly with the current composer.
                PortfolioAccountDialogContent(composeView, this@PortfolioAccountDialog).invoke(currentComposer, 0)
            }
        }
        contentView = composeView
    }

}
