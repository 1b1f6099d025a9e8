/*
 * Specializes the shared one-way-mode advanced TP/SL dialog, overriding symbol to return
 * UmAdvanceTPSLFragment's fully qualified class name.
 */
package com.landaza.futures.features.tpsl.advance

import com.landaza.futures.common.features.advancetpsl.FuturesAdvanceTPSLOnewayModeDialog

class UmAdvanceTPSLOnewayModeDialog :
    FuturesAdvanceTPSLOnewayModeDialog() {
    override val symbol: String get() = UmAdvanceTPSLFragment::class.java.name

}
