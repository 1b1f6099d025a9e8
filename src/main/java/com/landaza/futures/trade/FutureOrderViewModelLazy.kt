package com.landaza.futures.trade

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.landaza.futures.trade.viewmodels.ReverseOrderViewModel
import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt

class FutureOrderViewModelLazy(private val fragment: Fragment, private val index: Int) : Function0<Any> {

    /**
     * Returns the Lazy itself, not a view model: index 0 gives a fragment-scoped
     * ReverseOrderViewModel, any other index goes to ViewModelLazyKt.b.
     */
    override fun invoke(): Any {
        when (index) {
            0 -> {
                return fragment.viewModels<ReverseOrderViewModel>()
            }

            else ->return ViewModelLazyKt.b(fragment)
        }
    }
}
