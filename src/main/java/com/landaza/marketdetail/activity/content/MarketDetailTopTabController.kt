/*
 * Builds a row of styled tabs from the given titles and switches the screen's content when a tab
 * is picked: tab 0 shows the refresh layout, and every other index hides it and shows one of two
 * fragments in the content container. Index 2 maps to the trading-rules fragment, and any other
 * non-zero index maps to the token-info fragment. Each fragment is made on first selection from
 * the symbols held at that moment, then found again by its tag. updateSymbols stores new symbols
 * and pushes them into whichever of the two fragments already exist, reloading them. setupTabs
 * must run before any tab switch.
 */
package com.landaza.marketdetail.activity.content

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import tabs.KitTab
import app.tabs.KitTab2
import app.tabs.TabLayoutDescriber
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.tabs.ColorTransitionTab
import com.velnenor.android.uikit.tabs.KitTabLayout
import com.velnenor.android.uikit.tabs.TabStyle
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.finance.R as FinanceR
import com.landaza.marketdetail.tokeninfo.TokenInfoFragment
import com.landaza.marketdetail.tradingrules.TradingRulesFragment
import fonts.FontLoader

class MarketDetailTopTabController(
    val tabLayout: KitTabLayout,
    private val refreshLayout: BNCRefreshLayout,
    private val contentContainer: FrameLayout,
    private val fragmentManager: FragmentManager,
    private val tabTitles: List<String>,
    private val isSpot: Boolean,
) {
    /**
     * Stays empty until updateSymbols runs, so a fragment created before that call gets empty
     * strings in its arguments.
     */
    private var symbol = ""
    private var tokenSymbol = ""

    /**
     * Ends by selecting tab 0, so the refresh layout is visible and no fragment exists yet.
     * Calling it again installs a fresh adapter over the old one.
     */
    fun setupTabs() {
        val context = tabLayout.context
        val fontMedium = FontLoader.loadTypeface(context, R.font.plex_medium)
        val fontRegular = FontLoader.loadTypeface(context, R.font.plex_regular)

        // One tab per title, in list order, so an adapter index equals the title's position.
        val tabs =
            tabTitles.map { text ->
                KitTab2(
                    text = text,
                    textSize = androidx.appcompat.widget.c.b(context, 2, 14f),
                    selectedColor = context.getColor(R.color.color_t_primary),
                    normalColor = context.getColor(R.color.color_t_third),
                    // The selected tab gets the history-tab background.
                    selectedBackground = FinanceR.drawable.bnc_history_tab_bg_selected,
                    paddingLeft = 8.dpToPx(context),
                    paddingRight = 8.dpToPx(context),
                )
            }

        tabLayout.leftPadding = 16.dpToPx(context)
        tabLayout.rightPadding = 16.dpToPx(context)
        // With no indicator and no baseline, a selected tab stands out only through its
        // background, colour and medium typeface.
        tabLayout.indicator = null
        tabLayout.setBaseLineVisible(false)

        tabLayout.adapter =
            object : KitTabLayout.KitTabAdapter() {
                // Fixed when the adapter is built; titles changed later are not picked up.
                override val count = tabs.size
                private val describer =
                    TabLayoutDescriber(
                        style = TabStyle.Scrollable,
                        // Mode 1: a gap of 6 dp between the scrollable tabs.
                        mode = 1,
                        width = 6.dpToPx(context),
                        padding = 4,
                    )

                override fun createLayoutDescriber() = describer

                override fun createTab(
                    context: Context,
                    index: Int,
                ): KitTab {
                    val tab = tabs[index]
                    // Calling super first in both callbacks keeps the colour transition, and then
                    // the typeface is swapped: regular at creation and when unselected, medium
                    // when selected.
                    return object : ColorTransitionTab(context, tab, false) {
                        init {
                            contentView.typeface = fontRegular
                        }

                        override fun onUnselected(
                            position: Int,
                            offset: Int,
                        ) {
                            super.onUnselected(position, offset)
                            contentView.typeface = fontRegular
                        }

                        override fun onSelected(
                            position: Int,
                            offset: Int,
                        ) {
                            super.onSelected(position, offset)
                            contentView.typeface = fontMedium
                        }
                    }
                }

                override fun onTabSelected(index: Int) {
                    // The first tab shows the refresh layout; the others host a fragment in the container.
                    val isFirstTab = index == 0
                    refreshLayout.isVisible = isFirstTab
                    contentContainer.isVisible = !isFirstTab
                    if (!isFirstTab) {
                        // With three titles, index 1 resolves to token info and index 2 to trading
                        // rules. An index of 3 or more would also resolve to token info.
                        val tag = if (index == 2) TAG_TRADING_RULES else TAG_TOKEN_INFO
                        val tx = androidx.fragment.app.a_2(fragmentManager)
                        // Filtering out the chosen tag leaves only the other fragment's tag, and
                        // that fragment, if it exists, is passed to tx.q.
                        listOf(TAG_TRADING_RULES, TAG_TOKEN_INFO)
                            .filter { it != tag }
                            .forEach { tagToHide ->
                                fragmentManager.findFragmentByTag(tagToHide)?.let { tx.q(it) }
                            }

                        // Reusing the fragment found by tag means switching back does not rebuild
                        // it, so it keeps whatever it has loaded.
                        val existingFragment = fragmentManager.findFragmentByTag(tag)
                        if (existingFragment == null) {
                            val newFragment =
                                if (tag == TAG_TRADING_RULES) {
                                    // Trading rules receives the contract symbol under
                                    // bundle_symbol, while token info receives the token symbol
                                    // under that key and the contract symbol separately.
                                    Bundle().apply {
                                        putString("bundle_symbol", symbol)
                                        putBoolean("trading_rules_is_spot", isSpot)
                                    }.let { TradingRulesFragment().apply { arguments = it } }
                                } else {
                                    Bundle().apply {
                                        putString("bundle_symbol", tokenSymbol)
                                        putString("extra_contract_symbol", symbol)
                                        putBoolean("extra_is_spot", isSpot)
                                    }.let { TokenInfoFragment().apply { arguments = it } }
                                }
                            tx.e(contentContainer.id, newFragment, tag, 1)
                        } else {
                            tx.s(existingFragment)
                        }
                        tx.o()
                    }
                }
            }
        tabLayout.selectTab(0, false)
    }

    fun updateSymbols(
        newSymbol: String?,
        newTokenSymbol: String?,
    ) {
        // A null argument becomes an empty string. For example, "X" and null give symbol "X" and
        // tokenSymbol "X".
        val safeNewSymbol = newSymbol.orEmpty()
        // The token symbol falls back to the contract symbol when empty.
        val safeNewTokenSymbol = newTokenSymbol.orEmpty().ifEmpty { safeNewSymbol }

        // An unchanged pair returns here, so repeated calls with the same symbols trigger no
        // reloads.
        if (safeNewSymbol == symbol && safeNewTokenSymbol == tokenSymbol) return
        symbol = safeNewSymbol
        tokenSymbol = safeNewTokenSymbol

        // Only a fragment that already exists is touched here; one created later reads the new
        // fields into its arguments instead.
        val rulesFragment = fragmentManager.findFragmentByTag(TAG_TRADING_RULES) as? TradingRulesFragment
        if (rulesFragment != null && safeNewSymbol != rulesFragment.symbol) {
            rulesFragment.symbol = safeNewSymbol
            if (rulesFragment.isAdded) {
                // When the fragment has a refresh layout, the load is posted to it and runs after
                // the current message, and isAdded is checked again because the fragment may be
                // removed in between. Without that view, the load runs at once.
                rulesFragment.refreshLayout?.let { view ->
                    view.post {
                        if (rulesFragment.isAdded) rulesFragment.loadRules()
                    }
                } ?: rulesFragment.loadRules()
            }
        }

        val infoFragment = fragmentManager.findFragmentByTag(TAG_TOKEN_INFO) as? TokenInfoFragment
        // The reload happens when either the token symbol or the contract symbol differs from what
        // the fragment holds.
        if (infoFragment != null && (
                safeNewTokenSymbol != infoFragment.symbol ||
                    safeNewSymbol != infoFragment.contractSymbol
            )
        ) {
            infoFragment.symbol = safeNewTokenSymbol
            infoFragment.contractSymbol = safeNewSymbol
            if (infoFragment.isAdded) {
                infoFragment.refreshLayout?.let { view ->
                    view.post {
                        if (infoFragment.isAdded) {
                            infoFragment.viewModel.load(
                                infoFragment.symbol,
                                infoFragment.contractSymbol,
                                infoFragment.isSpot,
                            )
                        }
                    }
                } ?: run {
                    infoFragment.viewModel.load(
                        infoFragment.symbol,
                        infoFragment.contractSymbol,
                        infoFragment.isSpot,
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG_TRADING_RULES = "top_tab_trading_rules"
        private const val TAG_TOKEN_INFO = "top_tab_token_info"

        /**
         * Truncates toward zero. For example, 6 dp at density 2.625 gives 15.75, which becomes 15
         * px.
         */
        private fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()
    }
}
