/*
 * Abstract bottom-sheet dialog that reads its TP/SL params from arguments and, on start, sizes its
 * window to full width and the screen height minus the status bar.
 */
package com.landaza.futures.common.features.advancetpsl

import androidx.compose.foundation.text.input.internal.v_2
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.futures.common.features.advancetpsl.bean.FutureTPSLParams
import com.landaza.util.ScreenUtils

abstract class FuturesAdvanceTPSLDialog : BaseBottomDialogFragment() {

    val params: FutureTPSLParams by lazy {
        // Evaluated on first access; a missing "order_params" argument makes requireNotNull throw
        // IllegalArgumentException.
        requireNotNull(arguments?.getParcelable<FutureTPSLParams?>("order_params"))
    }

    var inputState: v_2? = null


    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val context = window.context
            val dialogHeight = ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusBarHeight()
            // A non-positive height leaves the window layout unchanged.
            if (dialogHeight > 0) {
                window.setLayout(-1, dialogHeight)
            }
        }
    }
}
