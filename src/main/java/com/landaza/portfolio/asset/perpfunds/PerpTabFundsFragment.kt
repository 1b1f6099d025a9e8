/*
 * Shows a two-page pager, with a FutureFundsPositionFragment page and a
 * DexFutureFundsAssetsFragment page, and wires its tab texts and icon to click and page-change
 * handlers. createContentView inflates the layout, checks each required child view and builds the
 * binding. initViews reads that binding, so it must run after createContentView.
 */
package com.landaza.portfolio.asset.perpfunds

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.layout.t1_2
import androidx.viewpager2.widget.ViewPager2
import binding.ImagePagerBinding
import finance.click.ClickDispatcher
import app.ui.click.ClickHandler
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.futures.common.funds.positions.FutureFundsPositionFragment
import com.landaza.portfolio.R
import com.landaza.portfolio.asset.DexFutureFundsAssetsFragment
import com.landaza.widget.RoundedConstraintLayout
import dynamicfragment.DynamicFragmentStateAdapter
import app.ui.listeners.PageChangeListener
import app.ui.listeners.SwitchClickListener

class PerpTabFundsFragment : BaseAppFragment() {
    override fun getLayoutId(): Int = R.layout.protfolio_perp_tabs_fragment

    /**
     * Assigned only in createContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ImagePagerBinding

    override fun createContentView(): View {
        // Inflated without a parent, so layout parameters on the layout's root element are not
        // applied here.
        val view = layoutInflater.inflate(R.layout.protfolio_perp_tabs_fragment, null, false)
        // 逐个查找必需的子 View，缺失时抛出带资源名的异常
        var id = R.id.imageViewHistory
        // id always holds the ID being checked, so when a lookup fails the exception below names
        // that view's resource.
        val imageViewHistory = t1_2.u(id, view) as AppCompatImageView?
        if (imageViewHistory != null) {
            id = R.id.perp_tabs_card
            // The card and divider are only checked for presence; neither is kept in the binding.
            if ((t1_2.u(id, view) as RoundedConstraintLayout?) != null) {
                id = R.id.tab_divider
                if (t1_2.u<View>(id, view) != null) {
                    id = R.id.tv_tab_asset
                    val tvTabAsset = t1_2.u(id, view) as TextView?
                    if (tvTabAsset != null) {
                        id = R.id.tv_tab_positions
                        val tvTabPositions = t1_2.u(id, view) as TextView?
                        if (tvTabPositions != null) {
                            id = R.id.vp_positon_asset
                            val vpPositonAsset = t1_2.u(id, view) as ViewPager2?
                            if (vpPositonAsset != null) {
                                // Throws ClassCastException if the layout root is not a
                                // FrameLayout.
                                val root = view as FrameLayout
                                binding = ImagePagerBinding(root, imageViewHistory, tvTabAsset, tvTabPositions, vpPositonAsset)
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val pageAdapter = DynamicFragmentStateAdapter(this)
        // Pages follow list order: the position fragment first, the funds assets fragment second.
        pageAdapter.setFragmentsAndUpdate(listOf(
            FutureFundsPositionFragment(),
            DexFutureFundsAssetsFragment()
        ))
        binding.viewPager.adapter = pageAdapter
        // Set before the page-change callback is registered.
        binding.subtitleText.isSelected = true
        binding.viewPager.registerOnPageChangeCallback(PageChangeListener(this))

        binding.subtitleText.setOnClickListener(ClickDispatcher(this, 8))

        binding.titleText.setOnClickListener(ClickHandler(this, 26))

        binding.icon.setOnClickListener(SwitchClickListener(this, 0))
    }

    /**
     * Nothing to load; all setup happens in createContentView and initViews.
     */
    override fun initData(savedInstanceState: Bundle?) { }
}
