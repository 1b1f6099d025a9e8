/*
 * Spot trade subclass of SpotAssetOptionsDialogFragment that adds nothing.
 */
package com.landaza.spot.classic.trade.dialog

import com.landaza.spot.classic.base.dialog.SpotAssetOptionsDialogFragment

class SpotTradeAssetOptionsDialogFragment : SpotAssetOptionsDialogFragment() {

}
