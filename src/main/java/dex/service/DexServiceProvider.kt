/*
 * Supplies the DexService instance that DexServiceLocator returns.
 */
package dex.service

interface DexServiceProvider {
    val service2: DexService
}
