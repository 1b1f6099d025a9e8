package com.landaza.compose.components.banner

/**
 * 推荐返佣 Banner 数据类
 *
 * 用于展示推荐返佣活动的轮播卡片。
 *
 * @param id Banner ID（默认为 REFERRAL 类型的 id）
 * @param jumpUrl 跳转 Url
 * @param rateContent 返佣比例内容（如 "返佣 40%"）
 * @param inviteText 邀请文本（如 "邀请好友，赢取返佣"）
 */
data class ReferralBannerData(
    /** Banner ID（默认为 REFERRAL 类型的 id） */
    private val id: String = DexBannerType.REFERRAL.id,

    /**
     * 跳转Url
     *
     */
    val jumpUrl: String = "url",

    /** 返佣比例内容（如 "返佣 40%"） */
    val rateContent: String? = "",

    /** 邀请文本（如 "邀请好友，赢取返佣"） */
    val inviteText: String? = "",
) : BannerItem {
    /**
     * 返回跳转 Url
     *
     */
    override fun getTitle(): String = jumpUrl

    override fun getId(): String = id

    /**
     * Java form of ReferralBannerData(rateContent = ..., inviteText = ...): id and jumpUrl keep
     * their defaults, which [defaults] (3: the first two parameters) marks.
     */
    constructor(rateContent: String?, inviteText: String?, @Suppress("UNUSED_PARAMETER") defaults: Int) :
        this(rateContent = rateContent, inviteText = inviteText)
}
