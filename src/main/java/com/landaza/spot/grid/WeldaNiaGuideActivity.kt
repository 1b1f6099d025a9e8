/*
 * Runs a three-page guide for grid trading. A circular, scaling banner RecyclerView shows pages 0
 * to 2, and updateGuidePage keeps the indicator, index text, title and description in step with
 * it. The current page lives in currentPosition, which changes on snaps of the layout manager, on
 * the previous and next buttons, and in an auto-scroll task that reposts itself every second.
 * initViews and updateGuidePage read binding, which only getCustomContentView assigns, so that
 * method must run first. The close icon and the OK button both leave through onBackPressed, and
 * finish plays a slide-down exit.
 */
package com.landaza.spot.grid

import com.landaza.marketdetail.kline.controller.DeferredAction
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.compose.ui.text.d0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.ext.ViewExt.Companion.applySpan
import com.landaza.spot.R
import com.landaza.util.ScreenUtils
import com.landaza.util.ext.setOnClickAction
import com.landaza.widget.banner.layoutmanager.OverFlyingLayoutManager
import com.landaza.widget.banner.layoutmanager.SnapScrollListener
import com.landaza.widget.indicator.IndexPageIndicator
import app.recycler2.WeldaNiaDiffAdapter
import guidebinding.SpotGridGuideActivityBinding

class WeldaNiaGuideActivity : BaseAppActivity() {

    lateinit var binding: SpotGridGuideActivityBinding

    override fun getTag2(): String = "WeldaNiaGuideActivity"

    override fun getLayoutId() = R.layout.spot_grid_guide_activity

    override fun hasToolbar2() = true

    override fun initViews(savedInstanceState: Bundle?) {
        // The toolbar has no nav icon and a transparent background; the close icon sits in the
        // second right slot.
        navIcon?.isVisible = false
        toolbar?.setBackgroundColor(getColor(com.landaza.common.R.color.transparent))
        setTitle(getString(R.string.spot_grid_guide_title))
        setSecondRightIconVisible(true)
        secondRightIcon?.setImageResource(com.landaza.base.R.drawable.icon_close)
        secondRightIcon?.setOnClickListener {
            onBackPressed()
        }
        // The ratio string is width:height, with height (width − 30dp) × 4/5. For example, 1080px
        // wide with 30dp = 90px gives 990 × 4/5 = 792, so the string is "W,1080:792.0".
        with(binding.rvBanner) {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                (resources.displayMetrics.widthPixels - ScreenUtils.dp2px(this@WeldaNiaGuideActivity, 30f)).let {
                    "W," + resources.displayMetrics.widthPixels + ":" + it * 4 / 5f
                }.let {
                    dimensionRatio = it
                }
            }
            setHasFixedSize(true)
            // With no item animator, items change only by scrolling.
            itemAnimator = null
            addOnScrollListener(SnapScrollListener().apply {
                isSettling = false
            })
            layoutManager = OverFlyingLayoutManager().apply {
                circular = true
                scaleItems = true
                gap = 0
                // When a swipe or scroll settles on an item, that index becomes currentPosition
                // and the texts are redrawn.
                snapListener = { index ->
                    this@WeldaNiaGuideActivity.currentPosition = index
                    updateGuidePage(index)
                }
            }
            adapter = this@WeldaNiaGuideActivity.adapter
            // A fling stops on exactly one page.
            PagerSnapHelper().attachToRecyclerView(this)
        }
        with(binding.arBannerIndicator) {
            indicatorCount = titles.size
            // The first auto-scroll step runs after one second; autoScrollTask then reposts itself
            // on this same view.
            postDelayed(autoScrollTask, 1000L)
        }
        binding.tvTotalIndex.text = "/${titles.size}"
        // There is no lower bound here because updateGuidePage disables this button on page 0, so
        // it can't be clicked to go to −1.
        binding.btnPrevious.setOnClickAction {
            currentPosition--
            updateGuidePage(currentPosition)
        }
        binding.btnNext.setOnClickAction {
            // Next does nothing on the last page (index 2).
            if (currentPosition < titles.size - 1) {
                currentPosition++
                updateGuidePage(currentPosition)
            }
        }
        binding.btnOk.setOnClickAction {
            onBackPressed()
        }
        binding.tvGuide.setOnClickAction {
            // Opens the grid FAQ (faqPath under the default web domain and language).
            DeferredAction(this, 15).invoke()
        }
        // Draws page 0 before any scroll has happened.
        updateGuidePage(currentPosition)
    }

    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * page must be 0..2, since titles[page] indexes the three titles; the index text shows it
     * 1-based, so page 1 reads "2".
     */
    fun updateGuidePage(page: Int) {
        with(binding) {
            arBannerIndicator.transfer(page)
            tvIndex.text = (page + 1).toString()
            tvGuideTitle.setText(titles[page])
            // Page 0 is third-level grey with the two inserted phrases in primary text colour.
            // Page 1 is primary colour with the buy phrase in green and the sell phrase in red.
            // Any other page is plain text.
            tvGuideDescription.text = when (page) {
                0 -> {
                    tvGuideDescription.setTextColor(getColor(com.velnenor.android.uikit.R.color.color_t_third))
                    SpannableString(
                        getString(R.string.spot_grid_guide_first_description,
                            getString(R.string.spot_grid_guide_price_lh), getString(R.string.spot_grid_guide_grids))
                    ).apply {
                        applySpan(this, getString(R.string.spot_grid_guide_price_lh), ForegroundColorSpan(getColor(com.velnenor.android.uikit.R.color.Color_PrimaryText)))
                        applySpan(this, getString(R.string.spot_grid_guide_grids), ForegroundColorSpan(getColor(com.velnenor.android.uikit.R.color.Color_PrimaryText)))
                    }
                }
                1 -> {
                    tvGuideDescription.setTextColor(getColor(com.velnenor.android.uikit.R.color.Color_PrimaryText))
                    SpannableString(
                        getString(R.string.spot_grid_guide_second_description,
                            getString(R.string.spot_grid_guide_buy_order), getString(R.string.spot_grid_guide_sell_order))
                    ).apply {
                        val greenText = getString(R.string.spot_grid_guide_buy_order)
                        val redText = getString(R.string.spot_grid_guide_sell_order)
                        applySpan(this, greenText, ForegroundColorSpan(getColor(com.landaza.common.R.color.bnc_buy_green)))
                        // The sell phrase is located with indexOf, so it must appear in the
                        // formatted string; −1 would give setSpan an invalid range.
                        with(indexOf(redText)) {
                            setSpan(ForegroundColorSpan(getColor(com.landaza.common.R.color.bnc_sell_red)), this, this + redText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                else -> {
                    tvGuideDescription.setTextColor(getColor(com.velnenor.android.uikit.R.color.Color_PrimaryText))
                    SpannableString(getString(R.string.spot_grid_guide_third_description))
                }
            }
            // OK appears only on the last page.
            btnOk.isVisible = page == 2
            btnPrevious.isEnabled = page != 0
            // Keeps the banner on the same page as the buttons and the auto-scroll.
            rvBanner.smoothScrollToPosition(page)
        }
    }

    override fun finish() {
        super.finish()
        // No enter animation (0); the closing screen slides out downward.
        overridePendingTransition(0, com.landaza.widget.R.anim.slid_out_down)
    }

    // Binds the guide layout, failing with the id of the first missing view
    override fun getCustomContentView(): View {
        val view = layoutInflater.inflate(R.layout.spot_grid_guide_activity, null, false)
        // missingId always holds the id being looked up, so the throw below names the first view
        // that was not found.
        var missingId = R.id.ar_banner_indicator
        // Any lookup that yields null leaves this block and reaches the throw; if every lookup
        // succeeds, the function returns root from inside it.
        run {
            val arBannerIndicator = t1_2.u(missingId, view) as IndexPageIndicator? ?: return@run
            missingId = R.id.banner_layout
            // banner_layout and cl_bottom are only checked for presence; they are not kept in the
            // binding.
            t1_2.u(missingId, view) as ConstraintLayout? ?: return@run
            missingId = R.id.btn_next
            val btnNext = t1_2.u(missingId, view) as AsterButton? ?: return@run
            missingId = R.id.btn_ok
            val btnOk = t1_2.u(missingId, view) as AsterButton? ?: return@run
            missingId = R.id.btn_previous
            val btnPrevious = t1_2.u(missingId, view) as AsterButton? ?: return@run
            missingId = R.id.cl_bottom
            t1_2.u(missingId, view) as ConstraintLayout? ?: return@run
            missingId = R.id.rv_banner
            val rvBanner = t1_2.u(missingId, view) as RecyclerView? ?: return@run
            missingId = R.id.tv_guide
            val tvGuide = t1_2.u(missingId, view) as TextView? ?: return@run
            missingId = R.id.tv_guide_description
            val tvGuideDescription = t1_2.u(missingId, view) as TextView? ?: return@run
            missingId = R.id.tv_guide_title
            val tvGuideTitle = t1_2.u(missingId, view) as TextView? ?: return@run
            missingId = R.id.tv_index
            val tvIndex = t1_2.u(missingId, view) as TextView? ?: return@run
            missingId = R.id.tv_total_index
            val tvTotalIndex = t1_2.u(missingId, view) as TextView? ?: return@run
            // The inflated root must itself be a ConstraintLayout, or this cast throws.
            val root = view as ConstraintLayout
            binding = SpotGridGuideActivityBinding(
                root, arBannerIndicator, btnNext, btnOk, btnPrevious, rvBanner,
                tvGuide, tvGuideDescription, tvGuideTitle, tvIndex, tvTotalIndex,
            )
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Banner items are Ints, so identity and content are both plain equality; a non-Int item would
     * make the casts throw ClassCastException.
     */
    class IntegerDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem as Int == newItem as Int

        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem as Int == newItem as Int
    }

    /**
     * One title per page. Its size sets the indicator count and the "/3" total text, and it must
     * match the adapter's list 0, 1, 2.
     */
    private val titles = arrayListOf(
        R.string.spot_grid_guide_first_title,
        R.string.spot_grid_guide_second_title,
        R.string.spot_grid_guide_third_title,
    )

    val faqPath = "/support/faq/d5f441e8ab544a5b98241e00efb3a4ab"

    /**
     * Built on first access, with no locking; each of the list values 0, 1, 2 is one banner page.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        WeldaNiaDiffAdapter<Int>(this, R.layout.spot_grid_viewholder_banner, IntegerDiffCallback(), d0_2(4, 0.toByte())).apply {
            submitList(arrayListOf(0, 1, 2))
        }
    }

    /**
     * The task reposts itself before scrolling, so it keeps firing every second. The index passed
     * to the autoScrollTo callback becomes the current page.
     */
    private val autoScrollTask by lazy(LazyThreadSafetyMode.NONE) {
        object : Runnable {
            override fun run() {
                binding.arBannerIndicator.postDelayed(this, 1000L)
                binding.rvBanner.autoScrollTo(currentPosition) {
                    currentPosition = it
                    updateGuidePage(currentPosition)
                }
            }
        }
    }

    /**
     * This 0-based page is shared by the buttons, the snap listener and the auto-scroll task.
     */
    var currentPosition = 0
}
