/*
 * Shows one custom-styled trade button in place of the inherited primary and secondary views. Once
 * the parent supplies a coroutine scope, the code combines the two template view flows with the
 * non-null trade content binding. On each emission it hides the templates, then either inflates
 * the stub into a button with a state-dependent rounded background or re-shows the cached button.
 * A click records a tracking event and finishes the host activity.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.toColorInt
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.binding.SingleTextBinding
import app.config4.ColorResolver
import com.landaza.base.ext.ViewExt
import com.landaza.common.R
import com.landaza.marketdetail.navigationbar.trade.vm.TradeNavigationBarViewModel
import app.market3.GradientFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn

/**
 * 现货网格交易导航栏 Fragment。
 *
 * 隐藏父类提供的两个按钮，改为展示网格样式的按钮，点击后埋点并关闭所在 Activity。
 */
class WeldaNiaTradeNavigationBarFragment : TradeNavigationBarFragment() {
    /**
     * Replaces the parent's view model with one scoped to this fragment through viewModels().
     */
    override val tradeViewModel: TradeNavigationBarViewModel by viewModels()

    /**
     * Null until the stub is first inflated; later emissions reuse this binding instead of
     * inflating again.
     */
    private var button: SingleTextBinding? = null

    override fun dispatchScopeReady(coroutineScope: CoroutineScope) {
        // combine waits until all three flows have emitted once, then re-runs the block whenever
        // any of them changes; null trade states are filtered out, so the block always receives a
        // binding.
        combine(primaryFlow, secondaryFlow, tradeState.filterNotNull()) { primaryView, secondaryView, contentBinding ->
            //隐藏两个模版，单独处理
            primaryView?.isGone = true
            secondaryView?.isGone = true
            val current = button
            // A ViewStub can be inflated only once, so the inflated button is cached and later
            // emissions for the same binding just make it visible again.
            if (current == null || contentBinding.stubContent.parent != null) {
                contentBinding.stubContent.inflate().let { view ->
                    val colorRes = R.color.btn_disable_bg
                    val color1 = "#1DB1A8".toColorInt()
                    // Both gradient ends use the same color, so the fill is solid.
                    val color2 = "#1DB1A8".toColorInt()
                    val cornerRadius = ViewExt.dpToPx(4).toFloat()
                    // 按下态：叠加 15% 透明度的黑色
                    val pressedDrawable =
                        GradientFactory.createGradientDrawable(cornerRadius, color1, color2).apply {
                            // 0.15 × 255 = 38.25 truncates to 38 (0x26) and is clamped to 0..255,
                            // then shifted into the alpha byte. That gives a translucent black
                            // drawn over the gradient to darken it while pressed.
                            colorFilter = PorterDuffColorFilter(
                                minOf(255, maxOf(0, (0.15f * 255).toInt())) shl 24,
                                PorterDuff.Mode.SRC_OVER
                            )
                        }
                    val defaultDrawable =
                        GradientFactory.createGradientDrawable(
                            cornerRadius,
                            color1,
                            color2,
                        )
                    val disableDrawable =
                        GradientFactory.createGradientDrawable(cornerRadius, color1, color2).apply {
                            // setColor replaces the gradient colors with the resolved disabled
                            // color.
                            setColor(ColorResolver.getColor(view.context, colorRes))
                        }
                    // StateListDrawable uses the first entry that matches, so the empty state set
                    // must stay last as the catch-all. Because pressed is listed first, a view
                    // that is both pressed and disabled shows the pressed look.
                    val drawable = StateListDrawable().apply {
                        addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
                        addState(intArrayOf(-android.R.attr.state_enabled), disableDrawable)
                        addState(intArrayOf(), defaultDrawable)
                    }
                    view.background = drawable
                    // The method reference fits View.OnClickListener because onCloseClick takes
                    // the clicked View.
                    view.setOnClickListener(this@WeldaNiaTradeNavigationBarFragment::onCloseClick)
                    button = SingleTextBinding(view as AppCompatTextView)
                }
            } else {
                current.root.isVisible = true
            }
        }.launchIn(coroutineScope)
    }

    /**
     * 埋点 create，关闭所在 Activity。
     */
    fun onCloseClick(view: View) {
        com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin.MarketDetailTracker.trackOrderPrompt(this@WeldaNiaTradeNavigationBarFragment, "create")
        // activity is null once the fragment is detached, and in that case nothing is finished.
        activity?.finish()
    }
}
