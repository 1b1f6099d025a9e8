/*
 * Cycles through emergency announcements one row at a time, sliding them sideways and drawing a
 * row of diamond-shaped dots near the bottom when there is more than one. setData binds each
 * message into a reused or freshly inflated row, trims extra rows, shows the first row and starts
 * automatic flipping through FlipHandler, whose step is -1 whenever flipping is stopped. Touch
 * events feed a GestureDetector, and on release the value held in touchState decides a manual flip
 * that also restarts the handler. Layout direction is read from the default locale at creation and
 * on configuration changes, and it mirrors both the dot row and the slide direction.
 */
package com.landaza.finance.widgets.slide

import app.trade.ui.SymbolActionClickListener
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper
import androidx.compose.foundation.gestures.snapping.h_2
import app.ui.binding2.OffShelfBinding
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.R as BaseR
import com.landaza.common.R as CommonR
import com.landaza.finance.R
import com.landaza.finance.bean.EmergencyAnnouncement
import com.landaza.widget.MarqueeTextView
import app.core3.ZendeskUrlLocalizer
import app.core2.WebDomainResolver
import app.config4.ColorResolver
import ui.edgetoedge.DialogUtils
import java.util.Locale

class AnnouncementView constructor(
    context: Context
) : ViewFlipper(context, null) {

    companion object {
        /** The row shown first after every rebind. */
        const val DEFAULT_INDEX = 0

        /**
         * Reads the MarqueeTextView that setData stores as the row's tag. Scrolling is switched on
         * only for the current row whose text fits on one line, and switched off in every other
         * case, including multi-line rows.
         */
        @JvmStatic
        fun updateMarquee(textView: View, isCurrent: Boolean) {
            val marqueeTv = textView.tag as? MarqueeTextView
            if (isCurrent && marqueeTv != null && marqueeTv.lineCount == 1) {
                marqueeTv.marqueeEnable = true
            } else {
                marqueeTv?.marqueeEnable = false
            }
        }
    }

    var isRtl: Boolean = false
    var previousView: View? = null

    val messages = java.util.ArrayList<EmergencyAnnouncement.Message>()

    /**
     * Reset to 0 on ACTION_DOWN and compared on ACTION_UP against stateNext and statePrevious.
     */
    var touchState = 0
    val stateNext = 1
    val statePrevious = 2

    val animDuration = 300L

    val paddingSmall = DialogUtils.dpToPx(5)
    val paddingLarge = DialogUtils.dpToPx(10)

    val dotGapSmall = DialogUtils.dpToPx(3)

    /**
     * Pixel sizes from dp are truncated by toInt: at density 3, 1.25 dp gives 3 px, 2.655 dp gives
     * 7 px and 1.855 dp gives 5 px.
     */
    val activeDotWidth =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 1.25f,
            Resources.getSystem().displayMetrics
        ).toInt()
    val activeDotRadius =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2.655f,
            Resources.getSystem().displayMetrics
        ).toInt().toFloat()
    val inactiveDotRadius =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 1.855f,
            Resources.getSystem().displayMetrics
        ).toInt().toFloat()
    val activeDotPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = context.getColor(BaseR.color.primary_text)
    }

    val inactiveDotPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = context.getColor(CommonR.color.color_B7BDC6_4F5867)
    }

    val flipIntervalMs: Long = 2000
    /**
     * Top y of the active and inactive dots, recomputed in onMeasure from the measured height.
     */
    var firstOffsetY: Float = 0f
    var secondOffsetY: Float = 0f

    val flipTask = FlipTask(this)
    val flipTaskReverse = FlipTaskReverse(this)

    /**
     * A step of -1 marks the handler as idle; startFlipping, stopFlipping and dispatchTouchEvent
     * all test or set it.
     */
    val flipHandler = FlipHandler(Looper.myLooper()).also {
        it.step = -1
    }

    /**
     * Direction comes from the default locale, not from this view's resolved layout direction.
     */
    init {
        isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
            View.LAYOUT_DIRECTION_RTL
    }

    val dotHeight = DialogUtils.dpToPx(30)

    /**
     * Attached to the out animation before each flip through showNext or showPrevious.
     */
    val animationListener: Animation.AnimationListener =
        AnimationEndListener(this)

    /**
     * X is relative to the parent and Y stays 0, so all four slide sideways. slideInUp moves from
     * 0 to -1 width (out to the left), slideInDown enters from the right edge, slideOutUp enters
     * from the left and slideOutDown leaves to the right.
     */
    val slideInUp: TranslateAnimation =
        createSlideAnimation(0f, -1f)

    val slideInDown: TranslateAnimation =
        createSlideAnimation(1f, 0f)

    val slideOutUp: TranslateAnimation =
        createSlideAnimation(-1f, 0f)

    val slideOutDown: TranslateAnimation =
        createSlideAnimation(0f, 1f)

    /**
     * Dots are drawn over the children, and only when there are two or more. Each slot is
     * paddingLarge wide and the row is centered: in LTR the shift is (width - slots) / 2, so at
     * 1000 px width and three 30 px slots dx is 455. In RTL drawing starts at the right edge and
     * the shift is (90 - 1000) / 2 = -455, so the row covers the same span walking leftward.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val childCount = getChildCount()
        if (childCount > 1) {
            val totalWidth = if (isRtl) {
                childCount * paddingLarge to getWidth()
            } else {
                getWidth() to paddingLarge * childCount
            }
            val first = totalWidth.first
            val last = totalWidth.second
            val dx = (first - last) / 2f
            canvas.translate(dx, 0f)
            var start = if (isRtl) getWidth().toFloat() else 0f
            for (i in 0 until childCount) {
                // Each dot is a square with a side of twice its radius, rotated 45° about its own
                // center into a diamond; save and restore keep the rotation from carrying over to
                // the next dot. The displayed child gets the larger active diamond.
                canvas.save()
                if (displayedChild == i) {
                    canvas.run {
                        val x1 = start + if (isRtl) -activeDotWidth else activeDotWidth
                        rotate(45f, x1 - if (isRtl) activeDotRadius else -activeDotRadius, firstOffsetY + activeDotRadius)
                        drawRect(
                            start + if (isRtl) -activeDotWidth else activeDotWidth,
                            firstOffsetY,
                            x1 + if (isRtl) -activeDotRadius.times(2) else activeDotRadius.times(2),
                            firstOffsetY + activeDotRadius.times(2),
                            activeDotPaint
                        )
                    }
                } else {
                    canvas.run {
                        val x1 = start + if (isRtl) -dotGapSmall else dotGapSmall
                        rotate(
                            45f,
                            x1 - if (isRtl) inactiveDotRadius else -inactiveDotRadius,
                            secondOffsetY + inactiveDotRadius
                        )
                        drawRect(
                            start + if (isRtl) -dotGapSmall else dotGapSmall,
                            secondOffsetY,
                            x1 + if (isRtl) -inactiveDotRadius.times(2) else inactiveDotRadius.times(2),
                            secondOffsetY + inactiveDotRadius * 2,
                            inactiveDotPaint
                        )
                    }
                }
                canvas.restore()
                if (isRtl) start -= paddingLarge else start += paddingLarge
            }
        }
    }

    /**
     * A single row never flips. In LTR the new row enters from the right while the old one leaves
     * to the left, and RTL mirrors both; the current row is kept in previousView before switching.
     */
    override fun showNext() {
        if (this.childCount <= 1) {
            return
        } else {
            setInAnimation(if (isRtl) slideOutUp else slideInDown)
            setOutAnimation(if (isRtl) slideOutDown else slideInUp)
            previousView = currentView
            outAnimation?.setAnimationListener(animationListener)
            super.showNext()
        }
    }

    /**
     * Uses the opposite directions to showNext: in LTR the new row comes from the left and the old
     * one leaves to the right.
     */
    override fun showPrevious() {
        if (this.childCount <= 1) {
            return
        } else {
            setInAnimation(if (isRtl) slideInDown else slideOutUp)
            setOutAnimation(if (isRtl) slideInUp else slideOutDown)
            previousView = currentView
            outAnimation?.setAnimationListener(animationListener)
            super.showPrevious()
        }
    }

    /**
     * Needs at least one child and a current view. Pending messages from an earlier run are
     * dropped first, so the earlier sequence doesn't continue alongside the new one; then step 0
     * and both tasks are installed and message 0 starts the cycle.
     */
    override fun startFlipping() {
        if (this.childCount == 0) {
            // Nothing to display
            return
        }
        if (currentView == null) {
            return
        }
        requestFocus()
        val tasks = listOf<FlipHandler.Task>(flipTask, flipTaskReverse)
        if (flipHandler.step != -1) {
            flipHandler.removeCallbacksAndMessages(null)
            flipHandler.step = -1
        }
        flipHandler.step = 0
        flipHandler.tasks = tasks
        flipHandler.sendEmptyMessage(0)
    }

    /**
     * Turns off scrolling text on the shown row, drops all pending handler messages and marks the
     * handler idle with step -1.
     */
    override fun stopFlipping() {
        clearFocus()
        val current = currentView
        if (current != null) {
            updateMarquee(current, false)
        }
        flipHandler.removeCallbacksAndMessages(null)
        flipHandler.step = -1
    }

    val gestureDetector: GestureDetector =
        GestureDetector(
            context,
            GestureListener(this)
        )

    /**
     * Every event goes to the gesture detector first, and true is always returned. A manual flip
     * made while flipping is active clears the pending messages and restarts the handler from step
     * 0.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        val action = event.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                touchState = 0
            }
            MotionEvent.ACTION_UP -> {
                if (touchState == stateNext) {
                    showPrevious()
                    if (flipHandler.step == -1) {
                        // Not flipping
                    } else {
                        flipHandler.removeCallbacksAndMessages(null)
                        flipHandler.step = 0
                        flipHandler.sendEmptyMessage(0)
                        return true
                    }
                } else if (touchState == statePrevious) {
                    showNext()
                    if (flipHandler.step == -1) {
                        // Not flipping
                    } else {
                        flipHandler.removeCallbacksAndMessages(null)
                        flipHandler.step = 0
                        flipHandler.sendEmptyMessage(0)
                    }
                }
            }
        }
        return true
    }

    /**
     * Re-reads the direction so that the dots and the slides mirror after a locale change.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
            View.LAYOUT_DIRECTION_RTL
    }

    /**
     * Height is the tallest child plus a bottom strip: paddingLarge for one child, and 2 ×
     * paddingLarge + paddingSmall when dots are drawn. Children carry FrameLayout params, which
     * are margin params as measureChildWithMargins needs. Width is taken from the spec's size
     * whatever its mode.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            this.measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val height = child.measuredHeight
            if (maxHeight < height) {
                maxHeight = height
            }
        }
        val padding = paddingSmall
        val padding1 = paddingLarge
        val totalHeight = if (count > 0) {
            (if (count == 1) maxHeight else maxHeight + padding1 + padding) + padding1
        } else {
            0
        }
        setMeasuredDimension(
            View.MeasureSpec.getSize(widthMeasureSpec),
            totalHeight
        )
        // Example with a tallest child of 100 px, paddingLarge 30, paddingSmall 15, three rows and
        // the density-3 radii: total 175, firstOffsetY 175 - 30 - 30 + 7 = 122, secondOffsetY 175
        // - 15 - 30 - 5 = 125.
        if (count > 0) {
            firstOffsetY = totalHeight - padding1 - padding1 + activeDotRadius
            secondOffsetY = totalHeight - padding - padding1 - inactiveDotRadius
        }
    }

    /**
     * A null list changes nothing; an empty one removes every row, and startFlipping then returns
     * early. Row i is reused for message i when it exists. Animations are cleared first so that
     * the rebinding and the jump to row 0 happen without sliding.
     */
    fun setData(msgList: List<EmergencyAnnouncement.Message>?) {
        if (msgList == null) return
        inAnimation = null
        outAnimation = null
        messages.clear()
        messages.addAll(msgList)
        val messagesSize = msgList.size
        msgList.forEachIndexed { index, value ->
            val itemView = getChildAt(index)
            val itemBinding: OffShelfBinding = if (itemView == null) {
                val layoutInflater = LayoutInflater.from(context)
                val inflate = layoutInflater.inflate(R.layout.finance_item_off_shelf, this, false)
                val rootView = OffShelfBinding.bind(inflate)
                this.addView(rootView.rootLayout)
                rootView
            } else {
                OffShelfBinding.bind(itemView)
            }
            with(itemBinding) {
                // updateMarquee finds the title through this tag.
                rootLayout.tag = offShelfTitle
                offShelfTitle.text = "${value.raw} "
                // A reused row may have shown another message, so per-message state such as this
                // tag, the marquee flag and the icon tint is reset here.
                offShelfTitle.setTag(R.id.announce_text_width_key, null)
                offShelfTitle.marqueeEnable = false
                value.rawTextColor?.run { offShelfTitle.setTextColor(this) }
                if (value.subText.isNullOrEmpty()) {
                    tipsText.visibility = View.GONE
                } else {
                    tipsText.visibility = View.VISIBLE
                    tipsText.text = value.subText
                }
                offShelfIcon.imageTintList = null
                // An explicit iconId wins; otherwise id 0 gets the notice icon tinted with the
                // highlight color, and any other id gets the trumpet icon.
                val icon = value.iconId
                if (icon != null) {
                    offShelfIcon.setImageResource(icon)
                } else {
                    offShelfIcon.setImageResource(
                        if (value.id != 0L) {
                            R.drawable.finance_ic_announcement_trumpet
                        } else {
                            R.drawable.finance_ic_announcement_notice
                        }
                    )
                    if (value.id == 0L) {
                        offShelfIcon.imageTintList =
                            ColorResolver.getColorStateList(context, UikitR.color.color_highlight)
                    }
                }
                // A null backgroundId, or a null closeDrawable below, leaves whatever a reused row
                // already had.
                val background = value.backgroundId
                if (background != null) {
                    rootLayoutAlias.setBackgroundResource(background)
                }
                if (value.showMultiLine) {
                    offShelfTitle.setMaxLines(Int.MAX_VALUE)
                    offShelfTitle.setSingleLine(false)
                } else {
                    offShelfTitle.setMaxLines(1)
                    offShelfTitle.setSingleLine(true)
                }
                rootLayout.setOnClickListener(
                    SymbolActionClickListener(2, this@AnnouncementView, value)
                )
                val drawable = value.closeDrawable
                if (drawable != null) {
                    offShelfCloseIcon.setImageDrawable(drawable)
                }
                if (value.enableClose) {
                    offShelfCloseIcon.visibility = View.VISIBLE
                } else {
                    offShelfCloseIcon.visibility = View.GONE
                }
                offShelfCloseIcon.setOnClickListener(
                    SlideClickListener(value, 0, this@AnnouncementView, itemBinding)
                )
            }
        }
        // For example, with five existing rows and three messages, rows 0 to 2 were rebound and
        // two rows are removed from the end.
        val childCount = childCount
        // If new data has fewer announcements, remove no longer needed views
        if (childCount > messagesSize) {
            val removeCount = childCount - messagesSize
            for (i in 0 until removeCount) {
                removeViewAt(this.childCount - 1)
            }
        }
        setDisplayedChild(0)
        requestFocus()
        startFlipping()
    }

    /**
     * A set onClickEvent takes precedence and ends the click. Otherwise a message without a url
     * does nothing. A url not starting with "http" (https passes too) is appended to
     * WebDomainResolver.getDefaultUrl(), so "/x" becomes the default url followed by "/x", before
     * localization.
     */
    fun onItemClick(value: EmergencyAnnouncement.Message) {
        value.onClickEvent?.also {
            it()
            return
        }
        val url = value.url ?: return
        val urlWithScheme = if (url.startsWith("http")) {
            url
        } else {
            WebDomainResolver.getDefaultUrl() + url
        }
        val localizedUrl = ZendeskUrlLocalizer.localizeUrl(urlWithScheme)
        h_2.d!!.showToast(context, localizedUrl, "")
    }

    /**
     * Builds a horizontal slide only: from and to are fractions of the parent's width, Y stays at
     * 0, and each animation lasts animDuration, 300 ms.
     */
    fun createSlideAnimation(mFromValue: Float, mToValue: Float): TranslateAnimation {
        val slide = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            mFromValue,
            Animation.RELATIVE_TO_PARENT,
            mToValue,
            Animation.RELATIVE_TO_PARENT,
            0f,
            Animation.RELATIVE_TO_PARENT,
            0f
        )
        slide.duration = animDuration
        return slide
    }
}
