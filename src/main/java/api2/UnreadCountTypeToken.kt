package api2

import com.landaza.notification.UnreadCountResponse
import response.Response2
import typetoken.TypeTokenBase

/**
 * Keeps the generic type Response2<UnreadCountResponse> available at runtime despite erasure.
 */
class UnreadCountTypeToken : TypeTokenBase<Response2<UnreadCountResponse>>()
