/*
 * Extends the spot asset options dialog. It routes options events from the view model to
 * handleEffect and wires three rows to the same onOptionClick call. Observation is tied to
 * viewLifecycleOwner, so events stop arriving once the view is destroyed.
 */
package com.landaza.spot.grid.trade.dialog

import android.os.Bundle
import android.view.View
import app.state.BaseState
import com.landaza.finance.base.support.livedata.Event
import com.landaza.spot.classic.base.dialog.SpotAssetOptionsDialogFragment

class WeldaNiaAssetOptionsDialogFragment : SpotAssetOptionsDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to the view's lifecycle, so a recreated view registers a fresh observer rather
        // than stacking several on the fragment.
        viewModel.optionsLiveData.observe(viewLifecycleOwner, ::onOptionsDataObserve)


        // With a null binding, none of the three rows gets a listener.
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

    private fun onOptionsDataObserve(event: Event<out BaseState>) {
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        handleEffect(requireContext(), event.value)
    }

    // Each option row asks for the chosen asset's summary, as the row click kind (ClickHandler 13) does.
    private fun onPriceUpgradeClicked() = viewModel.onOptionClick()

    private fun onContractClicked() = viewModel.onOptionClick()

    private fun onTotalClicked() = viewModel.onOptionClick()

}
