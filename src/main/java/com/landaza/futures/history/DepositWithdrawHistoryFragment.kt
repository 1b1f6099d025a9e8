/*
 * Shows deposit and withdraw history as Compose content inside a base MVVM fragment, with
 * pull-to-refresh and copy to clipboard. initData observes the view model, subscribes to the
 * history list so that every emission clears the loading flag, and then starts the first load. The
 * refresh callback sets the flag before it relaunches the same request, so the indicator stays on
 * until new data arrives.
 */
package com.landaza.futures.history

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.landaza.base.fragment.BaseMvvmFragment

class DepositWithdrawHistoryFragment : BaseMvvmFragment() {

    val viewModel by viewModels<DepositWithdrawHistoryViewModel>()

    // Loading flag shared with the compose content.
    val loadingState: MutableState<Boolean> = mutableStateOf(false)

    override fun getScreenName() = "deposit_withdraw_history_screen"

    override fun createContentView(): View = ComposeView(requireContext()).apply {
        setContent {
            // The copied text is also used as the clip label.
            // Pull-to-refresh reloads the history; the loading flag clears on the next emission.
            TabContent(
                viewModel = viewModel,
                isRefreshing = loadingState,
                onRefresh = {
                    loadingState.value = true
                    viewModel.launchRequest(viewModel::loadHistory)
                },
                onSelect = { text: String ->
                    context.getSystemService(ClipboardManager::class.java)
                        ?.setPrimaryClip(ClipData.newPlainText(text, text))
                },
            )
        }
    }
    /**
     * The layout id is 0 because the view is the ComposeView built in createContentView.
     */
    override fun getLayoutId(): Int = 0
    override fun initViews(view: View, savedInstanceState: Bundle?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        // Any emission ends the refresh indicator, whatever the list contains.
        viewModel.depositWithdrawList.observe(this@DepositWithdrawHistoryFragment) {
            loadingState.value = false
        }
        // The first load starts after the observer is attached, so its result also resets the
        // flag.
        viewModel.launchRequest(viewModel::loadHistory)
    }
}
