/*
 * A bottom dialog lets the user pick the futures contract unit, either COIN or QUOTE_ASSET, and
 * stores the choice in the FutureContractUnitDataBlock found through ServiceLocator. initViews
 * reads the block's current unit and marks that row with the "on" radio icon. Each row's click
 * goes to setContractUnitType, which either closes the dialog at once or asks the block to switch
 * and closes in the switch callback. Every dismissal then runs finishView through onDismiss.
 */
package com.landaza.futures.preference

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible

import app.block.FutureContractUnitDataBlock
import locator.ServiceLocator
import databinding.FutureShowContractUnitBinding
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.R

class FutureSelectContractUnitDialog : BaseBottomDialogFragment() {

    /**
     * Null until initViews binds the inflated view, so every use goes through ?.
     */
    private var binding: FutureShowContractUnitBinding? = null

    /**
     * Resolved on first access and may be null; with no block, the views keep their defaults and
     * clicks change nothing.
     */
    private val viewModel by lazy {
        ServiceLocator.find(FutureContractUnitDataBlock::class.java)
    }

    override fun getLayoutId(): Int = R.layout.futures_dialog_show_contract_unit
    override fun getLogTag(): String = "FutureSelectContractUnitDialog"

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding = FutureShowContractUnitBinding.bind(view)

        // A missing block or a null value counts as COIN, so ivCoinsSelected is shown and
        // ivContSelected is hidden.
        val curSelectedUnit = viewModel?.value ?: FutureContractUnitType.COIN
        binding?.ivContSelected?.visibility =
            if (curSelectedUnit == FutureContractUnitType.QUOTE_ASSET) View.VISIBLE else View.GONE
        binding?.ivCoinsSelected?.visibility =
            if (curSelectedUnit == FutureContractUnitType.COIN) View.VISIBLE else View.GONE
        // This must run after the visibility assignments above, because the visible icon gets
        // radio_on and the hidden one gets radio_off.
        binding?.let {
            it.ivContSelected.setBackgroundResource(
                if (it.ivContSelected.isVisible) com.landaza.base.R.drawable.icon_square_radio_on else com.landaza.base.R.drawable.icon_square_radio_off
            )
        }
        binding?.let {
            it.ivCoinsSelected.setBackgroundResource(
                if (it.ivCoinsSelected.isVisible) com.landaza.base.R.drawable.icon_square_radio_on else com.landaza.base.R.drawable.icon_square_radio_off
            )
        }
        binding?.flSelectCoins?.setOnClickListener {
            setContractUnitType(FutureContractUnitType.COIN)
        }
        binding?.flSelectQuoteAsset?.setOnClickListener {
            setContractUnitType(FutureContractUnitType.QUOTE_ASSET)
        }
        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }
        // The label changes only when the caller passed a "quote_asset" string argument.
        arguments?.getString("quote_asset")?.let {
            binding?.tvQuoteAsset?.text = it
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Cancel, a selection or a back press all reach here, so finishView follows every close.
     */
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        finishView()
    }

    fun setContractUnitType(contractUnitType: FutureContractUnitType) {
        val curSelectedUnit = viewModel?.value
        // Unlike initViews, there is no COIN fallback here, so a null current value never matches
        // and the choice goes on to switchUnit.
        if (contractUnitType == curSelectedUnit) {
            dismissDialog()
        } else {
            hideLoading()
            viewModel?.switchUnit(contractUnitType) {
                dismissDialog()
            }
        }
    }

    /** Listeners of the unit block hear its current unit again (e_2 kind 27, after the dialog closes). */
    fun notifyUnitChanged() {
        viewModel?.let { it.postValue(it.value) }
    }
}
