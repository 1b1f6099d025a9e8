/*
 * Supplies the fragment container view for a context, creating it once and caching it on the host
 * so later calls return the same view.
 */
package com.landaza.grid.perp.trade.kline

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.landaza.grid.R

internal class ObtainContainer(
    private val receiver: KlineFragmentHost,
) : (Context) -> FragmentContainerView {
    override fun invoke(ctx: Context): FragmentContainerView {
        val existing = receiver.container
        if (existing != null) {
            (existing.parent as? ViewGroup)?.removeView(existing)
            return existing
        }
        return FragmentContainerView(ctx).apply {
            id = R.id.perp_grid_kline_fragment_container
            receiver.container = this
        }
    }
}
