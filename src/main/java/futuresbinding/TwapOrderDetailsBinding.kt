package futuresbinding

import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.velnenor.android.uikit.tabs.KitTabLayout
import futurescommonbinding.TwapHeaderOverviewBinding
import n3.a_2

/** The TWAP order details page's views with its header; serves androidx/compose/animation/core/p1_2.kt's kind 20. */
class TwapOrderDetailsBinding(
    private val rootView: LinearLayout,
    val bncRefreshLayout: BNCRefreshLayout,
    val tbOrders: KitTabLayout,
    val twapHeaderOverview: TwapHeaderOverviewBinding,
    val vpDetails: ViewPager2,
) : a_2 {
    override fun getRoot(): LinearLayout = rootView
}
