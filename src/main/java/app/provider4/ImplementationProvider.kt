/*
 * Single-method contract that ServiceLoader2 loads to obtain an AssetsRepository.
 */
package app.provider4

interface ImplementationProvider {
    fun getImplementation(): AssetsRepository
}
