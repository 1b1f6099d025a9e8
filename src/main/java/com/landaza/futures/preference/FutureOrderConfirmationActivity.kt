/*
 * Shows a full-screen Compose page of switches that control which futures order types ask for
 * confirmation, and saves the choices when the user leaves. The view model loads the saved
 * settings in initData, and the observer set in onPrepare writes them into orderConfirmation. That
 * property is backed by Compose state, so every assignment redraws the dialog. Each switch
 * callback replaces the whole value with a changed copy. Pressing back hands the current value to
 * the view model, and the screen closes only when that call's callback runs.
 */
package com.landaza.futures.preference

import a.TheRouterServiceProvideInjecter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.teltevo.exception.AquariusNetworkException
import com.velnenor.android.uikit.R
import com.landaza.base.activity.BaseMvvmActivity
import com.landaza.futures.api.bean.OrderConfirmation
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher
import com.therouter.TheRouter
import com.therouter.inject.b
import app.errors.ErrorReporter
import app.futures.trade.FuturesOrderConfirmViewModel
import app.utils.SharedInstanceHolder
import app.ui.window.WindowStyle
import java.util.LinkedList

class FutureOrderConfirmationActivity : BaseMvvmActivity() {

    private val tag = "FutureOrderConfirmationActivity"

    private val viewModel by viewModels<FuturesOrderConfirmViewModel>()
    /**
     * Holds all seven flags as true until the loaded value arrives.
     */
    private val confirmationState = mutableStateOf(DEFAULT_ORDER_CONFIRMATION)
    var orderConfirmation: OrderConfirmation
        get() = confirmationState.value
        set(value) {
            confirmationState.value = value
        }
    /**
     * Set once from SharedInstanceHolder in initViews and passed to the dialog as its current
     * value on each recomposition.
     */
    val featureSwitch = mutableStateOf(true)

    override fun showError(throwable: Throwable) {
        // The safe cast passes null for any throwable that is not an AquariusNetworkException.
        ErrorReporter.reportError(this, throwable as? AquariusNetworkException)
    }

    /**
     * The page has no layout resource; its content is the ComposeView that initViews sets as the
     * content view.
     */
    override fun getLayoutId(): Int = 0

    override fun hasToolbar2(): Boolean = false

    override fun getTag2(): String = tag

    override fun initViews(savedInstanceState: Bundle?) {
        WindowStyle.setStatusBarColor(window, getColor(R.color.color_bg1), null)
        WindowStyle.applyShortEdgesCutoutMode(window)
        featureSwitch.value = SharedInstanceHolder.instance.isFeatureEnabled()
        ComposeView(this).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it ends
            // with this activity.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The Java composable: one switch per order type (each flips its flag on a copy),
                // then the reverse-position switch (featureSwitch; kind 11 stores it) and edit order.
                OrderConfirmationDialogKt.OrderConfirmationDialog(
                    orderConfirmation,
                    featureSwitch.value,
                    orderConfirmation.EDIT_ORDER,
                    { onBackPressed() },
                    { checked: Boolean -> orderConfirmation = orderConfirmation.changeLimit(checked) },
                    { checked: Boolean -> orderConfirmation = orderConfirmation.changeMarket(checked) },
                    ConfirmationOptionHandler(this@FutureOrderConfirmationActivity, 0),
                    { checked: Boolean -> orderConfirmation = orderConfirmation.changeStopMarket(checked) },
                    ConfirmationOptionHandler(this@FutureOrderConfirmationActivity, 1),
                    { checked: Boolean -> orderConfirmation = orderConfirmation.changeScaledOrder(checked) },
                    { checked: Boolean -> orderConfirmation = orderConfirmation.changeTwap(checked) },
                    { checked: Boolean -> orderConfirmation = orderConfirmation.changeChaseOrder(checked) },
                    { checked: Boolean -> orderConfirmation = orderConfirmation.changeOneTimeChaseOrder(checked) },
                    LambdaDispatcher(this@FutureOrderConfirmationActivity, 11),
                    { checked: Boolean -> orderConfirmation = orderConfirmation.changeEditOrder(checked) },
                    currentComposer,
                    0
                )
            }
        }.run(::setContentView)
    }

    override fun getScreenName(): String = "future_order_confirmation_screen"

    override fun onPrepare() {
        observeViewModel(viewModel)
        // Each emitted value replaces the local state, which overwrites any switch the user
        // flipped before the load finished.
        observeLiveData(viewModel.confirmationState) { orderConfirmation = it }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The load request goes to addLazyDisposable; its result reaches the page only through the
        // confirmationState observer set in onPrepare.
        viewModel.addLazyDisposable { viewModel.loadConfirmation(true) }
    }

    override fun onBackPressed() {
        // The dialog's back action also calls this method, so both back paths save first;
        // super.onBackPressed runs only inside the submit callback.
        viewModel.submitConfirmation(orderConfirmation, true) { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val pendingRoutes: LinkedList<*> = TheRouter.a_7
        // Runs the registered autowired injectors whose target class matches this activity
        if (!TheRouterServiceProvideInjecter.asm) {
            // Every pair from b() is checked, and an injector runs only when this activity is an
            // instance of its target class.
            for ((targetClass, injector) in b()) {
                if (targetClass.isInstance(this)) {
                    injector.invoke(null, this)
                }
            }
        }
        // Injection runs before super.onCreate, so injected fields are set before the base class's
        // creation work starts.
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Gives the state its starting value before the view model's settings load.
         */
        val DEFAULT_ORDER_CONFIRMATION = OrderConfirmation(
            true,
            true,
            true,
            true,
            true,
            true,
            true
        )
    }
}
