package androidx.fragment.app

import com.landaza.finance.trade.BaseTradeFragment

/**
 * The app's tasks that capture one object, merged under one class: [kind] picks the body. Each
 * kind is the lambda of the file that constructs it.
 */
class ScrollToTopTask(@JvmField val a: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // BaseTradeFragment.refreshParent: the parent trade page has expanded its app bar back
            // to the top (FutureParentFragment.onAction), so the trade page scrolls back to its top.
            6 -> (a as BaseTradeFragment).getScrollView()?.scrollTo(0, 0)
            else -> throw IllegalArgumentException("ScrollToTopTask has no kind $kind")
        }
    }
}
