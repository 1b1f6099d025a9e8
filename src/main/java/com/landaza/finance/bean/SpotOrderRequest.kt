/*
 * Adds total price, ETF and LVT agreement fields to OrderRequest, each defaulting to an empty
 * string or false.
 */
package com.landaza.finance.bean

class SpotOrderRequest (
    var totalPrice:String = "",
    var hasEtf:Boolean = false,
    var etfAlertThreshold:String = "",
    var etfNav:String="",
    var isSignLVTRiskAgreement:Boolean = false,
    var isClosedSignLVTRiskAgreementDialog:Boolean= false
) : OrderRequest()
