package app.portfolio

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.PerpFeeBurnConfig
import response.Response2

/** The response type of the perpetual fee-burn config request. */
class PerpFeeBurnConfigTypeToken : TypeToken<Response2<PerpFeeBurnConfig>>()
