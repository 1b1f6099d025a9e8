/*
 * Gson type token that captures Response2<FutureConfig> for parsing replies.
 */
package app.websocket3

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.FutureConfig
import response.Response2

class FutureConfigResponseType : TypeToken<Response2<FutureConfig>>()
