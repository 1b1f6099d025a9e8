package app.futures.api2

import com.landaza.data.beans.BlankResp
import response.Response2
import reflection.TypeTokenBase

/**
 * Response2 token for responses whose payload is a BlankResp.
 */
class BlankResponseType : TypeTokenBase<Response2<BlankResp?>?>()
