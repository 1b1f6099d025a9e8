package com.landaza.compose.components.banner

/**
 * 火箭发射活动 Banner 数据类
 *
 * 用于展示火箭发射活动的轮播卡片。
 *
 * 功能说明：
 * - 展示火箭发射活动的信息
 * - 链接到活动页面
 *
 */
data class RocketLaunchBannerData(
    /** Banner ID（默认为 ROCKET_LAUNCH 类型的 id） */
    private val id: String = DexBannerType.ROCKET_LAUNCH.id,
    /**
     * 跳转Url
     *
     */
    val jumpUrl: String = "https://www.exchange.example/en/rocket-launch",
) : BannerItem {
    /**
     * 返回跳转 Url
     *
     */
    override fun getTitle(): String = jumpUrl

    override fun getId(): String = id

    /** Java form of RocketLaunchBannerData(): id and jumpUrl keep their defaults. */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()
}
