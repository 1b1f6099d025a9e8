package orderinput

import java.math.BigDecimal

/**
 * The hint AirdropSwitchAction kind 26 posts for an input it can't cost (kind 0: no quantity text,
 * 6: a zero quantity, 1: a scaled order without a usable range): both sides' costs and max
 * checks are cleared, so no stale cost stays on the form.
 */
class OrderInputAction(@JvmField val input: OrderCostInput, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        input.longCost = BigDecimal.ZERO
        input.shortCost = BigDecimal.ZERO
        input.longCheck = Pair(false, "")
        input.shortCheck = Pair(false, "")
        return Unit
    }
}
