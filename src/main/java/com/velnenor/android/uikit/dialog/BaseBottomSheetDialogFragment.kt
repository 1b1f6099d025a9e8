/*
 * Shows a dialog fragment pinned to the bottom of the screen, built from SheetBinding with an
 * optional title, handle arrow, action view and extra content. Subclasses set the protected fields
 * before the view is created. onCreateDialog sets up the window, onCreateView reads those fields
 * once to fill the layout, onStart applies the dim, and onViewCreated pads the root for bottom
 * insets. While the sheet is attached, a child loading dialog can be shown and hidden over it.
 */
package com.velnenor.android.uikit.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialogFragment
import com.velnenor.android.uikit.R
import anim.AnimationUtils
import databinding.SheetBinding
import ui.edgetoedge.DialogUtils
import ui.edgetoedge.EdgeToEdgeUtils

open class BaseBottomSheetDialogFragment : AppCompatDialogFragment() {

    /**
     * Read only in onCreateView, where a null or empty title hides the title view, so changing it
     * after the view exists has no effect.
     */
    protected var title: String? = null
    protected var backgroundDrawable: Drawable? = null
    protected var clickListener: View.OnClickListener? = null
    protected var extraContent: LinearLayout? = null

    protected lateinit var binding: SheetBinding

    private val dimAmount = 0.5f

    /**
     * The instance is created on the first access of value. If hideLoadingDialog runs on a sheet
     * that never showed one, it creates an instance that is not added and then does nothing.
     */
    private val loadingDialog = lazy { KitLoadingDialog() }

    /**
     * Kept so that changeArrowStatus calls made before onCreateView still take effect when the
     * view is built.
     */
    private var arrowShown = true

    /** Shows or hides the sheet's handle arrow; a call before the view exists is applied when it is created. */
    fun changeArrowStatus(show: Boolean) {
        arrowShown = show
        // The guard is needed because binding is lateinit, and reading it before onCreateView
        // throws.
        if (::binding.isInitialized) {
            binding.handleView.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /** Shows the kit's loading dialog over the sheet, as BasePureFragment.showLoading does; a detached sheet shows none. */
    fun showLoadingDialog() {
        if (!isAdded || context == null) return
        // Stops the same fragment instance from being added twice to the child manager.
        if (!loadingDialog.value.isAdded) {
            DialogUtils.showDialogAllowStateLoss(loadingDialog.value, childFragmentManager, "loading")
        }
    }

    /** Dismisses the loading dialog that showLoadingDialog added; otherwise does nothing. */
    fun hideLoadingDialog() {
        if (isAdded && loadingDialog.value.isAdded) {
            loadingDialog.value.dismiss()
        }
    }

    /**
     * Final, so subclasses cannot change the window setup. The window attributes are replaced by a
     * fresh LayoutParams, so only the gravity, the fullscreen flag and the animation style are set
     * on top of its defaults.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            attributes = WindowManager.LayoutParams().apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                flags = flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                windowAnimations = R.style.UIKitBottomDialog
            }

            // With a transparent window background, the sheet layout is the only thing drawn.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            EdgeToEdgeUtils.enableEdgeToEdge(this)
        }
        return dialog
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = SheetBinding.inflate(inflater, container)
        val titleView = binding.titleView
        val actionView = binding.actionView
        this.binding = binding

        val view = binding.root
        // Falls back to a new params object when the root has none; both sizes are overwritten
        // below, so the zero values never apply.
        val layoutParams = view.layoutParams ?: ViewGroup.LayoutParams(0, 0)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The width is the full display width in pixels, for example 1080 on a screen 1080 pixels
        // wide, and the height wraps the content.
        layoutParams.width = resources.displayMetrics.widthPixels
        view.layoutParams = layoutParams

        val animation = AnimationUtils.bottomSheetAnimation(requireContext())
        view.startAnimation(animation)

        val showTitle = title.isNullOrEmpty().not()
        titleView.visibility = if (showTitle) View.VISIBLE else View.GONE
        if (showTitle) {
            titleView.text = title
        }

        binding.dividerView.visibility = View.GONE
        if (!arrowShown) {
            binding.handleView.visibility = View.GONE
        }

        // The action view appears if either a background or a click listener is set, and each is
        // applied only when it is non-null.
        val showAction = backgroundDrawable != null || clickListener != null
        actionView.visibility = if (showAction) View.VISIBLE else View.GONE
        if (backgroundDrawable != null) {
            actionView.background = backgroundDrawable
        }
        if (clickListener != null) {
            actionView.setOnClickListener(clickListener)
        }

        // The extra content fills the container's width and wraps its height.
        extraContent?.let { content ->
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.contentContainer.addView(content, params)
        }

        return this.binding.root
    }

    final override fun onStart() {
        super.onStart()

        // Applied on every start, after super.onStart, so the window dim is reset to dimAmount
        // each time.
        dialog?.window?.let { window ->
            window.attributes = window.attributes.apply {
                this?.dimAmount = this@BaseBottomSheetDialogFragment.dimAmount
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EdgeToEdgeUtils.applyBottomInsets(binding.root)

        context
    }
}
