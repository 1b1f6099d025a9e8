/*
 * Position take-profit/stop-loss confirmation dialog that gives its base class the
 * FuturesOrderConfirmViewModel scoped to the host activity, so it shares that state with the
 * activity.
 */
package com.landaza.futures.features.tpsl

import androidx.fragment.app.activityViewModels
import com.landaza.futures.common.features.tpsl.FutureBasePositionTPSLConfirmationDialog
import app.futures.trade.FuturesOrderConfirmViewModel

class UmPositionTPSLConfirmationDialog : FutureBasePositionTPSLConfirmationDialog() {

  private val confirmViewModel: FuturesOrderConfirmViewModel by activityViewModels()

  override fun getViewModel(): FuturesOrderConfirmViewModel = confirmViewModel
}
