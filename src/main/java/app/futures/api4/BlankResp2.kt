package app.futures.api4

import com.landaza.data.beans.BlankResp
import response.Response2
import typetoken.TypeTokenBase

/**
 * For calls whose payload carries no data, still parsed through the wrapper.
 */
class BlankResp2 : TypeTokenBase<Response2<BlankResp>>()
