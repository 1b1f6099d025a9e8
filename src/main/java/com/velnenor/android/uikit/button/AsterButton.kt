/*
 * Draws a button whose background, text appearance, padding, icons and text color are rebuilt by
 * applyStyle from a type, a numeric size, an optional corner radius and icon resources read from
 * XML attributes. Buy and sell buttons can show a second, smaller line. When show2ndLine is on and
 * secondText is non-empty, updateDisplayText joins primaryText and secondText into one spannable
 * string and hands it to super.setText. The internalSetText flag marks those writes so the
 * overridden setText does not store them as primaryText. Pressing animates a slight shrink.
 */
package com.velnenor.android.uikit.button

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.TextViewCompat

import com.velnenor.android.uikit.R

import app.config4.ColorResolver
import ui.drawable.RoundedBorderDrawable
import units.dpToPx

/**
 * Needs a non-null AttributeSet, since init reads every setting from it; defStyleAttr is fixed at
 * 0.
 */
class AsterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatButton(context, attrs, 0) {

    /**
     * When true and no second line is shown, updateMaxLines lets text wrap with no limit and no
     * ellipsis, and applyStyle drops vertical padding for sizes 1 to 4. The setter only updates
     * max lines, so padding follows on the next applyStyle.
     */
    var supportMulines = false
        set(value) {
            field = value
            updateMaxLines()
        }
    /**
     * Stores the pixel value as cornerRadiusOverride, which wins over every type and size default
     * in applyStyle, then restyles.
     */
    var cornerRadius = 0f
        set(value) {
            field = value
            cornerRadiusOverride = value
            applyStyle()
        }

    var secondText: CharSequence? = null
        set(value) {
            // Second-line mode changes padding, line spacing and max lines, so a change in it
            // needs a full applyStyle; otherwise only the text is rebuilt.
            val shouldShowBefore = shouldShowSecondLine()
            field = value
            // During init this is assigned before initialized is true, so the final applyStyle in
            // init does the styling.
            if (!initialized) return
            if (shouldShowSecondLine() != shouldShowBefore) {
                applyStyle()
            } else {
                updateDisplayText()
            }
        }

    /**
     * Has an effect only for buy and sell buttons with a non-empty secondText, as
     * shouldShowSecondLine requires.
     */
    var show2ndLine = false
        set(value) {
            field = value
            if (!initialized) return
            applyStyle()
        }

    /**
     * True only while updateDisplayText calls super.setText, so the overridden setText passes the
     * composed text through without overwriting primaryText.
     */
    private var internalSetText = false
    private var buttonType: Type = Type.primary
    private var showLeftIcon: Boolean = true
    private var showRightIcon: Boolean = true
    /**
     * Sizes 1 to 5 select height, text size and padding in applyStyle; the XML default is 2.
     * Assigning it does not restyle until applyStyle runs.
     */
    var size: Int = 0
    private var leftIcon: Int = 0
    private var rightIcon: Int = 0
    /**
     * Corner radius in pixels, or null to use the default for the current type and size.
     */
    private var cornerRadiusOverride: Float? = null
    /**
     * Text as callers set it, without the second line; updateDisplayText builds the shown text
     * from it.
     */
    var primaryText: CharSequence? = null
        private set
    private var initialized = false

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AsterButton)
        gravity = Gravity.CENTER
        textAlignment = TEXT_ALIGNMENT_CENTER
        isClickable = true
        isFocusable = true

        supportMulines = ta.getBoolean(R.styleable.AsterButton_supportMulines, false)
        // An unknown type value falls back to primary.
        this.buttonType = Type.values().find { it.type == ta.getInt(R.styleable.AsterButton_type, 0) } ?: Type.primary
        this.size = ta.getInt(R.styleable.AsterButton_size, 2)

        this.leftIcon = ta.getResourceId(R.styleable.AsterButton_leftIcon, 0)
        this.showLeftIcon = ta.getBoolean(R.styleable.AsterButton_showLeftIcon, true)
        this.rightIcon = ta.getResourceId(R.styleable.AsterButton_rightIcon, 0)
        this.showRightIcon = ta.getBoolean(R.styleable.AsterButton_showRightIcon, true)
        val secondTextRaw = ta.getText(R.styleable.AsterButton_secondText)
        val show2ndLineRaw = ta.getBoolean(R.styleable.AsterButton_show2ndLine, false)
        val cornerAttr = R.styleable.AsterButton_corner
        val cornerOverride = if (ta.hasValue(cornerAttr)) {
            val cornerDp = ta.getFloat(
                cornerAttr,
                resources.getInteger(R.integer.uikit_button_radius_default_dp).toFloat()
            )
            val density = context.resources.displayMetrics.density
            // The corner attribute is in dp and is rounded to whole pixels, e.g. 8 dp at density
            // 2.75 gives round(22.0) = 22 px.
            Math.round(density * cornerDp).toFloat()
        } else {
            null
        }
        cornerRadiusOverride = cornerOverride

        // The TypedArray must not be read after recycle, so every attribute is pulled out above.
        ta.recycle()
        // Property initializers run after the superclass constructor, so primaryText was reset to
        // null after any setText during construction; this reads the XML text back.
        primaryText = text
        secondText = secondTextRaw
        show2ndLine = show2ndLineRaw
        // Set before applyStyle so later secondText and show2ndLine changes restyle immediately.
        initialized = true
        applyStyle()
    }

    fun applyStyle() {
        val type = this.buttonType
        val size = this.size
        // The override wins; otherwise text buttons get 0, fourth gets radius_base at size 5 and
        // radius_md otherwise, and the rest get radius_4xl at size 1 and radius_2xl otherwise.
        val cornerRadius = cornerRadiusOverride ?: when {
            type == Type.text -> 0f
            type == Type.fourth -> 
                resources.getDimensionPixelSize(if (size == 5) R.dimen.radius_base else R.dimen.radius_md).toFloat()
            size == 1 -> 
                resources.getDimensionPixelSize(R.dimen.radius_4xl).toFloat()
            else -> resources.getDimensionPixelSize(R.dimen.radius_2xl).toFloat()
        }

        // A StateListDrawable uses the first state set that matches, so disabled is added before
        // pressed and the empty set, which matches anything, goes last.
        val bgDrawable = if (type == Type.text) null else StateListDrawable().apply {

            addState(intArrayOf(-android.R.attr.state_enabled), createSolidDrawable(cornerRadius, R.color.color_interactiveDisabled))

            addState(
                intArrayOf(android.R.attr.state_pressed),
                when (type) {
                    Type.primary -> createLayerWithLine(createSolidDrawable(cornerRadius, R.color.color_primaryAccent01), cornerRadius)
                    Type.third -> createSolidDrawable(cornerRadius, R.color.color_interactive01)
                    Type.buy -> createSolidDrawable(cornerRadius, R.color.color_buyHover)
                    Type.sell -> createSolidDrawable(cornerRadius, R.color.color_sellHover)
                    Type.fourth -> createSolidDrawable(cornerRadius, R.color.color_interactive01Hover)
                    // Text buttons never reach this block, since their background is null; the
                    // branch only makes the when exhaustive.
                    Type.text -> throw IllegalStateException("text type has no background")
                }
            )

            addState(
                intArrayOf(),
                when (type) {
                    Type.primary -> {
                        // mutate lets the corner radius change without altering other drawables
                        // loaded from the same resource; if the resource is not a GradientDrawable
                        // a solid color is used instead.
                        var gradientBg = context.getDrawable(R.drawable.uikit_bg_gradient_button)?.mutate() as? GradientDrawable

                        if (gradientBg == null) {
                            gradientBg = createSolidDrawable(cornerRadius, R.color.color_interactive02) // 备用颜色
                        } else {
                            gradientBg.setCornerRadius(cornerRadius)
                        }
                        createLayerWithLine(gradientBg, cornerRadius)
                    }

                    Type.third -> createSolidDrawable(cornerRadius, R.color.color_interactive02)
                    Type.buy -> createSolidDrawable(cornerRadius, R.color.color_buy)
                    Type.sell -> createSolidDrawable(cornerRadius, R.color.color_sell)
                    Type.fourth -> createSolidDrawable(cornerRadius, R.color.color_interactive01)
                    Type.text -> throw IllegalStateException("text type has no background")
                }
            )
        }

        background = bgDrawable

        // A base appearance with no extra line spacing goes first; the size-specific pass further
        // down can replace both.
        setTextAppearance(context, R.style.Text_BtnLink1)
        includeFontPadding = false
        setLineSpacing(0f, 1f)
        includeFontPadding = false

        // Second-line and multiline modes remove vertical padding and center the text so it fits
        // the min height; plain mode pads top and bottom instead. Text sizes here are in sp.
        when (size) {
            1 -> {
                minHeight = context.dpToPx(44f)
                textSize = 16f
                val horizontalPadding = context.dpToPx(if (type == Type.third) 20f else 18f)
                if (shouldShowSecondLine()) {
                    setPadding(
                        horizontalPadding,
                        0,
                        horizontalPadding,
                        0
                    )
                    gravity = Gravity.CENTER
                    setLineSpacing(context.dpToPx(-2.2f).toFloat(), 1f)
                } else if (supportMulines) {
                    setPadding(horizontalPadding, 0, horizontalPadding, 0)
                    gravity = Gravity.CENTER
                    setLineSpacing(context.dpToPx(-5f).toFloat(), 1f)
                } else {
                    setPadding(
                        horizontalPadding,
                        context.dpToPx(12f),
                        horizontalPadding,
                        context.dpToPx(12f)
                    )
                }
            }

            2 -> {
                minHeight = context.dpToPx(36f)
                textSize = 14f
                if (shouldShowSecondLine()) {
                    setPadding(
                        context.dpToPx(18f),
                        0,
                        context.dpToPx(18f),
                        0
                    )
                    gravity = Gravity.CENTER
                    setLineSpacing(context.dpToPx(-3.7f).toFloat(), 1f)
                } else if (supportMulines) {
                    setPadding(
                        context.dpToPx(18f),
                        0,
                        context.dpToPx(18f),
                        0
                    )
                    gravity = Gravity.CENTER
                    setLineSpacing(context.dpToPx(-5f).toFloat(), 1f)
                } else {
                    setPadding(
                        context.dpToPx(18f),
                        context.dpToPx(8f),
                        context.dpToPx(18f),
                        context.dpToPx(8f)
                    )
                }
            }

            3 -> {
                // Size 3 converts dp itself: at density 2, 24 dp gives 48 px and the horizontal
                // padding is 20 px for fourth or 24 px for the rest.
                minHeight = Math.round(context.resources.displayMetrics.density * 24f)
                textSize = 14f
                val paddingHorizontal =
                    Math.round(context.resources.displayMetrics.density * (if (buttonType == Type.fourth) 10f else 12f))
                if (supportMulines) {
                    setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                    gravity = Gravity.CENTER
                    setLineSpacing(Math.round(context.resources.displayMetrics.density * -5f).toFloat(), 1f)
                } else {
                    setPadding(
                        paddingHorizontal,
                        Math.round(context.resources.displayMetrics.density * 3.5f),
                        paddingHorizontal,
                        Math.round(context.resources.displayMetrics.density * 3.5f)
                    )
                }
            }

            4 -> {
                minHeight = context.dpToPx(24f)
                textSize = 14f
                if (supportMulines) {
                    setPadding(context.dpToPx(5f), 0, context.dpToPx(5f), 0)
                    gravity = Gravity.CENTER
                    setLineSpacing(context.dpToPx(-5f).toFloat(), 1f)
                } else {
                    setPadding(
                        context.dpToPx(5f),
                        context.dpToPx(1f),
                        context.dpToPx(5f),
                        context.dpToPx(1f)
                    )
                }
            }

            // Size 5 has no multiline or second-line variant and always uses zero vertical
            // padding.
            5 -> {
                minHeight = Math.round(context.resources.displayMetrics.density * 32f)
                textSize = 12f
                val horizontalPadding = Math.round(context.resources.displayMetrics.density * 12f)
                setPadding(horizontalPadding, 0, horizontalPadding, 0)
                gravity = Gravity.CENTER
            }
        }

        // Second pass picks the size's text appearance; size 4 and any other size get one only for
        // fourth, otherwise keeping Text_BtnLink1 from above.
        when (size) {
            1 -> {
                setTextAppearance(context, R.style.Text_BtnLink2)
                includeFontPadding = false
                setLineSpacing(0f, 1f)

            }

            2 -> {

                setTextAppearance(context, R.style.Text_BtnLink3)
                includeFontPadding = false
                setLineSpacing(0f, 1f)
            }

            3 -> {
                setTextAppearance(context, R.style.Text_Caption4)
                includeFontPadding = false
            }

            5 -> {
                setTextAppearance(context, R.style.Text_BtnLink4)
                includeFontPadding = false
                setLineSpacing(0f, 1f)
            }
            else -> {
                if (type == Type.fourth) {
                    setTextAppearance(context, R.style.Text_Caption4)
                    includeFontPadding = false
                    setLineSpacing(0f, 1f)
                }
            }
        }

        // Each type maps to its own text color resource, resolved through ColorResolver.
        setTextColor(
            ColorResolver.resolveColor(context, when (type) {
                        Type.primary -> R.color.uikit_text_aster_button_primary
                        Type.third -> R.color.uikit_text_aster_button_third
                        Type.buy -> R.color.uikit_text_aster_button_buy
                        Type.sell -> R.color.uikit_text_aster_button_sell
                        Type.text -> R.color.uikit_text_aster_button_text
                        Type.fourth -> R.color.uikit_text_aster_button_fourth
                    }
                )
        )

        // The size pass above resets line spacing to 0, so the tighter spacing for two lines is
        // applied again: size 2 at density 3 gives -3.7 × 3 = -11.1 px.
        if (shouldShowSecondLine()) {
            val lineSpacing = if (size == 1) -2.2f else -3.7f
            setLineSpacing(lineSpacing * resources.displayMetrics.density, 1f)
        }

        // Runs after all styling because max lines, icons and the composed text depend on the
        // final mode.
        updateMaxLines()
        updateCompoundDrawables()
        updateDisplayText()
    }

    private fun updateCompoundDrawables() {
        val type = this.buttonType
        // Only third, fourth and text buttons with at least one icon resource get icons; every
        // other case clears them.
        if ((type == Type.third || type == Type.fourth || type == Type.text) && (leftIcon != 0 || rightIcon != 0)) {
            val iconSizeDp = when (type) {
                Type.third -> 20f
                Type.fourth -> if (size == 5) 16f else 14f
                else -> 16f
            }
            // A third button at density 3 gets 20 × 3 = 60 px square icons and 4 × 3 = 12 px
            // between icon and text.
            val iconSize = Math.round(context.resources.displayMetrics.density * iconSizeDp)
            compoundDrawablePadding = Math.round(context.resources.displayMetrics.density * 4f)

            val leftDrawable = if (showLeftIcon && leftIcon != 0) {
                context.getDrawable(leftIcon)?.apply { setBounds(0, 0, iconSize, iconSize) }
            } else null

            val rightDrawable = if (showRightIcon && rightIcon != 0) {
                context.getDrawable(rightIcon)?.apply { setBounds(0, 0, iconSize, iconSize) }
            } else null

            // Relative placement puts leftIcon on the start side, which is the right side in RTL
            // layouts.
            setCompoundDrawablesRelative(leftDrawable, null, rightDrawable, null)

            val iconColor = when (type) {
                Type.third -> ColorResolver.resolveColor(context, R.color.uikit_icon_aster_button_third)
                Type.fourth -> ColorResolver.resolveColor(context, R.color.color_t_third)
                else -> ColorResolver.resolveColor(context, R.color.uikit_text_aster_button_text)
            }
            // One tint list colors both icons.
            TextViewCompat.setCompoundDrawableTintList(this, iconColor)
        } else {
            setCompoundDrawablesRelative(null, null, null, null)
        }
    }

    /**
     * Two lines with an end ellipsis in second-line mode, unlimited lines in multiline mode,
     * otherwise one ellipsized line.
     */
    private fun updateMaxLines() {
        if (shouldShowSecondLine()) {
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
        } else {
            if (supportMulines) {
                maxLines = Integer.MAX_VALUE
                ellipsize = null
            } else {
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
        }
    }

    private fun updateDisplayText() {
        val subtitle = secondText
        // Same test as shouldShowSecondLine; when it fails only primaryText is shown.
        if (buttonType != Type.buy && buttonType != Type.sell || !show2ndLine || subtitle.isNullOrEmpty()) {
            internalSetText = true
            super.setText(primaryText, TextView.BufferType.NORMAL)
            internalSetText = false
            return
        }
        // Converts 12 sp to pixels and truncates, e.g. 36 px when the scaled density is 3.
        val subtitleSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            12f,
            context.resources.displayMetrics
        ).toInt()
        val displayText = SpannableStringBuilder().apply {
            append(primaryText ?: "")
            append('\n')
            // Starts after the newline so the smaller size covers only the subtitle;
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
            val subtitleStart = length
            append(subtitle)
            setSpan(
                AbsoluteSizeSpan(subtitleSizePx),
                subtitleStart,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        internalSetText = true
        super.setText(displayText, TextView.BufferType.SPANNABLE)
        internalSetText = false
    }

    /**
     * color is a color resource id; each call returns a new drawable, so no two states share one.
     */
    private fun createSolidDrawable(cornerRadius: Float, color: Int): GradientDrawable {
        return GradientDrawable().apply {
            setColor(ColorResolver.resolveColor(context, color))
            this.cornerRadius = cornerRadius
        }
    }

    /**
     * The single rule for second-line mode, used by the setters, applyStyle and updateMaxLines.
     */
    private fun shouldShowSecondLine(): Boolean {
        return (buttonType == Type.buy || buttonType == Type.sell) &&
            show2ndLine &&
            !secondText.isNullOrEmpty()
    }

    /**
     * Stacks the fill under a RoundedBorderDrawable that outlines it with the gradient line
     * drawable. The width is 1.4 dp at size 1, 0.5 dp at size 3 and 1 dp otherwise, rounded: size
     * 1 at density 3 gives round(4.2) = 4 px.
     */
    private fun createLayerWithLine(solidBg: GradientDrawable, cornerRadius: Float): LayerDrawable {
        val gradientLineDrawable = (context.getDrawable(R.drawable.uikit_bg_gradient_button_line)?.mutate()
            ?: GradientDrawable())
        val dpDivide = when (size) {
                1 -> 1.4f
                3 -> 0.5f
                else -> 1f
            }
        val drawableBorderWidth = Math.round(context.resources.displayMetrics.density * dpDivide).toFloat()
        return LayerDrawable(
            arrayOf(
                solidBg,
                RoundedBorderDrawable(
                    drawableBorderWidth,   // 线的厚度，可调整
                    cornerRadius, // 与按钮保持一致
                    gradientLineDrawable
                )
            )
        )
    }

    /**
     * The type number matches the XML type attribute that init looks up.
     */
    enum class Type(val type: Int) {
        primary(0),
        text(1),
        third(2),
        buy(3),
        sell(4),
        fourth(5);

        companion object
    }

    fun setButtonType(type: Type) {
        this.buttonType = type
        applyStyle()
    }

    /**
     * Null clears the icon; only the icons are refreshed, and they show only for third, fourth and
     * text buttons.
     */
    fun setLeftIcon(ico: Int?) {
        this.leftIcon = ico ?: 0
        updateCompoundDrawables()
    }

    fun setRightIcon(ico: Int?) {
        this.rightIcon = ico ?: 0
        updateCompoundDrawables()
    }
    override fun setPressed(pressed: Boolean) {
        val wasPressed = isPressed()
        super.setPressed(pressed)
        // Skips repeated calls with the same state; cancel lets a new animation start from the
        // current scale, shrinking to 0.97 or back to 1 over 120 ms.
        if (wasPressed == pressed) return
        val targetScale = if (pressed) 0.97f else 1f
        animate().cancel()
        animate()
            .scaleX(targetScale)
            .scaleY(targetScale)
            .setDuration(120)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    /**
     * Outside calls record primaryText and, in second-line mode, show the composed text instead of
     * passing through; internal calls go straight to super.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (!internalSetText) {
            primaryText = text
            if ((buttonType == Type.buy || buttonType == Type.sell) && show2ndLine &&
                !secondText.isNullOrEmpty()) {
                updateDisplayText()
                return
            }
        }
        super.setText(text, type)
    }

}
