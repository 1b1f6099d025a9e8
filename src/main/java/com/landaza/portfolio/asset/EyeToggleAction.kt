/*
 * Toggles balance visibility by writing the opposite of the fragment's eyeOpenFlow into
 * ShowBalanceBlock; if DataCentral returns no service, the click does nothing.
 */
package com.landaza.portfolio.asset

import app.settings.ShowBalanceBlock
import com.data.datacentral.DataCentral

internal class EyeToggleAction(private val receiver: PortfolioPerpFundsFragment) : () -> Unit {
    override fun invoke(
      ) {
        val service = DataCentral.get(ShowBalanceBlock::class.java, true)
        if (service != null) {
            (service as ShowBalanceBlock).setShowBalance(!receiver.eyeOpenFlow.value)
        }
    }
}
