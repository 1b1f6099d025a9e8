/*
 * Draws a dashed line along the bottom of the text and, when tapped, opens a bottom sheet that
 * shows tipText with a button that dismisses it. Attributes set the tip text, the dialog title and
 * button text, the alignment and whether the line is visible; enable and showLine together decide
 * whether the line is drawn. showSwipeSheet builds the sheet through the overridable
 * inflateContent and bindDialogButton hooks. Subclasses can therefore swap the layout or add
 * actions while the title, text and alignment handling stays here.
 */
package com.landaza.widget

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import click.ClickBinder
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import text.emoji.TextUtils2

/**
 * A TextView for displaying tips information with an optional visual line indicator
 * and swipe sheet dialog to show detailed content.
 */
open class TipsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, 0) { // defStyle is not passed on; the parent always gets 0

    companion object {
        private const val DEFAULT_STYLE = 0
    }

    /**
     * Callback interface for tip click events
     */
    interface TipClickListener {
        fun onTipClick()
    }

    private val lineOffset = TextUtils2.dpToPx(1).toFloat()

    /**
     * The stroke width equals lineOffset, so the line fits inside the bottom space reserved by the
     * padding.
     */
    private val linePaint: Paint = Paint().apply {
        color = context.getColor(com.velnenor.android.uikit.R.color.color_lineStrong)
        style = Paint.Style.FILL
        strokeWidth = lineOffset
        isAntiAlias = true
        val dashOn = TextUtils2.dpToPx(3).toFloat()
        val dashOff = TextUtils2.dpToPx(2).toFloat()
        pathEffect = DashPathEffect(floatArrayOf(dashOn, dashOff), 0f)
    }

    var tipText: CharSequence = ""
    var dialogTitle: CharSequence = ""
        private set
    /**
     * Defaults to true here, but when attributes are supplied the attribute default is false, so
     * the title shows only if the XML asks for it.
     */
    private var showDialogTitle: Boolean = true
    private var enable: Boolean = true

    private var showLine: Boolean = true

    var tipStyle: Int = DEFAULT_STYLE
    var dialogBtnText: CharSequence = ""
    var tipsTextAlignment = 0

    /**
     * Changes the flag without a redraw, unlike setEnable, which also posts an invalidate.
     */
    var mEnable: Boolean
        get() = enable
        set(value) {
            enable = value
        }

    var tipClickListener: TipClickListener? = null

    init {
        // Adjust padding to accommodate the line
        val paddingOffset = lineOffset.toInt() + TextUtils2.dpToPx(2)
        setPadding(
            paddingLeft,
            paddingTop + paddingOffset,
            paddingRight,
            paddingBottom + paddingOffset
        )

        if (attrs != null) {
            try {
                val a = context.obtainStyledAttributes(attrs, R.styleable.TipsTextView, 0, 0)
                tipText = a.getText(R.styleable.TipsTextView_tips) ?: ""
                tipStyle = a.getInt(R.styleable.TipsTextView_tipStyle, DEFAULT_STYLE)
                enable = a.getBoolean(R.styleable.TipsTextView_enable, true)
                showLine = a.getBoolean(R.styleable.TipsTextView_showLine, true)
                showDialogTitle = a.getBoolean(R.styleable.TipsTextView_showDialogTitle, false)
                dialogTitle = a.getText(R.styleable.TipsTextView_dialogTitle) ?: ""
                // Falls back to a shared OK string when the attribute is absent.
                dialogBtnText = a.getText(R.styleable.TipsTextView_dialogBtnText)
                    ?: context.getString(com.landaza.common.R.string.earn_tip_ok)
                // The default 0x14 maps to centered text in showSwipeSheet.
                tipsTextAlignment = a.getInt(R.styleable.TipsTextView_tipsTextAlignment, 0x14)
                a.recycle()

                // The click handler is bound only on this path, after recycle. A view created
                // without attrs, or whose attribute reading throws first, therefore opens no sheet
                // on tap.
                ClickBinder.bindClick(this) {
                    showSwipeSheet()
                }
            } catch (e: Exception) {
                // A failure is logged only when AppConfig.logEnabled is set; fields assigned
                // before the failure keep their values.
                val message = e.toString()
                if (AppConfig.logEnabled) {
                    b1_2.c("TipsTextView", message)
                }
            }
        }
    }

    /**
     * Get the FragmentActivity from context
     */
    private fun getActivityFromContext(): FragmentActivity? {
        // Walks the ContextWrapper chain through baseContext until it finds a FragmentActivity. If
        // the chain ends without one, it returns null and no sheet is shown.
        var ctx: Context = context
        while (ctx is ContextWrapper) {
            if (ctx is FragmentActivity) {
                return ctx
            }
            ctx = ctx.baseContext
        }
        return null
    }

    /**
     * Build and show the swipe sheet dialog fragment with tips content.
     * Subclasses can override to customize dialog content.
     */
    open fun showSwipeSheet() {
        val activity = getActivityFromContext() ?: return

        // The title is passed only when showDialogTitle is set and the title is non-empty;
        // otherwise it is null.
        val title = if (showDialogTitle && dialogTitle.isNotEmpty()) dialogTitle else null
        // Create swipe sheet dialog fragment
        val layoutInflater = LayoutInflater.from(context)
        val swipeSheet = BaseSwipeBottomSheetDialogFragment().apply {
            this.title = title
            contentView = inflateContent(layoutInflater).also { contentView ->
                contentView.findViewById<TextView>(R.id.tvTipsContent)?.apply {
                    text = tipText
                    gravity = when (tipsTextAlignment) {
                        0x14 -> Gravity.CENTER
                        0x15 -> Gravity.START or Gravity.CENTER_VERTICAL
                        0x16 -> Gravity.END or Gravity.CENTER_VERTICAL
                        else -> Gravity.CENTER
                    }
                }
                // Receives the sheet instance being built, so the button can dismiss that same
                // sheet.
                bindDialogButton(contentView, this)
            }
        }

        swipeSheet.show(activity.supportFragmentManager, "TipsTextView.SwipeSheet")
    }

    /**
     * Create the view for dialog content. Override to supply a custom layout.
     */
    open fun inflateContent(inflater: LayoutInflater): View {
        // Inflated without a parent, so layout params declared on the XML root are not applied.
        return inflater.inflate(R.layout.base_tips_swipe_sheet_content, null, false)
    }

    /**
     * Hook to bind dialog buttons. Subclasses can override to configure additional actions.
     */
    open fun bindDialogButton(contentView: View, dialog: BaseSwipeBottomSheetDialogFragment) {
        contentView.findViewById<AsterButton>(R.id.btnTipsOk)?.apply {
            text = dialogBtnText
            ClickBinder.bindClick(this) {
                // dismissAllowingStateLoss avoids an exception if the tap arrives after the
                // activity has saved its state.
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    final override fun onDraw(canvas: Canvas) {
        // Draw the line at the bottom
        if (enable && showLine) {
            // The line runs lineOffset above the bottom edge, within the extra bottom padding. It
            // is drawn before super.onDraw, so the text paints over it.
            val y = height - lineOffset
            canvas.drawLine(0f, y, width.toFloat(), y, linePaint)
        }
        super.onDraw(canvas)
    }

    fun setDialogTitleText(dialogTitle: CharSequence) {
        this.dialogTitle = dialogTitle
    }

    open fun setEnable(enable: Boolean) {
        this.enable = enable
        // postInvalidate allows this to be called from any thread.
        postInvalidate()
    }

    fun setShowLine(show: Boolean) {
        showLine = show
        postInvalidate()
    }
}
