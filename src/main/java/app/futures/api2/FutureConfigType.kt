package app.futures.api2

import com.landaza.data.beans.FutureConfig
import response.Response2
import reflection.TypeTokenBase

/**
 * Response2 token whose payload decodes as FutureConfig from the data beans package.
 */
class FutureConfigType : TypeTokenBase<Response2<FutureConfig?>?>()
