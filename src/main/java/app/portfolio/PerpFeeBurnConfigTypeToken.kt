package app.portfolio

import com.landaza.data.beans.PerpFeeBurnConfig
import response.Response2
import typetoken.TypeTokenBase

/** The response type of the perpetual fee-burn config request. */
class PerpFeeBurnConfigTypeToken : TypeTokenBase<Response2<PerpFeeBurnConfig>>()
