/*
 * Lets the user pick what a double tap on the main chart or the sub chart does, with the chart
 * chosen by the EXTRA_TYPE argument. initViews builds the option rows and hands one list to the
 * adapter. initData observes the activity-scoped view model and marks the row that matches the
 * current setting as selected. A tap writes the new choice to the view model, which then re-marks
 * the rows, and also to a DataCentral data block.
 */
package com.landaza.marketdetail.kline.setting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import chart.MainChartTypeDataBlock
import chart.SubChartTypeDataBlock
import com.data.datacentral.DataCentral
import com.landaza.base.activity.BaseActivity
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.futures.trade.component.ComponentValueProvider
import com.landaza.futures.trade.component.TradeComponentCallback
import com.landaza.marketdetail.R
import com.landaza.marketdetail.kline.setting.vm.DoubleClickSettingViewModel
import app.binding.ChooseListBinding
import app.kline2.DoubleClickTypeItem
import app.recycler2.ItemClickListener
import app.recycler2.LoadMoreAdapter
import app.recycler.TopSpacingDecoration
import ui.edgetoedge.DialogUtils

/**
 * 双击操作设置
 */
class DoubleClickSettingFragment : BaseAppFragment(), ItemClickListener<Any> {

    /**
     * Holds TYPE_MAIN_CHART, or any other argument value, which is treated as the sub chart; it is
     * set in initViews before any click can read it.
     */
    private lateinit var currentType: String
    /**
     * These lists outlive view recreation; they are filled once, and the update methods rewrite
     * their selected flags in place.
     */
    private val mainChartItems = arrayListOf<DoubleClickTypeItem>()
    private val subChartItems = arrayListOf<DoubleClickTypeItem>()
    /**
     * Scoped to the host activity, so the chosen types outlive this fragment and are shared with
     * other screens of the same activity.
     */
    val viewModel: DoubleClickSettingViewModel by activityViewModels()

    /**
     * Built on first use from the provider function; the unchecked cast assumes the provider
     * returns an adapter of this item type.
     */
    @Suppress("UNCHECKED_CAST")
    private val adapter by lazy(ComponentValueProvider(this, 6) as () -> LoadMoreAdapter<DoubleClickTypeItem>)

    private lateinit var binding:ChooseListBinding
    override fun getLogName(): String = javaClass.simpleName

    override fun getLayoutId(): Int = R.layout.fragment_kline_setting_doubleclick

    override fun createContentView(): View {
        val view = layoutInflater.inflate(R.layout.fragment_kline_setting_doubleclick, null, false)

        binding = ChooseListBinding.bind(view)
        return binding.root
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // A missing argument falls back to the main chart.
        currentType = arguments?.getString(EXTRA_TYPE) ?: TYPE_MAIN_CHART
        val title = if (currentType == TYPE_MAIN_CHART) {
            view.context.getString(R.string.marketdetail_doubleclick_mainchart)
        } else {
            view.context.getString(R.string.marketdetail_doubleclick_subchart)
        }
        (activity as BaseActivity).setTitle(title)

        // This guard stops the rows and adapter items from being added twice when the view is
        // rebuilt for the same fragment instance. Both lists are built, but only the one for
        // currentType goes to the adapter.
        if (mainChartItems.isEmpty()) {
        mainChartItems.add(DoubleClickTypeItem(
            view.context.getString(R.string.marketdetail_switch_main_indicators),
            DoubleClickSettingViewModel.MainChartType.SWITCH_MAIN_INDICATORS.rawValue))
        mainChartItems.add(DoubleClickTypeItem(
            view.context.getString(R.string.marketdetail_switch_hor_screen),
            DoubleClickSettingViewModel.MainChartType.SWITCH_HOR_SCREEN.rawValue))
        mainChartItems.add(DoubleClickTypeItem(
            view.context.getString(R.string.marketdetail_none),
            DoubleClickSettingViewModel.MainChartType.NONE.rawValue))

        subChartItems.add(DoubleClickTypeItem(
            view.context.getString(R.string.marketdetail_switch_sub_indicators),
            DoubleClickSettingViewModel.SubChartType.SWITCH_SUB_INDICATORS.rawValue))
        subChartItems.add(DoubleClickTypeItem(
            view.context.getString(R.string.marketdetail_none),
            DoubleClickSettingViewModel.SubChartType.NONE.rawValue))

        if (currentType == TYPE_MAIN_CHART) {
            adapter.addItems(mainChartItems)
        } else {
            adapter.addItems(subChartItems)
        }
        }

        // Each row gets an 8 dp top gap, converted to pixels.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(view.context)
            addItemDecoration(
                TopSpacingDecoration(
                    DialogUtils.dpToPx(
                        8
                    )
                )
            )
            adapter = this@DoubleClickSettingFragment.adapter
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Bound to the view lifecycle, so LiveData redelivers the latest value when the view is
        // recreated and the checkmark comes back.
        viewModel.mainChartType.observe(viewLifecycleOwner) {
            updateMainChartSelectType(it)
        }

        viewModel.subChartType.observe(viewLifecycleOwner) {
            updateSubChartSelectType(it)
        }
    }

    /**
     * Null is ignored. Otherwise every row is re-flagged, so only rows whose type equals the raw
     * value stay selected; for example, choosing NONE clears the other two main-chart rows.
     */
    private fun updateMainChartSelectType(mainChartType : DoubleClickSettingViewModel.MainChartType?) {
        mainChartType ?:return
        for (item in mainChartItems) {
            item.isSelect = item.type == mainChartType.rawValue
        }
        // The adapter holds these same item objects, so a full refresh is enough to show the new
        // flags.
        adapter.notifyDataSetChanged()
    }

    private fun updateSubChartSelectType(subChartType : DoubleClickSettingViewModel.SubChartType?) {
        subChartType ?:return
        for (item in subChartItems) {
            item.isSelect = item.type == subChartType.rawValue
        }
        adapter.notifyDataSetChanged()
    }

    override fun onInitData() {
        withComponentHost { TradeComponentCallback(this, 15).invoke(it) }
    }

    /**
     * Fails with a cast exception if the adapter passes anything other than a DoubleClickTypeItem.
     */
    override fun onItemClick(view: View, item: Any?) {
        val doubleClickType = item as DoubleClickTypeItem
        if (currentType == TYPE_MAIN_CHART) {//主图
            val mainChartType = DoubleClickSettingViewModel.MainChartType.fromRawValue(doubleClickType.type)
            // Setting the value triggers the observer in initData, which moves the checkmark; the
            // data block write is skipped when the lookup returns null.
            viewModel.mutableMainChartType.value = mainChartType
            DataCentral.getDataBlock(MainChartTypeDataBlock::class.java, true)?.let {
                it.value = mainChartType.rawValue
            }
        }else {//副图
            // Any raw value other than SWITCH_SUB_INDICATORS maps to NONE.
            val subChartType = if (doubleClickType.type == DoubleClickSettingViewModel.SubChartType.SWITCH_SUB_INDICATORS.rawValue) {
                DoubleClickSettingViewModel.SubChartType.SWITCH_SUB_INDICATORS
            }else {
                DoubleClickSettingViewModel.SubChartType.NONE
            }
            viewModel.mutableSubChartType.value = subChartType
            DataCentral.getDataBlock(SubChartTypeDataBlock::class.java, true)?.let {
                it.value = subChartType.rawValue
            }
        }
    }

    companion object {
        /**
         * Used both as the EXTRA_TYPE argument value and as the default when that argument is
         * absent.
         */
        const val TYPE_MAIN_CHART = "com.landaza.marketdetail.kline.setting.DoubleClickSettingFragment.TYPE_MAIN_CHART"
        const val EXTRA_TYPE = "com.landaza.marketdetail.kline.setting.DoubleClickSettingFragment.EXTRA_TYPE"
    }
}
