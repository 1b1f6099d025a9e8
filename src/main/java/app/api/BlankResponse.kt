package app.api

import com.landaza.data.beans.BlankResp
import response.Response2
import typetoken.TypeTokenBase

/**
 * The named subclass keeps Response2<BlankResp> in its superclass signature for reflection.
 */
class BlankResponse : TypeTokenBase<Response2<BlankResp>>()
