package com.landaza.base.featureflag

import featureflag.FeatureFlagSpec

/**
 * The first argument is featureName. The names mix underscores and hyphens
 * ("h5-features-entrance"), so each string must be kept exactly. description defaults to empty.
 * singlePayload is set only on entries whose comment describes a value (log severity, review day
 * counts) rather than a plain hit.
 */
enum class FeatureKey(
    private val featureName: String,
    val description:String = "",
    private val singlePayload: Boolean = false
) : FeatureFlagSpec {
    /**
     * 命中 显示 TWAP 入口
     */
    TWAP_ENABLE(
        "twap",
        "TWAP"
    ),
    /**
     * 命中 显示新的 market list
     */
    NEW_MARKET_LIST("new_market_list","New Market List"),

    /**
     * 命中 禁用 Shield Mode
     */
    SHIELD_MODE_DISABLE("shield_mode_disable", "Disable Shield Mode"),

    /**
     * 命中 使用全部 sign v3 http api
     */
    SIGN_ALL_V3_API("sign_all_v3_api"),

    /**
     * 命中 disables sending logs to brimelio
     */
    LOG_UPLOAD_DISABLE("log_upload_disable", "Disable log upload to brimelio"),

    /**
     * 日志上报级别，参数为级别名，如 DEBUG。
     */
    LOG_UPLOAD_SEVERITY("log_upload_severity", "The severity level of logs to upload, e.g. VERBOSE, DEBUG, INFO, WARN, ERROR", singlePayload = true),
    /**
     * 命中 disable Scaled order
     */
    SCALED_ORDER_DISABLE("scaled_order_disable","Disable Scaled Order"),

    /**
     * 命中 开放 chase order 入口
     */
    CHASE_ORDER_ENABLE("chase_order", "Chase Order"),

    /**
     * staking 入口动态开关
     */
    STAKING_ENTRANCE("staking_entrance", "Show staking entrance in portfolio page"),

    /**
     * 显示应用评分提示所需的最小安装day数
     */
    IN_APP_REVIEW_INSTALL_DAYS("in_app_review_install_days", "Minimum install days to trigger in-app review prompt", singlePayload = true),
    /**
     * 提交评价或反馈后，再次触发提示的冷静期。
     */
    IN_APP_REVIEW_APP_COOLING_DAYS("in_app_review_cooling_days", "Cooling days after user submits review or feedback before triggering prompt again", singlePayload = true),

    /**
     * 命中 开启 H5 功能页入口（Earn、Trade&Earn、Airdrop），否则 hide
     */
    H5_FEATURES_ENTRANCE(
        "h5-features-entrance",
        "Show H5 features (earn / trade&earn / airdrop) entrance in feature hub"
    ),

    /**
     * 命中 隐藏 Grid 功能入口
     */
    GRID_ENTRANCE_DISABLE(
        "grid_entrance_disable",
        "Hide grid entrance in feature hub"
    ),

    /**
     * On: every futures account push refreshes the account block (AccountSyncSwitch).
     */
    ACCOUNT_SYNC("account_sync", "Refresh the futures account on every account push");

    override fun getFeatureName(): String = featureName

    override fun getSinglePayload(): Boolean = singlePayload
}
