package com.landaza.marketdetail.kline.skyline

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class LandscapeViewCreatedObserver(
    private val observerRef: Ref.ObjectRef<Observer<Boolean>?>,
    private val fragment: LandscapeSkylineFragment,
) : Observer<Boolean> {

    override fun onChanged(isCreated: Boolean) {
        // False values are ignored and keep the observer attached.
        if (!isCreated) {
            return
        }
        // Detaches the observer held in the ref on the first true value, before launching setup.
        observerRef.element?.let {
            fragment.drawLineViewModel.viewReady.removeObserver(it)
        }
        fragment.viewLifecycleOwner.lifecycleScope.launch(block = landscapeSkylineFragmentOnViewCreated(fragment))
    }
}
