package com.landaza.futures.trade

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.landaza.futures.trade.viewmodels.ReverseOrderViewModel
import app.futures.trade.FuturesOrderConfirmViewModel
import org.koin.androidx.viewmodel.ext.android.viewModelForClass

class FutureOrderViewModelLazy(private val fragment: Fragment, private val index: Int) : Function0<Any> {

    /**
     * Returns the Lazy itself, not a view model: index 0 gives a fragment-scoped
     * ReverseOrderViewModel, any other index koin's lazy FuturesOrderConfirmViewModel (the
     * two factories FutureOrderDelegate takes).
     */
    override fun invoke(): Any {
        when (index) {
            0 -> {
                return fragment.viewModels<ReverseOrderViewModel>()
            }

            else ->return fragment.viewModelForClass(FuturesOrderConfirmViewModel::class)
        }
    }
}
