/*
 * Builds the one-way-mode take-profit/stop-loss dialog as a long tab and a short tab, each backed
 * by a route entry from TpslRouteFactory. A FragmentSwitcher swaps each entry into flContainer.
 * Positions 0 and 1 map to LONG and SHORT across sidePairs, the fragments list and the defaultSide
 * mapping. When a side is shown, its fragment is given the dialog's inherited inputState. Unlike
 * the hedge-mode dialog, a defaultSide that matches neither side opens the short tab.
 */
package com.landaza.futures.common.features.advancetpsl

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ui.binding.DialogTabBinding
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.common.R as CommonR
import com.landaza.futures.common.R
import com.landaza.futures.common.features.advancetpsl.widget.AdvanceTpslSidePickerTab
import com.landaza.futures.common.trade.PositionSide
import com.landaza.widget.tablayout.TabLayoutDescriber
import com.landaza.widget.tablayout.XTabLayout
import com.landaza.widget.tablayout.indicators.IndicatorMeasureMode
import com.landaza.widget.tablayout.indicators.MultiDrawableIndicator
import tpsl.indicator.TpslPickerIndicator
import orderdetail.pager.TabPageBean2
import app.fragment.switcher.FragmentSwitcher
import tabview.TabItem
import app.tpsl.TpslRouteFactory

/**
 * 合约高级止盈止损Dialog的「单向模式」对话框
 *
 */
abstract class FuturesAdvanceTPSLOnewayModeDialog : FuturesAdvanceTPSLDialog() {
    
    /**
     * Lazy, so the labels are looked up on the first read in getCount or createTabView rather than
     * at construction. Entry order LONG, SHORT must match the fragments list and the tab index
     * mapping.
     */
    private val sidePairs: Lazy<Array<Pair<PositionSide, String>>> = lazy {
        arrayOf(
            Pair(PositionSide.LONG, getStringOrEmpty(CommonR.string.future_long)),
            Pair(PositionSide.SHORT, getStringOrEmpty(CommonR.string.future_short))
        )
    }
    
    /**
     * Reports the concrete subclass's name at runtime, since this class is abstract.
     */
    final override fun getLogTag(): String = this::class.java.simpleName
    /**
     * Uses the same layout resource as the hedge-mode dialog, so both bind it through
     * DialogTabBinding with the same view ids.
     */
    final override fun getLayoutId(): Int = R.layout.futures_dialog_advance_tpsl_hedge
    final override fun getBackgroundRes(): Int = R.drawable.futures_bg_dialog_position_tpsl_confirmation
    
    /**
     * Supplied by subclasses and passed to both route entries built in initViews.
     */
    abstract val symbol: String
    
    /**
     * Assigned only after the tab adapter is installed; until then the selection callback's safe
     * call does nothing.
     */
    private var pagerAdapter: FragmentSwitcher? = null
    private var fragments: ArrayList<TabPageBean2>? = null
    private var binding: DialogTabBinding? = null
    
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding = DialogTabBinding.bind(view)
        // Index 0 is the LONG entry and index 1 the SHORT entry, matching the tab positions passed
        // to showFragment.
        fragments = arrayListOf(
            TpslRouteFactory.createTpslRoute(symbol, params, PositionSide.LONG.value),
            TpslRouteFactory.createTpslRoute(symbol, params, PositionSide.SHORT.value)
        )
        
        
        binding?.run {
            // A missing context skips all setup below, including showing a fragment and wiring the
            // close button.
            val context = this@FuturesAdvanceTPSLOnewayModeDialog.context ?: return@run
            xtlModeSwitcher.apply {
                setIndicator(MultiDrawableIndicator(context).apply {
                    setMeasureMode(IndicatorMeasureMode.MODE_MATCH_EDGE)
                    setDrawableFactory(TpslPickerIndicator(context))
                })
                setBackgroundResource(R.drawable.futures_bg_advance_tpsl_picker_outer)
                setAdapter(object : XTabLayout.TabAdapter() {
                    private val layoutDescriber = TabLayoutDescriber(
                        widthSpec = 1,
                        itemWidth = 4
                    )
                    
                    // Reading value here triggers the lazy label lookup if no earlier read has
                    // done so; the result is two tabs.
                    override fun getCount(): Int {
                        return sidePairs.value.size
                    }
                    
                    override fun getLayoutDescriber2(): XTabLayout.LayoutDescriber {
                        return layoutDescriber
                    }
                    
                    override fun createTabView(context: Context, position: Int): TabItem {
                        return AdvanceTpslSidePickerTab(context).apply {
                            text = sidePairs.value[position].second
                            // All tabs share one unselected color; position 0 selects to the buy
                            // color, 1 to the sell color, and the else branch covers any further
                            // position.
                            when (position) {
                                0 -> {
                                    normalColor = context.getColor(UikitR.color.color_t_third)
                                    selectedColor = context.getColor(UikitR.color.color_t_buy)
                                }
                                1 -> {
                                    normalColor = context.getColor(UikitR.color.color_t_third)
                                    selectedColor = context.getColor(UikitR.color.color_t_sell)
                                }
                                else -> {
                                    normalColor = context.getColor(UikitR.color.color_t_third)
                                    selectedColor = context.getColor(UikitR.color.color_t_primary)
                                }
                            }
                        }
                    }
                    
                    // Switches content to the tapped side and passes inputState only when the
                    // shown fragment is a FuturesAdvanceTPSLFragment.
                    override fun onTabSelected(position: Int) {
                        super.onTabSelected(position)
                        (pagerAdapter?.showFragment(position) as? FuturesAdvanceTPSLFragment)?.let { fragment ->
                            fragment.inputState = this@FuturesAdvanceTPSLOnewayModeDialog.inputState
                        }
                    }
                })
            }
            
            // Fragments go through childFragmentManager into flContainer, so they are children of
            // this dialog.
            pagerAdapter = FragmentSwitcher(items = fragments ?: arrayListOf()).apply {
                this.fragmentManager = childFragmentManager
                this.container = flContainer
                this.containerId = flContainer.id
            }
            
            // 按 defaultSide 选中对应方向的 tab
            val index = when (params.defaultSide) {
                // For example, defaultSide equal to LONG.value gives index 0 and SHORT.value gives
                // 1; any other value also gives 1, opening the short tab.
                PositionSide.LONG.value -> 0
                PositionSide.SHORT.value -> 1
                else -> 1
            }
            
            (pagerAdapter?.showFragment(index) as? FuturesAdvanceTPSLFragment)?.let { fragment ->
                fragment.inputState = this@FuturesAdvanceTPSLOnewayModeDialog.inputState
            }
            
            // Run after the initial fragment is shown so that the highlighted tab matches the
            // content already in the container.
            xtlModeSwitcher.setCurrentItem(index, false)
            
            // Dismissing with state loss allowed avoids an exception if the host's state has
            // already been saved.
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
        }
    }
    
    /**
     * Final and empty, so subclasses cannot add loading here; initViews does all the setup.
     */
    final override fun initData(savedInstanceState: Bundle?) {
    
    }
}
