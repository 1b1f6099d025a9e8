package app.futures.api4

import com.landaza.data.beans.BlankResp
import response.Response2
import typetoken.TypeTokenBase

/**
 * Same Response2<BlankResp> argument as BlankResultB, declared as a separate class.
 */
class BlankResultC : TypeTokenBase<Response2<BlankResp>>()
