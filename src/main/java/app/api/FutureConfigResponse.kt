package app.api

import com.landaza.data.beans.FutureConfig
import response.Response2
import typetoken.TypeTokenBase

/**
 * The named subclass keeps Response2<FutureConfig> in its superclass signature for reflection.
 */
class FutureConfigResponse : TypeTokenBase<Response2<FutureConfig>>()
