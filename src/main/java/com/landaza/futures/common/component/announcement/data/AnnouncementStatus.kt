/*
 * Enum constants pairing each announcement state with the uppercase string value it stands for.
 */
package com.landaza.futures.common.component.announcement.data

/**
 *     @desc 公告状态，值：CREATED(已创建)、RELEASED(已发布)、HIDDEN(已下架)、DELETED(已删除)
 */
enum class AnnouncementStatus( val value: String) {

    STATUS_CREATED("CREATED"),
    STATUS_RELEASED("RELEASED"),
    STATUS_HIDDEN("HIDDEN"),
    STATUS_DELETED("DELETED")
}
