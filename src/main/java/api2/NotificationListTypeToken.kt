package api2

import com.landaza.notification.NotificationListResponse
import response.Response2
import typetoken.TypeTokenBase

/**
 * Keeps Response2<NotificationListResponse> available at runtime; query uses it for the list.
 */
class NotificationListTypeToken : TypeTokenBase<Response2<NotificationListResponse>>()
