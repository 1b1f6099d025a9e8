/*
 * Hosts the spot-order screens in an activity with no layout resource: onCreate builds a
 * FragmentContainerView in code and sets it as the content view. It paints the window and the
 * system bars in one background color, and pads the decor view by the system-bar insets. On first
 * creation only, it adds a single SpotOrderRootFragment whose argument is a sub-page chosen from
 * router intent extras. The container id is written in onSaveInstanceState and read back in
 * onCreate, so a recreated activity gives its container the same id as before.
 */
package com.landaza.spot.classic.orders

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView
import com.velnenor.android.uikit.R
import com.landaza.base.activity.BaseAppActivity
import router.extras.RouterExtras
import app.ui.window.WindowStyle

class SpotOrderActivity : BaseAppActivity() {
    override fun getTag2(): String = SpotOrderActivity::class.java.name

    /**
     * Set in onCreate and null before it; onSaveInstanceState reads its id.
     */
    var fragmentContainerView: FragmentContainerView? = null

    companion object Extras {
        /**
         * Bundle key for the container id, built from the companion's class name.
         */
        @JvmField
        val fragmentContainerViewIdExtra: String =
            Extras::class.java.name + ".EXTRA_FRAGMENT_CONTAINER_VIEW_ID"
    }

    override fun isStatusBarEnabled() = false

    override fun hasToolbar2() = false

    override fun getLayoutId(): Int = 0

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun showError(t: Throwable) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val color = getColor(R.color.color_bg1)
        window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(color))

            WindowStyle.setStatusBarColor(getWindow(), color, null)
            WindowStyle.setNavigationBarColor(getWindow(), color, null)
            WindowStyle.setShortEdgesCutoutMode(getWindow())

            val decorView = window.decorView
            // Padding the decor view by the status and navigation bar sizes keeps content out from
            // under them; the insets are returned unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                decorView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }

        fragmentContainerView = FragmentContainerView(this).apply {
            // Reuse the saved container id so restored fragments find their container
            id = savedInstanceState?.getInt(Extras.fragmentContainerViewIdExtra, ViewCompat.generateViewId())
                ?: ViewCompat.generateViewId()
        }.also {
            setContentView(it)
        }

        // After recreation the FragmentManager restores the root fragment itself, so adding it
        // again here would create a duplicate.
        if (savedInstanceState == null) {
            fragmentContainerView?.also { container ->
                val pageToGo = intent.getStringExtra("ROUTER_FIELD_PAGE_TO_GO")
                // A missing or unknown page extra gives null. A history-orders request lacking the
                // base or quote asset also gives null, while a null trade side is passed on.
                val page: SpotOrderRootFragment.SubPage? = when (pageToGo) {
                    null -> null
                    RouterExtras.currentOrdersSubPageExtra -> SpotOrderRootFragment.SubPage.CurrentOrders
                    RouterExtras.historyOrdersExtra -> {
                        val baseAsset = intent.getStringExtra("ROUTER_FIELD_BASE_ASSET")
                        val quoteAsset = intent.getStringExtra("ROUTER_FIELD_QUOTE_ASSET")
                        val tradeSide = intent.getStringExtra("ROUTER_FILED_TRADE_SIDE")
                        if (baseAsset != null && quoteAsset != null) {
                            SpotOrderRootFragment.SubPage.HistoryOrders(baseAsset, quoteAsset, tradeSide)
                        } else {
                            null
                        }
                    }
                    RouterExtras.historyDealsExtra -> SpotOrderRootFragment.SubPage.HistoryDeals
                    else -> null
                }

                supportFragmentManager
                    .beginTransaction()
                    .add(
                        container.id,
                        SpotOrderRootFragment().apply {
                            arguments = Bundle().apply {
                                // A null page is stored as well, so the root fragment receives a
                                // null sub-page.
                                putParcelable(SpotOrderRootFragment.subPageExtraKey, page)
                            }
                        },
                        SpotOrderRootFragment::class.java.name,
                    ).commit()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        fragmentContainerView?.apply {
            // The next onCreate reuses this id for its new container.
            outState.putInt(Extras.fragmentContainerViewIdExtra, id)
        }
    }
}
