/*
 * Contract for a provider whose createHost returns the ReferralApi instance.
 */
package app.locator2

interface ServiceFactory {
    fun createHost(): ReferralApi
}
