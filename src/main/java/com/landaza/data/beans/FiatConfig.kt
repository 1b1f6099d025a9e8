/*
 * Holds fiat configuration read from JSON, with each field bound to its JSON key through
 * SerializedName and marked with JsonField. Four lists have no default and must always be given:
 * the two country lists, the card error codes and cardTaxCurrencies. The other seven fields have
 * defaults, and five of them are var, so code that holds the object can change them after it is
 * built.
 */
package com.landaza.data.beans

import serialization.JsonField
import serialization.SerializedName

/**
 * As a data class, equality, hashCode and copy cover all eleven constructor fields, and
 * recurringBuySwitch and ocbsWPGetJwtEnable are nullable, so callers must handle null as well as
 * true or false.
 */
data class FiatConfig(

        /**
         * 欧盟国家代码
         */
        @SerializedName("euCountryList")
        @JsonField
        val euCountryList: List<String>,

        /**
         * 指定国家代码
         */
        @SerializedName("specialCountryList")
        @JsonField
        val specialCountryList: List<String>,

        /**
         * 不支持的信用卡错误码
         */
        @SerializedName("cardSupportErrorCode")
        @JsonField
        val cardSupportErrorCode: List<String>,

        /**
         * 定期定投入口开关
         */
        @SerializedName("recurringBuySwitch")
        @JsonField
        var recurringBuySwitch: Boolean? = true,

        /**
         * 买币结果页赚币模块入口开关
         */
        @SerializedName("liteResultEarnEntranceSwitch")
        @JsonField
        var liteResultEarnEntranceSwitch: Boolean = true,

        @SerializedName("cardTaxCurrencies")
        @JsonField
        val cardTaxCurrencies: List<String>,

        /**
         * OCBS支付提示开关
         */
        @SerializedName("ocbsPaymentNoticeEnable")
        @JsonField
        val ocbsPaymentNoticeEnable: Boolean = true,

        /**
         * Android reCAPTCHA key
         */
        @SerializedName("reCAPTCHAAndroidKey")
        @JsonField
        var reCAPTCHAAndroidKey: String? = null,

        /**
         * 定投购买频率
         */
        @SerializedName("recurringbuyFrequency")
        @JsonField
        var recurringbuyFrequency: List<String>? = emptyList(),

        /**
         * OCBS服务接口(getJwt)是否可用
         */
        @SerializedName("ocbsWPGetJwtEnable")
        @JsonField
        var ocbsWPGetJwtEnable: Boolean? = false,

        /**
         * 永久开卡配置信息
         */
        @SerializedName("eternalOpenAccount")
        @JsonField
        var eternalOpenAccount: EternalOpenAccountBean? = null,


        )
