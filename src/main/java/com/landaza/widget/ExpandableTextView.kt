/*
 * Shows text cut to a line limit, ending in an ellipsis and a clickable expand suffix, and
 * switches to the full text, which can end in a clickable collapse suffix. setOriginalText
 * measures the text with StaticLayout at a fixed width, builds collapsedText and expandedText, and
 * records collapsedHeight; it appends the suffix spans, so those must be built first, which init
 * and the suffix setters do. toggle is run by clicks on those spans. It flips collapsed, then
 * either swaps the text and TextView's line limit at once or starts a HeightAnimation between
 * collapsedHeight and expandedHeight. animating is set when an animation starts, and toggle does
 * nothing while it is true.
 */
package com.landaza.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AlignmentSpan
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.appcompat.widget.AppCompatTextView
import com.landaza.util.ScreenUtils

//可以折叠的TextView
// a simple implementation of an expandable textVIew.
// It can be configured as xml file, like add suffix after collapsed ,expanded text and more.
// Animation is available.
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {

    /**
     * Set when a height animation starts; toggle returns at once while it is true.
     */
    @Volatile
    var animating = false
    /**
     * Becomes true in setOriginalText only when the text needed truncation; toggle flips it before
     * choosing a branch.
     */
    var collapsed = true

    /**
     * Collapsed line limit used to measure truncation; -1 turns truncation off in setOriginalText.
     * Expanding without animation raises TextView's own limit through super and leaves this field
     * as it is.
     */
    @JvmField var maxLines = DEFAULT_MAX_LINES

    private var expandAnimation: HeightAnimation? = null
    private var collapseAnimation: HeightAnimation? = null

    /**
     * Width for text layout, set in init from ScreenUtils.getScreenWidth minus the
     * marginHorizontal attribute; buildLayout subtracts the horizontal padding from it.
     */
    private var availableWidth = 0

    /**
     * Full text followed, when truncated, by an optional line break and the collapse suffix.
     */
    @JvmField var expandedText: SpannableStringBuilder? = null
    /**
     * Prefix that fits in maxLines together with the ellipsis and expand suffix, followed by those
     * two.
     */
    @JvmField var collapsedText: SpannableStringBuilder? = null

    /**
     * Heights in pixels including vertical padding; expandedHeight is measured on each animated
     * expand and collapsedHeight in setOriginalText.
     */
    @JvmField var expandedHeight = 0
    @JvmField var collapsedHeight = 0

    /**
     * True when the laid-out text needs more lines than maxLines; toggle ignores calls otherwise.
     */
    private var truncated = false

    private var expandSuffixSpan: SpannableString? = null
    private var collapseSuffixSpan: SpannableString? = null

    // The callback is accepted but never kept.
    var mExpandCollapseCallback: ExpandCollapseCallback?
        get() = null
        set(value) {}

    var hasAnimation = false

    private var expandSuffix: CharSequence = " View more"

    /**
     * Setting a color rebuilds the span, but the shown text keeps its old span until
     * setOriginalText builds the text again.
     */
    var expandSuffixColor: Int = 0
        set(value) {
            field = value
            buildExpandSuffix()
        }

    private var collapseSuffix: CharSequence? = null

    var collapseSuffixColor: Int = 0
        set(value) {
            field = value
            buildCollapseSuffix()
        }

    /**
     * Rebuilds the collapse span so its first character gains or loses the opposite alignment;
     * setOriginalText also reads this flag to insert a line break before the suffix.
     */
    var collapseSuffixInNewLine = false
        set(value) {
            field = value
            buildCollapseSuffix()
        }

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.ExpandableTextView, 0,
                0
            )

            expandSuffix =
                typedArray.getText(R.styleable.ExpandableTextView_expandSuffix) ?: expandSuffix
            // These assignments go through the property setters, so the spans are already built
            // here with the suffix text read so far.
            expandSuffixColor = typedArray.getColor(
                R.styleable.ExpandableTextView_expandSuffixColor,
                Color.GRAY
            )

            hasAnimation = typedArray.getBoolean(R.styleable.ExpandableTextView_withAnimation, false)

            // Null when the attribute is absent; then no collapse span is built and nothing is
            // appended to the expanded text.
            collapseSuffix = typedArray.getText(R.styleable.ExpandableTextView_collapseSuffix)
            collapseSuffixColor = typedArray.getColor(
                R.styleable.ExpandableTextView_collapseSuffixColor,
                Color.GRAY
            )
            collapseSuffixInNewLine = typedArray.getBoolean(R.styleable.ExpandableTextView_collapseSuffixInNewLine, false)

            maxLines =
                typedArray.getInt(R.styleable.ExpandableTextView_maxLines, DEFAULT_MAX_LINES)

            val horizontalMargin =
                typedArray.getDimension(R.styleable.ExpandableTextView_marginHorizontal, 0f)
            availableWidth = ScreenUtils.getScreenWidth(context) - horizontalMargin.toInt()

            typedArray.recycle()
        }

        // Font padding is off so StaticLayout heights, which use the same flag, match the drawn
        // text.
        includeFontPadding = false
        buildExpandSuffix()
        buildCollapseSuffix()
    }

    fun setExpandSuffix(expandSuffix: String) {
        this.expandSuffix = expandSuffix
        buildExpandSuffix()
    }

    fun setCollapseSuffix(collapseSuffix: String) {
        this.collapseSuffix = collapseSuffix
        buildCollapseSuffix()
    }

    fun setExpandAndCollapseCallback(callback: ExpandCollapseCallback?) {
    }

    fun toggle() {
        // Only truncated text can change state, and a running animation must finish before another
        // toggle.
        if (!truncated || animating) {
            return
        }
        // Flipped first, so each branch below handles the state being entered.
        collapsed = !collapsed

        if (collapsed) {
            if (!hasAnimation) {
                // Calls TextView's setter directly, bypassing the override that would store the
                // value.
                super.setMaxLines(maxLines)
                text = collapsedText
            } else {
                // Built once and reused; it keeps the expandedHeight from the preceding animated
                // expand until setOriginalText clears it.
                if (collapseAnimation == null) {
                    collapseAnimation =
                        HeightAnimation(expandedHeight, collapsedHeight)
                    collapseAnimation?.fillAfter = true
                    collapseAnimation?.setAnimationListener(ExpandAnimationEndListener(this))
                }

                if (!animating) {
                    animating = true
                    // Drops any animation still attached, such as a finished one held by
                    // fillAfter, before the new one starts.
                    clearAnimation()
                    startAnimation(collapseAnimation)
                }
            }
        } else {
            val expandedText = expandedText ?: return

            if (!hasAnimation) {
                // Lifts TextView's limit without touching the stored collapsed limit, so a later
                // collapse can restore it.
                super.setMaxLines(Int.MAX_VALUE)
                text = expandedText
            } else {
                // Measured on every expand, but a cached expandAnimation keeps the heights it was
                // created with.
                val expandedLayout: Layout = buildLayout(expandedText)
                expandedHeight = expandedLayout.height + paddingTop + paddingBottom
                if (expandAnimation == null) {
                    expandAnimation = HeightAnimation(
                        collapsedHeight,
                        expandedHeight
                    )
                    expandAnimation?.fillAfter = true
                    expandAnimation?.setAnimationListener(ExpandAnimationStartListener(this))
                }

                if (!animating) {
                    animating = true
                    clearAnimation()
                    startAnimation(expandAnimation)
                }
            }
        }
    }

    // Clicks are only handled by the suffix spans.
    override fun setOnClickListener(l: OnClickListener?) {
    }

    /**
     * Reports no overlapping content, so alpha changes need no offscreen buffer.
     */
    override fun hasOverlappingRendering(): Boolean {
        return false
    }

    private fun buildLayout(sb: SpannableStringBuilder): Layout {
        // E.g. a 1080 screen width minus a 32 margin stores 1048; 16 + 16 padding leaves 1016 for
        // the text.
        val availableWidth = availableWidth - paddingLeft - paddingRight
        // Uses the view's paint and line spacing so line breaks and height match what TextView
        // draws at that width.
        val builder = StaticLayout.Builder.obtain(sb, 0, sb.length, paint, availableWidth).apply {
            setAlignment(Layout.Alignment.ALIGN_NORMAL)
            this.setIncludePad(includeFontPadding)
            setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            setUseLineSpacingFromFallbacks(true)
        }
        return builder.build()
    }

    private fun buildCollapseSuffix() {
        // Does nothing when no collapse suffix is set, leaving any earlier span in place.
        collapseSuffix?.let {
            collapseSuffixSpan = SpannableString(it)
            collapseSuffixSpan!!.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                it.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            if (collapseSuffixInNewLine) {
                // AlignmentSpan is a paragraph span, so covering the first character aligns to the
                // opposite side the paragraph that starts after the appended line break.
                collapseSuffixSpan!!.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toggle()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Read at draw time, so the current color is used.
                    ds.color = collapseSuffixColor
                    ds.isUnderlineText = false
                }
            }

            collapseSuffixSpan!!.setSpan(
                clickableSpan,
                0,
                it.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun buildExpandSuffix() {
        // An empty suffix leaves no span, so the collapsed text ends with the ellipsis alone.
        if (TextUtils.isEmpty(expandSuffix)) {
            expandSuffixSpan = null
        } else {
            expandSuffixSpan = SpannableString(expandSuffix)
            expandSuffixSpan!!.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                expandSuffix.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toggle()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = expandSuffixColor
                    ds.isUnderlineText = false
                }
            }

            expandSuffixSpan!!.setSpan(
                clickableSpan,
                0,
                expandSuffix.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }

    private inner class HeightAnimation(
        private val startHeight: Int,
        private val endHeight: Int,
    ) : Animation() {
        private val view = this@ExpandableTextView

        init {
            duration = 300
        }
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // Keeps the first line at the top while the height changes.
            view.scrollY = 0

            val layoutParams: ViewGroup.LayoutParams = view.layoutParams
            // Linear in interpolated time: from 120 to 300 at 0.5 gives 120 + 180 × 0.5 = 210.
            layoutParams.height =
                (startHeight + (endHeight - startHeight) * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun setMaxLines(maxlines: Int) {
        // Stores the value as the collapsed limit used by setOriginalText and toggle, then applies
        // it.
        maxLines = maxlines
        super@ExpandableTextView.setMaxLines(maxLines)
    }

    /** Sets only TextView's own limit; the animation listeners keep the stored collapsed limit. */
    fun updateMaxLines(lines: Int) = super.setMaxLines(lines)

    fun setOriginalText(originalText: CharSequence?) {
        // Null or empty input returns early and keeps the current text and state.
        if (originalText.isNullOrEmpty()) {
            return
        }

        // Reset so untruncated text, or a -1 limit, is shown in full with toggle disabled.
        truncated = false
        // Heights change with the text, so the animations are built again on the next toggle.
        expandAnimation = null
        collapseAnimation = null
        collapsedText = SpannableStringBuilder()
        // The stored collapsed limit is used whatever the current state.
        var lineCount = maxLines


        originalText.let {
            val sb = SpannableStringBuilder(it)

            val truncatedText = SpannableStringBuilder(it)
            // expandedText is this same builder, so the suffix appended below ends up in it.
            expandedText = truncatedText

            // With -1 nothing is measured, so the text is shown whole and never counts as
            // truncated.
            if (lineCount != -1) {
                val layout = buildLayout(sb)
                // E.g. maxLines 3 and a 5-line layout give truncated = true.
                truncated = layout.lineCount > lineCount

                if (truncated) {
                    if (collapseSuffixInNewLine) {
                        truncatedText.append("\n")
                    }
                    if (collapseSuffixSpan != null) {
                        truncatedText.append(collapseSuffixSpan)
                    }

                    var endIndex = layout.getLineEnd(lineCount - 1)
                    collapsedText = if (it.length <= endIndex) {
                        SpannableStringBuilder(it)
                    } else {
                        SpannableStringBuilder(it.subSequence(0, endIndex))
                    }

                    val ellipsisBuilder =
                        SpannableStringBuilder(collapsedText).append(ellipsis)
                    if (expandSuffixSpan != null) {
                        ellipsisBuilder.append(expandSuffixSpan)
                    }

                    // Drop one character at a time until text, ellipsis and suffix fit.
                    var ellipsisLayout = buildLayout(ellipsisBuilder)
                    // Each candidate is cut from the original text, so its spans are kept; an
                    // empty candidate ends the loop even if it still does not fit.
                    while (ellipsisLayout.lineCount > lineCount) {
                        val offset = collapsedText!!.length - 1
                        if (offset == -1) {
                            break
                        }
                        collapsedText = SpannableStringBuilder(
                            if (it.length <= offset) {
                                it
                            } else {
                                it.subSequence(0, offset)
                            })
                        val builder = SpannableStringBuilder(collapsedText).append(ellipsis)
                        if (expandSuffixSpan != null) {
                            builder.append(expandSuffixSpan)
                        }
                        ellipsisLayout = buildLayout(builder)
                    }

                    // Steps back by the suffix length and cuts the original there. E.g. with a
                    // 10-character ASCII suffix and a 50-character prefix, the cut is at 40. If
                    // characters 40–49 are all printable ASCII, 10 − 10 + 1 = 1 more is dropped,
                    // leaving 39; if none are, the count is −9 and the cut stays at 40.
                    val lastCharShown: Int = collapsedText!!.length - (expandSuffixSpan?.length ?: 0)

                    if (expandSuffixSpan != null && lastCharShown >= 0 && it.length > lastCharShown) {
                        val str = it.subSequence(lastCharShown, lastCharShown + expandSuffixSpan!!.length)
                        val ellipsisCount = countPrintableAscii(str) - countPrintableAscii(expandSuffixSpan) + 1
                        val text = if (ellipsisCount > 0) {
                            it.subSequence(0, lastCharShown - ellipsisCount)
                        } else {
                            it.subSequence(0, lastCharShown)
                        }
                        collapsedText = SpannableStringBuilder(text)
                    }

                    // Taken from the last layout measured in the loop, not from the text cut just
                    // above.
                    collapsedHeight = ellipsisLayout.height + paddingTop + paddingBottom

                    // The ellipsis and expand suffix go on last, after all cutting.
                    collapsedText?.append(ellipsis)?.apply {
                        expandSuffixSpan?.let {
                            append(it)
                        }
                    }
                }
            }
            // Any text that needed truncation starts collapsed; otherwise the full text is shown.
            collapsed = truncated
            text = if (collapsed) {
                collapsedText
            } else {
                expandedText
            }
        }
    }

    interface ExpandCollapseCallback

    /**
     * Counts characters from U+0020 through U+007E; null gives 0.
     */
    private fun countPrintableAscii(text: CharSequence?): Int {
        val sb = StringBuilder()
        if (text != null) {
            for (i in 0 until text.length) {
                val c = text[i]
                if (c >= ' ' && c < '\u007f') {
                    sb.append(c)
                }
            }
        }
        return sb.length
    }

    companion object {
        private const val DEFAULT_MAX_LINES = 3
        private const val ellipsis = "\u2026"
    }
}
