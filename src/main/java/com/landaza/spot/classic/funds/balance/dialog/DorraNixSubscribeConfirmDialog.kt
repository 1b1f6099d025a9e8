/*
 * Sets up the shared confirmation sheet for subscription. The amount is entered in symbol, which
 * is USDT unless the arguments give another, while the title names the base asset. initData starts
 * two more requests, whose results go to AssetBalanceCallback and PurchaseMinCallback, each given
 * this dialog, and then loads the SUBSCRIBE quotas. submit sends the amount through getDepth; on
 * SUCCESS it clears the input, dismisses and notifies confirmListener, and on failure it shows a
 * fixed message and may report one error code. validateAmount adds a minimum check between the
 * zero check and the maximum check.
 */
package com.landaza.spot.classic.funds.balance.dialog

import android.os.Bundle
import android.view.View
import androidx.compose.animation.g0_2
import androidx.compose.ui.graphics.o0_2
import spot.leverage.AssetBalanceCallback
import spot.leverage.PurchaseMinCallback
import com.teltevo.exception.AquariusNetworkException
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.common.R as CommonR
import com.landaza.spot.R
import com.landaza.util.ext.orDefault
import spot.binding.TransferDialogBinding
import error.ErrorReporter
import schedulers.IoScheduler
import app.leverage.token.DorraNixSubscribeModel
import mainthread.MainScheduler
import app.observer2.ResultObserver
import app.services.ServiceRegistry

class DorraNixSubscribeConfirmDialog: BaseLeverageConfirmDialog() {

    companion object{
        private const val TAG = "DorraNixSubscribeConfirmDialog"
    }

    override fun getLogTag(): String = TAG

    override fun getLayoutId(): Int = R.layout.spot_dialog_confirm_leverage_token

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding = TransferDialogBinding.bind(view)
    }

    /**
     * minAmount starts at zero, so until it changes, the minimum check passes every positive
     * amount.
     */
    @JvmField var symbol = "USDT"
    @JvmField var minAmount = zero
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        symbol = arguments?.getString("bundle_symbol").orDefault("USDT")
        // Both disposables are added to compositeDisposable, as in loadBalances.
        ServiceRegistry.getSecondary().getAssets(symbol)
            ?.let { g0_2.j(it) }?.subscribeWith(AssetBalanceCallback(this))?.let {
                compositeDisposable?.add(it)
            }

        ServiceRegistry.getSecondary().deleteGridById(baseAsset)
            ?.let { g0_2.j(it) }?.subscribeWith(PurchaseMinCallback(this))?.let {
                compositeDisposable?.add(it)
            }

        // Called after super.initData, so baseAsset is already set.
        loadBalances(DorraNixType.SUBSCRIBE)

        binding?.apply {
            val base = this@DorraNixSubscribeConfirmDialog.baseAsset
            o0_2.l(getString(R.string.spot_leveraged_token_subscribe), " ",
                base, title
            )
            // The unit shown is symbol, unlike the redeem sheet, which shows baseAsset.
            transferInput.setRightUnit(symbol)
            subscriptionTitle.text = getString(R.string.spot_24_hours_usdt_subscription_amount)
            contentTwo.text = getString(R.string.spot_24_hours_subscription_tips)
        }
    }

    override fun submit(amount: String, currency: String) {
        if (requesting) return
        val service = ServiceRegistry.getSecondary()
        // currency is the baseAsset that the confirm click in the base class passes in.
        val baseObservable = service.getDepth(amount, currency)
        baseObservable?.subscribeOn(IoScheduler.io())
            ?.observeOn(MainScheduler.mainThread())
            ?.subscribeWith(object : ResultObserver<DorraNixSubscribeModel?>() {
                override fun onFailure(throwable: Throwable) {
                    requesting = false
                    val error = throwable as? AquariusNetworkException
                    // Every failure shows this same message, whatever the error type.
                    showError(
                        context?.getString(R.string.spot_lending_subscriptionFailed)
                            .orDefault("")
                    )
                    if (error != null) {
                        // Keeps the text before the first comma, then the text before the first
                        // colon, trimmed, so "200003:detail,x" gives "200003". Because contains is
                        // used, a longer code that includes these digits also gets reported.
                        val apiEcode = (error.errorCode ?: "").split(",").first().split(":").first().trim()
                        if (apiEcode.contains("200003")) {
                            ErrorReporter.report(this@DorraNixSubscribeConfirmDialog, throwable)
                        }
                    }
                }

                override fun onResult(data: DorraNixSubscribeModel?) {
                    requesting = false
                    mContext?.let {
                        data?.purchaseStatus?.let { s -> KitToast.show(it, s) }
                    }

                    if ("SUCCESS".equals(data?.purchaseStatus, true)) {
                        binding?.transferInput?.etInputContentView?.setText("")
                        dismissAllowingStateLoss()
                        confirmListener?.onConfirm()
                    }
                }

            })

        // Set after subscribing; both callbacks clear it again.
        requesting = true
    }

    override fun validateAmount(amount: String) {
        if (amount.isNullOrBlank()) {
            clearInput()
        } else {
            val num = amount.toBigDecimalOrNull()
            if (num == null) {
                showError(getString(CommonR.string.zero_enter_limit))
                binding?.confirm?.isEnabled = false
                return
            }

            // BigDecimal equals also compares scale, so only a zero with scale 0 stops here, and
            // no message is shown.
            if (this.maxAmount == zero) {
                binding?.confirm?.isEnabled = false
                return
            }
            
            if (num <= zero) {
                if (amount.startsWith("0.", true)) showError("")
                binding?.confirm?.isEnabled = false
                showError(getString(CommonR.string.zero_enter_limit))
                return
            }

            // With minAmount 5 and maxAmount 100, "3" shows the hint with 5 filled in, "150" is
            // reported as too high, and "20" enables confirm.
            if (num < minAmount) {
                binding?.confirm?.isEnabled = false
                showError(getString(R.string.spot_leveraged_token_less_than_hint, minAmount))
                return
            }

            if (num > maxAmount) {
                binding?.confirm?.isEnabled = false
                showError(getString(CommonR.string.amount_too_higher))
                return
            }

            binding?.apply {
                transferInput.setShowErrorTip(false)
                transferInput.clearTip()
                confirm.isEnabled = true
            }
        }
    }

}
