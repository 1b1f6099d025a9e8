package orderlistui

import com.landaza.spot.classic.base.BaseOrderListFragment

/**
 * The order list's success callback, chosen by kind: 0 ends the fragment's load once the rows were
 * posted (the mapper has already posted the list and its loading state).
 */
class OrderListSuccessCallback(@JvmField val receiver: Any, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (receiver as BaseOrderListFragment<*, *, *, *>).getListViewModel().loading = false
    }
}
