/*
 * Declares a risk information request returned as an observable of wrapped JSON, with business
 * keys holding their raw strings.
 */
package com.landaza.finance.repository

import io.reactivex.Observable
import org.json.JSONObject
import response.ResponseWrapper

interface IHighRiskRepoExpose {
    enum class BizKey(val raw: String) {
        TRADE("trade"),
        RISKY("trade-risky")
    }

    /** Request for risk information. */
    fun fetchRiskInfo(): Observable<ResponseWrapper<JSONObject>>?
}
