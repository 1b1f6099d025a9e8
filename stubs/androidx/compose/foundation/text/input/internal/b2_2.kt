// Stand-in for Compose foundation text input: `b2_2`, the text field's accepted media types under its R8 name
// (a Function0 that foundation/y_2 kind 3 asks when a drag starts).
package androidx.compose.foundation.text.input.internal

import media.MediaType

class b2_2(@JvmField val a: Set<MediaType>) : () -> Set<MediaType> {
    override fun invoke(): Set<MediaType> = a
}
