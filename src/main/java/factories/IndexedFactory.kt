package factories

import io.ktor.util.Attributes

/**
 * The factories that com.landaza.trade.sdk.component.CallbackDispatcher's lambdas build from; each kind is one of them.
 * Kind 24 is a client's installed-plugins registry: a new concurrent Attributes.
 */
class IndexedFactory(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        24 -> Attributes(concurrent = true)
        else -> throw IllegalArgumentException("IndexedFactory: no factory of kind $kind")
    }
}
