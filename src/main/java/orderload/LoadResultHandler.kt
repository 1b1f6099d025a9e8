package orderload

import orders.viewmodel.PagedViewModel

/**
 * The order list's load callbacks on its view model, chosen by kind: 15, on subscribe, marks the
 * load as running.
 */
class LoadResultHandler(@JvmField val receiver: Any, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val viewModel = receiver as PagedViewModel<*, *, *>
        viewModel.loading = true
        viewModel.loadingState.postValue(PagedViewModel.LoadingState(PagedViewModel.LoadingState.LOADING))
    }
}
