/*
 * Gson type token for a Response2 wrapping an UnreadCountResponse.
 */
package api2

import com.google.gson.reflect.TypeToken
import com.landaza.notification.UnreadCountResponse
import response.Response2

class UnreadCountTypeToken : TypeToken<Response2<UnreadCountResponse>>()
