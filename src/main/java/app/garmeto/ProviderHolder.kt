/*
 * Contract that yields a GarmeToFactory, or null, for ProviderLocator to return.
 */
package app.garmeto

interface ProviderHolder {
    fun getProvider(): GarmeToFactory?
}
