/*
 * Bottom dialog for choosing a whole-number leverage between the first and last entries of the
 * opener's leverage marks. The text field, the slider and the plus and minus buttons all end in
 * the same three steps, syncSliderProgress, updateAmountText and updateButtonStates, which
 * together keep currentLeverage, the field's text, the slider position and the button enablement
 * in step. Confirm hands currentLeverage to onLeverageSelected and dismisses. initViews must run
 * before initData, which dereferences amountEdit.
 */
package com.landaza.shield.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import click.onClick
import com.cloud.hydrogen.widgets.button.LongClickImageButton
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.futures.common.R
import com.landaza.shield.R as ShieldR
import com.landaza.shield.trade.ShieldLeverageCallback
import com.landaza.shield.widget.ShieldSlider
import com.landaza.util.AppConfig
import com.landaza.util.model.TextChangeWatcher
import io.sentry.android.core.b1_2
import databinding.ShieldDialogAdjustLeverageBinding

class ShieldAdjustLeverageDialogFragment : BaseBottomDialogFragment() {
    /** Receives the leverage the user confirms; the opener (ShieldLeverageCallback type 3) sets it. */
    @JvmField
    var onLeverageSelected: ShieldLeverageCallback? = null
    private val tagName = "ShieldAdjustLeverageDialogFragment"
    /**
     * Read once on first access and then cached, from the opener's "leverageNodes" argument. Without
     * it the empty array is kept for the dialog's lifetime and the bounds fall back to 1..100.
     */
    private val leverageMarks by lazy { arguments?.getIntArray("leverageNodes") ?: intArrayOf() }
    /**
     * The value Confirm reports; every sync or text update overwrites it, so it is whatever was
     * last shown.
     */
    private var currentLeverage = 1
    private var cancelView: ImageView? = null
    private var leverageSlider: ShieldSlider? = null
    private var confirmView: TextView? = null
    var amountEdit: EditText? = null
    private var plusButton: LongClickImageButton? = null
    private var minusButton: LongClickImageButton? = null


    override fun getLogTag(): String {
        return tagName
    }

    override fun getLayoutId(): Int {
        return -1
    }

    /**
     * Content comes from the lazily inflated binding, so the first call here inflates it.
     */
    override fun createContentView(): View? {
        return binding.root
    }

    override fun getBackgroundRes(): Int {
        return ShieldR.drawable.shield_bg_adjust_leverage_dialog
    }


    override fun initViews(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        cancelView = view.findViewById(R.id.tvCancel)
        leverageSlider = view.findViewById(R.id.seekbar)
        amountEdit = view.findViewById(R.id.edit_amount)
        plusButton = view.findViewById(R.id.btn_add)
        minusButton = view.findViewById(R.id.btn_minus)
        confirmView = view.findViewById(R.id.confirm)

        cancelView?.setOnClickListener { dismiss() }
        confirmView?.onClick {
            onLeverageSelected?.invoke(currentLeverage)
            dismiss()
        }

        plusButton?.setOnClickListener {
            increaseLeverage()
        }
        plusButton?.setLongClickEventListener(object : LongClickImageButton.LongClickEventListener {
            override fun onLongPress() {
                increaseLeverage()
            }
        })

        minusButton?.setLongClickEventListener(object : LongClickImageButton.LongClickEventListener {
            override fun onLongPress() {
                decreaseLeverage()
            }
        })

        minusButton?.setOnClickListener {
            decreaseLeverage()
        }
    }

    /**
     * Parses the typed text and clamps it into the mark bounds, then rewrites the field. Example
     * with marks 1..20: "25x" becomes 20 and the field shows "20x"; "abc" parses to 0 and is
     * raised to 1.
     */
    private val amountWatcher: TextChangeWatcher = object : TextChangeWatcher() {
        override fun onTextChangeValue(text: CharSequence?) {
            if (text == null) return
            var validLeverage = minLeverage
            try {
                val value = text.toString().replace("x", "").trim().toIntOrNull() ?: 0

                validLeverage = value
                if (validLeverage > maxLeverage) {
                    validLeverage = maxLeverage
                }
                if (validLeverage < minLeverage) {
                    validLeverage = minLeverage
                }

                confirmView?.isEnabled = validLeverage > 0 && validLeverage <= maxLeverage
            } catch (e: Exception) {
                if (AppConfig.debugEnabled) {
                    b1_2.c(tagName, e.toString())
                }
                confirmView?.isEnabled = false
            }
            // These run even after the catch, with validLeverage at whatever it held when the
            // exception came.
            syncSliderProgress(validLeverage)
            updateAmountText(validLeverage)
            updateButtonStates(validLeverage.toFloat())
        }
    }

    private var updatingSlider: Boolean = true
    /**
     * Sets currentLeverage before moving the slider; the flag is restored in finally even if
     * setProgress throws.
     */
    private fun syncSliderProgress(value: Int) {
        try {
            updatingSlider = false
            currentLeverage = value
            leverageSlider?.setProgress(value.toFloat())
        } catch (e: Exception) {
            if (AppConfig.debugEnabled) {
                b1_2.c(tagName, e.toString())
            }
        } finally {
            updatingSlider = true
        }
    }

    /**
     * Bounds come from the last and first marks, so the marks are read as ascending; e.g. [1, 5,
     * 10, 25] gives 1..25.
     */
    private val maxLeverage: Int
        get() = leverageMarks.lastOrNull() ?: 100

    private val minLeverage: Int
        get() = leverageMarks.firstOrNull() ?: 1

    /**
     * Steps by one and does nothing once at the max, so a held plus button stops there.
     */
    private fun increaseLeverage() {
        if (currentLeverage < maxLeverage) {
            currentLeverage++
            updateAmountText(currentLeverage)
            syncSliderProgress(currentLeverage)
            updateButtonStates(currentLeverage.toFloat())
        }
    }

    private fun decreaseLeverage() {
        if (currentLeverage > minLeverage) {
            // A start value above the max, e.g. 150 with max 100, snaps down to 100 rather than
            // 149.
            currentLeverage = if (currentLeverage > maxLeverage) {
                maxLeverage
            } else {
                currentLeverage - 1
            }
            updateAmountText(currentLeverage)
            syncSliderProgress(currentLeverage)
            updateButtonStates(currentLeverage.toFloat())
        }
    }

    private fun updateButtonStates(currentValue: Float) {
        minusButton?.isEnabled = currentValue > minLeverage
        plusButton?.isEnabled = currentValue < maxLeverage
    }

    /**
     * The watcher is detached during setText so this write does not re-enter onTextChangeValue.
     * The cursor lands before the trailing x: 25 gives "25x" with selection 2; 0 or less shows
     * just "x" with selection 0.
     */
    private fun updateAmountText(value: Int) {
        amountEdit?.removeTextChangedListener(amountWatcher)
        currentLeverage = value
        val leverageText = "${value}x"
        val finalText = if (value > 0) leverageText else "x"
        amountEdit?.setText(finalText)
        amountEdit?.setSelection(finalText.length - 1)
        amountEdit?.addTextChangedListener(amountWatcher)
    }


    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        // Bundle.getInt yields 0 when arguments exist but lack the key; the fallback to
        // minLeverage applies only when there are no arguments.
        currentLeverage = arguments?.getInt("currentLeverage") ?: minLeverage
        amountEdit!!.setText("${currentLeverage}x")
        // The watcher is attached after the initial text, so the starting value is not clamped or
        // rewritten here.
        amountEdit?.addTextChangedListener(amountWatcher)

        leverageSlider?.apply {
            val marks = leverageMarks.map { leverage ->
                ShieldSlider.SliderMark(leverage.toFloat(), "${leverage}x")
            }
            this.marks = marks
            setProgress(currentLeverage.toFloat())
            // Slider values are truncated to an integer, e.g. 12.7 becomes 12, before the same
            // sync path as the buttons.
            onValueChangeListener = { sliderValue, _ ->
                val value = sliderValue.toInt()
                syncSliderProgress(value)
                updateAmountText(value)
                updateButtonStates(value.toFloat())
            }
        }
    }


    private val binding: ShieldDialogAdjustLeverageBinding by lazy {
        ShieldDialogAdjustLeverageBinding.inflate(
            layoutInflater
        )
    }
}
