/*
 * Bottom-sheet dialog showing funding-fee details in Compose. onCreate reads the funding rate
 * data, the history and the current rate from the arguments, then sets the title. It hands a
 * ComposeView to the base sheet as its content, which renders FundingFeeContent only when history
 * is present.
 */
package com.landaza.futures.common.widget

import android.os.Bundle
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import theme.AppTheme
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.finance.base.extensions.formatPercentDefault
import com.landaza.futures.common.R
import com.landaza.futures.common.data.FundingHistoryInfo
import com.landaza.futures.common.data.FundingRateInfoData

/**
 * 资金费详情弹窗
 */
class FundingFeeHistoryDialog : BaseSwipeBottomSheetDialogFragment() {

    /**
     * Argument keys under which the caller stores the two Parcelables and the current rate string.
     */
    companion object {
        const val KEY_FUNDING_RATE = "KEY_FUNDING_RATE"
        const val KEY_FUNDING_HISTORY = "KEY_FUNDING_HISTORY"
        const val KEY_CURRENT_FUNDING_RATE = "KEY_CURRENT_FUNDING_RATE"
    }

    var fundingRateInfo: FundingRateInfoData? = null
    var fundingHistoryInfo: FundingHistoryInfo? = null
    var currentFundingRate: String? = null

    // Formats a rate string as a percentage, "--" when it is empty or not a number
    fun formatFundingRate(rate: String?): String {
        // E.g. "abc" or null gives "--", while "0.0001" parses to 1.0E-4 and goes to
        // formatPercentDefault.
        if (!rate.isNullOrEmpty()) {
            val value = rate.toDoubleOrNull()
            if (value != null) {
                return value.formatPercentDefault()
            }
        }
        return "--"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments
        // With arguments present all three fields are replaced, with null for any missing key.
        if (bundle != null) {
            fundingRateInfo = bundle.getParcelable(KEY_FUNDING_RATE)
            fundingHistoryInfo = bundle.getParcelable(KEY_FUNDING_HISTORY)
            currentFundingRate = bundle.getString(KEY_CURRENT_FUNDING_RATE)
        }

        title = getString(R.string.delivery_transaction_type_funding_fee)
        val composeView = ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying it to
            // the dialog's view rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    // If history is null, the return leaves the themed content empty. The content reads
                    // the rate and current rate (either may be null) from this dialog.
                    fundingHistoryInfo ?: return@AppTheme
                    FundingFeeContent(this@FundingFeeHistoryDialog).invoke(currentComposer, 0)
                }
            }
        }
        contentView = composeView

    }

}
