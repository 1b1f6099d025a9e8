/*
 * Contract whose service-loaded implementation supplies the ExternalLinkHandler.
 */
package app.locator.provider

import app.hybrid.bridge.ExternalLinkHandler

interface ProviderHolder {

    fun getExternalLinkHandler(): ExternalLinkHandler
}
