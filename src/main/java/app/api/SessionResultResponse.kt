package app.api

import com.landaza.launcher.api.pojo.SessionResult
import response.Response2
import typetoken.TypeTokenBase

/**
 * The named subclass keeps Response2<SessionResult> in its superclass signature for reflection.
 */
class SessionResultResponse : TypeTokenBase<Response2<SessionResult>>()
