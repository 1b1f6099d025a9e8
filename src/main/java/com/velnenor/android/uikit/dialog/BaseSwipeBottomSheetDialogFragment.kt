/*
 * Provides a base for swipeable Material bottom sheets that share the SheetBinding layout with
 * BaseBottomSheetDialogFragment. onCreateDialog caps the sheet's height, and onCreateView fills
 * the layout from title, titleTopMargin, handleVisible and contentView, which subclasses must set
 * before the view is created. onStart sets the dim and edge-to-edge window. onViewCreated applies
 * insets, sizes the sheet's parent once layout has run, configures the behavior so the sheet opens
 * expanded and can be swiped away, and swaps a NestedScrollView's scroller for
 * FixedDurationScroller.
 */
package com.velnenor.android.uikit.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.OverScroller
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velnenor.android.uikit.R
import databinding.SheetBinding
import ui.edgetoedge.DialogUtils
import ui.edgetoedge.EdgeToEdgeUtils

open class BaseSwipeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    open var title: CharSequence? = null
    /**
     * Given in dp and converted to pixels. It is applied only when the title's layout params
     * support margins.
     */
    protected open var titleTopMargin: Int? = null

    /** 这是弹窗跟背景变暗程度，总共值在0-1之间，0无对比度，1全黑 */
    protected open val dimAmount: Float = 0.5f

    open var contentView: View? = null
    protected open val handleVisible: Boolean = true
    /**
     * Fixed at true, so the edge-to-edge and height-sizing branches below always run.
     */
    private val adjustWindow = true

    private lateinit var binding: SheetBinding

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val screenHeight = resources.displayMetrics.heightPixels
        // The behavior's maximum height is the screen height in pixels minus
        // DialogUtils.dpToPx(40).
        dialog.behavior.maxHeight = screenHeight - DialogUtils.dpToPx(40)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = SheetBinding.inflate(inflater, container)
        this.binding = binding

        val view = binding.root
        view.setBackgroundResource(R.drawable.uikit_dialog_actionsheet_bg_top_curved_bordered)

        val handleView = binding.handleView
        val titleView = binding.titleView

        handleView.visibility = if (handleVisible) View.VISIBLE else View.GONE

        val showTitle = title.isNullOrEmpty().not()
        titleView.visibility = if (showTitle) View.VISIBLE else View.GONE
        if (showTitle) {
            titleView.text = title
        }

        titleTopMargin?.let { margin ->
            (titleView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.topMargin = DialogUtils.dpToPx(margin)
                titleView.layoutParams = params
            }
        }

        binding.dividerView.visibility = View.GONE
        // The action view is always hidden in this sheet, whatever the subclass sets.
        binding.actionView.visibility = View.GONE

        contentView?.let { content ->
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.contentContainer.addView(content, params)
        }

        return view
    }

    /** Shows the sheet unless it is already added. */
    fun showDialog(manager: FragmentManager, tag: String?) {
        // The isAdded check stops a second show while this fragment is already attached.
        if (!isAdded) show(manager, tag)
    }

    /** Closes the sheet; allowing state loss means a call after the host saved its state does not throw. */
    fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    final override fun onStart() {
        super.onStart()

        dialog?.window?.let { window ->
            window.attributes = window.attributes.apply {
                // Inside apply, the left side is the window's LayoutParams field and the right
                // side is this class's overridable value.
                dimAmount = this@BaseSwipeBottomSheetDialogFragment.dimAmount
            }

            if (adjustWindow) {
                EdgeToEdgeUtils.enableEdgeToEdge(window)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (adjustWindow) {
            EdgeToEdgeUtils.applyBottomInsets(binding.root)

            // Posted so that it runs after layout, when measuredHeight holds the real content
            // height.
            view.post {
                val contentHeight = binding.root.measuredHeight
                val screenHeight = resources.displayMetrics.heightPixels
                val maxAllowedHeight = (screenHeight * 0.9f).toInt()

                // The parent's height is capped at 90% of the screen. For example, with a
                // 2000-pixel screen the cap is 1800, so 2100 becomes 1800 and 1200 stays 1200.
                val finalHeight = contentHeight.coerceAtMost(maxAllowedHeight)
                val contentParams = view.layoutParams

                contentParams.height = contentHeight
                view.layoutParams = contentParams

                // Sizes the view's parent to finalHeight, while the view itself keeps the full
                // contentHeight.
                val params = view.parent as View
                params.layoutParams.height = finalHeight
            }
        }

        (view.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            isDraggable = true
            state = BottomSheetBehavior.STATE_EXPANDED
            // skipCollapsed with isHideable lets a downward swipe go from expanded straight to
            // hidden, skipping the collapsed state.
            skipCollapsed = true
            isHideable = true
        }

        // Posted again so the sheet view exists. The state is set to expanded after layout, and
        // the block returns early if the sheet view cannot be found.
        view.post {
            val bottomSheet =
                dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@post

            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }

            val nestedScrollView =
                (bottomSheet.parent as View).findViewById<NestedScrollView?>(R.id.nestScrollView)

            nestedScrollView?.let {
                // Reflection replaces NestedScrollView's private mScroller. Any failure is printed
                // and the default scroller stays in place.
                try {
                    val scrollerField =
                        NestedScrollView::class.java.getDeclaredField("mScroller")
                    scrollerField.isAccessible = true

                    val scroller = FixedDurationScroller(requireContext())
                    scrollerField[it] = scroller
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        context
    }

    /**
     * Forces a 500 ms duration on scrolls that move by a positive dy.
     */
    class FixedDurationScroller(context: Context) : OverScroller(context) {

        private val duration = 500

        override fun startScroll(
            startX: Int, startY: Int, dx: Int, dy: Int, duration: Int
        ) {
            // For example, dy 300 with a requested 250 runs for 500, while dy -300 keeps 250.
            super.startScroll(startX, startY, dx, dy, if (dy > 0) this.duration else duration)
        }
    }
}
