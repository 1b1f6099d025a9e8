/*
 * Acts on a Boolean stream and ignores false values. On a true value, it detaches the observer
 * held in observerRef from the fragment's drawLineViewModel.visibleData. It then uses the
 * fragment's view lifecycle scope to post a SubSteps guide event when needShowThisGuide allows it.
 */
package com.landaza.marketdetail.kline.skyline

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.landaza.finance.base.support.livedata.Event
import com.landaza.marketdetail.kline.dialog.guide.drawline.DrawlineGuideDialogFragment.GuideFor
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.DrawlineGuideViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class LandscapeViewCreatedObserver(
    private val observerRef: Ref.ObjectRef<Observer<Boolean>?>,
    private val fragment: LandscapeSkylineFragment,
) : Observer<Boolean> {

    override fun onChanged(isCreated: Boolean) {
        if (!isCreated) {
            return
        }
        // If the ref is still null, nothing is removed, so every later true value repeats the
        // guide check.
        observerRef.element?.let {
            fragment.drawLineViewModel.visibleData.removeObserver(it)
        }
        // The sub-step guide, as the fragment's own first-drawing-mode observer shows it.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            if (DrawlineGuideViewModel.needShowThisGuide(GuideFor.SubSteps, fragment.job, fragment)) {
                fragment.guideEvents.value = Event(GuideFor.SubSteps)
            }
        }
    }
}
