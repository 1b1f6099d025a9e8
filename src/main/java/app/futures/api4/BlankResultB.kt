package app.futures.api4

import com.landaza.data.beans.BlankResp
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 of BlankResp, one of several separate classes with this argument.
 */
class BlankResultB : TypeTokenBase<Response2<BlankResp>>()
