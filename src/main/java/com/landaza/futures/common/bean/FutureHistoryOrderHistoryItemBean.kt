package com.landaza.futures.common.bean

import com.landaza.data.beans.FutureHistoryOrderHistoryItem

fun FutureHistoryOrderHistoryItemBean.toFutureHistoryOrderHistoryItem(): FutureHistoryOrderHistoryItem {
    // Arguments are positional and must follow the FutureHistoryOrderHistoryItem constructor
    // order; swapping two parameters of one type would still compile.
    return FutureHistoryOrderHistoryItem(
        avgPrice,
        clientOrderId,
        delegateMoney,
        executedQty,
        executedQuoteQty,
        hasDetail,
        insertTime,
        updateTime,
        orderId,
        origClientOrderId,
        origQty,
        price,
        reduceOnly,
        side,
        status,
        stopPrice,
        symbol,
        targetStrategy,
        timeInForce,
        type,
        workingType,
        positionSide,
        activatePrice,
        priceRate,
        origType,
        closePosition,
        strategyId,
        strategySubId,
        strategyType,
        markPrice,
        hash,
        exchangeInfo,
        lastPrice
    )
}
