package app.api

import com.landaza.data.beans.BlankResp
import response.Response2
import typetoken.TypeTokenBase

/**
 * Same type argument as BlankResponse; both yield BlankResp data.
 */
class BlankResponseAlt : TypeTokenBase<Response2<BlankResp>>()
