package com.landaza.launcher.dex.feature.main.home

import androidx.lifecycle.viewModelScope
import com.landaza.ui.components.pullrefresh.PullRefreshState
import app.garmeto.ProviderLocator
import com.landaza.util.ApplicationHolder
import locator.ServiceLocator
import kotlinx.coroutines.launch

/** Pull-to-refresh handler: reloads chart data and banners, then calls [onRefreshComplete]. */
class RefreshAction(
    val pullToRefreshState: PullRefreshState,
    val viewModel: HomeViewModel,
    val onRefreshComplete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        pullToRefreshState.setRefreshing(true)
        app.progress.ServiceLocator.findImplementation()?.pause()
        app.progress.ServiceLocator.findImplementation()?.stop()
        // The range is read before launching, so the load uses the range selected at pull time.
        val selectedRange = viewModel.uiState.value.selectedDate
        // loadData cancels the previous job itself, leaving only the newest load running.
        viewModel.loadData(selectedRange)
        viewModel.viewModelScope.launch {
            viewModel.loadAppBannersContent()
        }
        // The market provider's favourites block (as the home screen's refresh fetches it).
        val navigator = ProviderLocator.findProvider(ApplicationHolder.getApplication())
        ServiceLocator.refresh(navigator?.fragmentClass)
        // Called right away, before the launched loads finish.
        onRefreshComplete()
    }
}
