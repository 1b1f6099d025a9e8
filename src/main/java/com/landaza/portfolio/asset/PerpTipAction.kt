/*
 * Shows a perp account tip as a TipsDialogFragment with the tip's title, its message and an OK
 * button.
 */
package com.landaza.portfolio.asset

import com.landaza.common.R
import com.landaza.widget.dialog.TipsDialogFragment
import androidx.core.os.bundleOf
import config.AppConfig

internal class PerpTipAction(private val receiver: PortfolioPerpFundsFragment) : (PerpAccountTips) -> Unit {
    override fun invoke(
        tips: PerpAccountTips,
    ) {
        // Strings need an attached fragment, so a call while detached does nothing.
        val context = receiver.context ?: return
        // Some tip texts take the fee burn rate as a format argument. It is read from app config,
        // with "5%" as the default.
        val message = if (tips.contentNeedsFeeBurnRate)
            context.getString(tips.contentRes, AppConfig.getInstance().store.getString("aster_fee_burn_rate", "5%"))
        else context.getString(tips.contentRes)
        val title = context.getString(tips.titleRes)
        val buttonText = context.getString(R.string.ok)
        val fragment = TipsDialogFragment()
        fragment.arguments = bundleOf(
            "key_title" to title,
            "key_message" to message,
            "key_button_text" to buttonText,
        )
        fragment.show(receiver.childFragmentManager, "perp_tip")
    }
}
