package androidx.compose.foundation.gestures.snapping

import com.drakeet.multitype.Linker

/**
 * Kind 12 is the linker of a type registered with one binder (what MultiType's own register(class, binder) gives,
 * its DefaultLinker being internal to the library): every item of the type goes to that binder, index 0.
 * ActionDispatcher registers the strategy details' String tips so.
 */
class SingleBinderLinker<T>(@JvmField val kind: Int) : Linker<T> {
    override fun index(position: Int, item: T): Int = when (kind) {
        12 -> 0
        else -> throw IllegalArgumentException("SingleBinderLinker: no linker of kind $kind")
    }
}
