/*
 * Draws a frosted panel. On API 31 and later, blurTarget is recorded into a RenderNode carrying a
 * blur RenderEffect, and that node is drawn under a translucent fill and the children; older
 * versions draw only the fill. A pre-draw listener is registered while attached when blur is
 * available, and the companion applyBlur re-records the backdrop on every second call and
 * invalidates. The view is clipped to the outline from BlurOutlineProvider, and a thin rounded
 * stroke is drawn over the children.
 */
package com.landaza.futures.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class FutureBlurToastView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Used only for the stroke's corner radius; the blur strength is the 24dp value set in init.
     */
    private val blurRadius = 12f * resources.displayMetrics.density
    private val strokeWidth = 1f * resources.displayMetrics.density

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x26E6BC8B.toInt()
        style = Paint.Style.FILL
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x0DFFFFFF.toInt()
        style = Paint.Style.STROKE
        strokeWidth = this@FutureBlurToastView.strokeWidth
    }

    private var renderNode: RenderNode? = null
    /**
     * RenderEffect and setRenderEffect need API 31 (S).
     */
    private val canBlur = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    var blurTarget: View? = null

    init {
        // CLAMP repeats edge pixels, so the blur near the borders does not fade toward
        // transparent.
        val blurEffectRadius = 24f * resources.displayMetrics.density
        // Without this, a ViewGroup with no background skips draw() and calls dispatchDraw
        // directly, so the stroke in draw() would never be painted.
        setWillNotDraw(false)
        outlineProvider = BlurOutlineProvider(this)
        clipToOutline = true

        if (canBlur) {
            renderNode = RenderNode("FutureBlurToast").apply {
                setRenderEffect(RenderEffect.createBlurEffect(blurEffectRadius, blurEffectRadius, Shader.TileMode.CLAMP))
            }
        }
    }

    private val preDrawListener = BlurToastPreDrawListener(this)

    private var frameCounter = 0

    private fun applyBlur() {
        val node = renderNode ?: return
        val target = blurTarget ?: return
        // An unmeasured view has nothing to record into.
        if (width <= 0 || height <= 0) return

        val recordingCanvas = node.beginRecording(width, height)
        try {
            // Shifts by this view's offset from the target so the part of the target under this
            // view lands at the origin; with x = 40 and target.x = 0, the canvas moves by -40.
            recordingCanvas.translate(
                -(this.x - target.x),
                -(this.y - target.y),
            )
            target.draw(recordingCanvas)
        } finally {
            // Recording always ends, even if drawing the target throws, so the next beginRecording
            // is not called on a node that is still recording.
            node.endRecording()
        }

        // Redraws so dispatchDraw picks up the newly recorded backdrop.
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (canBlur) {
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }
    }

    override fun onDetachedFromWindow() {
        // Removal is unconditional; removing a listener that was never added does nothing.
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        if (canBlur) {
            renderNode?.discardDisplayList()
        }
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (canBlur) {
            // Keeps the node's bounds equal to the view's size after every layout.
            renderNode?.setPosition(0, 0, width, height)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (!canBlur) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fillPaint)
            super.dispatchDraw(canvas)
            return
        }
        val node = renderNode
        // drawRenderNode needs a hardware canvas; on a software canvas only the fill and children
        // appear.
        if (node != null && canvas.isHardwareAccelerated) {
            canvas.drawRenderNode(node)
        }
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fillPaint)
        super.dispatchDraw(canvas)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Inset by half the stroke so the stroke stays inside the bounds; at density 2 the stroke
        // is 2 px, the rect runs from 1 to width - 1, and the radius is 24 - 1 = 23.
        if (strokeWidth > 0f) {
            val half = strokeWidth / 2
            val radius = (blurRadius - half).coerceAtLeast(0f)
            canvas.drawRoundRect(
                half, half,
                width - half, height - half,
                radius, radius,
                strokePaint,
            )
        }
    }

    companion object {
        // Re-records the blurred backdrop on every second call
        fun applyBlur(view: FutureBlurToastView) {
            // The post-increment makes counts 0, 2, 4 record and 1, 3, 5 return early.
            if (view.frameCounter++ % 2 != 0) return
            view.applyBlur()
        }
    }
}
