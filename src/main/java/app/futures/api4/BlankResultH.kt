package app.futures.api4

import com.landaza.data.beans.BlankResp
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2<BlankResp>, same argument as the other Blank result classes.
 */
class BlankResultH : TypeTokenBase<Response2<BlankResp>>()
