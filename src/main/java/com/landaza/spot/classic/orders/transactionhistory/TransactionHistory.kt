/*
 * One transaction-history row; every field, including the balance delta and time, is a mutable
 * string.
 */
package com.landaza.spot.classic.orders.transactionhistory

data class TransactionHistory(
    var asset: String,
    var balanceDelta: String,
    var balanceDeltaStr: String,
    var balanceInfo: String,
    var id: String,
    var symbol: String,
    var time: String,
    var tranId: String,
    var type: String,
)
