/*
 * Builds a shared order-detail screen with a toolbar, a symbol line, a tab strip bound to a
 * ViewPager2, and a header with a section that can be collapsed. Subclasses supply the title,
 * symbol, header layout, page list and collapsible view through the abstract methods. initViews
 * reads them in a fixed order: the title and symbol first, then the pager pages from
 * getFragmentInfos, then the header inflation and initHeaderView. getHeaderLayout is read only
 * when the show-more row is tapped, so it may return a view bound inside initHeaderView. The
 * layout, the toolbar flag and the tag are final.
 */
package com.landaza.spot.grid.orderdetail.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.landaza.base.activity.BaseMvvmActivity
import com.landaza.spot.R
import com.landaza.widget.tablayout.XTabLayout
import com.landaza.widget.tablayout.indicators.IndicatorMeasureMode
import com.landaza.widget.tablayout.indicators.LineIndicator
import app.core3.AppConfig
import dimension.spToPx
import orderdetail.pager.OrderDetailPagerAdapter
import orderdetail.pager.TabPageBean2

abstract class BaseOrderDetailActivity:BaseMvvmActivity() {

    /**
     * Runtime class name, so getTag2 reports the concrete subclass rather than this base class.
     */
    private val className: String = javaClass.simpleName

    abstract fun initHeaderView(headView: View)

    abstract fun getPageTitle(): String

    abstract fun getSymbolText(): String

    /**
     * Only when this returns true does initViews make the working label visible; otherwise the
     * label keeps the visibility set by the layout.
     */
    open fun showWorkingTag() = false

    final override fun getLayoutId(): Int = R.layout.spot_grid_activity_order_detail

    final override fun hasToolbar2(): Boolean = true

    final override fun getTag2(): String = className

    /**
     * Inflated into the header container with attachToRoot set, so initHeaderView receives the
     * container itself, not the inflated root.
     */
    abstract fun getLayoutId2(): Int

    abstract fun getFragmentInfos(): List<TabPageBean2>

    /**
     * View that the show-more row shows or hides; returning null makes the tap do nothing.
     */
    abstract fun getHeaderLayout(): ConstraintLayout?

    var tabLayout: XTabLayout? = null
    private var viewPager: ViewPager2? = null
    private var showMoreLayout: View? = null
    var showMoreText: TextView? = null
    var arrowImage: ImageView? = null
    override fun initViews(bundle: Bundle?) {
        setTitle(getPageTitle())
        // Auto-mirroring flips the back arrow in right-to-left layouts.
        navIcon?.setImageDrawable(getDrawable(com.landaza.common.R.drawable.global_back)?.also { it.isAutoMirrored = true })
        tabLayout = findViewById(R.id.tb_spot_grid_order_detail)
        viewPager = findViewById(R.id.vp_spot_grid_order_detail)
        if (showWorkingTag()) {
            findViewById<TextView>(R.id.tv_spot_grid_working).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_spot_grid_symbol).text = getSymbolText()
        showMoreLayout = findViewById(R.id.spot_grid_show_more_layout)
        showMoreText = findViewById(R.id.spot_grid_show_more)
        arrowImage = findViewById(R.id.spot_grid_arrow)
        tabLayout?.apply {
            setAdapter(OrderDetailTabAdapter(this@BaseOrderDetailActivity))
            // MODE_EXACTLY with a fixed 24 sp width, converted to pixels, keeps the indicator line
            // the same length under every tab.
            setIndicator(LineIndicator(this@BaseOrderDetailActivity).apply {
                mode = IndicatorMeasureMode.MODE_EXACTLY
                setLineWidth(24.spToPx())
                lineHeight =
                    resources.getDimension(com.cloud.hydrogen.widgets.R.dimen.default_tab_indicator_thickness)
                setColors(getColor(com.velnenor.android.uikit.R.color.Color_PrimaryYellow))
            })
            viewPager?.let { setupWithViewPager(it) }
        }
        viewPager?.apply {
            // Keeps up to two pages on each side alive, so with three pages none is recreated when
            // switching tabs.
            offscreenPageLimit = 2
            adapter = OrderDetailPagerAdapter(this@BaseOrderDetailActivity, getFragmentInfos())
        }
        val headLayout = findViewById<ViewGroup>(R.id.spot_grid_order_detail_header)
        val headView = LayoutInflater.from(this).inflate(getLayoutId2(), headLayout, true)
        initHeaderView(headView)

        // Toggles the collapsible part of the header
        showMoreLayout?.setOnClickListener {
            getHeaderLayout()?.apply {
                // A visible section becomes GONE, with the "show more" text and the arrow at 0°.
                // Otherwise it becomes VISIBLE, with the "hide" text and the arrow rotated 180°
                // around X so it points the other way.
                visibility = if (visibility == View.VISIBLE) {
                    showMoreText?.text = getString(R.string.spot_grid_show_more)
                    arrowImage?.rotationX = 0f
                    View.GONE
                }else {
                    showMoreText?.text = getString(R.string.spot_grid_hide)
                    arrowImage?.rotationX = 180f
                    View.VISIBLE
                }
            }
        }
        toolbar?.setBackgroundColor(getColor(com.velnenor.android.uikit.R.color.Color_Bg))
    }

    final override fun applySystemBars() {
        // Dark status-bar icons are used only when the app is not in dark mode.
        ImmersionBar
            .with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.velnenor.android.uikit.R.color.Color_Bg)
            .autoDarkModeEnable(true)
            .statusBarDarkFont(!AppConfig.darkMode)
            .init()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
