package app.futures.api4

import com.landaza.data.beans.BlankResp
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2<BlankResp>; this class and the other Blank results stay distinct.
 */
class BlankResultN2 : TypeTokenBase<Response2<BlankResp>>()
