/*
 * Bottom dialog that lets the user pick a futures leverage and shows the largest position that
 * leverage allows. initData reads the bundle, looks up the risk tier for the current notional, and
 * sets up the slider ticks and tip texts. It uses amountEdit with !!, so onCustomViewInflated must
 * bind the views first. The edit box, slider and plus/minus buttons all write currentLeverage
 * through setLeverageText, setSliderProgress and updateButtons. Each text change recomputes the
 * max position and the first tip. Subclasses supply the confirm action by overriding onConfirm.
 */
package com.landaza.futures.common.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.y_2
import com.cloud.hydrogen.widgets.button.LongClickImageButton
import com.google.android.gms.cloudmessaging.LeverageDialogListeners
import com.velnenor.android.uikit.slider.KitSlider
import com.landaza.base.dialog.BottomTipDialogFragment
import com.landaza.base.ext.ViewExt
import com.landaza.futures.common.R
import com.landaza.futures.common.utils.RateTable
import com.landaza.futures.widgets.FutureAdjustLeverageDialogFragment
import com.landaza.util.AppConfig
import com.landaza.util.model.TextChangeWatcher
import app.format.NumberFormatter
import io.sentry.android.core.b1_2
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import bidi.LocaleTranslator
import app.listeners.ListenerRegistry
import app.order.dialog.RiskBracketInfo
import app.futures.helpers.BulletSpan

/**
 * 调整杠杆率
 */
abstract class BaseAdjustLeverageDialogFragment : BottomTipDialogFragment() {

    /**
     * Enabled by the text watcher only while the typed leverage lies in 1..maxLeverage.
     */
    protected var confirmView: TextView? = null
    private var slider: KitSlider? = null

    private var amountEdit: EditText? = null

    private var minusButton: LongClickImageButton? = null
    private var addButton: LongClickImageButton? = null

    private var tipsView1: TextView? = null
    private var tipsView2: TextView? = null

    private var tipsView3: TextView? = null

    /** 最大仓位数量(根据杠杆和市值算出来的) */
    private var maxPositionView: TextView? = null
    /**
     * Assigned in initData; the watcher, buttons and refreshMaxPosition read maxLeverage from it,
     * so they must not run before initData.
     */
    protected lateinit var riskInfo: RiskBracketInfo

    /** 上一次的杠杆率 */
    protected var leverage = 0

    /** 市值 */
    protected var notionalValue = 0.0

    /** 当前杠杆率 */
    protected var currentLeverage = 0

    protected var collateral: String? = null

    protected var isolated = false
    protected var symbol = ""

    var settings: LeverageDialogListeners? = null

    /** 保证金单位 */
    private val defaultCollateral = "USDT"
    private val bulletRadius = ViewExt.dp(2)
    private val bulletGap = ViewExt.dp(5)

    /** 标记 Slider 是否引起杠杆变化 */
    var sliderListening = true

    /**
     * Parses the box by removing every "x" and trimming; any non-integer text becomes 0. Values
     * above maxLeverage are clamped, for example "150x" with max 125 gives 125 and confirm stays
     * enabled. Zero or negative input disables confirm, and setLeverageText then shows just "x".
     */
    private val textWatcher = object : TextChangeWatcher() {
        override fun onTextChangeValue(s: CharSequence?) {
            if (s == null) {
                return
            }

            var value = 1
            try {
                value = s.toString().replace("x", "").trim().toIntOrNull() ?: 0
                val maxLeverage = riskInfo.maxLeverage
                if (value > maxLeverage) {
                    value = maxLeverage
                }
                confirmView?.isEnabled = value in 1..maxLeverage
            } catch (e: Exception) {
                if (AppConfig.debugEnabled) {
                    b1_2.c(className, e.toString())
                }
                confirmView?.isEnabled = false
            }

            // setLeverageText detaches this watcher before rewriting the text, so normalising the
            // box does not call back into this method.
            setSliderProgress(value)
            setLeverageText(value)
            updateButtons(currentLeverage.toFloat())
        }
    }

    /**
     * Stops at riskInfo.maxLeverage; at 20 with a max of 20, nothing changes.
     */
    protected fun increaseLeverage() {
        if (currentLeverage < riskInfo.maxLeverage) {
            currentLeverage++
            setLeverageText(currentLeverage)
            setSliderProgress(currentLeverage)
            updateButtons(currentLeverage.toFloat())
        }
    }

    protected fun decreaseLeverage() {
        // 如果杠杆率减到 <= 1 的话，就停止减少
        if (currentLeverage > 1) {
            val maxLeverage = riskInfo.maxLeverage
            if (currentLeverage > maxLeverage) {
                currentLeverage = maxLeverage
            } else {
                currentLeverage--
            }

            setLeverageText(currentLeverage)
            setSliderProgress(currentLeverage)
            updateButtons(currentLeverage.toFloat())
        }
    }

    /**
     * 刷新加减按钮状态。
     */
    fun updateButtons(value: Float) {
        // Minus is disabled at 1 and plus at maxLeverage, matching the limits in decreaseLeverage
        // and increaseLeverage.
        minusButton?.isEnabled = value > 1
        addButton?.isEnabled = value < riskInfo.maxLeverage
    }

    /**
     * 获取最大持仓量
     */
    fun refreshMaxPosition() {
        // Returns early once detached, because the later steps use requireContext and getString.
        if (isDetached) {
            return
        }

        val listeners = ListenerRegistry.listeners
        val bracket = listeners.bracketBlock?.value?.firstOrNull { it.symbol == symbol }
        var riskBracket = bracket?.getRiskByLeverage(currentLeverage)
        // Only the bracket at the symbol's highest level limits the position directly
        if (bracket == null || riskBracket == null || riskBracket.bracketSeq != bracket.getMaxLevel()) {
            riskBracket = null
        }

        // 最大可开仓位
        val tiers = (this as FutureAdjustLeverageDialogFragment).leverageViewModel.oiRemaining.value
        // With no tiers, only the notional remainder below limits the result.
        val lookupRate = if (tiers == null) {
            Double.MAX_VALUE
        } else {
            RateTable.lookupRate(tiers, currentLeverage)
        }

        val maxValueStr: String?
        if (riskBracket == null) {
            val tierRemaining = listeners.getRiskByLeverage(currentLeverage, symbol).riskValue - notionalValue
            val maxValue =
                min(lookupRate, tierRemaining)
            maxValueStr = NumberFormatter.formatWhole(maxValue)
        } else {
            // With a top-level bracket, the result is floored at 0. For example, a cap of
            // 5,000,000 with a notional of 6,000,000 gives 0. Values above 100 billion show "--".
            val bracketRemaining = riskBracket.bracketNotionalCap - notionalValue
            val maxValue = max(min(lookupRate, bracketRemaining), 0.0)
            maxValueStr = if (maxValue <= 100_000_000_000.00) {
                NumberFormatter.formatWhole(maxValue)
            } else {
                "--"
            }
        }

        maxPositionView?.let {
            val maxPositionText = "$maxValueStr ${collateral ?: defaultCollateral}"
            // In right-to-left locales the text goes through LocaleTranslator.wrap before display.
            it.text =
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap(
                        maxPositionText
                    ).toString()
                } else {
                    maxPositionText
                }
        }


        // When the current tier allows at least the first bracket's max leverage, the plain first
        // tip is shown. Otherwise the first tip is replaced by a bulleted message naming the
        // tier's risk value and max leverage.
        val first = listeners.getFirstRiskByBracketNotional(symbol)
        if (riskInfo.maxLeverage >= first.maxLeverage) {
            updateTipText()
            return
        }

        val value = "${NumberFormatter.formatWhole(riskInfo.riskValue)}${collateral ?: defaultCollateral}"
        val maxValue = value.let {
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                LocaleTranslator.getInstance().wrap(it)
            } else {
                it
            }
        }
        val text = getString(
            com.landaza.common.R.string.dialog_adjust_leverage_tips2,
            maxValue,
            riskInfo.maxLeverage.toString()
        )
        val spannableStringBuilder = SpannableStringBuilder(text)
        spannableStringBuilder.setSpan(
            BulletSpan(
                requireContext().getColor(com.velnenor.android.uikit.R.color.color_t_third), bulletRadius, bulletGap
            ), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tipsView1?.text = spannableStringBuilder
    }

    override fun getLogTag(): String {
        return className
    }

    /**
     * Also the single place, outside initData, where the box text and currentLeverage are set from
     * code.
     */
    fun setLeverageText(leverage: Int) {
        amountEdit?.removeTextChangedListener(textWatcher)
        currentLeverage = leverage

        var value = "${leverage}x"
        // A value of zero or less shows only "x".
        if (leverage <= 0) {
            value = "x"
        }

        amountEdit?.setText(value)
        // Puts the cursor just before the trailing "x"; for "x" alone that is position 0.
        amountEdit?.setSelection(value.length - 1)
        refreshMaxPosition()
        amountEdit?.addTextChangedListener(textWatcher)
    }

    private fun setSliderProgress(value: Int) {
        try {
            sliderListening = false
            currentLeverage = value
            slider?.setProgress(value)
        } catch (e: Exception) {
            if (AppConfig.debugEnabled) {
                b1_2.c(
                    className, e.toString()
                )
            }
        } finally {
            // Running in finally restores the flag even when setProgress throws.
            sliderListening = true
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Without arguments the dialog closes at once, since every later step needs them.
        if (arguments == null) {
            dismiss()
            return
        }

        val data = arguments ?: return

        notionalValue = data.getDouble("bundle_notion_value")
        leverage = data.getInt("bundle_future_leverage")
        // The symbol and collateral arguments are required. An empty collateral leaves the field
        // null, so labels fall back to defaultCollateral.
        symbol = data.getString("bundle_symbol")!!
        if (data.getString("key_future_collateral")!!.isNotEmpty()) {
            collateral = data.getString("key_future_collateral")
        }

        isolated = data.getBoolean("key_is_isolated")

        currentLeverage = leverage

        val listeners = ListenerRegistry.listeners

        // 根据传入的名义值，给出的币对、名义值区间
        riskInfo = listeners.getRiskByNotional(symbol, notionalValue)

        // 初始化文字信息
        amountEdit!!.setText("${leverage}x")
        amountEdit?.addTextChangedListener(textWatcher)

        // 最小值的可执行的杠杆值
        val minNotional = listeners.getFirstRiskByBracketNotional(symbol)

        slider?.apply {
            setIndicatorTextsUnit(context.getString(R.string.leverage_unit))
            min = 1f
            // The slider spans up to the larger of the first bracket's max leverage and the
            // current leverage, so an existing high leverage still fits. setMaxDrag below limits
            // dragging to the current tier's max.
            max = kotlin.math.max(minNotional.maxLeverage, leverage).toFloat()
            val maxValue = max.toInt()
            val tickMarks = ArrayList<String>()
            // A max of 1 or less gets the labels "1x" and "2x", and a max up to 9 gets one label
            // per value. Above that come 1x, four multiples of max/5 using integer division, and
            // the max. For example, 125 gives 1x, 25x, 50x, 75x, 100x, 125x, and 12 gives 1x, 2x,
            // 4x, 6x, 8x, 12x.
            if (maxValue <= 1) {
                tickMarks.add("1x")
                tickMarks.add("2x")
            } else if (maxValue <= 9) {
                setTicksCount(maxValue)
                synchronized(this) {
                    updateTicks()
                    invalidate()
                }

                (1..maxValue).forEach {
                    tickMarks.add("${it}x")
                }
            } else {
                val interval = maxValue / 5
                tickMarks.add("1x")
                (1..<5).forEach {
                    val mark = interval * it
                    tickMarks.add("${mark}x")
                }
                tickMarks.add("${maxValue}x")
            }

            val tickTextsCustom = Array<CharSequence>(tickMarks.size) {
                tickMarks[it]
            }

            setTickTextsCustomArray(tickTextsCustom)

            setProgress(leverage)
            // 最大可拖动至该块最大限
            setMaxDrag(riskInfo.maxLeverage)
            setOnSeekChangeListener(y_2(this@BaseAdjustLeverageDialogFragment))
        }

        val color = requireContext().getColor(com.velnenor.android.uikit.R.color.color_t_third)
        // One bullet span, shared by the second and third tips.
        val span = BulletSpan(color, bulletRadius, bulletGap)

        // refreshMaxPosition at the end may replace this first tip with the tier-limit message.
        updateTipText()
        tipsView2?.let {
            val text = if (isolated) {
                getString(com.landaza.common.R.string.isolated_leverage_tip_two)
            } else {
                getString(com.landaza.common.R.string.cross_leverage_tip_two)
            }
            val spannable = SpannableStringBuilder(text)
            spannable.setSpan(span, 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            it.text = spannable
        }

        tipsView3?.let {
            val text = if (isolated) {
                getString(com.landaza.common.R.string.isolated_leverage_tip_three)
            } else {
                getString(com.landaza.common.R.string.cross_leverage_tip_three)
            }
            val spannable = SpannableStringBuilder(text)
            spannable.setSpan(span, 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            it.text = spannable
        }

        refreshMaxPosition()
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.futures_layout_adjust_leverage_content
    }


    override fun getTitleText(): CharSequence {
        return getString(com.landaza.common.R.string.dialog_adjust_leverage_title)
    }

    /**
     * Binds the views and wires the buttons so that a tap and a long press both step the leverage
     * by one.
     */
    override fun onCustomViewInflated(view: View) {
        slider = view.findViewById(R.id.seekbar)
        amountEdit = view.findViewById(R.id.edit_amount)
        addButton = view.findViewById(R.id.btn_add)
        minusButton = view.findViewById(R.id.btn_minus)
        confirmView = view.findViewById(R.id.confirm)
        maxPositionView = view.findViewById(R.id.tvMaxPositionValue)
        tipsView1 = view.findViewById(R.id.tvTips1)
        tipsView2 = view.findViewById(R.id.tvTips2)
        tipsView3 = view.findViewById(R.id.tvTips3)

        confirmView?.setOnClickListener {
            onConfirm()
        }

        addButton?.setOnClickListener { increaseLeverage() }
        addButton?.setLongClickEventListener(object : LongClickImageButton.LongClickEventListener {
            override fun onLongPress() {
                increaseLeverage()
            }
        })

        minusButton?.setLongClickEventListener(object : LongClickImageButton.LongClickEventListener {
            override fun onLongPress() {
                decreaseLeverage()
            }
        })
        minusButton?.setOnClickListener { decreaseLeverage() }
    }

    /**
     * Does nothing here; subclasses implement the confirm action.
     */
    open fun onConfirm() {
    }

    /**
     * Picks the isolated or cross wording from the isolated flag and adds the same bullet style as
     * the other tips.
     */
    protected fun updateTipText() {
        val textId = if (isolated) {
            com.landaza.common.R.string.isolated_leverage_tip_one
        } else {
            com.landaza.common.R.string.cross_leverage_tip_one
        }

        tipsView1?.let {
            val text = getString(textId)

            val color = requireContext().getColor(com.velnenor.android.uikit.R.color.color_t_third)
            val spanTip = SpannableStringBuilder(text)
            spanTip.setSpan(
                BulletSpan(color, bulletRadius, bulletGap),
                0,
                text.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            it.text = spanTip
        }
    }
}
