package com.landaza.grid.perp.embed

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.grid.ws.ViewModelBinder
import com.landaza.grid.perp.account.PerpGridAccountViewModel
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel
import com.landaza.grid.perp.share.PerpGridShareViewModel
import futures.navigation.SessionProvider
import ui.callback.PanelController
import theme.AppThemeProviders

class PerpGridBotsEmbedFragment : Hilt_PerpGridBotsEmbedFragment() {
    override fun getLayoutId(): Int = 0

    override fun initViews(root: View, savedInstanceState: Bundle?) = Unit

    private var gridBotsController: PanelController? = null

    // Grid-bots ViewModels scoped to this fragment.
    private val accountViewModel: PerpGridAccountViewModel by viewModels()
    private val adjustMarginViewModel: PerpGridAdjustMarginViewModel by viewModels()
    private val shareViewModel: PerpGridShareViewModel by viewModels()

    override fun createContentView(): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the view detaches, so it survives detach while the view still exists.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppThemeProviders.AppTheme(false) {
                PerpGridBotsEmbedContent(fragment = this@PerpGridBotsEmbedFragment)
            }
        }
    }

    override fun getScreenName(): String = "future_grid_bots_page"

    override fun initData(savedInstanceState: Bundle?) {
        // If there is no session or no state holder, the controller stays null and only the
        // ViewModel binding below runs.
        SessionProvider.get()?.let { navigator ->
            navigator.createStateHolder(requireActivity())?.let { controller ->
                gridBotsController = controller
                controller.observeLifecycle(this)
                // Observing with the view lifecycle owner drops this observer when the view is
                // destroyed, so a recreated view does not add a second one.
                controller.state.observe(viewLifecycleOwner, Observer(::onStateChanged))
                // Open the panel expanded.
                controller.setCollapsed(false)
            }
        }
        // Bind the WS-backed ViewModels to the activity and this fragment's view lifecycle.
        ViewModelBinder.bindViewModel(requireActivity(), viewLifecycleOwner)
    }

    private fun onStateChanged(state: Any?) = Unit

    override fun onResume() {
        super.onResume()
        // Re-expand the panel whenever the page comes back.
        gridBotsController?.setCollapsed(false)
    }
}
