/*
 * Each call stores the producer's result in the shared Ref's element, replacing any earlier value.
 */
package androidx.compose.foundation.text.contextmenu.internal

import kotlin.jvm.internal.Ref

class ObjectRefAssigner(
    val target: Ref.ObjectRef<Any?>,
    val producer: () -> Any?
) : Function0<Unit> {

    override operator fun invoke() {
        target.element = producer()
    }
}
