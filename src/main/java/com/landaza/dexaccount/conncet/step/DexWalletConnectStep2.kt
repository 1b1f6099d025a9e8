/*
 * Screen fragment that shows a tab strip linked to a paging view, then reads a navigation argument
 * and handles the back button. initViews builds the UI: a yellow line indicator, a tab adapter
 * over tabItems, and a pager adapter over one fragment per tabTitles entry. After that it links
 * the tabs to the pager. initData stores the "bundle" argument and registers a back handler that
 * navigates up.
 */
package com.landaza.dexaccount.conncet.step

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.tabs.TabAdapter
import com.velnenor.android.uikit.tabs.TabStyle
import com.landaza.widget.tablayout.indicators.IndicatorMeasureMode
import com.landaza.widget.tablayout.indicators.LineIndicator
import app.tabs.KitTab2
import com.landaza.base.fragment.BaseAppFragment
import androidx.navigation.fragment.findNavController
import ui.binding.TabsBinding

class DexWalletConnectStep2 : BaseAppFragment(){

    /**
     * 日志标记
     */
    override val logTag: String = this::class.java.name

    override fun getLogName(): String {
        return logTag
    }

    /**
     * 获取布局ID
     */
    override fun getLayoutId(): Int = com.landaza.dexaccount.R.layout.dex_fragment_wallet_connect_step2

    /**
     * ViewPager 页面数据
     */
    private val tabTitles = lazy{
        // This list is empty, so the pager adapter starts with no pages.
        listOf<TabPageBean2>()
    }

    private val tabItems = lazy {
        mutableListOf<KitTab2>()
    }

    override fun createContentView(): View {
        return binding.value.root
    }

    /**
     * 视图绑定
     */
    private val binding = lazy { TabsBinding.inflate(layoutInflater) }

    /**
     * 初始化 UI 和交互事件
     */
    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        //1.设置tab
        val context = requireContext()
        binding.value.tabLayout.indicator =
            LineIndicator(context).apply {
                mode = IndicatorMeasureMode.MODE_EXACTLY
                setColors(context.getColor(R.color.Color_PrimaryYellow))
            }
        binding.value.tabLayout.adapter = TabAdapter(TabStyle.Smart,tabItems.value)
        // Each entry's fragment becomes one page, in list order, copied into a new ArrayList.
        binding.value.viewPager.adapter = SelectChainPagerAdapter(childFragmentManager,ArrayList(tabTitles.value.map {
            it.fragment
        }))
        // Keeps one page on each side of the current page alive.
        binding.value.viewPager.offscreenPageLimit = 1
        // Runs last, after both the tab adapter and the pager adapter are set.
        binding.value.tabLayout.setupWithViewPager(binding.value.viewPager)
    }

    var bundleData : String? = null

    /**
     * 初始化数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        // This stays null when there are no arguments or when "bundle" is missing or is not a
        // String.
        bundleData = findNavController().currentBackStackEntry?.arguments?.get("bundle") as? String
        //2.设置返回按钮点击事件
        requireActivity().onBackPressedDispatcher.addCallback(
            this,  object :  OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    this@DexWalletConnectStep2.findNavController().navigateUp()
                }
            }
        )
    }
}
