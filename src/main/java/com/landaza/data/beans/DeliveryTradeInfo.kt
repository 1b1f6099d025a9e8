package com.landaza.data.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.JsonField
import serialization.SerializedName

//Delivery交易对信息
@Parcelize
data class DeliveryTradeInfo(
    @JsonField @SerializedName("estimatedSettlePrice") var estimatedSettlePrice: String = "",//此合约的预计结算价格
    @JsonField @SerializedName("indexPrice") var indexPrice: String = "",//称重后的指数价格
    @JsonField @SerializedName("lastFundingRate") var lastFundingRate: String = "",//此次包括的最新资金费率
    @JsonField @SerializedName("markPrice") var markPrice: String = "",//最新标记价格
    @JsonField @SerializedName("nextFundingTime") var nextFundingTime: Long = 0,//下一次换资金时间
    @JsonField @SerializedName("pair") var pair: String = "",//标的交易对
    @JsonField @SerializedName("symbol") var symbol: String = "",//交易对
    @JsonField @SerializedName("time") var time: Long = 0,//当前服务器时间
) : Parcelable
