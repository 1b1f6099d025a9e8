package app.announcement

import announcement.AnnouncementData
import reflect.TypeTokenBase
import response.Response2

/**
 * Runtime type for parsing getAnnouncementDirect responses as Response2<AnnouncementData>.
 */
class AnnouncementDirectGetType : TypeTokenBase<Response2<AnnouncementData>>()
