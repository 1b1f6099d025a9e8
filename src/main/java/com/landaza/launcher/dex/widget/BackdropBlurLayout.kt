package com.landaza.launcher.dex.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.landaza.launcher.R

/**
 * A [ConstraintLayout] that renders a real-time backdrop blur behind its children
 * using Android 12's hardware-accelerated [RenderNode] and [RenderEffect.createBlurEffect].
 *
 * Blur is done by the render pipeline — no Bitmap copies of the backdrop.
 *
 * On API < 31, falls back to a solid translucent overlay.
 */
class BackdropBlurLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

  @IdRes
  private var blurTargetId = View.NO_ID

  private var blurTarget: View? = null

  // ── Blur effect params ──
  private var blurRadius = 16f * resources.displayMetrics.density

  // ── Overlay params (applied on top of blur) ──
  private var overlayColor = 0xDB121213.toInt()   // near-opaque dark tint
  private var topHighlightColor = 0x0AFFFFFF       // very subtle white top accent
  private var topHighlightThickness = 1f * resources.displayMetrics.density

  // ── Capture state (used by companion object capture) ──
  @JvmField var frameCount = 0
  @JvmField var capturing = false

  private val renderNodeSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
  private val blurNode: RenderNode? = if (renderNodeSupported) RenderNode("BackdropBlur") else null

  private val topHighlightPaint = Paint().apply {
    style = Paint.Style.FILL
    isAntiAlias = false
  }

  private val preDrawListener = BlurPreDrawListener(this)

  init {
    // A ViewGroup skips onDraw by default, and the pre-S highlight is drawn in onDraw.
    setWillNotDraw(false)
    clipToPadding = false

    if (attrs != null) {
      context.obtainStyledAttributes(attrs, R.styleable.BackdropBlurLayout).run {
        blurTargetId = getResourceId(R.styleable.BackdropBlurLayout_blurTarget, View.NO_ID)
        blurRadius = getDimension(R.styleable.BackdropBlurLayout_blurRadius, blurRadius)
        overlayColor = getColor(R.styleable.BackdropBlurLayout_overlayColor, overlayColor)
        topHighlightColor = getColor(R.styleable.BackdropBlurLayout_topHighlightColor, topHighlightColor)
        topHighlightThickness = getDimension(R.styleable.BackdropBlurLayout_topHighlightThickness, topHighlightThickness)
        recycle()
      }
    }

    if (renderNodeSupported && blurNode != null) {
      // The blur radius is fixed here, once, after the styled attributes are read. Changing
      // blurRadius later does not update the effect.
      blurNode.setRenderEffect(
        RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.CLAMP)
      )
    }

    topHighlightPaint.color = topHighlightColor

    if (!renderNodeSupported) {
      // Fallback: use a solid background on pre-S devices
      setBackgroundColor(overlayColor)
    }
  }

  // ── Post-launch ──

  fun setBlurTarget(target: View?) {
    blurTarget = target
  }

  // ── Draw ──

  override fun dispatchDraw(canvas: Canvas) {
    if (renderNodeSupported && blurNode != null) {
      // 1. Draw the blurred backdrop via GPU RenderNode (staying in hardware layer).
      if (canvas.isHardwareAccelerated) {
        // A software canvas cannot draw a RenderNode, so only the overlay and highlight appear
        // there.
        canvas.drawRenderNode(blurNode)
      }

      // 2. Draw dark overlay on top for readability
      canvas.drawColor(overlayColor)

      // 3. Draw subtle top-edge highlight
      if (topHighlightThickness > 0f) {
        canvas.drawRect(0f, 0f, width.toFloat(), topHighlightThickness, topHighlightPaint)
      }
    }

    // 4. Draw children
    super.dispatchDraw(canvas)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // Fallback for pre-S devices without RenderNode support
    if (!renderNodeSupported && topHighlightThickness > 0f) {
      canvas.drawRect(0f, 0f, width.toFloat(), topHighlightThickness, topHighlightPaint)
    }
  }

  // ── Lifecycle ──

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (renderNodeSupported) {
      // Resetting the count makes the first capture after attach happen on the first pre-draw.
      frameCount = 0
      viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }
  }

  override fun onDetachedFromWindow() {
    viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    if (renderNodeSupported) {
      // This frees the recorded backdrop. Nothing is shown again until a new capture records it.
      blurNode?.discardDisplayList()
    }
    super.onDetachedFromWindow()
  }

  // ── Layout ──

  override fun onFinishInflate() {
    super.onFinishInflate()

    if (!renderNodeSupported) {
      // Fallback: use a solid background on pre-S devices
      setBackgroundColor(overlayColor)
    }
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)

    if (renderNodeSupported) {
      // Keeps the node's bounds equal to the layout's size, the same size passed to
      // beginRecording.
      blurNode?.setPosition(0, 0, width, height)
    }
  }

  // ── Capture ──

  companion object {
    /**
     * Replays the blur target's content onto the blur RenderNode's display list.
     */
    @Suppress("UnstableApiUsage")
    fun captureBackdrop(layout: BackdropBlurLayout) {
      if (!layout.renderNodeSupported) return
      // The post-increment captures on counts 0, 2, 4 and so on. The count still advances when a
      // later guard returns early.
      if (layout.frameCount++ % 2 != 0) return // capture every 2nd frame

      val targetId = layout.blurTargetId
      // Blocks a nested capture while target.draw is still recording into the node.
      if (layout.capturing) return
      if (layout.visibility != VISIBLE) return

      val node = layout.blurNode ?: return

      // Lazy-resolve target view
      if (layout.blurTarget == null && targetId != View.NO_ID) {
        (layout.parent as? View)?.findViewById<View>(targetId)
          ?.also { layout.blurTarget = it }
      }

      val target = layout.blurTarget
      // Recording the layout into its own node would make it draw itself.
      if (target == null || target === layout) return

      val w = layout.width
      val h = layout.height
      if (w <= 0 || h <= 0) return

      layout.capturing = true
      try {
        node.beginRecording(w, h).run {
          try {
            // Shifts the target so the part lying under this layout lands at the node's origin.
            // For example, layout at y=900 and target at y=0 gives translate(0, -900). x and y
            // only compare correctly when both views share one coordinate space.
            translate(-(layout.x - target.x), -(layout.y - target.y))
            target.draw(this)
          } finally {
            // Inside finally so the node is never left in recording state if the target's draw
            // throws.
            node.endRecording()
          }
        }
      } finally {
        layout.capturing = false
      }
      // Redraws the layout so dispatchDraw shows the newly recorded node.
      layout.invalidate()
    }
  }
}
