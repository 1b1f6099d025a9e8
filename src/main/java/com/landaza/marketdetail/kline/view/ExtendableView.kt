/*
 * Lays out a horizontal row of a 32dp square container followed by a 6dp arrow, and lets each
 * subclass fill the container through buildContent. The icon comes from the srcCompat attribute in
 * XML. setupAttrs reads it before buildContent runs, so the subclass receives it. The arrow turns
 * to 180 degrees while selected and back to 0 otherwise.
 */
package com.landaza.marketdetail.kline.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.landaza.marketdetail.R
import com.landaza.util.ext.dipToPx
import androidx.appcompat.R as AppCompatR

abstract class ExtendableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, 0) {

    /**
     * Read only during init in the code here, so assigning it later does not change the built
     * content.
     */
    var drawable: Drawable? = null

    private val arrowView: AppCompatImageView = AppCompatImageView(context, null)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val container = FrameLayout(context)

        val miniSize = context.dipToPx(6f).toInt()
        val containerSize = context.dipToPx(32f).toInt()
        val arrowSize = miniSize

        val arrowParam = LayoutParams(arrowSize, arrowSize)
        val miniParam = LayoutParams(containerSize, containerSize)

        context.getDrawable(R.drawable.market_ic_kline_draw_line_arrow_up)?.let {
            arrowView.setImageDrawable(it)
        }

        setupAttrs(attrs)

        // buildContent runs inside this constructor, before any subclass property initializers, so
        // subclasses should keep the views it creates in fields without initializers.
        addView(container, miniParam)
        buildContent(container, drawable)
        addView(arrowView, arrowParam)
    }

    @SuppressLint("CustomViewStyleable")
    private fun setupAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, AppCompatR.styleable.AppCompatImageView)
        // -1 marks a missing srcCompat and becomes null, so the icon passed on stays null.
        val resourceId = typedArray.getResourceId(AppCompatR.styleable.AppCompatImageView_srcCompat, -1).takeIf { it != -1 }
        val drawable = resourceId?.let { context.getDrawable(it) }
        this.drawable = drawable
        typedArray.recycle()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        val targetRotation = if (selected) 180f else 0f
        // Cancelling first makes a quick reselect turn from the arrow's current angle instead of
        // waiting for the old animation to finish.
        with(arrowView.animate()) {
            cancel()
            rotation(targetRotation)
            start()
        }
    }

    abstract fun buildContent(container: FrameLayout, icon: Drawable?)

}
