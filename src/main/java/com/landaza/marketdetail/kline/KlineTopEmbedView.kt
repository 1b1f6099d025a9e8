/*
 * Shows one k-line's values in an inflated layout, plus optional buy and sell summary lines whose
 * shared container hides when both lines are empty. The constructor inflates the layout and looks
 * up each child by ID. It wraps the children in a KlineTopFlowBinding and in one ValueHolder per
 * value, then applies the superclass's current changeType color and title labels. The overridden
 * KlineInfoView properties read each holder's TextView and write through the holder's setText. The
 * companion builds the colored buy or sell text from a "count@amount level" string, using the
 * shared ColorStyleViewModel instance, which is created by whichever of the two colour methods
 * runs first.
 */
package com.landaza.marketdetail.kline

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.helper.widget.Flow
import androidx.core.view.isVisible

import com.landaza.marketdetail.R
import com.landaza.util.ApplicationHolder
import com.landaza.util.ext.DimenExt
import com.landaza.util.ext.isValidString

import app.binding.KlineTopFlowBinding
import app.core2.AppStyle
import app.core2.ColorStyleViewModel

/**
 * Takes the (Context, AttributeSet) constructor that layout inflation calls, and passes a fixed
 * defStyleAttr of 0 to KlineInfoView.
 */
class KlineTopEmbedView(context: Context, attrs: AttributeSet?) : KlineInfoView(context, attrs, 0) {

    /**
     * data binding viewholder
     */
    val binding: KlineTopFlowBinding

    /**
     * Each holder wraps one TextView found in init, and the matching overridden property below
     * reads and writes through it.
     */
    val openValueHolder: KlineInfoView.ValueHolder
    val highValueHolder: KlineInfoView.ValueHolder
    val chgValueHolder: KlineInfoView.ValueHolder
    val closeValueHolder: KlineInfoView.ValueHolder
    val lowValueHolder: KlineInfoView.ValueHolder
    val amplValueHolder: KlineInfoView.ValueHolder
    val volValueHolder: KlineInfoView.ValueHolder
    val txnValueHolder: KlineInfoView.ValueHolder
    val dateValueHolder: KlineInfoView.ValueHolder
    val dateTitleValueHolder: KlineInfoView.ValueHolder
    val amplTitleValueHolder: KlineInfoView.ValueHolder

    /**
     * Writes the buy summary into the binding's labelText, where null or empty input becomes null
     * text, then recomputes the flow visibility so it stays in step with both texts.
     */
    fun setBuyInfo(buyInfo: String?) {
        binding.labelText.text = buildTradeInfoText(context, buyInfo, true)
        updateTradeInfoVisibility()
    }

    /**
     * Mirrors setBuyInfo, but writes into volumeLabel with the sell prefix and the decreasing
     * color.
     */
    fun setSellInfo(sellInfo: String?) {
        binding.volumeLabel.text = buildTradeInfoText(context, sellInfo, false)
        updateTradeInfoVisibility()
    }

    /**
     * Replaces any earlier click listener on labelText, and the callback receives no view or data.
     */
    fun setOnClickBuyingHistoryOrderListener(listener: () -> Unit) {
        binding.labelText.setOnClickListener {
            listener()
        }
    }

    /**
     * Replaces any earlier click listener on volumeLabel.
     */
    fun setOnClickSellingHistoryOrderListener(listener: () -> Unit) {
        binding.volumeLabel.setOnClickListener {
            listener()
        }
    }

    /**
     * The flow stays visible while either text has non-blank content: setBuyInfo("2@10") followed
     * by setSellInfo(null) keeps it shown, and clearing both hides it.
     */
    fun updateTradeInfoVisibility() {
        binding.flow.isVisible = !binding.labelText.text.isNullOrBlank() || !binding.volumeLabel.text.isNullOrBlank()
    }

    /**
     * The getter reads the holder's TextView directly, so it reflects the text currently shown;
     * the properties below follow the same pattern.
     */
    override var openValue: CharSequence?
        get() = openValueHolder.view.text
        set(value) {
            openValueHolder.setText(value)
        }

    override var highValue: CharSequence?
        get() = highValueHolder.view.text
        set(value) {
            highValueHolder.setText(value)
        }

    override var chgValue: CharSequence?
        get() = chgValueHolder.view.text
        set(value) {
            chgValueHolder.setText(value)
        }

    override var closeValue: CharSequence?
        get() = closeValueHolder.view.text
        set(value) {
            closeValueHolder.setText(value)
        }

    override var lowValue: CharSequence?
        get() = lowValueHolder.view.text
        set(value) {
            lowValueHolder.setText(value)
        }

    override var amplValue: CharSequence?
        get() = amplValueHolder.view.text
        set(value) {
            amplValueHolder.setText(value)
        }

    override var volValue: CharSequence?
        get() = volValueHolder.view.text
        set(value) {
            volValueHolder.setText(value)
        }

    override var txnValue: CharSequence?
        get() = txnValueHolder.view.text
        set(value) {
            txnValueHolder.setText(value)
        }

    override var dateValue: CharSequence?
        get() = dateValueHolder.view.text
        set(value) {
            dateValueHolder.setText(value)
        }

    override var dateTitleValue: CharSequence?
        get() = dateTitleValueHolder.view.text
        set(value) {
            dateTitleValueHolder.setText(value)
        }

    override var amplTitleValue: CharSequence?
        get() = amplTitleValueHolder.view.text
        set(value) {
            amplTitleValueHolder.setText(value)
        }

    /**
     * Colors only binding.priceLabel. Rise and Down take the style's increasing and decreasing
     * colors, with a fixed fallback for each when the model has no value yet. Normal takes the
     * uikit primary text color.
     */
    override fun setupChangeTypeColor(changeType: ChangeType) {
        val application = ApplicationHolder.getApplication()
        // Creates the shared instance on first use, and the !! below relies on this having
        // produced a non-null instance.
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        val style = ColorStyleViewModel.instance!!.value
        val color = when (changeType) {
            ChangeType.Rise -> style?.increasingColor ?: Color.parseColor("#25C2B9")
            ChangeType.Down -> style?.decreasingColor ?: Color.parseColor("#EC6649")
            ChangeType.Normal -> context?.getColor(com.velnenor.android.uikit.R.color.color_t_primary) ?: Color.parseColor("#FFFFFF")
        }
        arrayOf(
            binding.priceLabel
        ).forEach {
            it.setTextColor(color)
        }
    }

    /**
     * Runs after the superclass constructor. Inflating with this as root attaches the layout's
     * children directly to this view, and the lookups below depend on that.
     */
    init {
        // inflate
        LayoutInflater.from(context).inflate(R.layout.layout_kline_top_embed_view, this)
        // bind the inflated children; a missing one fails with its resource name
        fun <T : View> requireChildView(id: Int): T {
            val view: T? = t1_2.u(id, this)
            // A missing view aborts construction with a NullPointerException naming the resource,
            // such as one ending in id/flow.
            return view ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(id)
            )
        }
        val dateView = requireChildView<AppCompatTextView>(R.id.appCompatTextViewDate)
        // Lookups whose result is discarded only enforce that the layout contains these
        // containers.
        requireChildView<Flow>(R.id.flow)
        val flowBuyAndSell = requireChildView<Flow>(R.id.flowBuyAndSell)
        requireChildView<LinearLayoutCompat>(R.id.linearLayoutCompatAmpl)
        requireChildView<LinearLayoutCompat>(R.id.linearLayoutCompatChg)
        requireChildView<LinearLayoutCompat>(R.id.linearLayoutCompatClose)
        requireChildView<LinearLayoutCompat>(R.id.linearLayoutCompatHigh)
        requireChildView<LinearLayoutCompat>(R.id.linearLayoutCompatLow)
        requireChildView<LinearLayoutCompat>(R.id.linearLayoutCompatOpen)
        requireChildView<LinearLayoutCompat>(R.id.linearLayoutCompatTime)
        requireChildView<LinearLayoutCompat>(R.id.linearLayoutCompatTxn)
        requireChildView<LinearLayoutCompat>(R.id.linearLayoutCompatVol)
        val amplView = requireChildView<AppCompatTextView>(R.id.textViewAmpl)
        val buyView = requireChildView<AppCompatTextView>(R.id.text_view_buy)
        val chgView = requireChildView<AppCompatTextView>(R.id.textViewChg)
        val closeView = requireChildView<AppCompatTextView>(R.id.textViewClose)
        val highView = requireChildView<AppCompatTextView>(R.id.textViewHigh)
        val lowView = requireChildView<AppCompatTextView>(R.id.textViewLow)
        val openView = requireChildView<AppCompatTextView>(R.id.textViewOpen)
        val sellView = requireChildView<AppCompatTextView>(R.id.textViewSell)
        val amplTitleView = requireChildView<AppCompatTextView>(R.id.text_view_title_ampl)
        val dateTitleView = requireChildView<AppCompatTextView>(R.id.text_view_title_time)
        val txnView = requireChildView<AppCompatTextView>(R.id.textViewTxn)
        val volView = requireChildView<AppCompatTextView>(R.id.textViewVol)
        // The arguments are positional, so their order must match KlineTopFlowBinding's
        // constructor parameters.
        binding = KlineTopFlowBinding(
            this, dateView, flowBuyAndSell, amplView, buyView,
            chgView, closeView, highView, lowView, openView,
            sellView, amplTitleView, dateTitleView, txnView, volView
        )
        // Every val is assigned before the two calls below. setupChangeTypeColor reads
        // binding.priceLabel, so calling it earlier would touch an unassigned field.
        openValueHolder = KlineInfoView.ValueHolder(openView)
        highValueHolder = KlineInfoView.ValueHolder(highView)
        chgValueHolder = KlineInfoView.ValueHolder(chgView)
        closeValueHolder = KlineInfoView.ValueHolder(closeView)
        lowValueHolder = KlineInfoView.ValueHolder(lowView)
        amplValueHolder = KlineInfoView.ValueHolder(amplView)
        volValueHolder = KlineInfoView.ValueHolder(volView)
        txnValueHolder = KlineInfoView.ValueHolder(txnView)
        dateValueHolder = KlineInfoView.ValueHolder(dateView)
        dateTitleValueHolder = KlineInfoView.ValueHolder(dateTitleView)
        amplTitleValueHolder = KlineInfoView.ValueHolder(amplTitleView)
        // setup default color
        setupChangeTypeColor(changeType)
        // setup default title
        setTitleLabels()
    }

    companion object {
        fun buildTradeInfoText(context: Context, value: String?, isBid: Boolean): SpannableStringBuilder? {
            if (value.isNullOrEmpty()) return null
            val builder = SpannableStringBuilder()
            val application = ApplicationHolder.getApplication()
            if (ColorStyleViewModel.instance == null) {
                ColorStyleViewModel.instance = x_2.b(application)
            }
            // Falls back to a default AppStyle when the model has no value yet, whereas
            // setupChangeTypeColor falls back color by color.
            val callStyle = ColorStyleViewModel.instance!!.value ?: AppStyle()
            val finalColor = if (isBid) {
                callStyle.increasingColor
            } else {
                callStyle.decreasingColor
            }
            val starter = if (isBid) {
                context.getString(R.string.market_detail_internal_order_history_buy)
            } else {
                context.getString(R.string.market_detail_internal_order_history_sell)
            }
            // 將訂單資訊拆為 count, amount
            val spitInfo = runCatching { value.split("@", limit = 2) }.getOrNull()
            // split always yields at least one element, so with no "@" the count is the whole
            // trimmed input.
            val count = spitInfo?.getOrNull(0)?.trim()

            // With no "@", amountFull is null, so amount is null and the second segment below is
            // just "@".
            val amountFull = spitInfo?.getOrNull(1)?.trim()
            // 將 amount 拆為 amount, level
            val splitAmount = runCatching { amountFull?.split(" ", limit = 2) }.getOrNull()
            // Only the first space separates amount from level, so "1.25 L2 x" gives the level "L2
            // x".
            val amount = splitAmount?.getOrNull(0)?.trim()
            val level = splitAmount?.getOrNull(1)?.trim()

            // 構建 span
            builder.append(
                starter + count,
                ForegroundColorSpan(finalColor),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Each segment's span is exclusive at both ends, so text appended later does not take
            // on its color.
            builder.append(
                "@${amount.orEmpty()}",
                ForegroundColorSpan(context.getColor(com.landaza.base.R.color.primary_text)),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The level is appended only when isValidString accepts it, and when it is skipped its
            // leading space is skipped too.
            if (level.isValidString()) {
                builder.append(
                    " $level",
                    ForegroundColorSpan(context.getColor(com.landaza.common.R.color.secondary_text_color)),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // If the drawable cannot be loaded, the text ends after the amount or level with no
            // icon.
            context.getDrawable(R.drawable.marketdetail_internal_kline_floating_window_right_gray_arrow)
                ?.let { drawable ->
                    builder.append(" ")

                    // ImageSpan draws at the drawable's bounds, so these are set to 5 by 8 dp
                    // converted to pixels.
                    drawable.setBounds(
                        0,
                        0,
                        DimenExt.dipToPx(context, 5f).toInt(),
                        DimenExt.dipToPx(context, 8f).toInt()
                    )
                    // ALIGN_CENTER exists from API 29 (Q), and older versions use the
                    // constructor's default bottom alignment.
                    val imageSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ImageSpan(
                            drawable,
                            DynamicDrawableSpan.ALIGN_CENTER
                        )
                    } else {
                        ImageSpan(
                            drawable
                        )
                    }

                    // The image replaces this single spanned space in layout, and the plain space
                    // appended before it separates the arrow from the text.
                    builder.append(
                        " ",
                        imageSpan,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            return builder
        }
    }
}
