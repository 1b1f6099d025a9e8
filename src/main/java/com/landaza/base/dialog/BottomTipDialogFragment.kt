/*
 * A bottom tip sheet with title, header, content text, an OK button, an optional learn-more button
 * and a close icon, which subclasses can extend with a custom content area or a bottom bar.
 * initViews checks that every required child exists, builds the binding, wires dismissal and
 * inflates the optional layouts. initData then fills the texts from the arguments bundle and
 * decides which buttons show. Both methods consult the same two layout hooks, so an override
 * should answer the same way each time. The binding lives from initViews until onDestroyView.
 */
package com.landaza.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.animation.core.v1_2
import androidx.compose.ui.layout.t1_2
import androidx.core.view.isVisible
import app.binding3.PanelBinding
import clicks.click
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.R
import com.landaza.base.fragment.BaseBottomDialogFragment

open class BottomTipDialogFragment : BaseBottomDialogFragment() {
    var binding: PanelBinding? = null
        private set

    private val layoutRes = R.layout.base_dialog_bottom_tip_layout

    /**
     * Tapping outside the sheet does not dismiss it, and because this override is final,
     * subclasses cannot change that.
     */
    final override fun createBottomDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.createBottomDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    final override fun getLayoutId(): Int = layoutRes

    /**
     * Views are looked up in a fixed order, and each result is checked for null. missingId holds
     * the ID being checked, so the exception after the chain names the first absent view. Both
     * containers are only checked here and are fetched again later with findViewById.
     */
    final override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // 逐个查找必需的子视图，缺失时抛出异常
        var missingId = R.id.bottomBarContainer
        if ((t1_2.u(missingId, contentView) as FrameLayout?) != null) {
            missingId = R.id.btnLearnMore
            val btnLearnMore = t1_2.u(missingId, contentView) as AsterButton?
            if (btnLearnMore != null) {
                missingId = R.id.btnOk
                val btnOk = t1_2.u(missingId, contentView) as AsterButton?
                if (btnOk != null) {
                    missingId = R.id.customContainer
                    if ((t1_2.u(missingId, contentView) as FrameLayout?) != null) {
                        missingId = R.id.ivClose
                        val ivClose = t1_2.u(missingId, contentView) as ImageView?
                        if (ivClose != null) {
                            missingId = R.id.tvContent
                            val tvContent = t1_2.u(missingId, contentView) as TextView?
                            if (tvContent != null) {
                                missingId = R.id.tvHead
                                val tvHead = t1_2.u(missingId, contentView) as TextView?
                                if (tvHead != null) {
                                    missingId = R.id.tvTitle
                                    val tvTitle = t1_2.u(missingId, contentView) as TextView?
                                    if (tvTitle != null) {
                                        // The root is cast to LinearLayout, so a layout with any
                                        // other root type fails here with a ClassCastException.
                                        binding = PanelBinding(
                                            contentView as LinearLayout,
                                            btnLearnMore,
                                            btnOk,
                                            ivClose,
                                            tvContent,
                                            tvHead,
                                            tvTitle
                                        )
                                        // The close icon and the OK button both dismiss with state
                                        // loss allowed, so a tap after the host has saved its
                                        // state does not throw.
                                        ivClose.click { dismissAllowingStateLoss() }
                                        binding?.secondaryButton?.click { dismissAllowingStateLoss() }
                                        // A non-null layout from getContentLayoutRes is inflated
                                        // into customContainer at full width and wrapped height,
                                        // then handed to onCustomViewInflated.
                                        getContentLayoutRes()?.let { layoutRes ->
                                            contentView.findViewById<FrameLayout>(R.id.customContainer)?.let {
                                                val view = LayoutInflater.from(contentView.context)
                                                    .inflate(layoutRes, it, false)
                                                it.addView(
                                                    view,
                                                    ViewGroup.LayoutParams(
                                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                                    )
                                                )
                                                onCustomViewInflated(view)
                                            }
                                        }
                                        // The bottom bar container is made visible before the
                                        // subclass's bar is added the same way and passed to
                                        // onBottomBarInflated.
                                        getBottomBarLayoutRes()?.let { layoutRes ->
                                            contentView.findViewById<FrameLayout>(R.id.bottomBarContainer)?.let {
                                                it.isVisible = true
                                                val view = LayoutInflater.from(contentView.context)
                                                    .inflate(layoutRes, it, false)
                                                it.addView(
                                                    view,
                                                    ViewGroup.LayoutParams(
                                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                                    )
                                                )
                                                onBottomBarInflated(view)
                                            }
                                        }
                                        // Success returns here; failing any nested check falls
                                        // through to the throw below.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = contentView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Returns early when there are no arguments, or once onDestroyView has cleared binding.
     * Callers supply the keys content, header, title, link and content_gravity.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val args = arguments ?: return
        val ui = binding ?: return
        // PanelBinding holds the views in its constructor's order: btnLearnMore, btnOk, ivClose,
        // tvContent, tvHead, tvTitle.
        val btnLearnMore = ui.primaryButton
        val btnOk = ui.secondaryButton
        val tvTitle = ui.footerView
        val tvHead = ui.messageView
        val tvContent = ui.titleView

        // Missing keys read as empty strings, which hide the matching views below.
        val content = args.getCharSequence("content", "")
        val head = args.getString("header", "")
        // The title comes from getTitleText, so a subclass can supply a title that is not stored
        // in the arguments.
        val title = getTitleText()
        val link = args.getString("link", "")
        tvContent.text = content
        tvContent.gravity = args.getInt("content_gravity", Gravity.CENTER_HORIZONTAL)
        tvContent.isVisible = content.isNullOrEmpty().not()
        if (head.isNotEmpty()) {
            tvHead.isVisible = true
            tvHead.text = head
        } else {
            tvHead.isVisible = false
        }
        if (!title.isNullOrEmpty()) {
            tvTitle.isVisible = true
            tvTitle.text = title
        } else {
            tvTitle.isVisible = false
        }
        // The learn-more button appears only with a non-empty link, which is passed together with
        // this fragment into its click handler.
        if (!link.isNullOrEmpty()) {
            btnLearnMore.isVisible = true
            btnLearnMore.click(v1_2(23, this, link))
        } else {
            btnLearnMore.isVisible = false
        }

        // These checks run last and override the choices above. A custom content layout hides OK,
        // and a bottom bar hides both OK and learn-more, even when a link was given.
        if (getContentLayoutRes() != null) {
            btnOk.isVisible = false

        }
        if (getBottomBarLayoutRes() != null) {
            btnOk.isVisible = false
            btnLearnMore.isVisible = false
        }
    }

    /**
     * Defaults to the title argument; returning null or empty hides the title view.
     */
    open fun getTitleText(): CharSequence? {
        return arguments?.getString("title")
    }

    /**
     * Null means no custom content. A layout resource returned here is inflated into
     * customContainer and also hides the OK button.
     */
    open fun getContentLayoutRes(): Int? {
        return null
    }

    /**
     * Null means no bottom bar. A layout resource returned here hides both stock buttons.
     */
    open fun getBottomBarLayoutRes(): Int? {
        return null
    }

    /**
     * Called right after the custom view has been added to customContainer.
     */
    open fun onCustomViewInflated(view: View) {}

    open fun onBottomBarInflated(view: View) {}

    /**
     * Clearing binding drops the references to the destroyed views, and initData then stops at its
     * null check.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
