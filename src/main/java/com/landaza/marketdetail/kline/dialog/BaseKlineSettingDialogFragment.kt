/*
 * Base for full-screen k-line setting dialogs. It inflates a shared frameless layout with a root
 * and a content container, and subclasses supply only the content through inflateContent. After
 * view creation, a click outside the content dismisses the dialog, and an enter animation fades
 * the root in while the content slides down. onActivityCreated makes the window fill the screen
 * with transparent, fullscreen system bars and drops the view by a top margin taken from the
 * arguments. The lifecycle overrides are final, so subclasses cannot skip this setup.
 */
package com.landaza.marketdetail.kline.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import app.binding.DualConstraintBinding
import com.landaza.marketdetail.R
import app.core3.AppConfig
import kotlinx.coroutines.launch
import systemui.applyShortEdgesCutoutMode
import systemui.setFullscreen
import systemui.setLightNavigationBar
import systemui.setNavigationBarColor
import systemui.setStatusBarColor
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class BaseKlineSettingDialogFragment: AppCompatDialogFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DualConstraintBinding

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Frameless style with theme 0, so the shared layout supplies all the chrome.
        setStyle(STYLE_NO_FRAME, 0)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(
            R.layout.market_dialog_fragment_base_kline_setting,
            container, false) as ConstraintLayout
        val contentView =
            root.findViewById<ConstraintLayout>(R.id.contentView)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.contentView)}")
        // The top divider is only checked for presence, not kept; a layout without it fails fast.
        root.findViewById<View>(R.id.view_divider_top) ?:
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.view_divider_top)}")
        binding = DualConstraintBinding(root, contentView)
        // binding is already assigned, so subclasses may use it while inflating into contentView.
        inflateContent(inflater, contentView)
        return binding.root
    }

    /**
     * Subclasses add their views to contentView here; it runs once for each view creation.
     */
    abstract fun inflateContent(
        inflater: LayoutInflater,
        contentView: ConstraintLayout
    )

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rootView = binding.root
        // A click outside the content lands on the root's parent and dismisses the dialog.
        if (rootView.isAttachedToWindow) {
            (rootView.parent as? View)?.setOnClickListener(DismissOnClickListener(this))
        } else {
            // The parent is unknown until the view is attached, so a listener waits for attachment
            // before installing the dismiss click.
            rootView.addOnAttachStateChangeListener(ParentClickAttachListener(rootView, this))
        }
        // Runs in the fragment's lifecycle scope, so the suspended animation is cancelled if the
        // lifecycle is destroyed first.
        lifecycle.coroutineScope.launch {
            startEnterAnimation()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = dialog
        if (dialog != null) {
            // A touch outside also cancels the dialog, alongside the parent click listener.
            dialog.setCanceledOnTouchOutside(true)
            dialog.window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // No dim behind the dialog, and the window draws its own system bar backgrounds so
                // they can be transparent.
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                attributes?.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }?.let {
                    attributes = it
                }
                // True in light mode; the same flag goes to every system bar helper below.
                val navigationColor = !AppConfig.darkMode
                applyShortEdgesCutoutMode()
                setNavigationBarColor(Color.TRANSPARENT, navigationColor)
                setStatusBarColor(Color.TRANSPARENT, navigationColor)
                setFullscreen()
                setLightNavigationBar(navigationColor)
            }
        }
        // A missing argument or no arguments gives 0. A value of 120 places the view 120 px below
        // the top.
        val offsetBelowAnchor = arguments?.getInt("com.landaza.marketdetail.kline.dialog.BaseKlineSettingDialogFragment.ARGUMENT_BELOW") ?: 0
        view?.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            topMargin = offsetBelowAnchor
        }
    }

    /** Fades the root in and slides the content down from above by its own height. */
    suspend fun startEnterAnimation() {
        // Both animators are built first and then started together, so the fade and the slide run
        // in parallel.
        val animations = buildList<ViewPropertyAnimator> {
            binding.root.apply {
                alpha = 0f
            }.animate()
                .alpha(1f)
                .let(this::add)
            binding.content.apply content@ {
                // The height is read in a post callback so it is measured after layout; read any
                // earlier it could be 0. A 300 px content starts at -300 and moves to 0.
                val h = suspendCoroutine<Int> {
                    post { it.resume(this.height) }
                }
                this@content.translationY = -h.toFloat()
            }.animate()
                .translationY(0f)
                .let(this::add)
        }
        animations.forEach(ViewPropertyAnimator::start)
    }

    class DismissOnClickListener(val fragment: BaseKlineSettingDialogFragment): View.OnClickListener {
        override fun onClick(v: View) {
            // Allowing state loss lets an outside click dismiss the dialog even after the state is
            // saved.
            fragment.dismissAllowingStateLoss()
        }
    }

    class ParentClickAttachListener(
        val container: ConstraintLayout,
        val fragment: BaseKlineSettingDialogFragment,
    ): View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // The listener removes itself on the first attach, so the click listener is installed
            // once.
            container.removeOnAttachStateChangeListener(this)
            (v.parent as? View)?.apply {
                setOnClickListener(DismissOnClickListener(fragment))
            } ?: return
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    }
}
