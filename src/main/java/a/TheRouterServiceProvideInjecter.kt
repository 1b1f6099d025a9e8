/*
 * Holds one mutable flag, asm, which starts false. It is shared through the companion object and
 * exposed to Java by @JvmField as a plain static field with no accessor.
 */
package a

class TheRouterServiceProvideInjecter {

    companion object {
        @JvmField
        var asm : Boolean = false
    }
}
