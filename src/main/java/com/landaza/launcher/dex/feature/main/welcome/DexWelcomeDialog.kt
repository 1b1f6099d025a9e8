/*
 * Shows a two-page welcome pager in a bottom dialog that back presses and outside touches cannot
 * cancel, and reports through onDismissCallback whether the user confirmed. currentPage is the
 * shared state: the page-change callback writes it, and updateButtons and updateIndicators read it
 * to relabel both buttons and select one indicator. The button handlers branch on currentPage to
 * either move the pager or set confirmed and dismiss, and onDismiss passes confirmed on.
 */
package com.landaza.launcher.dex.feature.main.welcome

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import click.bind
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.common.R
import com.landaza.launcher.dex.feature.main.LoginResultHandler
import androidx.compose.animation.core.k1_2
import app.binding4.PagerBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.settings2.StorageManager

class DexWelcomeDialog : BaseBottomDialogFragment() {

    /**
     * Built on first access; createContentView and every later read share this one instance.
     */
    val binding by lazy { k1_2(this, 10).invoke() as PagerBinding }

    var onDismissCallback: LoginResultHandler? = null
    var currentPage = 0
    var confirmed = false

    override fun getLogTag(): String = TAG

    override fun createContentView(): View = binding.root

    override fun getLayoutId(): Int = 0

    override fun getTheme(): Int = 0

    override fun createBottomDialog(savedInstanceState: Bundle?): Dialog {
        return super.createBottomDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun initViews(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The shown flag is written as soon as the views are set up, before the user taps
        // anything.
        StorageManager.getInstance()
            .store.putBoolean("welcome_showed", true)

        // Run before the adapter is set so the labels and indicators match currentPage before any
        // page callback fires.
        updateIndicators()
        updateButtons()

        binding.viewPager.adapter = WelcomePagerAdapter(this)
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPage = position
                updateIndicators()
                updateButtons()
            }
        })

        // On page 0 this is Continue: it marks confirmed and scrolls to page 1. On page 1 it is
        // Done and dismisses.
        binding.secondButton.bind {
            if (currentPage == 1) {
                confirmed = true
                dismiss()
            } else {
                confirmed = true
                binding.viewPager.setCurrentItem(1, true)
            }
        }

        // On page 0 this is Skip, which also sets confirmed to true before dismissing. On page 1
        // it is Back and clears confirmed.
        binding.firstButton.bind {
            if (currentPage == 0) {
                confirmed = true
                dismiss()
            } else {
                confirmed = false
                binding.viewPager.setCurrentItem(0, true)
            }
        }


    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Both dismissing button branches set confirmed to true first; nothing is invoked when no
        // callback is set.
        onDismissCallback?.invoke(confirmed)
    }

    private val tvIndicators by lazy {
        listOf(
            binding.firstIndicator,
            binding.secondIndicator
        )
    }

    fun updateButtons() {
        binding.secondButton.text = if (currentPage == 1)
            getString(R.string.done)
        else
            getString(com.landaza.blockchain.R.string.dexwallet_continue)

        binding.firstButton.text = if (currentPage == 1)
            getString(R.string.back)
        else
            getString(R.string.market_detail_internal_drawing_line_guide_skip)
    }

    fun updateIndicators() {
        // Index 0 is the first indicator and 1 the second, so only the one equal to currentPage is
        // selected.
        tvIndicators.forEachIndexed { index, tvIndicator ->
            tvIndicator.isSelected = index == currentPage
        }
    }

    companion object {
        private val TAG = DexWelcomeDialog::class.java.simpleName
    }

    class WelcomePagerAdapter(dialog: DexWelcomeDialog) :
        FragmentStateAdapter(dialog) {

        private val welcomePageCount = 2

        override fun createFragment(position: Int): Fragment {
            // Position 1 gives the second page; 0, or any other value, gives the first.
            return when (position) {
                1 -> DexWelcome2Fragment()
                else -> DexWelcome1Fragment()
            }
        }

        override fun getItemCount() =
            welcomePageCount
    }

}
