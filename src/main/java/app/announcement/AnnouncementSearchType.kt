/*
 * A Gson type token for Response2 of AnnouncementResponse, used by the public search.
 */
package app.announcement

import announcement.AnnouncementResponse
import com.google.gson.reflect.TypeToken
import response.Response2

class AnnouncementSearchType : TypeToken<Response2<AnnouncementResponse>>()
