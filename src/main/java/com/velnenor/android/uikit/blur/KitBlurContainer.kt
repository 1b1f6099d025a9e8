package com.velnenor.android.uikit.blur

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RecordingCanvas
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout

import blur.BlurOutlineProvider

import com.velnenor.android.uikit.R

/**
 * A `ConstraintLayout` that draws a blurred snapshot of [blurTarget]
 * behind its children, with a tint overlay and a thin border.
 *
 * On API 31 (Android 12) and above the blur comes from
 * `RenderNode.setRenderEffect(RenderEffect.createBlurEffect(...))`,
 * applied by the hardware renderer. Pre-API-31 devices fall back
 * to the tint + stroke only.
 *
 * ## How to use
 * ```xml
 * <com.velnenor.android.uikit.blur.KitBlurContainer
 *     android:id="@+id/glass"
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     app:kbcCornerRadius="24dp" />
 * ```
 * Call [setBlurTarget] with the view that holds the content to blur.
 * While attached with a target set, the snapshot is re-recorded from a
 * pre-draw listener via [recordBlurTarget].
 */
open class KitBlurContainer(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    private var blurTarget: View? = null
    internal var cornerRadius: Float
    private var strokeWidth: Float
    private var blurRadius: Float

    private val tintPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = 0x80383839.toInt() // ~50% dark gray
    }
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = 0x0DFFFFFF.toInt() // hairline highlight
    }

    private val blurSupported: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    /**
     * Null below API 31, so every use checks blurSupported or null first.
     */
    private val renderNode: RenderNode? = if (blurSupported) RenderNode("KitBlurContainer") else null

    // Scratch positions — allocated once, reused on every recording.
    private val containerLocation = IntArray(2)
    private val targetLocation = IntArray(2)
    private var frameCounter: Int = 0

    /**
     * Throttle: only every [thresholdFrames]-th recordBlurTarget() call records.
     */
    private val thresholdFrames = 2

    /**
     * Re-entrancy guard, so no nested call records into the RenderNode
     * between beginRecording() and endRecording().
     */
    private var isCapturing = false

    /**
     * Re-records the blur target before each draw pass. Added while attached
     * with a blur target set, removed on detach.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        recordBlurTarget()
        // Returning true lets the draw pass continue.
        true
    }
    /**
     * Tracks registration so the listener is never added twice or removed when absent.
     */
    private var preDrawListenerAttached = false

    private fun setPreDrawListenerEnabled(enabled: Boolean) {
        val vto = viewTreeObserver
        if (enabled && !preDrawListenerAttached) {
            vto.addOnPreDrawListener(preDrawListener)
            preDrawListenerAttached = true
        } else if (!enabled && preDrawListenerAttached) {
            vto.removeOnPreDrawListener(preDrawListener)
            preDrawListenerAttached = false
        }
    }

    init {
        val dp = resources.displayMetrics.density
        // These are pixel defaults that XML overrides. At density 2 they give an 8px corner, a 2px
        // stroke and a 48px blur.
        cornerRadius = 4f * dp
        strokeWidth = 1f * dp
        blurRadius = 24f * dp

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.KitBlurContainer).apply {
                cornerRadius = getDimension(R.styleable.KitBlurContainer_kbcCornerRadius, cornerRadius)
                strokeWidth = getDimension(R.styleable.KitBlurContainer_kbcStrokeWidth, strokeWidth)
                blurRadius = getDimension(R.styleable.KitBlurContainer_kbcBlurRadius, blurRadius)
                tintPaint.color = getColor(R.styleable.KitBlurContainer_kbcTintColor, tintPaint.color)
                strokePaint.color = getColor(
                    R.styleable.KitBlurContainer_kbcStrokeColor, strokePaint.color,
                )
                recycle()
            }
        }
        // Set after the attributes are read so an XML stroke width takes effect.
        strokePaint.strokeWidth = strokeWidth

        // Needed so that draw() runs and paints the stroke.
        setWillNotDraw(false)
        outlineProvider = BlurOutlineProvider(this)
        clipToOutline = true

        // The blur radius is fixed here, and every later recording is blurred with this effect.
        renderNode?.setRenderEffect(
            RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.CLAMP),
        )
    }

    /**
     * Points the container at [target] — the view holding the content
     * that sits behind the glass. Pass `null` to disable blurring and
     * fall back to a plain tinted panel.
     */
    fun setBlurTarget(target: View?) {
        // Passing the same target again leaves the listener state untouched.
        if (blurTarget === target) return
        blurTarget = target
        // While detached, onAttachedToWindow applies the listener state instead.
        if (blurSupported && isAttachedToWindow) {
            setPreDrawListenerEnabled(target != null)
        }
    }

    fun setTintColor(color: Int) {
        tintPaint.color = color
        invalidate()
    }

    /**
     * Records the current pixels of [blurTarget] into our RenderNode.
     * The renderer applies the RenderEffect at composite time.
     */
    fun recordBlurTarget() {
        // Throttle first: the counter advances on every call, before any
        // other early-out.
        if ((frameCounter++) % thresholdFrames != 0) return

        // Read the mutable state into locals once.
        val t = blurTarget ?: return
        // With thresholdFrames 2, calls 0, 2 and 4 get past the throttle above, while calls 1, 3
        // and 5 return early.
        val r = renderNode ?: return
        if (visibility != VISIBLE) return
        // Drawing itself into its own node would recurse, and isCapturing blocks re-entry from
        // t.draw.
        if (t === this || isCapturing) return
        // beginRecording needs a positive size.
        if (width <= 0 || height <= 0) return

        isCapturing = true
        try {
            // Translate the canvas by the offset between container and target
            // so the target's content lines up with our local coordinates.
            t.getLocationOnScreen(targetLocation)
            getLocationOnScreen(containerLocation)
            // For example, with the container at (100, 300) on screen and the target at (0, 0), dx
            // is 100 and dy is 300. Translating by (-100, -300) puts the target's pixel (100, 300)
            // at local (0, 0).
            val dx = (containerLocation[0] - targetLocation[0]).toFloat()
            val dy = (containerLocation[1] - targetLocation[1]).toFloat()
            val rec: RecordingCanvas = r.beginRecording(width, height)
            try {
                rec.translate(-dx, -dy)
                t.draw(rec)
            } finally {
                // In a finally block, so a throwing draw never leaves the node mid-recording.
                r.endRecording()
            }
        } finally {
            // Reset even when location lookup or drawing throws, so later calls can record again.
            isCapturing = false
        }
        // Schedules a redraw so dispatchDraw replays the new display list.
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val r = renderNode
        // Only replay the recorded blur when a blur target is set.
        val shouldReplayBlur = blurSupported
            && r != null
            && blurTarget != null
            && canvas.isHardwareAccelerated
        // drawRenderNode needs a hardware canvas. Software rendering shows only the tint and the
        // stroke.
        if (shouldReplayBlur && r != null && !isCapturing) {
            canvas.drawRenderNode(r)
        }
        // The tint goes over the blur and under the children.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), tintPaint)
        // Children draw last, above the tint.
        super.dispatchDraw(canvas)
    }

    override fun draw(canvas: Canvas) {
        // The stroke is drawn after super.draw, so it sits above the children.
        super.draw(canvas)
        if (strokeWidth <= 0f) return
        // For example, a 2px stroke with an 8px corner insets the rect by 1px and uses radius 7.
        // The stroke's outer edge then meets the view bounds.
        val half = strokeWidth / 2f
        val r = (cornerRadius - half).coerceAtLeast(0f)
        canvas.drawRoundRect(
            half, half, width - half, height - half,
            r, r, strokePaint,
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is only needed while a blur target is set.
        if (blurSupported) {
            setPreDrawListenerEnabled(blurTarget != null)
        }
    }

    override fun onDetachedFromWindow() {
        // Remove the listener before releasing the recorded display list.
        setPreDrawListenerEnabled(false)

        // Release the recorded display list of the detached view.
        if (blurSupported) {
            // After reattach, the pre-draw listener records fresh content.
            renderNode?.discardDisplayList()
        }
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Keep the RenderNode sized to this view; its content is re-recorded
        // on the next pre-draw pass.
        if (blurSupported) renderNode?.setPosition(0, 0, width, height)
    }
}
