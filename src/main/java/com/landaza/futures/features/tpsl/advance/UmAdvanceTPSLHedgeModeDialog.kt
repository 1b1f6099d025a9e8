package com.landaza.futures.features.tpsl.advance

import com.landaza.futures.common.features.advancetpsl.FuturesAdvanceTPSLHedgeModeDialog

class UmAdvanceTPSLHedgeModeDialog :
    FuturesAdvanceTPSLHedgeModeDialog() {
    /**
     * Returns the class name of UmAdvanceTPSLFragment as the symbol, as the one-way dialog does.
     */
    override val symbol: String get() = UmAdvanceTPSLFragment::class.java.name

}
