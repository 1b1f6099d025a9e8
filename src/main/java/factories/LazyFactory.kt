package factories

import airdropapi.AirdropApi

/**
 * The factories that lazily built values come from; each kind is one of them.
 * Kind 1 is the airdrop API that app.growth.airdrop.LazyHolder keeps.
 */
class LazyFactory(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> AirdropApi()
        else -> throw IllegalArgumentException("LazyFactory: no factory of kind $kind")
    }
}
