/*
 * Base fragment that sends click tracking and URL building to the market-detail tracker and gives
 * subclasses a coroutine scope bound to the view lifecycle. After the view is created, a coroutine
 * is launched in the view's lifecycle scope and passed through dispatchScopeReady, which by
 * default calls onScopeReady. Work started there is cancelled when the view is destroyed.
 */
package com.landaza.marketdetail.navigationbar.view

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.r3_2
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.landaza.base.component.FragmentComponent
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin
import app.viewmodel.base.InjectedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class NavigationBarFragment<CDC : r3_2, VM : InjectedViewModel>(
    layoutId: Int,
) : FragmentComponent<CDC, VM>(layoutId), MarketDetailTrackMixin {

    override fun trackClick(screen: String, module: String, target: String?) {
        MarketDetailTrackMixin.MarketDetailTracker.trackModuleClick(screen, module, target)
    }

    override fun buildDetailUrl(screen: String, module: String, isLandscape: Boolean): String =
        MarketDetailTrackMixin.MarketDetailTracker.buildMarketUrl(screen, module, isLandscape)

    /**
     * Looks only in the child fragment manager; a missing tag or a fragment that is not a
     * DialogFragment is ignored.
     */
    fun dismissDialogByTag(tag: String) {
        (childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismiss()
    }

    abstract fun onScopeReady(scope: CoroutineScope)

    open fun dispatchScopeReady(scope: CoroutineScope) {
        onScopeReady(scope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            dispatchScopeReady(this)
        }
    }

    companion object Tags {
        val DIALOG_TAG_CURRENCY = Tags::class.java.name + ".DIALOG_TAG_CURRENCY"
    }
}
