package app.futures.api4

import com.landaza.data.beans.BlankResp
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2<BlankResp>, matching several other separately declared Blank result classes.
 */
class BlankResultM : TypeTokenBase<Response2<BlankResp>>()
