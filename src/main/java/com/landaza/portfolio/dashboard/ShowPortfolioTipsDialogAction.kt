/*
 * Maps a tips kind to a title and a message string, then shows them with an OK button in a
 * TipsDialogFragment on the fragment's child fragment manager.
 */
package com.landaza.portfolio.dashboard

import androidx.core.os.bundleOf
import com.landaza.common.R
import com.landaza.widget.dialog.TipsDialogFragment

internal class ShowPortfolioTipsDialogAction(
    private val fragment: DexPortfolioFragment,
) : (PortfolioTips) -> Unit {
    override fun invoke(tips: PortfolioTips) {
        val (titleResId, messageResId) = when (tips) {
            PortfolioTips.EstTotalValue -> R.string.title_est_total_value to R.string.est_total_value_desc
            PortfolioTips.Pnl -> R.string.dex_over_view_pnl_title to R.string.dex_over_view_pnl_tip
        }

        val activity = fragment.activity
        // A missing or finishing activity skips the dialog, so no strings are loaded and nothing
        // is shown.
        if (activity == null || activity.isFinishing) return
        val title = fragment.getString(titleResId)
        val message = fragment.getString(messageResId)
        val buttonText = fragment.getString(R.string.ok)
        val dialog = TipsDialogFragment()
        dialog.arguments = bundleOf(
            "key_title" to title,
            "key_message" to message,
            "key_button_text" to buttonText,
        )
        dialog.showDialog(fragment.childFragmentManager, "portfolio_tips")
    }
}
