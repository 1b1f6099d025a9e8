/*
 * Fills a floating card with one set of kline text values and colors a label by the direction of
 * change. The constructor inflates the layout into the card, looks up every required child view
 * and throws as soon as one is missing. It then wraps each text view in a ValueHolder and builds a
 * KlineFloatingBinding from them. Each overridden CharSequence property writes through its holder
 * and reads straight back from the text view, so the view itself is the only store of the values.
 * Setting changeType on the base class triggers setupChangeTypeColor, which picks a color from the
 * shared app style or a fixed fallback and applies it to binding.label.
 */
package com.landaza.marketdetail.kline

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.foundation.text.selection.x_2

import app.binding.KlineFloatingBinding
import app.core2.AppStyle
import app.core2.ColorStyleViewModel

import com.velnenor.android.uikit.R.color
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.KlineInfoView.ChangeType
import com.landaza.util.ApplicationHolder

class KlineFloatingView : KlineInfoView {

    /**
     * Assigned in the constructor before setupChangeTypeColor first runs, which matters because
     * that method reads binding.label.
     */
    private val binding: KlineFloatingBinding
    /**
     * Holders map properties to text views one to one; the two title holders back amplTitleValue
     * and dateTitleValue, and dateValueView wraps textViewTime.
     */
    private val amplTitleValueView: KlineInfoView.ValueHolder
    private val dateTitleValueView: KlineInfoView.ValueHolder
    private val amplValueView: KlineInfoView.ValueHolder
    private val dateValueView: KlineInfoView.ValueHolder
    private val openValueView: KlineInfoView.ValueHolder
    private val highValueView: KlineInfoView.ValueHolder
    private val chgValueView: KlineInfoView.ValueHolder
    private val closeValueView: KlineInfoView.ValueHolder
    private val lowValueView: KlineInfoView.ValueHolder
    private val volValueView: KlineInfoView.ValueHolder
    private val txnValueView: KlineInfoView.ValueHolder

    /**
     * The getter returns whatever text the view currently shows, so text written directly on the
     * view, or by setTitleLabels, is what the property reports.
     */
    override var amplTitleValue: CharSequence?
        set(value) {
            amplTitleValueView.setText(value)
        }
        get() = amplTitleValueView.view.text


    /**
     * Written during construction by the base setTitleLabels, with the time string followed by a
     * colon.
     */
    override var dateTitleValue: CharSequence?
        set(value) {
            dateTitleValueView.setText(value)
        }
        get() = dateTitleValueView.view.text

    override var amplValue: CharSequence?
        set(value) {
            amplValueView.setText(value)
        }
        get() = amplValueView.view.text

    /**
     * Shown in textViewTime; setting null hands null to TextView.setText through the holder, which
     * leaves the view empty.
     */
    override var dateValue: CharSequence?
        set(value) {
            dateValueView.setText(value)
        }
        get() = dateValueView.view.text

    override var openValue: CharSequence?
        set(value) {
            openValueView.setText(value)
        }
        get() = openValueView.view.text

    override var highValue: CharSequence?
        set(value) {
            highValueView.setText(value)
        }
        get() = highValueView.view.text

    override var chgValue: CharSequence?
        set(value) {
            chgValueView.setText(value)
        }
        get() = chgValueView.view.text

    override var closeValue: CharSequence?
        set(value) {
            closeValueView.setText(value)
        }
        get() = closeValueView.view.text

    override var lowValue: CharSequence?
        set(value) {
            lowValueView.setText(value)
        }
        get() = lowValueView.view.text

    override var volValue: CharSequence?
        set(value) {
            volValueView.setText(value)
        }
        get() = volValueView.view.text

    override var txnValue: CharSequence?
        set(value) {
            txnValueView.setText(value)
        }
        get() = txnValueView.view.text


    /**
     * The base three-argument constructor runs first, making the card clickable, translucent and
     * colored before any child view exists here.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Passing this as root attaches the inflated children directly to the card, so the
        // findViewById calls below search this view's own subtree.
        LayoutInflater.from(context).inflate(R.layout.layout_kline_float_view, this)

        // Every lookup below follows one pattern: a null result throws NullPointerException
        // carrying the resource name of the missing ID, so a layout that drops a view fails here
        // instead of on a later text update.
        val viewLinearLayoutCompatAmpl =
            findViewById<LinearLayoutCompat>(R.id.linearLayoutCompatAmpl)
        if (viewLinearLayoutCompatAmpl == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.linearLayoutCompatAmpl)
                )
            )
        }


        val viewLinearLayoutCompatBuyAndSell =
            findViewById<LinearLayoutCompat>(R.id.linearLayoutCompatBuyAndSell)
        if (viewLinearLayoutCompatBuyAndSell == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.linearLayoutCompatBuyAndSell)
                )
            )
        }


        val viewLinearLayoutCompatChg =
            findViewById<LinearLayoutCompat>(R.id.linearLayoutCompatChg)
        if (viewLinearLayoutCompatChg == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.linearLayoutCompatChg)
                )
            )
        }


        val viewLinearLayoutCompatClose =
            findViewById<LinearLayoutCompat>(R.id.linearLayoutCompatClose)
        if (viewLinearLayoutCompatClose == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.linearLayoutCompatClose)
                )
            )
        }

        val viewLinearLayoutCompatHigh =
            findViewById<LinearLayoutCompat>(R.id.linearLayoutCompatHigh)
        if (viewLinearLayoutCompatHigh == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.linearLayoutCompatHigh)
                )
            )
        }


        val viewLinearLayoutCompatLow = findViewById<LinearLayoutCompat>(R.id.linearLayoutCompatLow)

        if (viewLinearLayoutCompatLow == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.linearLayoutCompatLow)
                )
            )
        }


        val viewLinearLayoutCompatOpen =
            findViewById<LinearLayoutCompat>(R.id.linearLayoutCompatOpen)
        if (viewLinearLayoutCompatOpen == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.linearLayoutCompatOpen)
                )
            )
        }

        val viewLinearLayoutCompatTime =
            findViewById<LinearLayoutCompat>(R.id.linearLayoutCompatTime)
        if (viewLinearLayoutCompatTime == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.linearLayoutCompatTime)
                )
            )
        }


        val viewLinearLayoutCompatTxn = findViewById<LinearLayoutCompat>(R.id.linearLayoutCompatTxn)
        if (viewLinearLayoutCompatTxn == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.linearLayoutCompatTxn)
                )
            )
        }


        val viewLinearLayoutCompatVol = findViewById<LinearLayoutCompat>(R.id.linearLayoutCompatVol)
        if (viewLinearLayoutCompatVol == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.linearLayoutCompatVol)
                )
            )
        }


        // The text view lookups start here; eleven of them feed both the binding and the holders
        // below.
        val viewTextViewAmpl = findViewById<AppCompatTextView>(R.id.textViewAmpl)
        if (viewTextViewAmpl == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.textViewAmpl)
                )
            )
        }


        // text_view_buy and textViewSell are checked for presence but not passed on; the IDs mix
        // snake_case and camelCase, so each must match the layout exactly.
        val viewTextViewBuy = findViewById<AppCompatTextView>(R.id.text_view_buy)
        if (viewTextViewBuy == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.text_view_buy)
                )
            )
        }


        val viewTextViewChg = findViewById<AppCompatTextView>(R.id.textViewChg)
        if (viewTextViewChg == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.textViewChg)
                )
            )
        }

        val viewTextViewClose = findViewById<AppCompatTextView>(R.id.textViewClose)
        if (viewTextViewClose == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.textViewClose)
                )
            )
        }


        val viewTextViewHigh = findViewById<AppCompatTextView>(R.id.textViewHigh)

        if (viewTextViewHigh == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.textViewHigh)
                )
            )
        }


        val viewTextViewLow = findViewById<AppCompatTextView>(R.id.textViewLow)
        if (viewTextViewLow == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.textViewLow)
                )
            )
        }


        val viewTextViewOpen = findViewById<AppCompatTextView>(R.id.textViewOpen)
        if (viewTextViewOpen == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.textViewOpen)
                )
            )
        }


        val viewTextViewSell = findViewById<AppCompatTextView>(R.id.textViewSell)
        if (viewTextViewSell == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.textViewSell)
                )
            )
        }


        val viewTextViewTime = findViewById<AppCompatTextView>(R.id.textViewTime)
        if (viewTextViewTime == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.textViewTime)
                )
            )
        }


        val viewTextViewTitleAmpl = findViewById<AppCompatTextView>(R.id.text_view_title_ampl)
        if (viewTextViewTitleAmpl == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.text_view_title_ampl)
                )
            )
        }


        val viewTextViewTitleTime = findViewById<AppCompatTextView>(R.id.text_view_title_time)
        if (viewTextViewTitleTime == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.text_view_title_time)
                )
            )
        }


        val viewTextViewTxn = findViewById<AppCompatTextView>(R.id.textViewTxn)

        if (viewTextViewTxn == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.textViewTxn)
                )
            )
        }


        val viewTextViewVol = findViewById<AppCompatTextView>(R.id.textViewVol)

        if (viewTextViewVol == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    resources.getResourceName(R.id.textViewVol)
                )
            )
        }


        // Argument order must match the binding's constructor, root first and then the text views;
        // swapping two AppCompatTextView arguments would still compile but bind the wrong view.
        binding = KlineFloatingBinding(
            this,
            viewTextViewAmpl,
            viewTextViewChg,
            viewTextViewClose,
            viewTextViewHigh,
            viewTextViewLow,
            viewTextViewOpen,
            viewTextViewTime,
            viewTextViewTitleAmpl,
            viewTextViewTitleTime,
            viewTextViewTxn,
            viewTextViewVol
        )

        // Holders must exist before any property setter runs, since setTitleLabels below writes
        // through amplTitleValueView and dateTitleValueView.
        openValueView = ValueHolder(viewTextViewOpen)
        highValueView = ValueHolder(viewTextViewHigh)
        chgValueView = ValueHolder(viewTextViewChg)
        closeValueView = ValueHolder(viewTextViewClose)
        lowValueView = ValueHolder(viewTextViewLow)
        amplValueView = ValueHolder(viewTextViewAmpl)
        volValueView = ValueHolder(viewTextViewVol)
        txnValueView = ValueHolder(viewTextViewTxn)
        dateValueView = ValueHolder(viewTextViewTime)
        dateTitleValueView = ValueHolder(viewTextViewTitleTime)
        amplTitleValueView = ValueHolder(viewTextViewTitleAmpl)

        // The base changeType setter only calls this hook when the value changes, so without this
        // explicit call the label would never be colored for the initial Normal; it has to follow
        // the binding assignment because the method reads binding.label.
        setupChangeTypeColor(changeType)
        // Runs last because it goes through the title holders assigned just above.
        setTitleLabels()
    }


    /**
     * Called from the constructor and from the base changeType setter before that setter stores
     * the new value, so the new type is in the parameter, not in the changeType property.
     */
    override fun setupChangeTypeColor(changeType: ChangeType) {
        val application = ApplicationHolder.getApplication()
        // The style source is created lazily on first use
        if (ColorStyleViewModel.instance == null) {
            // The result of x_2.b is kept in the shared static instance, so later views reuse it
            // instead of creating their own.
            ColorStyleViewModel.instance = x_2.b(application)
        }
        // This value may be null, in which case both the Rise and the Down branches fall back to
        // their literals.
        val appStyle: AppStyle? = ColorStyleViewModel.instance.value

        // Example: for Rise with an AppStyle that supplies increasingColor, that color is used;
        // when the style yields no color, the "#25C2B9" literal is parsed instead. Normal ignores
        // the app style and takes color_t_primary from the view's context.
        val colorFocus = when (changeType) {
            ChangeType.Rise -> appStyle?.increasingColor
                ?: Color.parseColor("#25C2B9")
            ChangeType.Normal -> context?.getColor(color.color_t_primary)
                ?: Color.parseColor("#FFFFFF")
            ChangeType.Down -> appStyle?.decreasingColor
                ?: Color.parseColor("#EC6649")
        }

        // Only the label's text color changes here; the value views keep whatever colors the
        // layout gives them.
        binding.label.setTextColor(colorFocus)
    }

}
