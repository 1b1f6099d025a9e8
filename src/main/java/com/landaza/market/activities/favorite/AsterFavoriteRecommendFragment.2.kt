package com.landaza.market.activities.favorite

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.landaza.base.fragment.BaseAppV2Fragment
import com.landaza.market.R
import com.landaza.compose.R as ComposeR

class AsterFavoriteRecommendFragment : BaseAppV2Fragment() {

    private val layoutId = ComposeR.layout.compose_container

    override fun getLayoutId(): Int = layoutId


    /**
     * Scoped to the parent fragment, so the view model is shared with it. Throws
     * IllegalStateException when there is no parent.
     */
    private val viewModel by viewModels<MarketFavoritesViewModel>({ requireParentFragment() })

    override fun initViews(
        view: View,
        savedInstanceState: Bundle?
    ) {
        (view.findViewById<ComposeView>(R.id.composeContainer))
            .apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            }.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // The composition is disposed with the view's lifecycle, so a recreated view
                // composes afresh.
                setContent { AsterFavoriteRecommendScreen(viewModel) }
            }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
