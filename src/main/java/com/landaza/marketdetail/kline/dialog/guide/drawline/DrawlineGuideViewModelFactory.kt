/*
 * Builds the single view model type this factory supports, passing it the parcelable stored under
 * the fragment's guide-target extra together with the fragment itself.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.DrawlineGuideViewModel

/**
 * Creates [DrawlineGuideViewModel] with the guide target taken from the fragment's arguments.
 */
class DrawlineGuideViewModelFactory(
    private val fragment: DrawlineGuideDialogFragment,
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class is rejected, so the unchecked cast below always matches the
        // requested type.
        if (modelClass != DrawlineGuideViewModel::class.java) {
            throw IllegalArgumentException("This factory is only used for DrawlineGuideViewModel")
        }
        // When the fragment has no arguments, the view model receives a null guide target.
        return DrawlineGuideViewModel(
            fragment.arguments?.getParcelable(DrawlineGuideDialogFragment.EXTRA_GUIDE_FOR),
            fragment
        ) as T
    }
}
