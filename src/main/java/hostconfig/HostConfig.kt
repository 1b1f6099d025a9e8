package hostconfig

import app.core2.WebDomainResolver

/** The web host under the name these callers use. */
object HostConfig {
    /** The base URL of the web pages, as [WebDomainResolver.getDefaultUrl] resolves it. */
    @JvmStatic
    fun webBaseUrl(): String = WebDomainResolver.getDefaultUrl()
}
