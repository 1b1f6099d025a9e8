package app.announcement

import announcement.AnnouncementData
import reflect.TypeTokenBase
import response.Response2

/**
 * Runtime type for parsing getAnnouncement responses as Response2<AnnouncementData>.
 */
class AnnouncementGetType : TypeTokenBase<Response2<AnnouncementData>>()
