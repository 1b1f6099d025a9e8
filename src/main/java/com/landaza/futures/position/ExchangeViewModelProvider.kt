/*
 * Runs one of two zero-argument actions, chosen by kind. Kind 0 returns the ReverseOrderViewModel
 * scoped to a FuturePositionFragment's parent fragment. Any other kind calls refreshAll on a
 * FutureAccountViewModel and returns Unit.
 */
package com.landaza.futures.position

import androidx.lifecycle.ViewModelProvider
import com.landaza.futures.trade.viewmodels.ReverseOrderViewModel
import app.futures.trade.FutureAccountViewModel

/** Merged zero-argument lambdas: the parent fragment's exchange view model (0) and an account refresh (else). */
class ExchangeViewModelProvider(
    val owner: Any,
    val kind: Int
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            val self = owner as FuturePositionFragment
            // The result is null when the fragment has no parent. Otherwise the parent's own store
            // and default factory are used, so every caller gets the parent's single instance.
            self.parentFragment?.let {
                ViewModelProvider(it.viewModelStore, it.defaultViewModelProviderFactory, it.defaultViewModelCreationExtras).get(
                    ReverseOrderViewModel::class.java)
            }
        }
        else -> {
            val self = owner as FutureAccountViewModel
            self.refreshAll()
            Unit
        }
    }
}
