package app.api

import com.landaza.data.beans.ApkUpdate
import response.Response2
import typetoken.TypeTokenBase

/**
 * The named subclass keeps Response2<ApkUpdate> in its superclass signature for reflection.
 */
class ApkUpdateResponse : TypeTokenBase<Response2<ApkUpdate>>()
