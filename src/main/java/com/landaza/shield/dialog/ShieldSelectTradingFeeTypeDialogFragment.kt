/*
 * Shows the trading-fee choice of a shield position as a bottom sheet, with the current choice
 * taken from the fee_type argument. The title formats the fee_description argument with a percent
 * sign appended, so "0.05" becomes "0.05%". The right option's radio icon follows isProfit and the
 * left one's follows isFlat. Tapping either option or the middle icon only dismisses the sheet.
 */
package com.landaza.shield.dialog

import android.os.Bundle
import android.view.View
import app.position.ConstraintHeaderBinding
import clicks.click
import com.landaza.base.R as BaseR
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.common.R
import com.landaza.shield.bean.ShieldTradingFeeType

class ShieldSelectTradingFeeTypeDialogFragment : BaseBottomDialogFragment() {

    val feeType: ShieldTradingFeeType by lazy {
        // requireArguments throws when no arguments are set, while a missing fee_description below
        // just becomes empty.
        requireArguments().getSerializable("fee_type") as ShieldTradingFeeType
    }
    private val feeDescription: String by lazy {
        arguments?.getString("fee_description").orEmpty()
    }

    override fun getLayoutId(): Int = -1

    private val binding: ConstraintHeaderBinding by lazy {
        ConstraintHeaderBinding.inflate(layoutInflater)
    }

    override fun createContentView(): View? {
        return binding.root
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding.middleIcon.click {
            dismiss()
        }
        binding.titleView.text = getString(R.string.flat_fee_desc, "$feeDescription%")
        binding.rightIcon.setImageResource(
            if (feeType.isProfit) BaseR.drawable.icon_square_radio_on else BaseR.drawable.icon_square_radio_off
        )

        binding.leftIcon.setImageResource(
            if (feeType.isFlat) BaseR.drawable.icon_square_radio_on else BaseR.drawable.icon_square_radio_off
        )

        binding.rightContainer.click {
            dismiss()
        }

        binding.leftContainer.click {
            dismiss()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

}
