/*
 * Shows a bottom dialog where the user edits a funding-fee notification threshold as a percentage.
 * initViews looks up the required views, builds the binding, seeds the input and the allowed range
 * from the activity-scoped StateViewModel, then attaches a range-checking watcher, a four-decimal
 * input watcher and the button listeners. Each edit overwrites currentFundingRate and shows or
 * hides a warning built from the two bounds. The view model belongs to the hosting activity, so
 * its values outlive the dialog. A true value on its loading LiveData closes the dialog.
 */
package com.landaza.futures.common.trade.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.cloud.hydrogen.widgets.button.LongClickImageButton
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.finance.R.drawable
import com.landaza.futures.common.R
import com.landaza.futures.common.widget.SuffixEditText
import app.ui.binding.SuffixInputBinding
import app.format.FormatUtils
import app.selector.DecimalInputWatcher
import app.fragment.actions.ActionClickListener
import app.trade.ui3.DispatchLambda
import java.math.BigDecimal
import app.actions.StateViewModel

class FutureFundingFeeNotifyPrefDialog : BaseBottomDialogFragment() {
    private val pageName = "FutureFundingFeeNotifyPrefDialog"

    override fun getLogTag(): String {
        return pageName
    }

    private val backgroundRes = drawable.finance_bg_round_bottom_dialog_fragment

    private var binding: SuffixInputBinding? = null

    /**
     * Scoped to the activity, so the dialog reads and writes the same instance as every other user
     * of that activity's ViewModelProvider.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity())[StateViewModel::class.java]
    }

    /**
     * Percent value shown in the input; every edit overwrites it, with 0 when the text doesn't
     * parse.
     */
    @JvmField
    var currentFundingRate: BigDecimal = BigDecimal.ZERO
    /**
     * Lower bound of the accepted percent range; this unscaled 0.0001 default stays in place when
     * uiState has no fundingFeeRange, otherwise initViews replaces it with the floor times 100.
     */
    @JvmField
    var minFundingRate: BigDecimal = BigDecimal.valueOf(0.0001)

    /**
     * Upper bound, replaced in initViews by the cap times 100 when a fundingFeeRange is present.
     */
    @JvmField
    var maxFundingRate: BigDecimal = BigDecimal.valueOf(0.75)


    /**
     * Both observers use the dialog as lifecycle owner and are registered before any view exists.
     */
    override fun beforeCreate() {
        viewModel.loading.observe(this, ::onFundingRateUpdateResult)
        viewModel.isLoading.observe(this) {
            DispatchLambda(this, 14).invoke(it)
        }
    }
    override fun getBackgroundRes(): Int = backgroundRes

    override fun getLayoutId(): Int {
        return R.layout.futures_dialog_adjust_funding_fee_trigger
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    @SuppressLint("StringFormatInvalid")
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // id always holds the view currently being looked up, so when a lookup returns null and
        // leaves bind, it names the missing view for the exception thrown below.
        var id = R.id.btn_add
        run bind@{
            val firstButton = t1_2.u(id, view) as LongClickImageButton? ?: return@bind
            id = R.id.btn_minus
            val secondButton = t1_2.u(id, view) as LongClickImageButton? ?: return@bind
            id = R.id.confirm
            val firstText = t1_2.u(id, view) as TextView? ?: return@bind
            id = R.id.edit_amount
            val inputField = t1_2.u(id, view) as SuffixEditText? ?: return@bind
            id = R.id.tvCancel
            val tvCancel = t1_2.u(id, view) as ImageView? ?: return@bind
            id = R.id.tvTitle
            // The title is only checked for presence; it is not kept in the binding.
            t1_2.u(id, view) as TextView? ?: return@bind
            id = R.id.tvWarn
            val secondText = t1_2.u(id, view) as TextView? ?: return@bind

            binding = SuffixInputBinding(
                view as ConstraintLayout,
                firstButton,
                secondButton,
                firstText,
                inputField,
                tvCancel,
                secondText
            )
            binding!!.run {
                tvCancel.setOnClickListener {
                    dismiss()
                }
                // Rates are stored as fractions and shown as percentages
                currentFundingRate =
                    viewModel.uiState.value?.fundingFeeTrigger?.threshold?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                // Example: a threshold of "0.0005" becomes 0.0500; a missing or unparseable
                // threshold stays 0.
                currentFundingRate = currentFundingRate.multiply(BigDecimal.valueOf(100))
                setAmountText(currentFundingRate)
                viewModel.uiState.value?.fundingFeeRange?.let { range ->
                    val floorRate =
                        range.floor.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    // BigDecimal.valueOf(100.0000) is built from the double 100.0 and has scale 1,
                    // so a floor of "0.0001" becomes 0.01000; the scale doesn't affect the range
                    // check, which compares with compareTo.
                    minFundingRate = floorRate.multiply(BigDecimal.valueOf(100.0000))
                    // A missing or unparseable cap becomes 0, which puts any positive input
                    // outside the range.
                    val capRate = range.cap.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    maxFundingRate = capRate.multiply(BigDecimal.valueOf(100.0000))
                }

                inputField.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Any "%" is stripped before parsing; empty or non-numeric text gives 0,
                        // which shows the warning whenever the floor is above 0.
                        val value = s?.toString()?.replace("%", "")?.trim()?.toString()
                        val amount = value?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                        currentFundingRate = amount
                        // Both ends are inclusive. Example with floor 0.01 and cap 75: typing
                        // 0.005 or 80 shows the tips text filled with both bounds, while 0.01 and
                        // 75 hide it.
                        if (
                            currentFundingRate < minFundingRate ||
                            currentFundingRate > maxFundingRate
                        ) {
                            binding?.tvUnit?.text = context?.getString(
                                R.string.futures_dialog_pref_funding_fee_tips,
                                FormatUtils.formatWithScaleOrDefault(minFundingRate.toPlainString(), "0"),
                                FormatUtils.formatWithScaleOrDefault(maxFundingRate.toPlainString(), "0")
                            )
                            binding?.tvUnit?.isVisible = true
                        } else {
                            binding?.tvUnit?.isGone = true
                        }
                    }
                })
                // TextWatchers run in the order they were added, so the range check above sees
                // each edit before this watcher does.
                // Percent rates keep four decimals, as in 0.0500.
                inputField.addTextChangedListener(DecimalInputWatcher(inputField, 4))
                // The minus, add and confirm clicks each go to a listener bound to this dialog
                // with its own index (0, 1 and 2).
                secondButton.setOnClickListener(ActionClickListener(this@FutureFundingFeeNotifyPrefDialog, 0))
                firstButton.setOnClickListener(app.ui.events.DispatchClickListener(this@FutureFundingFeeNotifyPrefDialog, 1))
                firstText.setOnClickListener(app.selector.DispatchClickListener(this@FutureFundingFeeNotifyPrefDialog, 2))
                // Writes null into the activity-shared isLoading, replacing any value still held
                // there, so the observer from beforeCreate is handed null.
                viewModel.isLoading.value = null
                // Requests a numeric keyboard with a decimal point without changing how the text
                // is displayed.
                inputField.setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            }
            return
        }
        // Reached only by leaving bind early, when one of the required views is missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * When initViews calls this, the watchers are not yet attached, so the initial value is not
     * range-checked; later calls pass through both watchers. Does nothing while binding is null.
     */
    fun setAmountText(min: BigDecimal) {
        binding?.priceEt?.setText(FormatUtils.normalizeDecimal(min.toPlainString()))
    }

    /**
     * Only a true result closes the dialog; false leaves it open with the input as typed.
     */
    private fun onFundingRateUpdateResult(isSuccess: Boolean) {
        if (isSuccess) {
            dismiss()
        }
    }
}
