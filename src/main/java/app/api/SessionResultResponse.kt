/*
 * Gson TypeToken capturing Response2<SessionResult> so its generic type survives erasure.
 */
package app.api

import com.google.gson.reflect.TypeToken
import com.landaza.launcher.api.pojo.SessionResult
import response.Response2

class SessionResultResponse : TypeToken<Response2<SessionResult>>()
