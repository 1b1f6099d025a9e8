/*
 * Hosts a positions screen that pages between a funds page and an optional options page in a
 * ViewPager2, with two text tabs above it. initViews reuses child fragments that the fragment
 * manager has already restored, or creates the funds page itself. It then fills a
 * DynamicFragmentStateAdapter with one or two pages, depending on the trade config's
 * hideOptionsPosition flag. It keeps watching that config and swaps the page list whenever the
 * flag changes. Page swipes restyle the matching tab, and tab clicks move the pager to the page
 * matching the enum ordinal. onAttach loads the font before these views are styled.
 */
package com.landaza.futures.common.funds.positions

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.data.beans.hideOptionsPosition
import com.landaza.futures.common.R
import com.landaza.futures.common.databinding.UmFragmentFuturePostionsParentBinding
import com.landaza.util.ApplicationHolder
import dynamicfragment.DynamicFragmentStateAdapter
import fonts.FontLoader
import app.promo.FuturesApiLocator

class FuturePositionsParentFragment : BaseAppFragment() {

    /**
     * Holds the latest hide flag from the trade config. It is updated on each config change.
     */
    var hideOptions = false
    private var typeface: Typeface? = null
    private var viewPager: ViewPager2? = null
    var adapter: DynamicFragmentStateAdapter? = null
    val fragmentFuturePostionsParentBinding: UmFragmentFuturePostionsParentBinding by
        viewBinding(UmFragmentFuturePostionsParentBinding::bind, R.id.fragment_future_postions_parent)
    /**
     * The tab views are read through lambdas so that the binding is reached only when the list is
     * used, not when the fragment is constructed.
     */
    private val indicators: List<() -> View?> = listOf(
        { fragmentFuturePostionsParentBinding.tvDependence },
        { fragmentFuturePostionsParentBinding.tvDependence2 },
    )
    /** The page's view binding, under the two names the merged lambdas (a1_2 kind 16, i1_2 kind 12) call. */
    fun getBinding(): UmFragmentFuturePostionsParentBinding = fragmentFuturePostionsParentBinding
    fun binding(): UmFragmentFuturePostionsParentBinding = fragmentFuturePostionsParentBinding
    override fun isTrackingEnabled(): Boolean = true
    override fun getProductType(): String? = "future"

    override fun getScreenName(): String = javaClass.simpleName
    override val logTag: String = javaClass.simpleName
    override fun getLayoutId(): Int = R.layout.um_fragment_future_postions_parent

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val config = FuturesApiLocator.resolveFuturesApi(ApplicationHolder.getApplication())?.tradeDataProvider?.value
        hideOptions = config.hideOptionsPosition()

        viewPager = view.findViewById(R.id.vp_future_positions)

        // The "android:switcher:<id>:<index>" tag finds a page fragment that survived recreation.
        // Only the funds page falls back to a new fragment.
        val funds =
            childFragmentManager.findFragmentByTag("android:switcher:" + R.id.vp_future_positions + ":" + 0)
                ?: FutureFundsPositionFragment()
        val options =
            childFragmentManager.findFragmentByTag("android:switcher:" + R.id.vp_future_positions + ":" + 1)
        // The options page is shown only if a restored fragment exists and the config doesn't hide
        // it. Otherwise the adapter holds just the funds page and its tab is hidden.
        if (options != null && !hideOptions) {
            adapter =
                DynamicFragmentStateAdapter(this).apply {
                    setFragmentsAndUpdate(
                        listOf(
                            funds,
                            options,
                        )
                    )
                }
        } else {
            getIndicatorView(Indicator.OPTIONS)?.visibility = View.GONE
            adapter =
                DynamicFragmentStateAdapter(this).apply {
                    setFragmentsAndUpdate(listOf(funds))
                }
        }

        viewPager?.adapter = adapter

        viewPager?.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Page 0 maps to USDT (tvDependence2) and page 1 to OPTIONS (tvDependence),
                // following the enum order. Any position beyond that selects nothing.
                override fun onPageSelected(position: Int) {
                    Indicator.values().getOrNull(position)?.let { selectIndicator(it) }
                }
                override fun onPageScrollStateChanged(state: Int) {}
            },
        )
        // A tap finds the indicator whose view is the clicked view and moves the pager to the page
        // at that indicator's ordinal.
        val tabClickListener = View.OnClickListener { clicked ->
            Indicator.values().firstOrNull { getIndicatorView(it) == clicked }?.let {
                viewPager?.currentItem = it.ordinal
            }
        }
        // Tabs whose binding view is null are skipped.
        indicators.mapNotNull { it() }.forEach {
            it.setOnClickListener(tabClickListener)
        }
        // Re-applies the same one-or-two-page choice as above whenever the config block emits. The
        // funds and options fragments captured at setup are reused.
        FuturesApiLocator.resolveFuturesApi(ApplicationHolder.getApplication())?.tradeDataProvider?.let { block ->
            observeDataBlock(block) { latestConfig ->
                hideOptions = latestConfig.hideOptionsPosition()
                if (options != null && !hideOptions) {
                    getIndicatorView(Indicator.OPTIONS)?.visibility = View.VISIBLE
                    adapter?.setFragmentsAndUpdate(listOf(funds, options))
                } else {
                    getIndicatorView(Indicator.OPTIONS)?.visibility = View.GONE
                    adapter?.setFragmentsAndUpdate(listOf(funds))
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * A fresh map is built on each call, and each lambda reads the binding view only when its
     * indicator is looked up.
     */
    fun getIndicatorView(indicator: Indicator): AppCompatTextView? {
        return mapOf(
            Indicator.OPTIONS to { fragmentFuturePostionsParentBinding.tvDependence },
            Indicator.USDT to { fragmentFuturePostionsParentBinding.tvDependence2 },
        ).get(indicator)?.invoke()
    }

    /**
     * Styles every tab: the active one gets the selection background and active colour, and every
     * other tab loses its background and takes the body colour.
     */
    fun selectIndicator(indicator: Indicator) {
        val active = getIndicatorView(indicator)
        indicators.mapNotNull { it() }.forEach { tv ->
            val sel = tv == active
            val txt = tv as? AppCompatTextView ?: return@forEach
            // These are lazy, so only the values for the branch taken are loaded.
            val drawable by lazy {
                ContextCompat.getDrawable(txt.context, R.drawable.drawable_market_coin_type_select_dp)
            }
            val activeColor by lazy {
                // If a colour cannot be resolved the result is null, and the tab's current text
                // colour is kept.
                runCatching { ContextCompat.getColor(txt.context, R.color.text_colorActive) }.getOrNull()
            }
            val inactiveColor by lazy {
                runCatching { ContextCompat.getColor(txt.context, R.color.text_colorBody) }.getOrNull()
            }
            if (sel) {
                txt.setTypeface(typeface, Typeface.NORMAL)
                txt.background = drawable
                activeColor?.let(txt::setTextColor)
            } else {
                txt.setTypeface(typeface, Typeface.NORMAL)
                txt.background = null
                inactiveColor?.let(txt::setTextColor)
            }
        }
    }

    /**
     * The declaration order sets both the page index and the tab mapping.
     */
    enum class Indicator { USDT, OPTIONS }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before initViews, so the typeface is loaded before any tab is styled. If
        // the font is missing, setTypeface receives null.
        typeface = FontLoader.getFont(context, com.velnenor.android.uikit.R.font.uikit_plex_medium)
    }
}
