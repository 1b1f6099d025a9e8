/*
 * Lists the reasons an order placement can be intercepted, each carrying a fixed text that
 * TextProvider callers read through getText.
 */
package com.landaza.trade.sdk

import futures.trade.tracking.TextProvider

/**
 * 下单类型sdk
 */
enum class TradePlaceOrderInterceptedType constructor(private val text: String) : TextProvider {
    InputIsIllegal("inputIsIllegal"),
    OCOInputIsIllegal("ocoinputIsIllegal"),
    BalanceInsufficient("balanceInsufficient"),
    BalanceIsZero("balanceIsZero"),
    InvalidTutorial("invalidTutorial"),
    InvalidPrivate("invalidPrivate"),
    InvalidRiskState("invalidRiskState"),
    InspectAgreement("inspectAgreement"),
    InvalidAgreementState("invalidAgreementState"),
    RiskStatus("riskStatus"),
    NotLoggedIn("notLoggedIn"),
    SecondConfirmCancel("secondConfirmCancel"),
    OverPriceCancel("overPriceCancel"),
    LvtOverPriceCancel("lvtOverPriceCancel"),
    MarginBorrowableError("marginBorrowableError"),
    UnsupportConnection("unsupportConnection");

    /**
     * Returns the constructor text, e.g. OCOInputIsIllegal gives "ocoinputIsIllegal", whose casing
     * differs from the constant name.
     */
    override fun getText(): String {
        return this.text
    }
}
