/*
 * Builds the hedge-mode take-profit/stop-loss dialog as a two-tab switcher with one tab per
 * position side, long first and short second. initViews binds the layout, creates one route entry
 * per side through TpslRouteFactory and sets up the tab strip. It then hands the entries to a
 * FragmentSwitcher, which swaps the content shown in flContainer. Tab index is the shared key: 0
 * means LONG and 1 means SHORT in sidePairs, in the fragments list and in the defaultSide mapping.
 * Whenever a side's fragment is shown, it is given the dialog's inherited inputState.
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
 * 合约高级止盈止损Dialog的「双向模式」对话框
 *
 */
abstract class FuturesAdvanceTPSLHedgeModeDialog : FuturesAdvanceTPSLDialog() {
    
    /**
     * Tab labels and colors are looked up by position, so entry 0 must stay LONG and entry 1 SHORT
     * to match the fragments list and the defaultSide index. The labels are read when the dialog
     * object is constructed, not in initViews.
     */
    private val sidePairs: Array<Pair<PositionSide, String>> = arrayOf(
        Pair(PositionSide.LONG, getStringOrEmpty(CommonR.string.future_long)),
        Pair(PositionSide.SHORT, getStringOrEmpty(CommonR.string.future_short))
    )
    
    /**
     * Reports the concrete subclass's name at runtime, since this class is abstract.
     */
    final override fun getLogTag(): String = this::class.java.simpleName
    final override fun getLayoutId(): Int = R.layout.futures_dialog_advance_tpsl_hedge
    final override fun getBackgroundRes(): Int = R.drawable.futures_bg_dialog_position_tpsl_confirmation
    
    /**
     * Supplied by subclasses and passed to both route entries built in initViews.
     */
    abstract val symbol: String
    
    /**
     * Assigned in initViews only after the tab adapter is installed; the selection callback
     * reaches it through a safe call and does nothing while it is still null.
     */
    private var pagerAdapter: FragmentSwitcher? = null
    private var fragments: ArrayList<TabPageBean2>? = null
    private var binding: DialogTabBinding? = null
    
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding = DialogTabBinding.bind(view)
        // The list order LONG, SHORT must line up with tab positions 0 and 1, because showFragment
        // is called with the tab index.
        fragments = arrayListOf(
            TpslRouteFactory.createTpslRoute(symbol, params, PositionSide.LONG.value),
            TpslRouteFactory.createTpslRoute(symbol, params, PositionSide.SHORT.value)
        )
        
        binding?.run {
            // Without a context the whole block is skipped, so no tabs are set up, no fragment is
            // shown and no close listener is attached.
            val context = this@FuturesAdvanceTPSLHedgeModeDialog.context ?: return@run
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
                    
                    // Two, one tab for each entry in sidePairs.
                    override fun getCount(): Int {
                        return sidePairs.size
                    }
                    
                    override fun getLayoutDescriber2(): XTabLayout.LayoutDescriber {
                        return layoutDescriber
                    }
                    
                    override fun createTabView(context: Context, position: Int): TabItem {
                        return AdvanceTpslSidePickerTab(context).apply {
                            text = sidePairs[position].second
                            // Every tab uses the same unselected color; position 0 is highlighted
                            // with the buy color, position 1 with the sell color, and the else
                            // branch covers any further position.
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
                    
                    // Shows the fragment at the chosen position and, if it is a
                    // FuturesAdvanceTPSLFragment, hands it the dialog's inputState; the safe cast
                    // leaves any other type untouched.
                    override fun onTabSelected(position: Int) {
                        super.onTabSelected(position)
                        (pagerAdapter?.showFragment(position) as? FuturesAdvanceTPSLFragment)?.let { fragment ->
                            fragment.inputState = this@FuturesAdvanceTPSLHedgeModeDialog.inputState
                        }
                    }
                })
            }
            
            // Fragments are managed by childFragmentManager, so they are children of this dialog
            // and are placed into flContainer.
            pagerAdapter = FragmentSwitcher(items = fragments ?: arrayListOf()).apply {
                this.fragmentManager = childFragmentManager
                this.container = flContainer
                this.containerId = flContainer.id
            }
            
            // 按 defaultSide 选中对应方向的 tab
            val index = when (params.defaultSide) {
                // For example, a defaultSide equal to SHORT.value gives index 1; any value other
                // than LONG or SHORT falls back to 0, the long tab.
                PositionSide.LONG.value -> 0
                PositionSide.SHORT.value -> 1
                else -> 0
            }
            
            (pagerAdapter?.showFragment(index) as? FuturesAdvanceTPSLFragment)?.let { fragment ->
                fragment.inputState = this@FuturesAdvanceTPSLHedgeModeDialog.inputState
            }
            
            // The starting fragment has already been shown and given inputState just above; moving
            // the strip to the same index makes the highlighted tab match that content.
            xtlModeSwitcher.setCurrentItem(index, false)
            
            // Dismissing with state loss allowed avoids an exception if the host's state has
            // already been saved.
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
        }
    }
    
    /**
     * Final and empty, so no subclass can load data here; all setup happens in initViews.
     */
    final override fun initData(savedInstanceState: Bundle?) {
    
    }
}
