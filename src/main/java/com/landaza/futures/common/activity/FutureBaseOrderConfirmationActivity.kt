/*
 * Abstract base for an order confirmation screen, with all lifecycle hooks marked final.
 * Subclasses supply only the view model, the current confirmation and how to render it. onCreate
 * injects routed fields, and initViews sets the title. onPrepare binds confirmationState to
 * showOrderConfirmation, and initData starts the first load. Back presses go through the view
 * model before the screen is allowed to close.
 */
package com.landaza.futures.common.activity

import android.os.Bundle
import com.teltevo.exception.AquariusNetworkException
import com.landaza.base.activity.BaseMvvmActivity
import com.landaza.finance.R
import com.landaza.futures.api.bean.OrderConfirmation
import com.therouter.TheRouter
import app.futures.trade.FuturesOrderConfirmViewModel
import app.errors.ErrorReporter

/**
 * 确认下单 结果返回页
 */
abstract class FutureBaseOrderConfirmationActivity : BaseMvvmActivity() {

    final override fun showError(throwable: Throwable) {
        // The safe cast passes any throwable that is not an AquariusNetworkException to the
        // reporter as null.
        ErrorReporter.reportError(this, (throwable as? AquariusNetworkException))
    }

    final override fun initViews(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.order_confirmation))
    }

    final override fun onPrepare() {
        observeViewModel(getViewModel())
        observeLiveData(getViewModel().confirmationState) {
            showOrderConfirmation(it)
        }
    }

    final override fun initData(savedInstanceState: Bundle?) {
        val viewModel = getViewModel()
        viewModel.addLazyDisposable { viewModel.loadConfirmation(true) }
    }

    abstract fun showOrderConfirmation(orderConfirmation: OrderConfirmation?)
    abstract fun getViewModel(): FuturesOrderConfirmViewModel
    abstract fun getOrderConfirmation(): OrderConfirmation

    final override fun onBackPressed() {
        // Closing is deferred: super.onBackPressed runs only from the callback given to
        // submitConfirmation, so the screen stays open until the view model invokes it.
        getViewModel().submitConfirmation(getOrderConfirmation(), true) {
            invokeSuperOnBackPressed()
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so routed fields are already set when the base
        // creation steps run.
        TheRouter.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Lets the callback above reach the superclass back handling without re-entering this class's
     * own final override.
     */
    private fun invokeSuperOnBackPressed() {
        super.onBackPressed()
    }

    final override fun hasToolbar2(): Boolean {
        return true
    }

    final override fun getTag2(): String {
        return javaClass.simpleName
    }
}
