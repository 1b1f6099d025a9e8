/*
 * A Gson type token for Response2 of AnnouncementData, used by the private get request.
 */
package app.announcement

import announcement.AnnouncementData
import com.google.gson.reflect.TypeToken
import response.Response2

class AnnouncementDirectGetType : TypeToken<Response2<AnnouncementData>>()
