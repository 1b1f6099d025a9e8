/*
 * Builds the share screen's content fragment. The symbol, profit rate, annual yield, running time
 * and QR code URL extras are copied from the launching intent into the fragment's arguments under
 * the same keys, where the fragment reads them back.
 */
package com.landaza.spot.grid.share

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.landaza.finance.widgets.share.FinanceBaseShareActivity

class WeldaNiaShareActivity: FinanceBaseShareActivity() {

    companion object{
        const val INITIAL_STATE = 0
    }
    override fun createShareFragment(): Fragment {
        val intent = intent
        val symbol = intent?.getStringExtra("symbol")
        // With no intent or no extra, profitRate is 0.0, which the fragment shows as the neutral
        // zero state.
        val profitRate = intent?.getDoubleExtra("profitRate", 0.0)?:0.0
        val annualYield = intent?.getStringExtra("annual_yield")
        val runningTime = intent?.getStringExtra("runningTime")
        val qrCodeUrl = intent?.getStringExtra("qrCodeUrl")
        return WeldaNiaShareFragment().apply {
            arguments = Bundle().apply {
                putString("symbol", symbol)
                putDouble("profitRate", profitRate)
                putString("annual_yield", annualYield)
                putString("runningTime", runningTime)
                putString("qrCodeUrl", qrCodeUrl)
            }
        }
    }

}
