package com.landaza.launcher.dex.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.blur.KitBlurContainer
import kotlin.math.roundToInt

/**
 * Transient guide overlay. Draws a dashed gradient border around the highlighted
 * view and shows a caption card near it. Dismisses itself on tap.
 */
class FeatureGuideOverlay(
  context: Context,
  attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

  // ── Card config ─────────────────────────────────────

  /** [paddingX] and [paddingY] are in dp and converted with the display density. */
  class GuideStep(
    /** The card's title and body: string resource ids. */
    @JvmField val title: Int,
    @JvmField val body: Int,
    @JvmField val width: Int,
    val placement: CardPlacement,
    val paddingX: Int,
    val paddingY: Int,
  )

  enum class CardPlacement { BelowStart, AboveEnd }

  // ── State ───────────────────────────────────────────
  @JvmField
  var blurContainer: KitBlurContainer? = null

  /** Called when the overlay is dismissed. */
  var onDismissListener: (() -> Unit)? = null

  /** Called when the overlay is tapped inside the highlight area. */
  var onTapListener: (() -> Unit)? = null

  @JvmField
  val density = resources.displayMetrics.density
  private val highlightRect = RectF()
  private val cornerRadius = resources.getDimension(R.dimen.radius_xl)
  private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    strokeWidth = density
    pathEffect = DashPathEffect(floatArrayOf(3f * density, 3f * density), 0f)
  }

  // ── Show/dismiss ────────────────────────────────────

  init {
    setWillNotDraw(false)
    isClickable = true
    // The overlay starts hidden, so isShowing is false until it is made visible.
    visibility = GONE
  }

  val isShowing: Boolean
    get() = visibility == VISIBLE

  /** Removes the overlay and fires the dismiss callback. */
  fun dismiss() {
    // Repeated calls do nothing, so the dismiss callback fires at most once per showing.
    if (!isShowing) return
    blurContainer?.setBlurTarget(null)
    blurContainer = null
    removeAllViews()
    highlightRect.setEmpty()
    visibility = GONE
    // The listeners are cleared before the callback runs. This means the callback can set new
    // listeners, or show the overlay again, without them being wiped.
    val dismissListener = onDismissListener
    onDismissListener = null
    onTapListener = null
    dismissListener?.invoke()
  }

  // ── Drawing ─────────────────────────────────────────

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (highlightRect.isEmpty) return
    canvas.drawRoundRect(highlightRect, cornerRadius, cornerRadius, strokePaint)
  }

  // ── Touch ───────────────────────────────────────────

  override fun onTouchEvent(event: MotionEvent): Boolean {
    if (!isShowing) return false
    if (event.actionMasked == MotionEvent.ACTION_UP) {
      // Read before dismiss() empties the rect.
      val insideHighlight = highlightRect.contains(event.x, event.y)
      // Captured first because dismiss() clears onTapListener. The overlay is dismissed before the
      // tap callback runs.
      val tapListener = onTapListener
      dismiss()
      // If tapped inside highlight, forward onTap to caller
      if (insideHighlight && tapListener != null) {
        tapListener.invoke()
      }
    }
    // Returning true for ACTION_DOWN is what makes the later ACTION_UP arrive here.
    return true // consume all touches while showing
  }

  // ── Detach cleanup ──────────────────────────────────

  override fun onDetachedFromWindow() {
    blurContainer?.setBlurTarget(null)
    onDismissListener = null
    onTapListener = null
    super.onDetachedFromWindow()
  }

  companion object {
    private const val NO_FLAGS = 0

    /** Updates the overlay's highlight position to surround the given [view]. */
    @JvmStatic
    fun updateHighlight(overlay: FeatureGuideOverlay, view: View, step: GuideStep) {
      val vl = IntArray(2)
      view.getLocationInWindow(vl)
      val ol = IntArray(2)
      overlay.getLocationInWindow(ol)
      // Both locations are in window coordinates, so their difference gives the view's offset
      // within the overlay.
      val x = (vl[0] - ol[0]).toFloat()
      val y = (vl[1] - ol[1]).toFloat()
      val px = step.paddingX * overlay.density
      val py = step.paddingY * overlay.density
      // With a view at (100, 200) sized 50×40, padding 4 dp and density 2: px = 8, so the rect is
      // (92, 192, 158, 248).
      overlay.highlightRect.set(x - px, y - py, x + view.width + px, y + view.height + py)
      // Gradient runs across the highlight rect from right to left
      val paint = overlay.strokePaint
      // Accent colour at the right edge blends into brand by 22.6% of the width and stays brand to
      // the left edge.
      paint.shader = LinearGradient(
        overlay.highlightRect.right, 0f, overlay.highlightRect.left, 0f,
        intArrayOf(
          overlay.context.getColor(R.color.color_primaryAccent01),
          overlay.context.getColor(R.color.color_brand),
          overlay.context.getColor(R.color.color_brand),
        ),
        floatArrayOf(0f, 0.226f, 1f),
        Shader.TileMode.CLAMP,
      )
    }

    /** Positions the caption card next to the highlight and shows it. */
    @JvmStatic
    fun placeCard(overlay: FeatureGuideOverlay, container: KitBlurContainer, step: GuideStep) {
      val hr = overlay.highlightRect
      val m = overlay.resources.getDimensionPixelSize(R.dimen.space_sm)
      val gap = overlay.resources.getDimensionPixelSize(R.dimen.space_2xs)
      // Throws if the container is not laid out by a FrameLayout.
      val lp = (container.layoutParams as FrameLayout.LayoutParams)
      when (step.placement) {
        CardPlacement.BelowStart -> {
          lp.gravity = Gravity.START or Gravity.TOP
          lp.marginStart = m; lp.topMargin = (hr.bottom + gap).roundToInt()
        }
        CardPlacement.AboveEnd -> {
          lp.gravity = Gravity.END or Gravity.BOTTOM
          // Distance from the overlay's bottom to the highlight's top, plus the gap. With height
          // 1000, top 600 and gap 8, the margin is 408.
          lp.marginEnd = m; lp.bottomMargin = (overlay.height - hr.top + gap).roundToInt()
        }
      }
      // Reassigning the params requests a new layout, so the changed margins take effect.
      container.layoutParams = lp
      container.visibility = VISIBLE
    }
  }
}
