/*
 * Sends each step of a named flow as a user_convert_event tracking event, with the tracer's
 * traceName as its type. reportTrigger sends the trigger step and stores its params in
 * pendingParams. reportFrontFailed reuses those stored params, so it sends nothing until a trigger
 * has been reported on the same instance. trackEvent assembles and sends every event.
 */
package com.landaza.base.track

import analytics.TrackingProvider
import com.landaza.util.ApplicationHolder

/**
 * 埋点流程
 */
class CommonTracer(val traceName: String) {

    /**
     * These are shared instances, so every caller of one constant reads and overwrites the same
     * pendingParams.
     */
    companion object {

        @JvmField
        val RECHARGE = CommonTracer("recharge")
        @JvmField
        val TRANSFER = CommonTracer("transfer")
        @JvmField
        val OPEN_ACCOUNT = CommonTracer("openAccount")

    }

    /**
     * Set by reportTrigger and kept for later reports; while it is null, reportFrontFailed does
     * nothing.
     */
    @JvmField
    var pendingParams: EventParams? = null

    /**
     * The fields are sent under the names pairs, df_9 and df_source.
     */
    class EventParams(
        val pairs: String,
        val df9: String,
        val source: Source,
    )

    /**
     * text is the $element_id value. reportTrigger and reportFrontFailed use trigger and
     * front_failed; other steps need a direct call to trackEvent.
     */
    enum class ElementID(val text: String) {
        trigger("trigger"),
        confirm_start("confirm_start"),
        successful("successful"),
        api_failed("api_failed"),

        /**不经过请求 等 本地异常*/
        front_failed("front_failed");
    }

    enum class Source(val text: String) {
        spot_trading("spot_trading"),
        spot_wallet("spot_wallet"),
        margin_trading("margin_trading"),
        margin_wallet("margin_wallet"),
        margin_isolated_wallet("margin_isolated_wallet"),
        um_trading("um_trading"),
        um_trading_lite("um_trading_lite"),
        um_wallet("um_wallet"),
        convert("convert"),
        fiat("fiat"),
        p2p("p2p"),
        collateral_detail("collateral_detail"),
        overview_wallet("overview_wallet"),
        um_discover_transfer("um_discover_transfer"),
        um_discover_auto_adjust("um_discover_auto_adjust")
    }

    /**
     * text is sent as df_type, and only when a type is passed.
     */
    enum class CommonInterceptedType(val text: String) {
        /** 匿名用户*/
        not_login("not_login"),

        /** 离开页面*/
        user_leave("user_leave"),

        /** 未开户*/
        not_open_account("not_open_account"),

        /** 可兑换资产为空，点击输入框拦截*/
        convert_zero_enter("convert_zero_enter"),

        /** 兑换数量<0等*/
        convert_less_than_zero("convert_less_than_zero"),

        /** 最大可兑换数量为空等*/
        convert_max_amount_null("convert_max_amount_null"),

        /** 最大可兑换数量 = 0等*/
        convert_max_amount_zero("convert_max_amount_zero"),

        /** 目标兑换资产为空等*/
        convert_buy_amount_null("convert_buy_amount_null"),

        /** 超出可兑换额度*/
        convert_more_than_max("convert_more_than_max"),

        /** 可转账资产为空，点击输入框拦截*/
        tranfer_zero_enter("tranfer_zero_enter"),

        /** 转账数量<0等*/
        tranfer_less_than_zero("tranfer_less_than_zero"),

        /** 最大可转账数量为空等*/
        tranfer_max_amount_null("tranfer_max_amount_null"),

        /** 超出转账额度*/
        tranfer_more_than_max("tranfer_more_than_max"),

        /** COLLATERAL * indexPrice* LTV + availableFreeBalance = toLiability*indexPrice 。 COLLATERAL*indexPrice= availableCrossCollateral。你的总抵押品是0,没有可借用额度 */
        borrow_no_assets("borrow_no_assets"),

        /** 借款/还款数量 = 0*/
        borrow_less_than_zero("borrow_less_than_zero"),

        /** 借款/还款数量 < minQty */
        borrow_less_than_min("borrow_less_than_min"),

        /** 借款数量 > maxAmount*/
        borrow_more_than_max("borrow_more_than_max"),

        /** 借款/冷静期*/
        borrow_cooling_off_period_on("borrow_cooling_off_period_on")
    }

    /**
     * Stores the params first so that later failures of this flow reuse the same pairs, df_9 and
     * source.
     */
    fun reportTrigger(params: EventParams) {
        pendingParams = params
        trackEvent(params, ElementID.trigger)
    }

    /**
     * Example: after RECHARGE.reportTrigger(p), RECHARGE.reportFrontFailed(not_login) sends p with
     * element id front_failed and df_type not_login.
     */
    fun reportFrontFailed(type: CommonInterceptedType) {
        pendingParams?.let {
            trackEvent(it, ElementID.front_failed, type)
        }
    }

    /**
     * df_type is added only for a non-null type, and df_status only for a non-empty status, so the
     * default empty string sends no status.
     */
    fun trackEvent(
        param: EventParams,
        elementID: ElementID,
        type: CommonInterceptedType? = null,
        status: String = ""
    ) {
        val track = TrackingProvider.create(ApplicationHolder.getAppContext())
            .resolve("user_convert_event")

        track.addProperty(traceName, "type")
            .addProperty(elementID.text, "\$element_id")
            .addProperty(param.pairs, "pairs")
            .addProperty(param.source.text, "df_source")
            .addProperty(param.df9, "df_9")

        if (type != null) {
            track.addProperty(type.text, "df_type")
        }
        if (status.isNotEmpty()) {
            track.addProperty(status, "df_status")
        }

        track.pending = true
        track.send()
    }
}
