/*
 * Screen that lets the user pick a left or right portrait trade layout and confirm it.
 * getCustomContentView inflates the view and builds the binding. initViews then reads the default
 * from getDefaultLayout, mirrors it for right-to-left locales, stores it as the saved layout and
 * wires the clicks. Every pick goes through applyLayout, which ticks the matching checkbox and
 * enables confirming only for a changed choice. Confirming hands selectedLayout to the
 * onLayoutChanged hook.
 */
package com.landaza.preference

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import binding.TradeLayoutSwitchBinding
import click.ClickBinder
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.selection.AsterCheckbox
import com.landaza.base.activity.BaseAppActivity
import com.landaza.finance.trade.TradeLayout
import com.landaza.trade.sdk.R
import java.util.Locale
import app.binding3.ToolbarLayoutBinding

abstract class TradeLayoutSwitchActivity : BaseAppActivity() {

    private val tag: String = javaClass.simpleName
    private val hasToolbar: Boolean = true
    private val layoutResId: Int = R.layout.trade_activity_layout_switch

    /**
     * Layout in force when the screen opened; applyLayout compares each pick against it.
     */
    private var savedLayout: TradeLayout = TradeLayout.PORTRAIT_LEFT
    /**
     * Initialised once from savedLayout's starting value, so it is PORTRAIT_LEFT until applyLayout
     * first runs; the confirm button passes this value to onLayoutChanged.
     */
    var selectedLayout: TradeLayout = savedLayout
    /**
     * Null until getCustomContentView runs; every view access goes through a null-safe call, so
     * view work is skipped while it is null.
     */
    private var binding: TradeLayoutSwitchBinding? = null

    /**
     * The subclass supplies the layout shown as saved, before any right-to-left mirroring.
     */
    abstract fun getDefaultLayout(): TradeLayout

    /**
     * Called with the current selection when the user confirms; the default does nothing.
     */
    open fun onLayoutChanged(layout: TradeLayout) {}

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle(getString(com.landaza.finance.R.string.finance_trade_layout))
        var layout = getDefaultLayout()
        // In a right-to-left locale the default is mirrored, so the stored layout matches the side
        // the user sees on screen.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            layout = layout.mirror()
        }
        savedLayout = layout
        // Listeners are bound only if the binding already exists at this point. Applying the saved
        // layout first ticks its checkbox and leaves the confirm button disabled, because the
        // selection then equals the saved layout.
        binding?.let { viewBinding ->
            applyLayout(layout)
            // Each side container picks by its own layout direction: when the view is
            // right-to-left, the left-hand container stands for PORTRAIT_RIGHT, and the right-hand
            // container below does the opposite.
            ClickBinder.bind(viewBinding.layoutLeft) { applyLayout(if (it.layoutDirection == View.LAYOUT_DIRECTION_RTL) TradeLayout.PORTRAIT_RIGHT else TradeLayout.PORTRAIT_LEFT) }
            ClickBinder.bind(viewBinding.layoutRight) { applyLayout(if (it.layoutDirection == View.LAYOUT_DIRECTION_RTL) TradeLayout.PORTRAIT_LEFT else TradeLayout.PORTRAIT_RIGHT) }
            ClickBinder.bind(viewBinding.button) {
                onLayoutChanged(selectedLayout)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Plays the slide-down exit after super.finish(), pairing with the slide-up entry set in
     * onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, com.landaza.widget.R.anim.slid_out_down)
    }

    fun applyLayout(layout: TradeLayout) {
        binding?.let { viewBinding ->
            val cbLeft = viewBinding.cbLeft
            val cbRight = viewBinding.cbRight
            // Only the two portrait values move the checkboxes; any other value leaves them as
            // they were but still becomes selectedLayout.
            when (layout) {
                TradeLayout.PORTRAIT_LEFT -> {
                    cbLeft.isChecked = true
                    cbRight.isChecked = false
                }

                TradeLayout.PORTRAIT_RIGHT -> {
                    cbLeft.isChecked = false
                    cbRight.isChecked = true
                }

                else -> {
                }
            }
        }
        // Stored even when binding is null, so the choice is kept without any views.
        selectedLayout = layout
        // Confirming is only possible once the selection differs from the saved layout
        binding?.button?.let { it.isEnabled = !(savedLayout == layout) }
    }

    /**
     * Builds the binding by hand: each required child is looked up, and a missing one throws
     * NullPointerException naming its resource id.
     */
    override fun getCustomContentView(): View {
        val view = layoutInflater.inflate(R.layout.trade_activity_layout_switch, null, false)
        val btnConfirmLayoutChange = t1_2.u(R.id.btn_confirm_layout_change, view) as AsterButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.btn_confirm_layout_change)
                )
            )
        val cbLeft = t1_2.u(R.id.cb_left, view) as AsterCheckbox?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.cb_left)
                )
            )
        val cbRight = t1_2.u(R.id.cb_right, view) as AsterCheckbox?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.cb_right)
                )
            )
        val layoutLeft = t1_2.u(R.id.layout_left, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.layout_left)
                )
            )
        val layoutRight = t1_2.u(R.id.layout_right, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.layout_right)
                )
            )
        // The toolbar and both tip texts must exist too, though the binding keeps only the button,
        // the checkboxes and the side containers.
        val toolbar: View? = t1_2.u(R.id.toolbar, view)
        if (toolbar == null) {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.toolbar)))
        } else {
            ToolbarLayoutBinding.bind(toolbar)
            val tvTips1 = t1_2.u(R.id.tv_tips1, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.tv_tips1)
                    )
                )
            val tvTips2 = t1_2.u(R.id.tv_tips2, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.tv_tips2)
                    )
                )
            // The root must be a ConstraintLayout; any other root fails this cast.
            val newView = view as ConstraintLayout
            binding = TradeLayoutSwitchBinding(newView, btnConfirmLayoutChange, cbLeft, cbRight, layoutLeft, layoutRight)
            return newView
        }
    }

    override fun hasToolbar2(): Boolean = hasToolbar

    override fun getLayoutId(): Int = layoutResId

    override fun getTag2(): String = tag

    override fun onCreate(savedInstanceState: Bundle?) {
        // Slide-up entry for this screen, with no animation for the screen underneath.
        overridePendingTransition(com.landaza.widget.R.anim.slide_in_up, 0)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultBgColor(): Int {
        return com.landaza.base.R.color.Color_CardBg
    }
}
