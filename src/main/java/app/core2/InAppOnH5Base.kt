/*
 * Holds one relative path, exposed to Java as a plain field.
 */
package app.core2

data class InAppOnH5Base(
    @JvmField val relativePath: String,
)
