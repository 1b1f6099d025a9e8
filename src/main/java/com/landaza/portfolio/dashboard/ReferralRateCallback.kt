/*
 * Feeds the referral-rate result into PortfolioReferralRateViewModel: on success the agent and
 * future ratios are summed, multiplied by 100 and stored in agentRatio. Failures only log, and
 * each outcome is logged only in debug builds.
 */
package com.landaza.portfolio.dashboard

import android.util.Log
import com.landaza.growth.api.bean.ReferralAgentRate
import com.landaza.util.AppConfig
import json.toJson
import app.observer2.ResultObserver

class ReferralRateCallback(private val viewModel: PortfolioReferralRateViewModel) :
    ResultObserver<ReferralAgentRate>() {

    companion object {
        const val MODULE = "PortfolioReferralRateViewModel"
    }

    override fun onSuccess(data: ReferralAgentRate?) {
        // The message, including the JSON, is built even when debug logging is off.
        val message = "getReferralRate success: ${toJson(data)}"
        if (AppConfig.isDebug) {
            Log.d(MODULE, message)
        }
        // A null result keeps the previous value, which starts at 10.0.
        if (data != null) {
            // Example: ratios 0.2 and 0.1 give (0.2 + 0.1) * 100, about 30.
            viewModel.agentRatio.value = data.run {
                (agentRatio + futureRatio) * 100
            }
        }
    }

    override fun onFailure(e: Throwable) {
        val message = "getReferralRate error: ${e.stackTraceToString()}"
        if (AppConfig.isDebug) {
            Log.d(MODULE, message)
        }
    }

}
