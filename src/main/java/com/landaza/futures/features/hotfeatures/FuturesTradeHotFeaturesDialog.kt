/*
 * Presents a bottom-sheet pager of feature pages taken from a subclass's items, with Previous and
 * Next buttons, a page indicator and a close icon. initViews wires the buttons, gives the pager an
 * adapter over a copy of items and registers pageChangeCallback, which relabels Next, moves the
 * indicator and enables Previous as pages change. Each navigation click is reported with the
 * current page's title, and createPageItem builds the pages that UM lists.
 */
package com.landaza.futures.features.hotfeatures

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.futures.R
import app.binding2.IndexPageBannerBinding
import orderdetail.pager.OrderDetailPagerAdapter
import orderdetail.pager.TabPageBean2

/**
 * Abstract base dialog for trade hot features with configurable page items
 */
abstract class FuturesTradeHotFeaturesDialog : BaseBottomDialogFragment() {

    override fun getLogTag(): String = "FuturesHotFeaturesDialog"

    override fun getLayoutId(): Int = R.layout.futures_dialog_trade_hot_features

    val binding by lazy {
        IndexPageBannerBinding.inflate(layoutInflater)
    }

    /**
     * Page change callback to update UI state
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // With the three UM items the last index is 2, so only position 2 shows the
            // start-trading label.
            val isLastPage = position == items.size - 1

            // Update the next button label
            binding.nextButton.text = if (isLastPage) {
                getString(R.string.futures_dialog_hot_features_start_trading_btn)
            } else {
                getString(com.landaza.common.R.string._next)
            }

            // Set indicator
            binding.pageIndicator.transfer(position)

            // Set the Previous button to be selectable
            binding.prevButton.isEnabled = position > 0
        }
    }

    // need to be implemented by subclasses
    abstract val items: List<TabPageBean2>

    override fun createContentView(): View = binding.root

    override fun initViews(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        binding.prevButton.setOnClickListener {
            // The guard keeps the pager at or above index 0, and the click is tracked only when a
            // move happens.
            if (binding.viewPager.currentItem > 0) {
                val newItem = binding.viewPager.currentItem - 1
                binding.viewPager.setCurrentItem(newItem, true)

                trackItemClick(EventConstants.ElementCode.RELEASE_NOTE_PREVIOUS)
            }
        }

        binding.nextButton.setOnClickListener {
            // At index 2 of three items the guard fails, so the click closes the dialog and is
            // tracked as start trading instead of advancing.
            if (binding.viewPager.currentItem < (items.size - 1)) {
                val newItem = binding.viewPager.currentItem + 1
                binding.viewPager.setCurrentItem(newItem, true)

                trackItemClick(EventConstants.ElementCode.RELEASE_NOTE_NEXT)
            } else {
                dismiss()

                trackItemClick(EventConstants.ElementCode.RELEASE_NOTE_START_TRADING)
            }
        }

        // Each TabPageBean2 names the fragment class and the arguments for its page, and the
        // adapter receives its own ArrayList copy of items.
        binding.viewPager.adapter = OrderDetailPagerAdapter(this, ArrayList(items))
        // A limit equal to the page count keeps every page's fragment alive while swiping.
        binding.viewPager.offscreenPageLimit = items.size

        // Register page change callback
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Initialize indicator
        binding.pageIndicator.indicatorCount = items.size
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops the pager calling back into this dialog once it is destroyed.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Centralized click tracking with page identification
     */
    fun trackItemClick(element: String) {
        // The title is read after any setCurrentItem call above, so the reported page follows the
        // move just requested.
        val currentPos = binding.viewPager.currentItem
        NewFeatureGuideTracker.trackNewFeatureGuideClick(
            element,
            items[currentPos].title,
        )
    }

    /**
     * Factory method for creating page items with specific types
     */
    companion object {
        /**
         * The type string becomes the tag, the title and the fragment argument, and the source
         * argument is always "future". For example, "cooling_off_period" yields a page whose tag
         * and title are both that string.
         */
        fun createPageItem(type: String): TabPageBean2 {
            val clsName = FuturesTradeHotFeaturesDialogInnerFragment::class.java.name
            val title = type
            return TabPageBean2(
                tag = type,
                title = title,
                fragmentClazzName = clsName,
                args = Bundle().apply {
                    putString(FuturesTradeHotFeaturesDialogInnerFragment.BUNDLE_TYPE_KEY, type)
                    putString(FuturesTradeHotFeaturesDialogInnerFragment.BUNDLE_FROM_KEY, "future")
                },
            )
        }
    }

    /**
     * UM-specific subclass with predefined page items
     */
    class UM : FuturesTradeHotFeaturesDialog() {
        /**
         * The order here sets the page order, the indicator count and which page shows the
         * start-trading label.
         */
        override val items: List<TabPageBean2> = listOf(
            createPageItem("multi_asset_mode"),
            createPageItem("position_limit_adjustment"),
            createPageItem("cooling_off_period"),
        )
    }
}
