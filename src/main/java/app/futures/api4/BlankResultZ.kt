package app.futures.api4

import com.landaza.data.beans.BlankResp
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2<BlankResp>, another separate class with the same type argument.
 */
class BlankResultZ : TypeTokenBase<Response2<BlankResp>>()
