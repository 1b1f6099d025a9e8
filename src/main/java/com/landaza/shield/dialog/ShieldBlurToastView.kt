/*
 * Toast container that paints a blurred copy of blurTarget behind its children, then a tint fill,
 * its child views and finally a thin border. On API 31 and up the blur lives in renderNode, which
 * carries a blur RenderEffect, is sized in onLayout and is re-recorded by renderBlur; a pre-draw
 * listener is registered while the view is attached. Without blur support or on a software canvas,
 * only the tint, children and border are drawn.
 */
package com.landaza.shield.dialog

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

class ShieldBlurToastView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    var blurTarget: View? = null

    private val density = resources.displayMetrics.density
    /**
     * Sizes are in dp scaled to pixels; at density 3 the corner radius is 36 px and the blur
     * radius 72 px.
     */
    private val cornerRadius = 12f * density
    private val strokeWidth = 1f * density
    private val blurRadius = 24f * density

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x26E6BC8B
        style = Paint.Style.FILL
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x0DFFFFFF
        style = Paint.Style.STROKE
        strokeWidth = this@ShieldBlurToastView.strokeWidth
    }

    private val blurSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    private val renderNode = if (blurSupported) RenderNode("ShieldBlurToast") else null

    init {
        setWillNotDraw(false)
        outlineProvider = BlurOutlineProvider(this)
        clipToOutline = true

        if (blurSupported) {
            renderNode?.setRenderEffect(
                RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.CLAMP)
            )
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The blurred backdrop goes down first so the tint and children draw over it.
        if (blurSupported && renderNode != null && canvas.isHardwareAccelerated) {
            canvas.drawRenderNode(renderNode)
        }
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fillPaint)
        super.dispatchDraw(canvas)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (strokeWidth > 0f) {
            // Half the stroke is inset so the line stays inside the view; at density 2 the inset
            // is 1 px and the radius 23 px.
            val inset = strokeWidth / 2f
            val radius = (cornerRadius - inset).coerceAtLeast(0f)
            canvas.drawRoundRect(
                inset, inset,
                width.toFloat() - inset, height.toFloat() - inset,
                radius, radius, strokePaint
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (blurSupported) {
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        if (blurSupported) {
            // Drops the recorded backdrop while detached.
            renderNode?.discardDisplayList()
        }
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (blurSupported) {
            renderNode?.setPosition(0, 0, width, height)
        }
    }

    internal var frameCounter = 0
        private set

    private val preDrawListener = BlurToastPreDrawListener(this)

    companion object {
        fun renderBlur(view: ShieldBlurToastView) {
            // Re-record the blurred backdrop only on every other frame
            if (view.frameCounter++ % 2 != 0) return
            val node = view.renderNode ?: return
            val target = view.blurTarget ?: return
            if (view.width <= 0 || view.height <= 0) return

            val canvas = node.beginRecording(view.width, view.height)
            try {
                // Shifts the canvas by the offset between this view and the target, so the part of
                // the target under this view lands at the node's origin; e.g. view.x 40 over
                // target.x 0 translates by -40.
                canvas.translate(
                    -(view.x - target.x),
                    -(view.y - target.y)
                )
                target.draw(canvas)
            } finally {
                // endRecording is in finally so the node is not left recording if target.draw
                // throws.
                node.endRecording()
            }
            view.invalidate()
        }
    }
}
