/*
 * Maps each tab of the futures history screen to a new fragment for a pager, using the tab list
 * that WindowStyleUtils.getTabItems returns for the current isShield flag. createFragment,
 * getItemCount and findFragmentByTag each read that list again. The position of a tab's tag in the
 * list therefore decides both which fragment is built and where it can later be found. A tag that
 * matches no branch, or a position past the list, gets a bare Fragment rather than an exception.
 * findFragmentByTag turns a tab tag back into the fragment that the activity's fragment manager
 * holds, or null.
 */
package app.futures.positionhistory

import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.v_2
import androidx.fragment.app.Fragment
import adapter.FragmentStateAdapter
import com.landaza.base.activity.BaseAppActivity
import com.landaza.futures.common.history.FutureBaseOrderHistoryFragment
import com.landaza.futures.common.history.HistoryItemFormatter
import com.landaza.futures.features.twap.UmHistoryTwapOrderFragment
import com.landaza.futures.history.DepositWithdrawHistoryFragment
import com.landaza.futures.history.FutureCrossCollateralHistoryFragment
import com.landaza.futures.history.FutureHistoryByTypeFragment
import com.landaza.futures.history.FutureTransactionHistoryFragment
import com.landaza.futures.history.PositionHistoryFragment
import com.landaza.futures.history.UmOrderHistoryFragment
import com.landaza.futures.history.WindowStyleUtils
import com.landaza.futures.history.shield.FutureShieldOrderHistoryFragment
import com.landaza.futures.history.shield.FutureShieldTransactionHistoryFragment
import com.landaza.futures.openorder.UmHistoryOpenOrderFragment
import com.landaza.util.AppConfig

/**
 * fragmentProvider is passed only to the order-history tab's fragment; it may be null, and that
 * fragment then receives null.
 */
class FutureHistoryPagerAdapter(
    val activity: BaseAppActivity,
    val isShield: Boolean,
    val fragmentProvider: (() -> HistoryItemFormatter)?
) : FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        // Guards against a position outside the current tab list, for example position 4 when
        // there are 4 tabs. The debug log is written only when AppConfig.debugEnabled is set.
        if (position >= WindowStyleUtils.getTabItems(isShield).size) {
            if (AppConfig.debugEnabled) {
                Log.d(
                    "FutureHistoryViewPagerAdapter",
                    "error position >= FutureHistoryPages.providePageList(isShield).size"
                )
            }
            return Fragment()
        }
        // Dispatches on the tag of the tab at this position, so the order of the tab list, not the
        // order of the branches here, decides which page appears where.
        return when (WindowStyleUtils.getTabItems(isShield)[position].tag) {
            "OPEN_ORDER" -> {
                UmHistoryOpenOrderFragment()
            }

            "ORDER_HISTORY" -> {
                // The variable is typed as FutureBaseOrderHistoryFragment, so optionProvider is
                // set through that type before the fragment is returned.
                val fragment: FutureBaseOrderHistoryFragment  = UmOrderHistoryFragment()
                fragment.optionProvider = fragmentProvider
                fragment
            }

            "TRANSACTION" -> {
                FutureTransactionHistoryFragment()
            }

            "POSITION_HISTORY" -> {
                PositionHistoryFragment()
            }

            "TRADE" -> {
                // The trade, interest, borrow and repay tabs share one fragment class. They differ
                // only in the KEY_EXTRA_HISTORY_TYPE string placed in its arguments, which is set
                // before the fragment is returned.
                FutureHistoryByTypeFragment().apply {
                    arguments = Bundle().apply {
                        putString("KEY_EXTRA_HISTORY_TYPE", "TRADE")
                    }
                }
            }

            "CROSS_COLLATERAL" -> {
                FutureCrossCollateralHistoryFragment().apply {
                    arguments = Bundle().apply {
                        putString(
                            "KEY_EXTRA_HISTORY_TYPE",
                            "BORROW"
                        )
                    }
                }
            }

            "INTEREST" -> {
                FutureHistoryByTypeFragment().apply {
                    arguments = Bundle().apply {
                        putString("KEY_EXTRA_HISTORY_TYPE", "INTEREST")
                    }
                }
            }

            "BORROW" -> {
                FutureHistoryByTypeFragment().apply {
                    arguments = Bundle().apply {
                        putString("KEY_EXTRA_HISTORY_TYPE", "BORROW")
                    }
                }
            }

            "REPAY" -> {
                FutureHistoryByTypeFragment().apply {
                    arguments = Bundle().apply {
                        putString("KEY_EXTRA_HISTORY_TYPE", "REPAY")
                    }
                }
            }

            "TWAP" -> {
                UmHistoryTwapOrderFragment()
            }

            "ORDER_HISTORY_SHIELD" -> {
                FutureShieldOrderHistoryFragment()
            }

            "TRANSACTION_SHIELD" -> {
                FutureShieldTransactionHistoryFragment()
            }

            "DEPOSIT_WITHDRAW" -> {
                DepositWithdrawHistoryFragment()
            }

            else -> Fragment()
        }
    }

    /**
     * Uses the same list as the bounds check in createFragment, so every position below this count
     * has a tab.
     */
    override fun getItemCount(): Int {
        return WindowStyleUtils.getTabItems(isShield).size
    }

    fun findFragmentByTag(tag: String): Fragment? {
        val position = WindowStyleUtils.getTabItems(isShield).indexOfFirst { it.tag == tag }
        // indexOfFirst gives -1 when no tab carries this tag; any out-of-range position returns
        // null without a lookup.
        if (position == -1 || position < 0 || position >= itemCount) return null
        // Tag under which the pager registers the fragment at this position
        val viewPagerId = v_2.m(position, "f")
        // The fragment manager returns null when it holds no fragment under that tag.
        return activity.supportFragmentManager.findFragmentByTag(viewPagerId)
    }
}
