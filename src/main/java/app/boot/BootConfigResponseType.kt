package app.boot

import com.landaza.data.beans.BootConfig
import response.Response2
import typetoken.TypeTokenBase

/**
 * Subclass keeps Response2<BootConfig> available at runtime for parsing.
 */
class BootConfigResponseType : TypeTokenBase<Response2<BootConfig>>()
