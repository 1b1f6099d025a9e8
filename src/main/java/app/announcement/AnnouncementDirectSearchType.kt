package app.announcement

import announcement.AnnouncementResponse
import reflect.TypeTokenBase
import response.Response2

/**
 * Runtime type for parsing searchAnnouncementsDirect responses as Response2<AnnouncementResponse>.
 */
class AnnouncementDirectSearchType : TypeTokenBase<Response2<AnnouncementResponse>>()
