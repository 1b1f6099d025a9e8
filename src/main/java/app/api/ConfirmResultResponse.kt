package app.api

import com.brivadex.qrscan.api.pojo.ConfirmResult
import response.Response2
import typetoken.TypeTokenBase

/**
 * The named subclass keeps Response2<ConfirmResult> in its superclass signature for reflection.
 */
class ConfirmResultResponse : TypeTokenBase<Response2<ConfirmResult>>()
