package orderlisterror

import com.landaza.spot.classic.base.BaseOrderListFragment
import orders.viewmodel.PagedViewModel

/**
 * The order list's error callback, chosen by kind: 18 ends the fragment's load as failed, so its
 * refresh and load-more indicators finish.
 */
class OrderListErrorCallback(@JvmField val receiver: Any, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val viewModel = (receiver as BaseOrderListFragment<*, *, *, *>).getListViewModel()
        viewModel.loading = false
        viewModel.loadingState.postValue(PagedViewModel.LoadingState(PagedViewModel.LoadingState.FAILED))
    }
}
