/*
 * Declares the contract for submitting a futures order built from a FuturePlaceOrderRequestBean,
 * with enums naming the order kind and the screen a strategy runs from.
 */
package com.landaza.futures.common.viewmodel

import android.content.Context
import com.landaza.futures.common.bean.FuturePlaceOrderRequestBean

interface IPlaceOrderStrategy {

    enum class PlaceOrderType {
        NORMAL,
        TPSL,
    }

    enum class StrategyLocationType {
        PLACE_ORDER,      //下单界面
        POSITION_TPSL,    //持仓管理界面
        CLOSE_POSITION,
        CLOSE_PROFIT,
    }


    /**
     * 执行下单逻辑
     * @param context     上下文
     * @param data        下单数据
     */
    fun placeOrder(
        context: Context?,
        data: FuturePlaceOrderRequestBean
    )
}
