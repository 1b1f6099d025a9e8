/*
 * Contract for objects that expose a single no-argument release method.
 */
package app.garmeto

interface Releasable {

    fun release()
}
