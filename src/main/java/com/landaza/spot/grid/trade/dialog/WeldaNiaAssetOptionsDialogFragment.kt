package com.landaza.spot.grid.trade.dialog

import android.os.Bundle
import android.view.View
import com.landaza.spot.classic.base.dialog.SpotAssetOptionsDialogFragment

class WeldaNiaAssetOptionsDialogFragment : SpotAssetOptionsDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // viewLifecycleOwner drops this observer when the view is destroyed. Each click listener
        // is attached only when binding is non-null.
        viewModel.optionsLiveData.observe(viewLifecycleOwner, ::onOptionsDataObserve)


        binding?.let {
            it.priceUpgradeView.setOnClickListener {
                onPriceUpgradeClicked()
            }
        }

        binding?.let {
            it.contractView.setOnClickListener {
                onContractClicked()
            }
        }



        binding?.let {
            it.totalView.setOnClickListener {
                onTotalClicked()
            }
        }

    }



}
