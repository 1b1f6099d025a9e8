/*
 * Gives the reasons a futures order placement can be stopped before submission, each tied to a
 * fixed text label that tracking events read through getText.
 */
package com.landaza.futures.common.trade

import tracking.TrackingEventType

enum class FuturesPlaceOrderInterceptedType(
    private val text: String
) : TrackingEventType {
    NotLoggedIn("notLoggedIn"),
    NoFuturesAccount("noFuturesAccount"),
    NoPassExamination("noPassExamination"),
    NoAmount("noAmount"),
    NumberIsZero("numberIsZero"),
    NoPrice("noPrice"),
    NoStopPrice("noStopPrice"),
    NoLimitPrice("noLimitPrice"),
    NoCallbackRate("noCallbackRate"),
    LessThanMinQty("lessThanMinQt"),
    InvalidTpslPrice("invalidTPSLStopPrice"),
    UserCanceled("userCanceled"),
    NoTriggerPrice("noTriggerPrice"),
    NotMultiAsset("notMultiAsset"),
    InIsolated("inIsolated"),
    NoPlaceOrderStrategy("noPlaceOrderStrategy"),
    Unknown("unknown"),

    /**
     * The semicolon closes the entry list so the override can follow it.
     */
    ;

    /**
     * The label is private, so this override is the only way code outside the enum can read it.
     */
    override fun getText(): String = text
}
