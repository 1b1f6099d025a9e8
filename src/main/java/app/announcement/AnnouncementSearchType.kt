package app.announcement

import announcement.AnnouncementResponse
import reflect.TypeTokenBase
import response.Response2

/**
 * Runtime type for parsing searchAnnouncements responses as Response2<AnnouncementResponse>.
 */
class AnnouncementSearchType : TypeTokenBase<Response2<AnnouncementResponse>>()
