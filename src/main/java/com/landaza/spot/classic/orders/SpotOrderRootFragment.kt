/*
 * Hosts the spot order history screen: a ViewPager2 of order pages paired with a custom scrollable
 * tab strip, under a toolbar set up here. onCreateView inflates the layout, requires the pager and
 * tab layout, keeps them in a binding and caches the toolbar views. onViewCreated must run after
 * that, since it reads those cached views and builds the pager adapter and tabs from the tab list
 * of a fragment-scoped view model. A SubPage passed in the arguments under subPageExtraKey picks
 * the first page shown. For HistoryOrders it also pushes a pair and side filter into the
 * activity-scoped view model.
 */
package com.landaza.spot.classic.orders

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.ui.layout.t1_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import tabs.KitTab
import app.tabs.KitTab2
import app.tabs.TabLayoutDescriber
import com.velnenor.android.uikit.tabs.ColorTransitionTab
import com.velnenor.android.uikit.tabs.KitTabLayout
import com.velnenor.android.uikit.tabs.TabStyle
import com.landaza.spot.R
import com.landaza.spot.classic.orders.filter.Filter
import com.landaza.spot.classic.orders.orderhisotry.OrderHistoryDateFilter
import fonts.FontLoader
import spot.binding.TabPagerBinding

class SpotOrderRootFragment : Fragment() {

    /**
     * Parcelable tag for the page to open; the position of each subclass in classes gives the
     * pager index it maps to.
     */
    sealed class SubPage : Parcelable {
        object CurrentOrders : SubPage() {
            override fun describeContents(): Int = 0
            /**
             * The two singleton objects carry no data, so they write one placeholder int that
             * their CREATOR reads back and discards before returning the same instance.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<CurrentOrders> = object : Parcelable.Creator<CurrentOrders> {
                override fun createFromParcel(parcel: Parcel): CurrentOrders {
                    parcel.readInt()
                    return CurrentOrders
                }

                override fun newArray(size: Int): Array<CurrentOrders?> = arrayOfNulls(size)
            }
        }

        /**
         * Opens order history narrowed to one asset pair and, optionally, a side; a null tradeSide
         * is treated as all sides when the page is opened.
         */
        class HistoryOrders(
            val baseAsset: String,
            val quoteAsset: String,
            val tradeSide: String?
        ) : SubPage() {
            override fun describeContents(): Int = 0

            /**
             * Fields are written in declaration order, and createFromParcel must read them back in
             * the same order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(baseAsset)
                dest.writeString(quoteAsset)
                dest.writeString(tradeSide)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<HistoryOrders> = object : Parcelable.Creator<HistoryOrders> {
                    override fun createFromParcel(parcel: Parcel): HistoryOrders {
                        // Both asset names are required: a null read for either throws a
                        // NullPointerException here, while tradeSide stays nullable.
                        return HistoryOrders(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<HistoryOrders?> = arrayOfNulls(size)
                }
            }
        }

        object HistoryDeals : SubPage() {
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<HistoryDeals> = object : Parcelable.Creator<HistoryDeals> {
                override fun createFromParcel(parcel: Parcel): HistoryDeals {
                    parcel.readInt()
                    return HistoryDeals
                }

                override fun newArray(size: Int): Array<HistoryDeals?> = arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * Order matters because indexOf on this array gives the pager position, e.g.
             * HistoryOrders maps to 1.
             */
            val classes = arrayOf(
                CurrentOrders::class.java,
                HistoryOrders::class.java,
                HistoryDeals::class.java
            )
        }
    }

    /**
     * Set in onCreateView and read with safe calls afterwards, so a null here skips work instead
     * of failing.
     */
    private var binding: TabPagerBinding? = null

    private var toolbarNavIcon: ImageView? = null
    private var toolbarTitle: TextView? = null
    /**
     * Unlike the other toolbar views these two are public; both are given images and then hidden
     * in onViewCreated.
     */
    var toolbarRightIcon: ImageView? = null
    var toolbarSecondRightIcon: ImageView? = null

    /**
     * Scoped to the activity, so the filter applied in onViewCreated is held by the activity and
     * shared with its other fragments.
     */
    private val ordersViewModel: OrderHistoryDateFilter by activityViewModels()
    /**
     * Scoped to this fragment; only its tabs list is read here.
     */
    private val tradeViewModel: OrderTabsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        val viewRoot = layoutInflater.inflate(R.layout.spot_activity_order, container, false)

        // Id of the view looked up last, reported if it is missing
        var missingId = R.id.viewPager
        // A null result for either required view falls through to the throw below.
        val pager = t1_2.u(missingId, viewRoot) as ViewPager2?
        if (pager != null) {
            missingId = R.id.xTabLayout
            val tabLayout = t1_2.u(missingId, viewRoot) as KitTabLayout?
            if (tabLayout != null) {
                // The cast assumes the layout root is a LinearLayoutCompat; any other root type
                // throws ClassCastException.
                val root = viewRoot as LinearLayoutCompat
                binding = TabPagerBinding(root, pager, tabLayout)
                val toolbar = root.findViewById<View>(R.id.toolbar)
                // The toolbar is optional: a missing toolbar or toolbar child only leaves the
                // matching field null, unlike the pager and tab layout.
                toolbar?.setBackgroundResource(com.velnenor.android.uikit.R.color.color_bg1)
                val toolbarBinding = root
                toolbarNavIcon = toolbarBinding.findViewById(R.id.toolbar_nav_icon)
                toolbarTitle = toolbarBinding.findViewById(R.id.toolbar_title)
                toolbarRightIcon = toolbarBinding.findViewById(R.id.toolbar_right_icon)
                toolbarSecondRightIcon = toolbarBinding.findViewById(R.id.toolbar_second_right_icon)

                return root
            }
        }
        // Reached only when a required view was not found; e.g. a missing tab layout reports
        // R.id.xTabLayout, because missingId was updated before that lookup.
        val resourceName = viewRoot.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Everything below needs the host activity for fonts, colours and strings; with no
        // activity attached, the pager and tabs are left unset.
        activity?.let {
            // Toolbar
            toolbarNavIcon?.setOnClickListener { activity?.finish() }
            toolbarTitle?.apply {
                visibility = View.VISIBLE
                text = getString(R.string.spot_history)
            }
            toolbarRightIcon?.setImageResource(com.landaza.base.R.drawable.icon_calendar)
            toolbarSecondRightIcon?.setImageResource(R.drawable.spot_ic_filter_order)
            toolbarRightIcon?.visibility = View.INVISIBLE
            toolbarSecondRightIcon?.visibility = View.INVISIBLE


            // Tabs without a fragment class are dropped, and both the adapter pages and the tab
            // labels are built from this one filtered list, so they stay index-aligned.
            val data = tradeViewModel.tabs.filter { tab -> tab.fragmentClass != null }

            // The deposit/withdraw page has no class without a session; its tab is then left out.
            @Suppress("UNCHECKED_CAST")
            binding?.pager?.adapter = OrdersPagerAdapter(this, data.map { it.fragmentClass }.toTypedArray() as Array<Class<out Fragment>>)

            // Both typefaces are loaded once and shared by every tab created below.
            val medium = FontLoader.getFont(it, com.velnenor.android.uikit.R.font.plex_medium)
            val regular =
                FontLoader.getFont(it, com.velnenor.android.uikit.R.font.plex_regular)

            // Converts 14sp to pixels with the display's scaled density, so the size follows the
            // user's font size setting.
            val textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                14F,
                resources.displayMetrics
            )

            // dpToPx truncates, e.g. 8dp at density 2.75 gives 22.0 and so 22 pixels.
            val padding = dpToPx(8)

            val tabsDescriptor = data.map { tabItem ->
                KitTab2(
                    text = it.getString(tabItem.stringResId),
                    textSize = textSize,
                    selectedColor = it.getColor(com.velnenor.android.uikit.R.color.color_t_primary),
                    normalColor = it.getColor(com.velnenor.android.uikit.R.color.color_t_third),
                    tipsShowAways = true,
                    textGravityCenterAways = true,
                    selectedBackground = com.landaza.finance.R.drawable.bnc_history_tab_bg_selected,
                    paddingLeft = padding,
                    paddingRight = padding,
                    textEllipsize = TextUtils.TruncateAt.END
                )
            }

            binding?.tabLayout?.apply {
                leftPadding = dpToPx(16)
                rightPadding = dpToPx(16)
                // With no indicator or base line, the selected tab shows only through its selected
                // background drawable and the medium typeface.
                indicator = null
                setBaseLineVisible(false)
                adapter = object : KitTabLayout.KitTabAdapter() {
                    private val tabConfig =
                        TabLayoutDescriber(TabStyle.Scrollable, 1, dpToPx(6), 4)
                    // Counted once when the adapter is built; tabsDescriptor is not re-read
                    // afterwards.
                    private val tabCount = tabsDescriptor.count()
                    override fun createLayoutDescriber(): TabLayoutDescriber = tabConfig
                    override val count: Int get() = tabCount

                    override fun createTab(context: Context, position: Int): KitTab {
                        val description = tabsDescriptor[position]
                        // Each tab starts in the regular typeface, switches to medium when
                        // selected and back when unselected, after the superclass has handled its
                        // colour change.
                        return object : ColorTransitionTab(context, description, false) {
                            init {
                                contentView.typeface = regular
                            }

                            override fun onUnselected(valueAF: Int, valueAT: Int) {
                                super.onUnselected(valueAF, valueAT)
                                contentView.typeface = regular
                            }

                            override fun onSelected(valueBF: Int, valueBT: Int) {
                                super.onSelected(valueBF, valueBT)
                                contentView.typeface = medium
                            }
                        }
                    }
                }

                // Linking happens last, once both the pager adapter and the tab adapter above are
                // in place.
                binding?.pager?.let { setupWithViewPager(it) }
            }

            // Open the sub page passed in the arguments
            val pager = binding?.pager

            // Missing arguments or a missing key leave the pager on its default page and apply no
            // filter.
            val openSubpage: SubPage? = arguments?.getParcelable(subPageExtraKey)

            if (pager != null && openSubpage != null) {
                // Looked up by runtime class against SubPage.classes, not the filtered tab list;
                // e.g. a HistoryDeals argument selects index 2.
                val index = SubPage.classes.indexOf(openSubpage::class.java)

                // Passing false jumps to the page without the scroll animation.
                pager.setCurrentItem(index, false)

                if (openSubpage is SubPage.HistoryOrders) {
                    val baseAsset = openSubpage.baseAsset
                    val quoteAsset = openSubpage.quoteAsset
                    // Matching is exact and case-sensitive: "BUY" gives Buy, while null, "buy" or
                    // any other value gives All.
                    val side = when (openSubpage.tradeSide) {
                        "BUY" -> Filter.Type.Buy
                        "SELL" -> Filter.Type.Sell
                        else -> Filter.Type.All
                    }
                    val assetFilter = Filter.FilterBuilder.AssetPairFilter(baseAsset, quoteAsset)
                    // The view model is scoped to the activity, so the child pages see the same
                    // filters; they are applied together once both are set.
                    val filter = (ordersViewModel.appliedFilter.value ?: ordersViewModel.createFilter()).copy()
                    filter.pair = assetFilter
                    filter.type = side
                    ordersViewModel.applyFilter(filter)
                }
            }
        }
    }

    /**
     * Multiplies by display density and truncates toward zero, e.g. 16dp at density 1.5 gives 24.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    class ExtraKeyHolder

    /**
     * Callers put the SubPage under this key in the fragment arguments; it is built from
     * ExtraKeyHolder's class name plus a fixed suffix.
     */
    companion object {
        @JvmField
        val subPageExtraKey = ExtraKeyHolder::class.java.name + ".EXTRA_SUB_PAGE"
    }
}
