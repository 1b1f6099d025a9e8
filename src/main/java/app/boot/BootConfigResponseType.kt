/*
 * Gson type token that captures Response2<BootConfig> for parsing generic replies.
 */
package app.boot

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.BootConfig
import response.Response2

class BootConfigResponseType : TypeToken<Response2<BootConfig>>()
