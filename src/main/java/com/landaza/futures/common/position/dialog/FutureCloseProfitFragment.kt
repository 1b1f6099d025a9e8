/*
 * Abstract base for the close-profit trigger form that a parent dialog hosts as a tab. Its data
 * comes from arguments: the position under "KEY_EXTRA" and the tick size. The view is then bound,
 * decimal watchers go onto the price, trigger and percent edits, and the price source and order
 * type are restored from the subclass's store. Every edit, toggle or tab-state change goes through
 * checkInput, which passes the amount plus either the trigger price (market) or the limit price
 * (limit) to the subclass's onInputChanged. Preferences are written only when a value really
 * changes, and the subclass supplies formatting, hints, units and range limits.
 */
package com.landaza.futures.common.position.dialog

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.PopupWindow
import androidx.compose.animation.g0_2
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import click.bindClick
import app.core2.AppStyle
import app.errors.ErrorReporter
import app.format.FormatUtils
import app.kline.FuturesPlaceOrderInterceptor
import app.selector.DecimalInputWatcher
import app.ui.binding.LimitOrderTriggerBinding
import app.utils.SharedInstanceHolder
import com.teltevo.exception.AquariusNetworkException
import com.landaza.base.ext.dpToPx
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.track.JsonTracker
import com.landaza.common.R as CommonR
import com.landaza.data.beans.FutureMarketPair
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.common.R
import com.landaza.futures.common.TPSLOrderType
import com.landaza.futures.common.TpslInputType
import io.reactivex.disposables.CompositeDisposable

abstract class FutureCloseProfitFragment : BaseAppFragment() {


    @JvmField
    var binding: LimitOrderTriggerBinding? = null

    @JvmField
    var position: FuturePosition? = null

    @JvmField var marketPair: FutureMarketPair? = null

    /**
     * Shown under the announcement icon when it is clicked; while this is null, the click does
     * nothing.
     */
    protected var iconPopupWindow: PopupWindow? = null


    /**
     * simpleName of the runtime class, so each subclass gets its own tag.
     */
    private val pageTag: String = this.javaClass.simpleName

    final override fun getLayoutId(): Int {
        return R.layout.futures_dialog_close_profit
    }
    abstract fun getStore(): SharedInstanceHolder
    private val loadingHelper: AppStyle = AppStyle()

    abstract fun getTabConfig(): FuturesPlaceOrderInterceptor


    /**
     * setPriceType keeps this and the stored preference in step; "MARK_PRICE" is the fallback when
     * nothing is stored.
     */
    var priceSource: String =
        getStore().let { it.prefs.getString(it.tpslPriceTypeKey, "MARK_PRICE") }

    /**
     * Used for the decimal places of the price and trigger watchers and for prefilling the limit
     * price.
     */
    var tickSize = 8

    /**
     * Changed only through setOrderType, which also persists it and updates the views.
     */
    var orderType: TPSLOrderType = getStore().getTpslOrderType() // 当前是否使用限价单
        private set

    val defaultUnitMode: String = "REFERENCE_UNIT"
    /**
     * Switching to market forces this back to "REFERENCE_UNIT" and clears the price input.
     */
    var unitMode = defaultUnitMode
    @JvmField
    var inputType = TpslInputType.ROI
    private var firstInput: Boolean = true

    protected val disposables2:  CompositeDisposable by lazy {
        CompositeDisposable()
    }


    override fun onInitData() {
        val arguments = arguments
        val eaRgument = arguments?.getParcelable<FuturePosition>("KEY_EXTRA")
        position = eaRgument
        // Bundle.getInt gives 0 for a missing key, so the fallback of 8 applies only when there
        // are no arguments.
        tickSize = arguments?.getInt("DEFAULT_TICK_SIZE") ?: 8
        arguments?.getBoolean("BOOL_DUAL_POSITION_SIDE")
        // The view model is scoped to the activity, so this tab state is shared with the other
        // fragments there; the delegate resolves it on first access even though it is declared
        // below.
        val priceTypeLiveData = viewModel.tabState
        // Re-evaluates the input whenever the shared tab state changes; on this tab the parent's buttons confirm its order.
        priceTypeLiveData.observe(this) { checkInput(false); CloseProfitTpslCallback(this, 1).invoke(it) }
     }

    private val viewModel: TpslTabViewModel by activityViewModels()

    fun getPageTag(): String {
        return pageTag
    }

    final override fun showError(e: Throwable) {
        ErrorReporter.reportError(this@FutureCloseProfitFragment, e as? AquariusNetworkException)
    }

    fun onRestoreState(savedInstanceState: Bundle?) {
    }

    final override fun onDestroy() {
        super.onDestroy()
        // After dispose, the composite disposes anything added later straight away.
        disposables2.dispose()

        finishView()
    }


    abstract fun loadData()

    abstract fun refreshPosition()



    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // A failed bind is reported to the tracker and leaves the binding null
        binding = runCatching { LimitOrderTriggerBinding.bind(view) }.getOrElse { e ->
            g0_2.m(
                LimitOrderTriggerBinding::class.java.canonicalName,
                " : ",
                e.message,
                JsonTracker.instance,
                "key_lib_viewbinding_bind_fail"
            )
            null
        }
        context?.let { loadingHelper.loadFrom(it) }
        // With no position, the lookup gets an empty symbol.
        marketPair = findMarketPair(position?.symbol ?: "")

        binding?.apply {
            priceUnit.text = getDefaultValueText()
            triggerPriceUnit.text = getDefaultValueText()

            // ROI 输入逻辑
            triggerPercentPnlEdit.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED

            // Reading .value creates each watcher now, after the binding exists, because a watcher
            // captures its edit view and tickSize when it is created.
            triggerWatcher.value?.let { triggerPriceEdit.addTextChangedListener(it) }

            priceWatcher.value?.let { priceEdit.addTextChangedListener(it) }

            amountWatcher.value?.let { triggerPercentPnlEdit.addTextChangedListener(it) }

            triggerPriceEdit.addTextChangedListener(NumberLimitTextWatcher())
            priceEdit.addTextChangedListener(NumberLimitTextWatcher())
        }

        // Both resets clear their edits and set the decimal limits; updateInputUnit then sets the
        // percent edit's unit and hint for the current inputType.
        resetPriceInput()
        resetTriggerPriceInput()
        updateInputUnit()

        val store = getStore()
        // priceSource was initialised from this same key, so this normally writes nothing and only
        // sets the trigger label.
        setPriceType(store.prefs.getString(store.tpslPriceTypeKey, "MARK_PRICE"))
        // Even when the type is unchanged, this shows or hides the limit group, prefills the limit
        // price, recomputes ranges and configures the amount input.
        setOrderType(getStore().getTpslOrderType())
        this.binding?.apply {
            // 点击限价单复选框
            limitOrderCheckbox.setOnCheckedChangeListener { _, checked ->
                setOrderType(if (checked) TPSLOrderType.Limit else TPSLOrderType.Market)
               
            }
            // 点击触发信号切换价格
            triggerType.bindClick {
                // "MARK_PRICE" switches to "LAST_PRICE"; any other value switches to "MARK_PRICE".
                setPriceType(if (priceSource == "MARK_PRICE") "LAST_PRICE" else "MARK_PRICE")
            }
            // 点击已实现盈亏单位切换
            triggerPriceUnit.bindClick {
                // PNL switches to ROI; any other value switches to PNL.
                inputType =
                    if (inputType == TpslInputType.PNL) TpslInputType.ROI else TpslInputType.PNL
                updateInputUnit()
                updateRangeLimits()
                // A value typed in the old unit is meaningless after the switch, so the amount is
                // cleared.
                amountInput.setText("")
            }
            pnlAnnouncementIcon.setOnClickListener {
                iconPopupWindow?.showAsDropDown(it)
            }

            // 价格输入监听
            triggerPriceEdit.doAfterTextChanged {
                checkInput(false)
            }

            priceEdit.doAfterTextChanged {
                checkInput(false)
            }

            // ROI 输入监听
            triggerPercentPnlEdit.doAfterTextChanged {
                checkInput(false)
            }

            amountInput.onTextChanged = {

                checkInput(false)
            }
        }
        // Reports the initial state to the subclass before the user types anything.
        checkInput(false)

        val type = getStore().getTpslOrderType()
        // setOrderType already set the checkbox to this value, and a CompoundButton calls its
        // listener only on a change, so normally this does not run setOrderType again.
        binding?.limitOrderCheckbox?.isChecked = type == TPSLOrderType.Limit
    }


    /**
     * Input that passes the decimal check runs checkInput as well as the plain text listeners.
     */
    private val priceWatcher = lazy<DecimalInputWatcher?> {
        object : DecimalInputWatcher(binding?.priceEdit, tickSize) {
            override fun onInputValid(sanitized: String?) {
                checkInput(true)

            }
        }
    }


    private val triggerWatcher = lazy<DecimalInputWatcher?> {
        object : DecimalInputWatcher(binding?.triggerPriceEdit, tickSize) {
            override fun onInputValid(sanitized: String?) {
                checkInput(true)

            }
        }
    }


    private val amountWatcher = lazy<DecimalInputWatcher?> {
        // No decimal count is passed here; updateInputUnit sets it to tickSize for PNL or 2 for
        // ROI.
        object : DecimalInputWatcher(binding?.triggerPercentPnlEdit) {
            override fun onInputValid(sanitized: String?) {
                checkInput(true)
            }
        }
    }

    abstract fun isAmountMode(): Boolean

    abstract fun getPrecision(): Int

    /**
     * Passes the current amount and price input to [onInputChanged].
     */
    fun checkInput(isRoi: Boolean = false) {
        val amountText = binding?.amountInput?.text.toString()
        // For a market order only the trigger price matters; for a limit order the limit price is
        // passed.
        val priceText =
            if (orderType == TPSLOrderType.Market) getTriggerInput() else getPriceInput()

        this.onInputChanged(amountText, priceText)
    }

    abstract fun onInputChanged(amountText: String?, priceText: String?)


    fun getPriceInput(): String? {
        return binding?.priceEdit?.text?.toString()
    }

    fun getTriggerInput(): String? {
        return binding?.triggerPriceEdit?.text?.toString()
    }


    fun updateInputUnit() {
        if (inputType == TpslInputType.PNL) {
            binding?.triggerPriceUnit?.text = getDefaultValueText()
            binding?.triggerPercentPnlEdit?.hint =
                context?.getString(CommonR.string.future_input_unit_pnl_hint)
            amountWatcher.value?.decimalPlaces = tickSize
        } else {
            binding?.triggerPriceUnit?.text = getString(CommonR.string.future_input_unit_roi_symbol)
            binding?.triggerPercentPnlEdit?.hint =
                context?.getString(CommonR.string.future_input_unit_roi_hint)
            amountWatcher.value?.decimalPlaces = 2
        }
        // Clearing the text fires the watchers, so the subclass gets the empty value.
        binding?.triggerPercentPnlEdit?.setText("")
    }

    abstract fun updateRangeLimits()

    fun updateTotalText(viewBinding: LimitOrderTriggerBinding) {
        // With no position, a placeholder is shown instead of an amount.
        if (position == null) {
            viewBinding.positionAmountValue.text = getStringOrEmpty(CommonR.string.placeholder)
            return
        }
        val amount = formatPrice(true)
        viewBinding.positionAmountValue.text = "$amount ${getUnitSymbol()}"
    }

    abstract fun getUnitSymbol(): String

    abstract fun getQuoteCurrency(): String


    abstract fun findMarketPair(symbol: String): FutureMarketPair?

    abstract fun formatPrice(isAmount: Boolean): String

    fun setPriceType(type: String) {
        // The preference is written only on a real change, so restoring the stored value at
        // start-up writes nothing.
        if (priceSource != type) {
            val store = getStore()
            store.prefs.putString(store.tpslPriceTypeKey, type)
        }

        priceSource = type
        binding?.apply {
            // Any type other than "MARK_PRICE" is labelled as last price.
            triggerType.text = when (type) {
                "MARK_PRICE" -> getStringOrEmpty(R.string.future_trade_mark)

                else -> getStringOrEmpty(CommonR.string.future_last)
            }
        }
    }

    /**
     * Update UI based on the order type (Limit or Market)
     */
    fun setOrderType(type: TPSLOrderType) {
        if (orderType != type) {
            val store = getStore()
            // The stored string is the enum's type field, which the store reads back through
            // getTpslOrderType.
            store.prefs.putString(store.tpslOrderTypeKey, type.type)
        }
        orderType = type
        when (type) {
            TPSLOrderType.Limit -> {
                binding?.limitOrderCheckbox?.isChecked = true
                binding?.limitOrderGroup?.visibility = View.VISIBLE

                binding?.apply {
                    // Prefills the limit price from lastPrice at tickSize decimals; an absent
                    // lastPrice is passed as an empty string.
                    priceEdit.setText(FormatUtils.toPlainNumberString(FormatUtils.formatWithGrouping(tickSize,lastPrice ?: "")))
                }
            }

            else -> {
                binding?.limitOrderCheckbox?.isChecked = false
                binding?.limitOrderGroup?.visibility = View.GONE
                binding?.priceUnit?.setPadding(0, 0, dpToPx(5), 0)

                // Resetting the price input only when the unit changes avoids wiping the field on
                // every market selection.
                if (unitMode != "REFERENCE_UNIT") {
                    unitMode = "REFERENCE_UNIT"
                    resetPriceInput()

                }
            }
        }
        // Runs after orderType is assigned, so subclasses compute limits for the new type.
        updateRangeLimits()

        binding?.apply {

            // The amount field gets its value from formatPrice(false) and its decimals from the
            // subclass's precision.
            amountInput.configure(
                number = formatPrice(false),
                decimalPlaces = getPrecision()
            )
            updateTotalText(this)
        }


        // The price that checkInput reads depends on orderType, so the new choice is passed on at
        // once.
        checkInput(false)

    }

    /**
     * Resets the price input
     */
    private fun resetPriceInput() {
        binding?.apply {
            priceEdit.hint = getString(CommonR.string._order_price)
            priceUnit.text = getDefaultValueText()
            priceEdit.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        priceWatcher.value?.decimalPlaces = tickSize
        // Clearing the text fires the attached watchers and listeners, which run checkInput.
        binding?.priceEdit?.setText("")
    }

    /**
     * Resets the trigger price input
     */
    private fun resetTriggerPriceInput() {
        binding?.apply {
            triggerPriceEdit.hint = getString(CommonR.string.spot_grid_trigger_price)
            triggerPriceUnit.text = getDefaultValueText()
            triggerPriceEdit.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        triggerWatcher.value?.decimalPlaces = tickSize
        binding?.triggerPriceEdit?.setText("")
    }


    abstract fun getPriceHint(): String?

    abstract fun getTriggerHint(): String?

    abstract fun getPnlHint(): String?

    abstract fun getDefaultValueText(): String

    abstract fun bindContent(items: LimitOrderTriggerBinding)

    abstract fun getAmountHint(): String?

    var lastPrice: String? = null

    abstract fun getPriceUnit(): String

    fun getParentTpslFragment(): FutureTpslParentDialogFragment? {
        // Null when this fragment is not hosted directly by that parent dialog.
        return parentFragment as? FutureTpslParentDialogFragment
    }

}
