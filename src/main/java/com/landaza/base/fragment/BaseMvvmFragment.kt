/*
 * Wires a view model's loading, message and error streams, observed with this fragment as owner,
 * to the base display calls: a true loading value calls hideLoading and false calls finishView,
 * messages go to showToast and errors to showError.
 */
package com.landaza.base.fragment

import android.os.Bundle
import com.landaza.util.model.BaseViewModel

abstract class BaseMvvmFragment : BaseAppFragment() {

    override fun initData(savedInstanceState: Bundle?) {}

    fun observeViewModel(viewModel: BaseViewModel) {
        //loading
        viewModel.loading.observe(this) { show ->
            if (show) {
                hideLoading()
            } else {
                finishView()
            }
        }

        //message
        viewModel.message.observe(this) { msg ->
            showToast(msg)
        }
        // error
        viewModel.error.observe(this) { error ->
            showError(error)
        }
    }
}
