/*
 * Gson type token for a Response2 wrapping a NotificationListResponse.
 */
package api2

import com.google.gson.reflect.TypeToken
import com.landaza.notification.NotificationListResponse
import response.Response2

class NotificationListTypeToken : TypeToken<Response2<NotificationListResponse>>()
