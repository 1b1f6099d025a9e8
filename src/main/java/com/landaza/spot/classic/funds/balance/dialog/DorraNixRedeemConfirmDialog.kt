/*
 * Sets up the shared confirmation sheet for redemption. The title and input unit show the base
 * asset, and the REDEEM quotas are loaded. submit sends the amount and currency through
 * getAccountDetail on the IO scheduler and handles the answer on the main thread; a SUCCESS status
 * clears the input, dismisses the sheet and notifies confirmListener. validateAmount checks each
 * edit against zero and maxAmount and switches the confirm button on or off.
 */
package com.landaza.spot.classic.funds.balance.dialog

import android.os.Bundle
import android.view.View
import com.teltevo.exception.AquariusNetworkException
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.common.R
import com.landaza.spot.R as SpotR
import com.landaza.util.ext.orDefault
import spot.binding.TransferDialogBinding
import schedulers.IoScheduler
import app.leverage.token.DorraNixRedeemModel
import mainthread.MainScheduler
import app.observer2.ResultObserver
import app.services.ServiceRegistry

class DorraNixRedeemConfirmDialog : BaseLeverageConfirmDialog() {

    companion object{
        private const val TAG = "DorraNixRedeemConfirmDialog"
    }

    override fun getLogTag(): String = TAG

    override fun getLayoutId(): Int = SpotR.layout.spot_dialog_confirm_leverage_token

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding = TransferDialogBinding.bind(view)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Runs after super.initData, so baseAsset has already been read from the arguments.
        loadBalances(DorraNixType.REDEEM)
        binding?.apply {
            title.text = mContext?.getString(R.string.spot_redeem)?.let {
                "$it $baseAsset"
            }
            transferInput.setRightUnit(baseAsset)
            subscriptionTitle.text = getString(SpotR.string.spot_24_hours_usdt_redemption_amount)
            contentTwo.text = getString(SpotR.string.spot_24_hours_redemption_tips)
        }
    }

    override fun submit(amount: String, currency: String) {
        if (requesting) return

        // The request is subscribed first and requesting is set afterwards; each of the two
        // callbacks resets it.
        ServiceRegistry.getSecondary().getAccountDetail(amount, currency)
            ?.subscribeOn(IoScheduler.io())
            ?.observeOn(MainScheduler.mainThread())
            ?.subscribeWith(object : ResultObserver<DorraNixRedeemModel?>() {
                override fun onFailure(throwable: Throwable) {
                    requesting = false
                    // A failure that is not an AquariusNetworkException has no tip, and the
                    // formatted network-failure text gets a null errorCode as its argument.
                    val error = throwable as? AquariusNetworkException
                    showError(error?.tip.orDefault(
                        mContext?.getString(R.string.format_network_request_failed, error?.errorCode).orDefault("")))
                }

                override fun onResult(data: DorraNixRedeemModel?) {
                    requesting = false
                    mContext?.let {
                        // Any non-null status is shown as a toast, whatever its value.
                        data?.redeemStatus?.let { s ->
                            KitToast.show(it, s)
                        }
                    }

                    // The status match ignores case. Clearing the text fires the watcher, which
                    // runs clearInput on the empty input before the sheet is dismissed.
                    if ("SUCCESS".equals(data?.redeemStatus, true)) {
                        binding?.transferInput?.etInputContentView?.setText("")
                        dismissAllowingStateLoss()
                        confirmListener?.onConfirm()
                    }
                }

            })

        requesting = true
    }

    override fun validateAmount(amount: String) {
        // Blank input resets the tips and disables confirm through clearInput.
        if (amount.isNullOrBlank()) {
            clearInput()
        } else {
            val num = amount.toBigDecimalOrNull()
            if (num == null) {
                showError(getString(R.string.zero_enter_limit))
                binding?.confirm?.isEnabled = false
            } else if (this.maxAmount == zero) {
                binding?.confirm?.isEnabled = false

            } else if (num <= zero) {
                if (amount.startsWith("0.", true)) showError("")
                binding?.confirm?.isEnabled = false
                showError(getString(R.string.zero_enter_limit))
            } else if (num > maxAmount) {
                binding?.confirm?.isEnabled = false
                showError(getString(R.string.amount_too_higher))
            } else {
                binding?.apply {
                    transferInput.setShowErrorTip(false)
                    transferInput.clearTip()
                    confirm.isEnabled = true
                }
            }
        }
    }
}
