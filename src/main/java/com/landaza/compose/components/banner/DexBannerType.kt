/*
 * Gives each banner kind a string id, which the banner data classes use as their default id.
 */
package com.landaza.compose.components.banner

/**
 * DEX 特定的 Banner 类型枚举
 */
enum class DexBannerType(val id: String) {
    REFERRAL("referral"),
    YEAR_REPORT_2025("yearReport2025"),
    ROCKET_LAUNCH("rocketLaunch");

    companion object
}
