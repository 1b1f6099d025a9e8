package com.google.android.material.sidesheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.landaza.futures.features.hotfeatures.TradeHotFeaturesController
import futuresconfig.FuturesSettings

/**
 * The app's posted UI steps; kind selects what target is. Kind 4 folds the hot-features panel
 * that was shown expanded and records that it has been seen, so it is not offered again; any other
 * kind opens a bottom sheet fully.
 */
class h_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                val controller = target as TradeHotFeaturesController
                val binding = controller.binding
                binding.expandGroup.visibility = View.GONE
                binding.foldIcon.visibility = View.VISIBLE
                val settings = FuturesSettings.hotFeaturesDialog
                settings.prefs.putBoolean(settings.tradeHotFeaturesDialogKey, true)
            }
            else -> (target as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
