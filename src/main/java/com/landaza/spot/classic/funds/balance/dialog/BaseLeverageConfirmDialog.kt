/*
 * Sets up the shared bottom sheet for confirming an amount. initData reads the asset and the
 * maximum from the arguments and wires the input field, whose InputWatcher passes each edit to the
 * subclass's validateAmount, which then enables confirm or calls showError. The confirm button
 * hands the typed text and baseAsset to the subclass's submit, and the shared requesting flag
 * keeps a second tap from sending again while a request is pending. loadBalances fills the two
 * quota labels from two zipped service calls. Every view access goes through the nullable binding,
 * so a subclass must assign it before initData runs or the views stay untouched.
 */
package com.landaza.spot.classic.funds.balance.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import androidx.compose.animation.g0_2
import com.landaza.base.ext.toSafeBigDecimal
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.common.R
import com.landaza.util.ext.orDefault
import com.landaza.widget.EmptyTextWatcher
import spot.binding.TransferDialogBinding
import app.format.FormatUtils
import app.input.DecimalLimitFilter
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import app.leverage.model.LeverageUsdtAmountVO
import app.vip.provider.VipProviderLocator
import java.math.BigDecimal

abstract class BaseLeverageConfirmDialog : BaseBottomDialogFragment() {
    /**
     * Called from the confirm click with the raw input text, commas included, and with baseAsset
     * as the currency.
     */
    abstract fun submit(amount: String, currency: String)
    /**
     * Gets the input after every edit, with commas removed, and decides whether confirm is enabled
     * and which error tip is shown.
     */
    abstract fun validateAmount(amount: String)

    /**
     * The constant's name is passed to updateGrid in loadBalances as a plain string, such as
     * "REDEEM".
     */
    enum class DorraNixType {
        REDEEM,
        SUBSCRIBE
    }
    interface ConfirmListener{
        fun onConfirm()
    }

    var binding: TransferDialogBinding? = null
    /**
     * Property initializers run at construction, before any arguments are read, so zero below is
     * always built from this initial "0"; initData replaces the asset afterwards.
     */
    var baseAsset = "0"
    val zero = BigDecimal(baseAsset)
    /**
     * Upper bound for validateAmount and the value the text button fills in; a missing argument
     * leaves it at zero.
     */
    @JvmField var maxAmount = zero

    var confirmListener: ConfirmListener? = null

    /**
     * Set true after a submit subscribes and cleared in both result callbacks of the shown
     * subclasses, so confirm taps are ignored while it is set.
     */
    var requesting = false
    val inputWatcher = InputWatcher()

    override fun initData(savedInstanceState: Bundle?) {
        baseAsset = arguments?.getString("bundle_base_asset").orDefault("0")
        maxAmount = arguments?.getString("bundle_num").orDefault("0").toSafeBigDecimal()
        binding?.apply {
            transferInput.apply {
                // The decimal filter and the 20-character cap apply to every edit, including the
                // maximum that the text button fills in.
                etInputContentView.filters = arrayOf(
                    DecimalLimitFilter(),
                    InputFilter.LengthFilter(20)
                )
                etInputContentView.addTextChangedListener(inputWatcher)
                etInputContentView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                setTextButtonClickLister {
                    // setText passes through the watcher, so filling in the maximum also runs
                    // validateAmount.
                    etInputContentView.setText(maxAmount.toPlainString())
                }
            }
            available.text = "${maxAmount.toPlainString()} $baseAsset"
            cancelIcon.setOnClickListener { dismiss() }
            confirm.apply {
                // Stays disabled until validateAmount accepts an amount.
                isEnabled = false
                setOnClickListener {
                    if (requesting) return@setOnClickListener

                    baseAsset.let { symbol ->
                        submit(binding?.transferInput?.etInputContentView?.text?.toString() ?: "", symbol)
                    }
                }
            }

            // The placeholder stays until loadBalances delivers, and it comes back if loadBalances
            // fails.
            individualAmount.text = getString(R.string.symbol_placeholder)
            allAmount.text = getString(R.string.symbol_placeholder)
        }
    }

    fun clearInput() {
        try {
            binding?.transferInput?.etInputContentView?.run {
                // The watcher is detached here because empty text makes validateAmount call
                // clearInput, which would recurse.
                removeTextChangedListener(inputWatcher)
                setText("")
                addTextChangedListener(inputWatcher)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding?.confirm?.isEnabled = false
        binding?.transferInput?.setShowErrorTip(false)
        binding?.transferInput?.clearTip()
    }

    fun loadBalances(type: DorraNixType) {
        // Both answers (user limits, token item) become one LeverageUsdtAmountVO (d_2 with the type). If
        // either service is unavailable, the chain is null and nothing is subscribed.
        val limitsSource = VipProviderLocator.findVipData()?.openOrderService?.updateGrid(baseAsset, type.name) ?: return
        val tokenSource = VipProviderLocator.findVipData()?.openOrderService?.deleteGridById(baseAsset) ?: return
        g0_2.j(Observable.zip(
            limitsSource,
            tokenSource,
            { t1, t2 ->
                androidx.compose.foundation.layout.d_2(type, this).invoke(t1, t2) as Any
            }))
            ?.subscribeWith(object : DisposableObserver<Any>() {
                override fun onNext(t: Any) {
                    (t as LeverageUsdtAmountVO).let {
                        binding?.apply {
                            individualAmount.text = it.individualAmount
                            allAmount.text = it.allAmount
                        }
                    }
                }

                // A failure in either source ends the zip, so both labels go back to the
                // placeholder.
                override fun onError(e: Throwable) {
                    val holderText = getString(R.string.symbol_placeholder)
                    binding?.individualAmount?.text = holderText
                    binding?.allAmount?.text = holderText
                }

                override fun onComplete() {}
            })?.let {
                compositeDisposable?.add(it)
            }
    }

    /**
     * Java callers see this method as showInputError.
     */
    @JvmName("showInputError")
    fun showError(string: String) {
        binding?.transferInput?.setShowErrorTip(true)
        binding?.transferInput?.setTip(string)
    }

    companion object {
        fun normalizeAmount(amount: String?): String {
            // A null amount returns "0" without formatting.
            if (amount == null) {
                return "0"
            }

            // For example, a rounded "1.5000" becomes "1.50" before formatPlain; text without two
            // trailing zeros passes through unchanged.
            val normalized = FormatUtils.roundUpToScale(4, amount).let {
                // strip two trailing zeros left by the rounding
                if (it.endsWith("00")) {
                    it.dropLast(2)
                } else {
                    it
                }
            }.let { FormatUtils.formatPlain(it) }

            return normalized
        }
    }

    inner class InputWatcher : EmptyTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // A leading separator gets a 0 in front, so ".5" becomes "0.5". The insert fires
            // afterTextChanged again, and on that pass the text no longer starts with a separator.
            if (s.toString().startsWith(".")
                || s.toString().startsWith(",") ) {
                s?.insert(0, "0")
            }
            validateAmount(FormatUtils.removeCommaFromNumber(s.toString()))
        }
    }
}
