package app.api

import com.landaza.data.beans.DerivativesConfig
import response.Response2
import typetoken.TypeTokenBase

/**
 * The named subclass keeps Response2<DerivativesConfig> in its superclass signature for
 * reflection.
 */
class DerivativesConfigResponse : TypeTokenBase<Response2<DerivativesConfig>>()
