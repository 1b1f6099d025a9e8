package app.websocket3

import com.landaza.data.beans.FutureConfig
import response.Response2
import typetoken.TypeTokenBase

/**
 * Subclass keeps Response2<FutureConfig> available at runtime for parsing.
 */
class FutureConfigResponseType : TypeTokenBase<Response2<FutureConfig>>()
