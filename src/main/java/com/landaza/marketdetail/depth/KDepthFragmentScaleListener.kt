/*
 * Forwards each scale change from a KDepthView to KDepthFragment.updateScale, launched on the
 * default dispatcher in the fragment's lifecycle coroutine scope, so pending updates are cancelled
 * when that lifecycle is destroyed.
 */
package com.landaza.marketdetail.depth

import androidx.lifecycle.coroutineScope
import com.landaza.marketdetail.depth.fullview.KDepthView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KDepthFragmentScaleListener(
    private val fragment: KDepthFragment
) : KDepthView.OnScaleChangedListener {

    override fun onScaleChanged(scale: Float) {
        fragment.lifecycle.coroutineScope.launch(Dispatchers.Default) {
            fragment.updateScale(scale)
        }
    }
}
