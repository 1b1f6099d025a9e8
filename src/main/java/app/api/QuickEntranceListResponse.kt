package app.api

import com.landaza.launcher.api.pojo.QuickEntranceList
import response.Response2
import typetoken.TypeTokenBase

/**
 * The named subclass keeps Response2<QuickEntranceList> in its superclass signature for
 * reflection.
 */
class QuickEntranceListResponse : TypeTokenBase<Response2<QuickEntranceList>>()
